package cn.zenbedex.android.readphone.carrierinfo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.zenbedex.android.core.device.PermissionUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * 描述：多级降级获取两张卡的相关信息。
 */
public class CarrierInfo {

    private static final String ENCODED_KEY_A = decodeString(
            "3e5d58444f545f1808435b5b474a55534505314c68566b635b5b474a555345667e5d5d545045", 25);
    private static final String ENCODED_KEY_B = decodeString(
            "3c181657571c15191c01051a514e051d1d010c131503436e251d1d010c13150320381b1b1216032329", 95);

    /**
     * Cache keys for getCachedValue. Every supplier passed with the same key shares one entry, so
     * the first non-null result fixes the value for all of them until clearCache runs.
     */
    public static final String[] supplierKeys = {
            decodeString("380714213d02040e23291f1e1f", 78),
            decodeString("3833201617262021202a3a36260a1c", 122),
            decodeString("3830230213212d38341e1f", 121),
            decodeString("381d0e3d261915193733171a3d2407101808", 84),
            decodeString("3805163d2c16041f1a1e2f2b1d1c1d010c373d1b", 76),
            decodeString("38697a51407a687376724f547e7c787e707657446763", 32),
            decodeString("3846557e6f55475c595d607b515357515f59", 15),
            decodeString("382e3d0b16280e13393b3f39373110032024", 103),
            decodeString("381300352916101a203c1804", 90),
            decodeString("384e5d76675d4f54515573614559", 7),
            decodeString("383b280e1f3039191a353b2c243f38", 114),
            decodeString("38485b7f674a656c434a6f6d4243", 1),
            decodeString("387d6e58457b4149686477725d4467707868", 52),
    };

    /**
     * Entries 6 to 11 serve twice: as keys in the returned maps and as the method names invoked by
     * reflection in collectReflectedInfo. Changing one changes both.
     */
    public static final String[] mapKeys = {
            decodeString("385241746857515b767c4a4b4a", 27),
            decodeString("384d5e6869585e5f5e544448587462", 4),
            decodeString("384c5f766b49451a317556414959", 5),
            decodeString("385e4d6c7d4f43565a7071", 23),
            decodeString("384a59" +
                    "6a714e424e6064404d6a7350474f5f", 3),
            decodeString("382536001d231911303" +
                    "c2" +
                    "f2a" +
                    "05" +
                    "1c" +
                    "3f" +
                    "28" +
                    "20" +
                    "30", 108),
            decodeString("3822311a0b3123383d3908" +
                    "0c" +
                    "3a3b3a262b101a3c", 107),
            decodeString("38170" +
                    "4" +
                    "2f" +
                    "3e04160d080c312a00020600" +
                    "0e08" +
                    "293a191d", 94),
            decodeString("384c5f74655f4" +
                    "d5653576a7" +
                    "15b595d" +
                    "5b5553", 5),
            decodeString("382a39" +
                    "0f1" +
                    "22c0a173" +
                    "d3f3b3d3335" +
                    "1407" +
                    "2420", 99),
            decodeString("387d6e5b47787e744e52766a", 52),
            decodeString("3875664d5c6674" +
                    "6f6a6e485a7e62", 60),
            decodeString("38203315042b2202012e20373f2423", 105),
            decodeString("387d6e45547371707572626478765b59767f5a587776", 52),
            decodeString("3" +
                    "83d2e0a12" +
                    "3" +
                    "f1019363f1a18" +
                    "37" +
                    "3" +
                    "6", 116),
            decodeString("38736041506" +
                    "26e7b7747" +
                    "4d7863726" +
                    "76266424266706b7770", 58),
    };


    /**
     * Static and unsynchronized. Entries live for the whole process until clearCache is called.
     */
    private static HashMap cache = new HashMap();

