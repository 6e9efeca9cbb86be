package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalrevo.module.base.widget.basetreeview.model.EmployeePermissionTreeModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;

import io.reactivex.plugins.RxJavaPlugins;
import tracking.GIOViewHelper;

public class AppUtils2 {

    /**
     * 判断是否在主线程
     *
     * @return true 主线程 <br>
     * false 非主线程
     */
    public static boolean isMainThread() {
        // Threads without a Looper get null here and count as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * dp to px (double参数)
     *
     * @param dp dp数值
     * @return 转换后像素
     */
    public static float dpToPxDouble(double dp) {
        return dpToPx((float) dp);
    }

    /**
     * dp to px
     *
     * @param dp dp数值
     * @return 转换后像素
     */
    public static float dpToPx(float dp) {
        // Uses the display metrics stored in GIOViewHelper rather than those of a particular
        // Context.
        DisplayMetrics metrics = GIOViewHelper.displayMetrics;
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * px to dp
     *
     * @param px 像素
     * @return 转换后dp数值
     */
    public static float pxToDp(float px) {
        DisplayMetrics metrics = GIOViewHelper.displayMetrics;
        // Inverse of the density scaling, e.g. 110 px at density 2.75 gives 40 dp.
        return px / metrics.density;
    }

    /**
     * sp to px (double参数)
     *
     * @param sp sp数值
     * @return 转换后像素
     */
    public static float spToPxDouble(double sp) {
        return spToPx((float) sp);
    }

    /**
     * sp转为像素
     *
     * @param sp sp数值
     * @return 转换后像素
     */
    public static float spToPx(float sp) {
        return spToPxScaled(sp, Float.NaN);
    }

    /**
     * sp转为像素(均为float类型)
     *
     * @param sp          sp数值.
     * @param targetScale scale数值.
     * @return 转换后像素
     */
    public static float spToPxScaled(float sp, float targetScale) {
        DisplayMetrics metrics = GIOViewHelper.displayMetrics;
        float scaledDensity = metrics.scaledDensity;
        float density = metrics.density;
        float scale;
        // targetScale applies only if at least 1 and below the font scale scaledDensity / density;
        // NaN always fails, so spToPx uses scaledDensity. Example: density 2, scaledDensity 3,
        // targetScale 1.2 gives 2.4, so 10 sp is 24 px.
        if (targetScale >= 1 && targetScale < scaledDensity / density) {
            scale = density * targetScale;
        } else {
            scale = scaledDensity;
        }
        return sp * scale;
    }

    /**
     * 判断页面是否仍可用
     *
     * @param context 上下文
     * @return true 未退出或不是Activity <br>
     * false 已退出
     */
    public static boolean isContextAlive(Context context) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            // Only one ContextWrapper layer is unwrapped; null and non-Activity contexts count as
            // alive.
            if (context instanceof ContextWrapper) {
                ContextWrapper wrapper = (ContextWrapper) context;
                if (wrapper.getBaseContext() instanceof Activity) {
                    activity = (Activity) wrapper.getBaseContext();
                }
            }
        }
        if (activity == null) {
            return true;
        }
        return !isActivityFinished(activity);
    }

    /**
     * 是否finish或destroyed
     *
     * @param activity Activity实例
     * @return true 是 <br>
     * false 否
     */
    public static boolean isActivityFinished(Activity activity) {
        // A null activity counts as finished.
        if (activity == null) {
            return true;
        }
        boolean ret = activity.isFinishing();
        ret = ret || activity.isDestroyed();
        return ret;
    }

    /**
     * 页面未退出且fragment未添加
     *
     * @param activity Activity实例
     * @param tag      TAG
     * @return true 页面未退出且fragment未添加 <br>
     * false 页面已退出或fragment已添加
     */
    public static boolean isFragmentNotAdded(FragmentActivity activity, String tag) {
        // A finishing or destroyed activity gives false without querying the FragmentManager.
        if (isActivityFinished(activity)) {
            return false;
        }
        return activity.getSupportFragmentManager().findFragmentByTag(tag) == null;
    }

