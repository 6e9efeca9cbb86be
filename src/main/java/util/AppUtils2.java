/*
 * Unrelated static helpers: conversions and formatting of money amounts and loose numbers, MIME
 * type and URI checks, a click debounce, reflective reads of system properties to spot particular
 * vendor builds, MD5 hex, raw resource reading and a guard against subscribing an RxJava consumer
 * twice. Most helpers turn bad or null input into a default value instead of throwing. The only
 * shared state is lastClickTime, read and written by isFastClick.
 */
package util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import app.log.LogHelper;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 主要调用了TextUtils
 */
public class AppUtils2 {
    public static String safeToString(Object value) {
        String rst = "";
        try {
            // A null value's NullPointerException, like any exception from toString, is swallowed
            // and the result stays an empty string.
            rst = value.toString();
        } catch (Exception exp) {
        }
        return rst;
    }

    /**
     * yuan to cent
     */
    public static long toCents(double doubleMoney) {
        // String.valueOf gives the shortest decimal form, so 19.99 becomes exactly 1999 rather
        // than the 1998.9999999999998 that double multiplication gives; longValue then drops any
        // fraction toward zero, and NaN or infinity makes the BigDecimal constructor throw.
        String strMoney = String.valueOf(doubleMoney);
        BigDecimal bigDecimal = new BigDecimal(strMoney);
        BigDecimal bigDecimal2 = new BigDecimal(100);
        bigDecimal = bigDecimal.multiply(bigDecimal2);
        return bigDecimal.longValue();
    }

    /**
     * 将美分转换为美元字符串
     */
    public static String formatCents(long value) {
        String result = "0.00";
        // Zero skips formatting and returns 0.00; other values are rounded half-up to two places,
        // printed plainly below 100 in absolute value and with thousands grouping from 100 on, so
        // 5 gives 0.05 and 123456 gives 1,234.56.
        if (value != 0) {
            try {
                double paramVal = (value * 0.01);
                BigDecimal valBigDecimal = BigDecimal.valueOf(paramVal);
                DecimalFormat df;
                paramVal = valBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                valBigDecimal = BigDecimal.valueOf(paramVal);
                if(Math.abs(paramVal) < 100) {
                    df = new DecimalFormat("0.00");
                } else {
                    df = new DecimalFormat(",###,###.00");
                }
                result = df.format(valBigDecimal);
            } catch (Exception exp) {
                LogHelper.error("TranslateUtil", exp.getMessage());
                // A formatting failure is logged and yields an empty string, not 0.00.
                result = "";
            }
        }

        return result;
    }

    public static boolean isFastClick() {
        // 避免每次点击执行onclick方法
        long currentTime = SystemClock.elapsedRealtime();
        boolean fastClick = false;

        // 600ms内重复点击事件视为无效
        if (currentTime - lastClickTime < 600) {
            fastClick = true;
        }
        else {
            lastClickTime = currentTime;
        }
        return fastClick;
    }
    /**
     * One static value for all callers, so a single debounce window spans every view that uses
     * isFastClick; elapsedRealtime keeps it free of wall-clock changes.
     */
    public static long lastClickTime = 0L;

    public static InputStream openUriStream(Context context, Uri uri) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // On any failure null is returned; on success the caller owns the stream and must
            // close it.
            return contentResolver.openInputStream(uri);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getMediaType(String mimeType) {
        // Matches by prefix only: 2 for video, 3 for audio and 1 for empty or any other type.
        if(TextUtils.isEmpty(mimeType)) {
            return 1;
        } else if(mimeType.startsWith("video")) {
            return 2;
        } else if(mimeType.startsWith("audio")) {
            return 3;
        }

        return 1;
    }

    public static boolean isHttpUrl(String httpUrl) {
        if(TextUtils.isEmpty(httpUrl)) {
            return false;
        }

        return httpUrl.startsWith("http") || httpUrl.startsWith("https");
    }

    public static boolean isAudioMimeType(String mimeType) {
        return null != mimeType && mimeType.startsWith("audio");
    }

    public static boolean isBmpMimeType(String mimeType) {
        if(TextUtils.isEmpty(mimeType)) {
            return false;
        }

        return mimeType.startsWith("image/bmp") || mimeType.startsWith("image/x-ms-bmp")
                || mimeType.startsWith("image/vnd.wap.wbmp");
    }

    public static boolean isGifMimeType(String mimeType) {
        // Exact match on these two spellings only, so other casings or added parameters do not
        // match.
        return null != mimeType && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
    }

    public static boolean isImageMimeType(String mimeType) {
        return null != mimeType && mimeType.startsWith("image");
    }


    public static boolean isVideoMimeType(String mimeType) {
        return null != mimeType && mimeType.startsWith("video");
    }



