/*
 * Probe that reaches identifier values through reflection on a class whose name is decoded at
 * runtime. The constructor loads that class and creates an instance with its no-argument
 * constructor; any failure leaves the fields null. Each of the three id getters looks up a
 * differently named method taking a Context, invokes it with the probe's context, and returns null
 * if there is no instance or anything throws. getIdValue instead joins four values from
 * PackageUtil.decode with decoded separators.
 */
package cn.zenbedex.android.identifier.ipc.aidl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.zenbedex.android.core.device.PackageUtil;
import cn.zenbedex.android.identifier.ipc.aidl.BaseProbe;
import cn.zenbedex.android.identifier.ipc.BinderListener;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ReflectIdProvider extends BaseProbe {
    /**
     * Set only by initReflection; stays null if the class cannot be loaded.
     */
    private Class idClass;
    /**
     * Can be null even when idClass is set, for example when the constructor is not accessible or
     * throws.
     */
    private Object idObject;

    public ReflectIdProvider(Context context, BinderListener binderListener) {
        super(context, binderListener);
        // The fields are filled here, so every getter sees the final reflection state.
        initReflection();
    }

    /**
     * Joins four values with separators; null when the first three are all empty.
     */
    private String buildId() {
        // The parts are fetched out of order so that the emptiness check below runs before
        // secondPart is read.
        String thirdPart = PackageUtil.decode(decode("3c2c7072352d2d766a2d76692226302b373071713e3d39", 30));
        String fourthPart = PackageUtil.decode(decode("3c5e0200475f5f041b505442594542030e4f484279685e474b", 108));
        String firstPart = PackageUtil.decode(decode("3c4f1311564e4e15094e150a414553485453121f5e5953", 125));
        // The check covers firstPart, thirdPart and fourthPart only. secondPart is never tested
        // and may be empty in the joined result.
        if (TextUtils.isEmpty(firstPart) && TextUtils.isEmpty(fourthPart) && TextUtils.isEmpty(thirdPart)) {
            return null;
        }
        String secondPart = PackageUtil.decode(decode("3c0f535e050e171a584a0105130814135255151f03051a1a1908071f", 61));
        // Each separator is a single hex byte decoded with its own key. A null part would be
        // appended as the text null.
        return new StringBuilder().append(firstPart).append(decode("32", 93)).append(secondPart)
                .append(decode("32", 61)).append(thirdPart).append(decode("32", 44)).append(fourthPart).toString();

    }

    @SuppressLint("PrivateApi")
    private void initReflection() {
        try {
            idClass = Class.forName(decode("2d515f1e1252574b405b50171a50171a5940411f3a70697f404442505c4a66794041", 114));
            // Both steps share one catch, so a failed newInstance leaves idClass loaded and
            // idObject null.
            idObject = idClass.newInstance();
        } catch (Throwable ignore) {
        }
    }

    /**
     * 解码
     */
    private static String decode(String input, int keyCode) {
        // Hex pairs become bytes. Byte 0 is XORed with 78, and each later byte is XORed with the
        // previous decoded byte and keyCode^47. Empty input yields "" through the catch.
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bt = new byte[len];
            for (int i = 0; i < len; i++) {
                int p = i * 2;
                int l = ("0123456789abcdef".indexOf(chars[p]) << 4 | "0123456789abcdef".indexOf(chars[p + 1]));
                bt[i] = (byte) (l);
            }
            byte prev = (byte) (keyCode ^ 47);
            byte first = (byte) (bt[0] ^ 78);
            bt[0] = first;
            byte k = first;
            for (int i = 1; i < len; i++) {
                byte cur = bt[i];
                byte raw = (byte) (k ^ cur ^ prev);
                bt[i] = raw;
                k = raw;
            }
            return new String(bt, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    @Override
    public String getProviderId() {
        if (idObject == null) {
            return null;
        }
        try {
            // getDeclaredMethod finds only methods declared on idClass itself, not inherited ones.
            // A wrong return type fails the String cast and is caught below as null.
            Method method = idClass.getDeclaredMethod(decode("29776440757d78" ,90), Context.class);
            return (String) method.invoke(idObject, context);
        } catch (Throwable ignore) {
            return null;
        }
    }

    @Override
    public boolean isSupported() {
        // This returns true when the class loaded even if instantiation failed; the getters still
        // return null in that case because they check idObject.
        return idClass != null || idObject != null;

    }

    @Override
    public String getName() {
        return decode("16435a5c5056" ,125);
    }

    @Nullable
    @Override
    public String getIdValue() {
        return buildId();
    }

    @Override
    public void collect(ScheduledThreadPoolExecutor executor) {
        // The probe hands itself to the listener at once, without scheduling any work on the
        // executor.
        binderListener.onResult(this);
    }

    @Override
    public String getAlternateId() {
        if (idObject == null) {
            return null;
        }
        try {
            // Same reflective pattern as getProviderId, using a different decoded method name.
            Method method = idClass.getDeclaredMethod(decode("2946557f4a4c49" ,107), Context.class);
            return (String) method.invoke(idObject, context);
        } catch (Throwable ignore) {
            return null;
        }
    }

    @Override
    public String getCachedId() {
        if (idObject == null) {
            return null;
        }
        try {
            // Same reflective pattern again, with a third method name; any Throwable, including
            // one thrown inside the target method, becomes null.
            Method method = idClass.getDeclaredMethod(decode("29273407322d28" ,10), Context.class);
            return (String) method.invoke(idObject, context);
        } catch (Throwable ignore) {
            return null;
        }
    }
}