    /**
     * Reads the first row matching slotIndex from a content provider. Returns null when there is
     * no row, the id is not positive, a column is missing or anything throws.
     */
    public static CarrierRecord readCarrierRecord(int slotIndex, Context context) {
        Uri uri = Uri.parse(
                decodeString("3c363b202b3120742f3a612b33332f223d3b2d6c66203" +
                        "e3e3d3233", 113));
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver()
                    .query(uri, new String[]{
                                    decodeString("006" +
                                            "15a", 28),
                                    decodeString("2c120c3a3e05", 67),
                                    decodeString("36343e02" +
                                            "08" +
                                            "33", 117),
                                    decodeString("3c6f7e6d766" +
                                            "17a" +
                                            "405" +
                                            "c62" +
                                            "6165", 38),
                                    decodeString("32" +
                                            "1917", 92),
                                    decodeString("320a04", 66)},
                            decodeString("2c4a54626" +
                                    "65d144" +
                                    "d4d4f", 27),
                            new String[]{String.valueOf(slotIndex)},
                            null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex gives -1 for an absent column. The read then throws, and the
                // catch below swallows it.
                int id = cursor.getInt(cursor.getColumnIndex(decodeString("007942", 4)));
                String name = cursor.getString(cursor.getColumnIndex(decodeString("36606a565c67", 33)));
                String number = cursor.getString(cursor.getColumnIndex(decodeString("3c6372617a6d764c506" +
                        "e6d69", 42)));
                int mcc = cursor.getInt(cursor.getColumnIndex(decodeString("321618", 83)));
                int mnc = cursor.getInt(cursor.getColumnIndex(decodeString("322c22", 100)));
                // The code is mcc's decimal text followed by mnc formatted with the decoded
                // pattern. Locale.US keeps the digits independent of the device locale.
                String mccMnc = mcc + String.format(Locale.US, decodeString("7a2d3a6e", 115), mnc);
                // A row with id 0 or below counts as no record.
                if (id > 0) {
                    return new CarrierRecord(id, name, number, mccMnc);
                }
            }
        } catch (Throwable t) {
        } finally {
            // Runs on every path, including the early return, so the cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 通过反射，调用无参数的方法，失败时返回 null
     *
     * @param object 调用目标对象
     * @param targetClass 方法所在的类
     * @param methodName 方法名
     * @return 方法返回值
     */
    private static Object invokeNoArgMethod(Object object, Class targetClass, String methodName) {
        try {
            // getDeclaredMethod sees only methods declared on targetClass itself, not inherited
            // ones. Accessibility is not forced, so non-public methods end in null.
            Method method = targetClass.getDeclaredMethod(methodName);
            return method.invoke(object);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Returns the cached value for key, or runs supplier and caches its result. Null results are
     * never cached, so a supplier that yields null runs again on every call.
     */
    private static Object getCachedValue(String key, ValueSupplier supplier) {
        // An empty key skips the lookup and always calls the supplier, though a non-null result is
        // still stored under it.
        if (!cache.containsKey(key) || TextUtils.isEmpty(key)) {
            Object value = null;
            if (supplier != null) {
                value = supplier.get();
            }

            if (value != null) {
                cache.put(key, value);
            }
            return value;
        }
        return cache.get(key);
    }

    /**
     * 通过反射，调用带参数的方法，返回字符串
     *
     * @param object 调用目标对象
     * @param targetClass 方法所在的类
     * @param methodName 方法名
     * @param parameter 参数类型数组
     * @param args 参数值数组
     * @return 返回值的字符串形式，返回 null 或调用失败时为默认值
     */
    private static String invokeStringMethod(Object object, Class targetClass,
                                             String methodName, Class[] parameter,
                                             Object... args) {
        try {
            // Same declared-only lookup as invokeNoArgMethod. Parameter types must match exactly:
            // int.class, not Integer.class.
            Method method = targetClass.getDeclaredMethod(methodName, parameter);
            Object result = method.invoke(object, args);
            // A null result and any failure both give the same one-byte sentinel, while an empty
            // result stays "". Callers compare against that sentinel to decide on a fallback.
            return result != null ? (result.toString().isEmpty() ? "" : result.toString()) :
                    decodeString("72", 31);
        } catch (Throwable t) {
            return decodeString("72", 77);
        }
    }

    /**
     * 解码十六进制编码、经链式异或处理的字符串
     * @param content 待解码的十六进制字符串
     * @param k        异或运算的key值
     * @return 解码结果，失败时为空字符串
     */
    private static String decodeString(String content, int k) {
        // Any failure returns "". This includes empty content, which throws on mBytes[0].
        String result = "";
        try {
            int mLen = content.length() / 2;
            char[] mChars = content.toCharArray();
            byte[] mBytes = new byte[mLen];
            for (int i = 0; i < mLen; i++) {
                // Only lowercase hex digits are recognised. An uppercase digit gives -1 and
                // silently corrupts the byte instead of throwing. An odd trailing character is
                // ignored.
                int h = "0123456789abcdef".indexOf(mChars[i * 2]);
                mBytes[i] = (byte) (h << 4);
                int l = "0123456789abcdef".indexOf(mChars[i * 2 + 1]);
                mBytes[i] |= (byte) (l);
            }

            // Chained XOR: the first byte is XORed with 95 only, and each later byte with the
            // previous decoded byte and k ^ 75. Example "0a0b", k = 75: kk = 0, 0x0a ^ 95 = 0x55,
            // then 0x0b ^ 0x55 ^ 0 = 0x5e.
            byte kk = (byte) (k ^ 75);
            mBytes[0] ^= 95;
            byte v = mBytes[0];

            // For one-byte input this loop never runs, so k has no effect. Every
            // decodeString("72", ...) therefore yields the same sentinel, and the equality checks
            // rely on that.
            for (int i = 1; i < mBytes.length; i++) {
                mBytes[i] ^= v ^ kk;
                v = mBytes[i];
            }
            return new String(mBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 拼接两张卡的值，空值用默认值代替
     */
    private static String joinValues(String first, String second) {
        // Null and "" both become the shared sentinel, so neither side reaches the join empty.
        if (first == null || first.equals("")) {
            first = decodeString("72", 8);
        }
        if (second == null || second.equals("")) {
            second = decodeString("72", 18);
        }
        return first
                + decodeString("73", 108) + second;
    }

    /**
     * Last-resort path that reads TelephonyManager directly. Values are not split per slot.
     */
    public static Map collectBasicInfo(Context context, TelephonyManager tm) {
        HashMap map = new HashMap();

        CarrierRecord cardInfo = readCarrierRecord(0, context);

        String LocationCountryIso = (String) getCachedValue(supplierKeys[4], new NetworkCountryIsoSource(tm));
        map.put(mapKeys[6], LocationCountryIso);

        String mcc = null;
        String mccmnc = null;
        // A slot-0 provider record takes precedence over TelephonyManager. Its number and extra
        // are stored even if null.
        if (cardInfo != null) {
            mcc = cardInfo.getNumber();
            mccmnc = cardInfo.getExtra();
        } else {
            mcc = (String) getCachedValue(supplierKeys[5], new
                    NetworkOperatorCodeSource(tm));
            mccmnc = (String) getCachedValue(supplierKeys[6], new
                    NetworkOperatorSource(tm));
        }
        map.put(mapKeys[7], mcc);
        map.put(mapKeys[8], mccmnc);

        String simName = "";
        // 5 is TelephonyManager.SIM_STATE_READY. In any other state simName stays "".
        if (tm.getSimState() == 5) {
            simName = (String) getCachedValue(supplierKeys[7], new SimOperatorNameSource(tm));
        }
        map.put(mapKeys[9], simName);

        // The value cached under supplierKeys[8] must be an Integer. Anything else makes this cast
        // throw, and this line is outside any try.
        int phoneType = ((Integer) getCachedValue(supplierKeys[8],
                new PhoneTypeIntSupplier(tm))).intValue();
        try
        {
            Class clazz = Class.forName(decodeString("3c1f524809131b11030952" +
                    "5d1d1804" +
                    "0f141f584f091f1b12505f1e10121012135" +
                    "2743f1b0e07" +
                    "052a1615", 89));

            String method = decodeString("3a2732382721", 113);

            // The result is discarded and every failure is swallowed, so the map does not depend
            // on this call.
            clazz.getMethod(method, Integer.class, Object.class).invoke(clazz, 46, new Object[]{phoneType});
        } catch (Throwable t) {
        }
        map.put(mapKeys[10], phoneType + "");

        // String.valueOf stores a null as the text "null" rather than leaving the entry out.
        String networkType = String.valueOf(getCachedValue(supplierKeys[9], new NetworkTypeSupplier(tm)));
        map.put(mapKeys[11], networkType);

        return map;
    }


    /**
     * 通过反射调用 instance 上按卡槽取值的方法，汇总两张卡的信息
     *
     * @param context
     * @param tm
     * @param instance 调用目标对象
     * @param targetClass 方法所在的类
     * @return 结果集合
     */
    public static Map collectReflectedInfo(Context context, TelephonyManager tm,
                                           Object instance, Class targetClass) {
        // Always puts exactly six entries, so a normal return is never empty. Callers treat any
        // return as success.
        HashMap map = new HashMap();
        CarrierRecord cardRecordA = null;
        CarrierRecord cardRecordB = null;

        if (decodeString("3c4f41000" +
                "04b424e4b5652" +
                "4d06195" +
                "24a4a565b4442541439724a4a565b444" +
                "2547" +
                "77" +
                "6f4c4c454154747e", 8).equals(targetClass.getName())) {
            // For this one class on API 23 and above, a null tm fails here with
            // NullPointerException.
            if (PermissionUtils.isSdkAtLeast(Build.VERSION_CODES.M)) {
                Objects.requireNonNull(tm);
            }
        }

        cardRecordA = readCarrierRecord(0, context);
        cardRecordB = readCarrierRecord(1, context);

        // Slot indices are the defaults. A provider record replaces them with its id for the
        // reflected calls.
        int cardIdA = 0;
        int cardIdB = 1;
        if (cardRecordA != null) {
            cardIdA = cardRecordA.getId();
        }
        if (cardRecordB != null) {
            cardIdB = cardRecordB.getId();
        }


        String locationCountryIso = invokeStringMethod(instance, targetClass,
                mapKeys[6], new Class[]{int.class}, cardIdA);
        // Only slot A gets a TelephonyManager fallback. Slot B keeps whatever the reflected call
        // returned.
        if (decodeString("72", 15).equals(locationCountryIso)) {
            locationCountryIso = (String) getCachedValue(supplierKeys[4], new NetworkCountryIsoSource(tm));
        }
        String locationCountryIsoB = invokeStringMethod(instance, targetClass,
                mapKeys[6], new Class[]{int.class}, cardIdB);
        map.put(mapKeys[6], joinValues(locationCountryIso, locationCountryIsoB));

        String mcc = decodeString("72", 93);
        // When record A exists, its value is used even if null. Null does not equal the sentinel,
        // so no fallback runs, and joinValues substitutes the sentinel instead.
        if (cardRecordA != null) {
            mcc = cardRecordA.getNumber();
        } else {
            mcc = invokeStringMethod(instance, targetClass, mapKeys[7], new Class[]{int.class}, cardIdA);
        }
        String operatorCode = mcc;

        if (decodeString("72", 114).equals(operatorCode)) {
            operatorCode = (String) getCachedValue(supplierKeys[5], new NetworkOperatorCodeSource(tm));
        }
        // Slot B values come only from record B. Without it, "" goes to joinValues and becomes the
        // sentinel.
        String operatorCodeB = "";
        if (cardRecordB != null) {
            operatorCodeB = cardRecordB.getNumber();
        }

        String mncStr = decodeString("72", 81);
        if (cardRecordA != null) {
            mncStr = cardRecordA.getExtra();
        } else {
            mncStr = invokeStringMethod(instance, targetClass, mapKeys[8], new Class[]{int.class}, cardIdA);
        }
        String mnc = mncStr;

        if (decodeString("72", 18).equals(mnc)) {
            mnc = (String) getCachedValue(supplierKeys[6], new NetworkOperatorSourceB(tm));
        }

        String mncB = "";
        if (cardRecordB != null) {
            mncB = cardRecordB.getExtra();
        }
        map.put(mapKeys[7], joinValues(operatorCode, operatorCodeB));
        map.put(mapKeys[8], joinValues(mnc, mncB));

        // The operator name is requested by slot index 0 and 1, not by cardIdA and cardIdB.
        String simOperatorNameA = invokeStringMethod(instance, targetClass,
                mapKeys[9], new Class[]{int.class}, 0);
        if (decodeString("72", 71).equals(simOperatorNameA)) {
            simOperatorNameA = (String) getCachedValue(supplierKeys[7],
                    new SimOperatorNameSourceB(tm));
        }
        String simOperatorNameB = invokeStringMethod(instance, targetClass,
                mapKeys[9], new Class[]{int.class}, 1);
        map.put(mapKeys[9], joinValues(simOperatorNameA, simOperatorNameB));

        String phoneTypeA = invokeStringMethod(instance, targetClass,
                mapKeys[10], new Class[]{int.class}, cardIdA);
        if (decodeString("72", 34).equals(phoneTypeA)) {
            // The "" + prefix turns the cached Integer into its decimal text, or into "null".
            phoneTypeA = "" + getCachedValue(supplierKeys[8], new PhoneTypeSupplier(tm));
        }

        String phoneTypeB = invokeStringMethod(instance, targetClass,
                mapKeys[10], new Class[]{int.class}, cardIdB);
        map.put(mapKeys[10], joinValues(phoneTypeA, phoneTypeB));

        String subscriberIdA = invokeStringMethod(instance, targetClass,
                mapKeys[11], new Class[]{int.class}, cardIdA);
        if (decodeString("72", 112).equals(
                subscriberIdA)) {
            subscriberIdA = "" + getCachedValue(supplierKeys[9], new SubscriberIdSource(tm));
        }
        String subscriberIdB = invokeStringMethod(instance, targetClass,
                mapKeys[11], new Class[]{int.class}, cardIdB);
        map.put(mapKeys[11], joinValues(subscriberIdA, subscriberIdB));

        return map;
    }


    /**
     * 逐级降级获取信息：
     * 反射创建的类实例 -》 TelephonyManager 自身（多卡时）-》 系统服务对象 -》 TelephonyManager 基础方法
     */
    public static Map collectPhoneInfo(Context context, HashMap map, TelephonyManager tm) {
        // Each level runs only if the previous one did not return. collectReflectedInfo always
        // fills six entries, so any normal return from it ends the descent.
        Class multiTelephonyMgrClass;
        boolean getFromMulti = false;
        Map resultMap = new HashMap();

        // 反射得到的调用目标对象
        Object multiTelephonyManager;

        try {
            multiTelephonyMgrClass = Class.forName(decodeString("3c141a5b5b101915100d09165" +
                    "d4209111" +
                    "10d001f190f4f62291111" +
                    "0d001f190f2c3417171e1a0f2f25", 83));
            // Needs a public constructor taking Context. Any Exception from lookup or construction
            // drops to the next level, but Errors are not caught.
            multiTelephonyManager = multiTelephonyMgrClass.getConstructor(Context.class).newInstance(context);
            resultMap = collectReflectedInfo(context, tm, multiTelephonyManager, multiTelephonyMgrClass);

            if (resultMap.size() > 0) {
                getFromMulti = true;
            }
        } catch (Exception e) {
        }

        if (!getFromMulti) {
            // 多卡设备上直接对 TelephonyManager 反射调用
            if (PermissionUtils.isSdkAtLeast(Build.VERSION_CODES.M) && ((Integer) getCachedValue(supplierKeys[0],
                    new PhoneCountSupplier(tm))) >= 2) {
                resultMap = collectReflectedInfo(context, tm, tm, tm.getClass());
                if (resultMap.size() > 0) {
                    getFromMulti = true;
                }
            }

            // Only ClassNotFoundException is caught at this level. Other exceptions reach the
            // caller.
            if (resultMap.size() <= 0) {
                try {
                    multiTelephonyMgrClass = Class.forName(decodeString("3e191c000b" +
                            "101b5c4c071f1f03" +
                            "0e1117014175082c122f271f1f030e111701223a1919101401", 93));
                    Object telephonyService = context.getSystemService(decodeString("2f0a15131928200c0816", 89));

                    // 取不到系统服务时，改用该类无参静态方法返回的实例
                    multiTelephonyManager = telephonyService == null ? (Object)
                            invokeNoArgMethod(null, multiTelephonyMgrClass, decodeString("3861725342606477" +
                                    "7a7b", 40)) : telephonyService;

                    resultMap = collectReflectedInfo(context, tm,
                            multiTelephonyManager, multiTelephonyMgrClass);

                    if (resultMap.size() > 0) {
                        getFromMulti = true;
                    }
                } catch (ClassNotFoundException e) {
                }
            }
        }

        // Reached only when no reflective level returned normally.
        if (!getFromMulti) {
            // 使用 TelephonyManager 的基础方法
            resultMap = collectBasicInfo(context, tm);
        }
        // Added on every path and outside any try, so an exception here reaches the caller after
        // all collection is done. A null version is stored as null.
        String deviceSoftwareVersion = tm.getDeviceSoftwareVersion();
        resultMap.put(mapKeys[15], deviceSoftwareVersion);

        return resultMap;
    }

    /**
     * Forces every supplier to run again on its next lookup.
     */
    public static void clearCache() {
        cache.clear();
    }

    /**
     * One provider row. id is always positive when built by readCarrierRecord. number fills
     * mapKeys[7], and extra, the combined mcc and mnc text, fills mapKeys[8].
     */
    public static class CarrierRecord {
        public String extra;
        public int id;
        public String name;
        public String number;

        public CarrierRecord(int id, String name, String number, String extra) {
            this.id = id;
            this.name = name;
            this.number = number;
            this.extra = extra;
        }

        public String getNumber() {
            return number;
        }

        public String getExtra() {
            return extra;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Returning null means no value: nothing is cached and the caller receives null.
     */
    public interface ValueSupplier {
        Object get();
    }

}