    public static String getFileName(String fullName) {
        String fileName = "";
        try {
            // Returns the text after the last slash, or an empty string when there is no slash,
            // the path ends in one, or the input is null, whose exception is caught.
            int lastSpt = fullName.lastIndexOf("/");
            if(lastSpt != -1) {
                fileName = fullName.substring(lastSpt + 1);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return fileName;
    }

    public static boolean isContentUri(String uri) {
        if(TextUtils.isEmpty(uri)) {
            return false;
        }
        return uri.startsWith("content://");
    }

    public static boolean isEmui() {
        String emuiName =  getSystemProperty("ro.build.version.emui", "");
        return !TextUtils.isEmpty(emuiName);
    }

    public static boolean isEmui3() {
        String emuiName = isEmui() ? getSystemProperty("ro.build.version.emui", "") : "";
        // Accepts any of three forms of the version name; without the property the name stays
        // empty and nothing matches.
        return emuiName.contains("EmotionUI_3.0") || "EmotionUI 3".equals(emuiName) || emuiName.contains("EmotionUI_3.1");
    }

    public static String getSystemProperty(String property, String defaultValue) {
        String value = "";
        try {
            // Calls the hidden static SystemProperties.get by reflection, where the receiver
            // passed to invoke is ignored; any failure returns defaultValue.
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class, String.class);
            value = (String) method.invoke(spClz, property, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            value = defaultValue;
        }
        return value;
    }

    public static boolean isFlyme4() {
        String value = getSystemProperty("ro.build.display.id", "");
        // The property is read again only when its lowercase form contains the keyword; the
        // version is the single character at index 9 when the value contains os, otherwise at
        // index 6, and a non-digit there gives false.
        value = value.toLowerCase().contains("flyme") ? getSystemProperty("ro.build.display.id", "") : "";
        if (!value.isEmpty()) {
            try {
                int version = value.toLowerCase().contains("os") ?
                        Integer.valueOf(value.substring(9, 10)) : Integer.valueOf(value.substring(6, 7));
                return version >= 4;
            } catch (NumberFormatException ex) {
            }
        }
        return false;
    }


    public static boolean isMiui() {
        String miuiName =  getSystemProperty("ro.miui.ui.version.name", "");
        return !TextUtils.isEmpty(miuiName);
    }

    public static boolean isMiuiV6OrLater() {
        String value = isMiui() ? getSystemProperty("ro.miui.ui.version.name", "") : "";
        if (!value.isEmpty()) {
            try {
                // Drops the first character and parses the rest, so V12 gives 12 and passes, while
                // a non-numeric rest gives false.
                int version = Integer.valueOf(value.substring(1));
                return version >= 6;
            } catch (NumberFormatException ex) {
            }
        }
        return false;
    }

    public static String formatCentsValue(Long cent) {
        long big = 0L;
        long little = 0L;
        String rtnVal = "0.00";
        if (cent != null && cent != 0) {
            // Uses integer arithmetic only and writes the sign apart from the absolute parts, so
            // -5 gives -0.05 and 1234 gives 12.34; null or zero gives 0.00.
            big = Math.abs(cent / 100);
            little = Math.abs(cent % 100);
            StringBuilder buffer = new StringBuilder();
            buffer.append(cent < 0 ? "-" : "").append(big).append(".");
            if (little < 10) {
                buffer.append("0").append(little);
            } else {
                buffer.append(little);
            }
            rtnVal = buffer.toString();
        }

        return rtnVal;

    }

    public static String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(
                    string.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        }
        // Each byte becomes two lowercase hex digits, zero-padded below 0x10, so the result is
        // always 32 characters.
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    public static String readRawResource(Context context, int resourceId) {
        StringBuilder builder = new StringBuilder();
        try (InputStream inputStream =
                     context.getResources().openRawResource(resourceId);
             InputStreamReader isText = new InputStreamReader(inputStream);
             BufferedReader reader = new BufferedReader(isText)) {
            String line;
            // readLine strips line endings and each line gets a newline back, so non-empty output
            // always ends in one; the reader decodes with the platform default charset.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException("无法打开raw中的资源" +
                    "resourceId：" + resourceId);
        }
        return builder.toString();
    }

    /**
     * 用于检测Observable不会被多次订阅
     */
    public static boolean reportDoubleSubscribe(AtomicReference<Disposable> field, Disposable next, Class<?> clz) {
        // Installs next only if the slot is still empty. On a second subscribe the new
        // disposable is disposed and false is returned.
        Objects.requireNonNull(next, "next is null");
        if (!field.compareAndSet(null, next)) {
            next.dispose();
            // A slot holding the disposed marker means the target was already disposed, so the
            // second subscribe is refused without reporting an error.
            if (field.get() != DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(new ProtocolViolationException(
                        "It is not allowed to subscribe with a(n) " + clz.getName() + " multiple times. Please create a fresh instance of "
                        + clz.getName() + " and subscribe that to the target source instead."));
            }

            return false;
        }
        return true;
    }

    public static double toDouble(Object value) {
        if (value == null) {
            return 0;
        }
        try {
            // Any parse failure, such as abc, returns 0, the same as a null input.
            return Double.parseDouble(value.toString().trim());
        } catch (Exception e) {

        }

        return 0;
    }

    public static int toInt(Object value) {
        if (value == null) {
            return 0;
        }
        try {
            String v = value.toString().trim();
            // Text from the last dot on is dropped before parsing, so 12.7 gives 12 and -3.9 gives
            // -3; 1.2.3 leaves 1.2, which fails and gives 0, as does a value beyond int range.
            if (v.contains(".")) {
                int idx = v.lastIndexOf(".");
                v = v.substring(0, idx);
            }
            return Integer.parseInt(v);
        } catch (Exception e) {

        }
        return 0;
    }

    public static long toLong(Object value) {
        if (value == null) {
            return 0L;
        }
        try {
            String v = value.toString().trim();
            // Same truncation as toInt but parsed as a long, so only values beyond long range or
            // non-numeric text fall back to 0.
            if (v.contains(".")) {
                int idx = v.lastIndexOf(".");
                v = v.substring(0, idx);
            }
            return Long.parseLong(v);
        } catch (Exception e) {

        }
        return 0L;
    }
}