    /**
     * RSA加密
     *
     * @param data 加密内容
     * @return 密文
     */
    public static String rsaEncrypt(String data) {
        byte[] bytes = Base64.decode(System.getProperty("jalrevo.rsa.publicKey", "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJyOY3Cah/A2RtYK5MjaSc8/k4Q0HNpd1P8VQavDCfKYgOFkBIX4L9lXani6Ijpd2u4/90u/VE8U2R/DQN9cvNUCAwEAAQ=="),
                Base64.NO_WRAP);// 必须是base64 binary
        // Stays null if key parsing or encryption throws; the exception is only printed.
        String ret = null;
        try {
            RSAPublicKey rsaPublicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));// 公钥对象
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");// 加解密处理器
            // 公钥加密模式
            cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
            // PKCS#1 v1.5 padding is randomized, so equal input gives different ciphertexts, and
            // it caps the UTF-8 input at the modulus length minus 11 bytes; longer input throws
            // and null is returned.
            byte[] output = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));// 加密内容
            ret = Base64.encodeToString(output, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Adds the children of node in pre-order but not node itself, descending only into expanded
     * non-leaf children; null or empty children add nothing.
     */
    public static void flattenExpandedTree(List<EmployeePermissionTreeModel> result, EmployeePermissionTreeModel node) {
        List<EmployeePermissionTreeModel> children = node.getChildren();
        if (children != null && !children.isEmpty()) {
            for (EmployeePermissionTreeModel child : children) {
                result.add(child);
                if (child.isExpand() && !child.isLeaf()) {
                    flattenExpandedTree(result, child);
                }
            }
        }
    }

    /**
     * The root is stored only when it has no children; a repeated code keeps the last node
     * visited.
     */
    public static void indexTreeByCode(HashMap<String, EmployeePermissionTreeModel> map, EmployeePermissionTreeModel node) {
        if (node.getChildren() == null || node.getChildren().isEmpty()) {
            map.put(node.getCode(), node);
            return;
        }
        for (EmployeePermissionTreeModel child : node.getChildren()) {
            map.put(child.getCode(), child);
            indexTreeByCode(map, child);
        }
    }
    
    /**
     * 获取AtomicLong值并累加,且Long.MAX_VALUE为饱和值
     * @param requested 原AtomicLong
     * @param n 累加数
     * @return 累加前的值
     */
    public static long getAndAddSaturated(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            // Long.MAX_VALUE means unbounded and is never changed; otherwise the CAS loop retries
            // until it stores the capped sum, then returns the previous value.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = saturatedAdd(r, n);
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /**
     * 判断累加是否饱和，不饱和直接返回，饱和则返回Long.Max
     * @param a 累加前
     * @param b 累加
     * @return 累加结果
     */
    public static long saturatedAdd(long a, long b) {
        // For non-negative inputs an overflow wraps below zero, so Long.MAX_VALUE - 1 plus 5 caps
        // at Long.MAX_VALUE.
        long u = a + b;
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }
    
    /**
     * 获取累减后Long值
     * @param requested 原AtomicLong
     * @param produced 累减数
     * @return 累减后结果
     */
    public static long getAndSubtractProduced(AtomicLong requested, long produced) {
        for (;;) {
            long current = requested.get();
            // An unbounded count stays unbounded.
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // Returns the new value, not the old one. An overdraft, e.g. 3 requested and 5
            // produced, is reported through RxJavaPlugins.onError and stored as 0.
            long update = current - produced;
            if (update < 0) {
                RxJavaPlugins.onError(new IllegalStateException(
                        "More produced than requested: " + update));
                update = 0L;
            }
            if (requested.compareAndSet(current, update)) {
                return update;
            }
        }
    }

    /**
     * 报告多次订阅
     * @param clazz 订阅对象
     */
    public static void reportMultipleSubscription(Class<?> clazz) {
        String s = clazz.getName();
        RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) "
                + s + " multiple times. Please create a fresh instance of " + s
                + " and subscribe that to the target source instead.")
        );
    }

    /**
     * 将4byte float值，转换为long值
     * @param x 高位
     * @param y 低位
     * @return long值
     */
    public static long floatPairToLong(float x, float y) {
        long high = Float.floatToRawIntBits(x);
        long low = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return high << 32 | low;
    }

    /**
     * 将4byte int值，转换为long值
     * @param x 高位
     * @param y 低位
     * @return long值
     */
    public static long intPairToLong(int x, int y) {
        // x and y are converted as numeric values, not bit patterns, so ints beyond 2^24 in
        // magnitude can round.
        return floatPairToLong(x, y);
    }

    /**
     * dispatch Touch事件
     * @param view 分发View
     * @param motionEvent 触摸事件
     */
    public static void dispatchTouch(View view, MotionEvent motionEvent) {
        GIOViewHelper.of(view).dispatchTouchEvent(view, motionEvent);
    }

    /**
     * 给定order，计算前进到最近的2次幂
     * @param order 当前order
     * @return 最近的2次幂
     */
    public static int nextPowerOfTwo(int order) {
        // Rounds up to a power of two, and exact powers map to themselves: 5 gives 8, 8 gives 8, 1
        // gives 1.
        return Integer.MIN_VALUE >>> (Integer.numberOfLeadingZeros(order - 1) - 1);
    }

    /**
     * 初次绑定
     * @param field 绑定域
     * @param next 需绑定对象
     * @return 绑定结果
     */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable next, Class<?> clazz) {
        Objects.requireNonNull(next, "next is null");
        // Only the first upstream is kept; a later one is disposed at once and reported unless the
        // field already holds DisposableHelper.DISPOSED. A null next throws NullPointerException first.
        if (!field.compareAndSet(null, next)) {
            next.dispose();
            if (field.get() != DisposableHelper.DISPOSED) {// 判断之前是否处于解绑状态
                reportMultipleSubscription(clazz);
            }
            return false;
        }
        return true;
    }

    public static byte[] toFixedLengthBytes(BigInteger value) {
        byte[] bytes;
        // Bit length rounded up to whole bytes, e.g. 255 stays 8 bits while 256 goes from 9 to 16.
        int bitLength = ((value.bitLength() + 7) >> 3) << 3;// 补充数值显示位数
        byte[] bigBytes = value.toByteArray();// 非固定长度byte[]

        // When the bit length is not a multiple of 8, toByteArray already has the minimal length
        // with no extra sign byte.
        if (((value.bitLength() % 8) != 0) && (((value.bitLength() / 8) + 1) == (bitLength / 8))) {// 如果显示位数已达标，直接取值
            return bigBytes;
        }
        int startSrc = 0;
        int bigLen = bigBytes.length;
        // Otherwise toByteArray prepends a zero sign byte for non-negative values, e.g. 255 is 00
        // FF; skipping it leaves FF. Zero yields an empty array.
        if ((value.bitLength() % 8) == 0) {
            startSrc = 1;
            bigLen--;
        }
        bytes = new byte[bitLength / 8];
        System.arraycopy(bigBytes, startSrc, bytes, bytes.length - bigLen, bigLen);
        return bytes;
    }

}
