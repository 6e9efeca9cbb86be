package cn.zenbedex.android.apiprobe.reflect;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.location.Location;
import android.location.LocationManager;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public class ApiUsageTracker {
    /**
     * Entries are scanned in insertion order by findIndex, and each carries its own index as an
     * identifier, not its position. Indices are added out of numeric order (2 and 63 come after
     * 39), and some are added only on some API levels, so never look an entry up by list position.
     */
    public static final List ENTRIES = new ArrayList<ApiUsageTracker>();
    static {
        ENTRIES.add(new ApiUsageTracker(0, Settings.System.class.getName(),
                decrypt("69796a5c5c7d607c72",101), new Class[] { ContentResolver.class, String.class }));
        ENTRIES.add(new ApiUsageTracker(1, SharedPreferences.Editor.class.getName(),
                decrypt("7e6c684e4e6f726e60",119), new Class[] { String.class, String.class }));
        ENTRIES.add(new ApiUsageTracker(3, TelephonyManager.class.getName(), decrypt("6952417776474140414b5b57476b7d",78),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(4, TelephonyManager.class.getName(), decrypt("6952416875575b042f6b485f5747",78),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(5, TelephonyManager.class.getName(), decrypt("697d6e4f5e6c6075795352",97),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(6, TelephonyManager.class.getName(), decrypt("695645766d525e527c785c51766f4c5b5343", 74),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(7, TelephonyManager.class.getName(), decrypt("697a695f427c464e6f6370755a4360777f6f", 102),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(8, TelephonyManager.class.getName(), decrypt("693b280312283a21242011152322233f32090325", 39),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(9, TelephonyManager.class.getName(), decrypt("696d7e55447e6c7772764b507a787c7a747253406367", 113),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(10, TelephonyManager.class.getName(), decrypt("692b380e132d0b163c3e3a3c323415062521", 55),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(11, TelephonyManager.class.getName(), decrypt("694251647847414b716d4955",94),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(12, TelephonyManager.class.getName(), decrypt("694f5c77665c4e55505472604458",83),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(13, TelephonyManager.class.getName(), decrypt("691d0e2839161f3f3c131d0a02191e",1),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(14, TelephonyManager.class.getName(),
                decrypt("6900133223111d0804343e0b100114111531311503180403",28), new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(15, WifiInfo.class.getName(), decrypt("6930230b1e3010173224252432",44),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(16, WifiInfo.class.getName(), decrypt("6951426e6a62765345444553",77),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(17, WifiInfo.class.getName(), decrypt("69746751766c7b",104),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(18, WifiInfo.class.getName(), decrypt("6944577057465c4b",88),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(19, WifiManager.class.getName(),
                decrypt("693427011a37363d30212b303711113e3f",40), new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(20, WifiManager.class.getName(), decrypt("69061534280f173d230c0d",26),
                new Class[] {}));

        ENTRIES.add(new ApiUsageTracker(21, WifiManager.class.getName(),
                decrypt("6922310710222f1c173626393827",62), new Class[] {}));

        ENTRIES.add(new ApiUsageTracker(22, NetworkInterface.class.getName(),
                decrypt("6977644f5e64766d686c57526f64626172777363",107), new Class[] {}));

        ENTRIES.add(new ApiUsageTracker(23, Proxy.class.getName(), decrypt("697b68455e657e",103),
                new Class[] { Context.class }));
        ENTRIES.add(new ApiUsageTracker(24, Proxy.class.getName(), decrypt("691003362d0f14",12),
                new Class[] { Context.class }));
        ENTRIES.add(new ApiUsageTracker(25, System.class.getName(), decrypt("690a192c2a15171d1f0e05",22),
                new Class[] { String.class }));


        ENTRIES.add(new ApiUsageTracker(26, PackageManager.class.getName(),
                decrypt("697665495369736179747d635645767c7e72765f5b787c",106), new Class[] { String.class }));
        ENTRIES.add(new ApiUsageTracker(27, PackageManager.class.getName(),
                decrypt("6950437663505a5854507e755a5b",76), new Class[] { String.class, int.class }));
        ENTRIES.add(new ApiUsageTracker(28, PackageManager.class.getName(),
                decrypt("6923301c063c26342c212820151023292b272337",63), new Class[] {int.class }));
        ENTRIES.add(new ApiUsageTracker(29, File.class.getName(), decrypt("697c6f4b5d6f627d677f6f4b4f6b62",96),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(30, ActivityManager.class.getName(), decrypt("69746750516d7671717f4543646e6e",104),
                new Class[] { int.class }));
        ENTRIES.add(new ApiUsageTracker(31, ComponentName.class.getName(), decrypt("69796a5f4a7973717d7950547773",101),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(32, Modifier.class.getName(), decrypt("672c0b19232b2925",40),
                new Class[] { int.class  }));
        ENTRIES.add(new ApiUsageTracker(33, Debug.class.getName(), decrypt("676f4254726267757762445974757e73626474",107),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(34, android.os.Process.class.getName(), decrypt("632419093d",46),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(35, TimeZone.class.getName(), decrypt("6947546376537d6c45505354",91),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(36, TimeZone.class.getName(), decrypt("69081b3a1d0d0d381d150d031e",20),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(37, Locale.class.getName(),decrypt("693c2f061331372c2a383c",32),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(38, Intent.class.getName(),decrypt("694d5e7268555e4455",81),
                new Class[] { String.class }));
        // Entries 39, 2 and 63 are registered only when SDK_INT is below 28. On level 28 and
        // above, findIndex can never return these three indices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ENTRIES.add(new ApiUsageTracker(39, Intent.class.getName(), decrypt("69382b0b07363c29",36),
                    new Class[] { String.class }));
            // This class name comes from a decoded string rather than a class literal, so this
            // file holds no compile-time reference to that class.
            ENTRIES.add(new ApiUsageTracker(2, decrypt("6f585d414a515a1d164b0a2a7d5d50465f6a754a484240514a5b41", 73),decrypt("696172",125),
                    new Class[] { String.class, String.class }));
            ENTRIES.add(new ApiUsageTracker(63, decrypt("6f4a4f535843480f045918386f4f42544d7867585a505243584953",91),decrypt("696271",126),
                    new Class[] { String.class }));
        }
        ENTRIES.add(new ApiUsageTracker(40, Intent.class.getName(), decrypt("696271564d606369646f4b5d6c6673",126),
                new Class[] { String.class, boolean.class }));
        ENTRIES.add(new ApiUsageTracker(41, Intent.class.getName(),decrypt("694f5c7b76405c6d70414b5e",83),
                new Class[] { String.class, byte.class }));
        ENTRIES.add(new ApiUsageTracker(42, Intent.class.getName(), decrypt("695241776b574d56616d5c5643",78),
                new Class[] { String.class, short.class }));
        ENTRIES.add(new ApiUsageTracker(43, Intent.class.getName(),decrypt("69607355496b71555f6e6471",124),
                new Class[] { String.class, char.class }));
        ENTRIES.add(new ApiUsageTracker(44, Intent.class.getName(),decrypt("69362509132e0509383227",42),
                new Class[] { String.class, int.class }));
        ENTRIES.add(new ApiUsageTracker(45, Intent.class.getName(),decrypt("695f4c657e5c547f60515b4e",67),
                new Class[] { String.class, long.class }));
        ENTRIES.add(new ApiUsageTracker(46, Intent.class.getName(),decrypt("69081b382009041f3b37060c19",20),
                new Class[] { String.class, float.class }));
        ENTRIES.add(new ApiUsageTracker(47, Intent.class.getName(), decrypt("694350716a5b564f48617c4d4752",95),
                new Class[] { String.class, double.class }));
        ENTRIES.add(new ApiUsageTracker(48, Intent.class.getName(), decrypt("6975665050716c707e554a7b7164",105),
                new Class[] { String.class }));
        ENTRIES.add(new ApiUsageTracker(49, Display.class.getName(),decrypt("690a192b36051814",22),
                new Class[] {  }));
        ENTRIES.add(new ApiUsageTracker(50, Display.class.getName(),decrypt("6920331e0f2e2c2d3e",60),
                new Class[] {  }));
        ENTRIES.add(new ApiUsageTracker(51, BluetoothAdapter.class.getName(),decrypt("691d0e2a3a1f0908091f",1),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(52, Settings.Secure.class.getName(),decrypt("696f7c4a4a6b766a64",115),
                new Class[] {ContentResolver.class, String.class}));
        ENTRIES.add(new ApiUsageTracker(53, ActivityManager.class.getName(),decrypt("6931220a1b3b312e3803143b3a",45),
                new Class[] {ActivityManager.MemoryInfo.class}));
        ENTRIES.add(new ApiUsageTracker(54, StatFs.class.getName(),decrypt("691102253d101f1b2b29000c",13),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(55, StatFs.class.getName(),decrypt("691c0f28301d121626240d01373d1f17",0),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(56, StatFs.class.getName(),decrypt("694b587f674a45416165535253",87),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(57, StatFs.class.getName(),decrypt("697d6e49517c73775753656465475c7e76",97),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(58, StatFs.class.getName(),decrypt("69495a7e7c5c434e464845426c6548474353",85),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(59, StatFs.class.getName(),decrypt("6936250103233c3139373a3d131a37383c2c0b17353d",42),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(60, Location.class.getName(),decrypt("6910032a3f070f0f130313",12),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(61, Location.class.getName(),decrypt("695a49607b59515645594959",70),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(62, InetAddress.class.getName(),decrypt("677d584467787564656f4d426771707167",121),
                new Class[] {}));
        ENTRIES.add(new ApiUsageTracker(64, LocationManager.class.getName(),decrypt("6947547d6857427a60445d5c6766494750584344",91),
                new Class[] { String.class }));

        ENTRIES.add(new ApiUsageTracker(65, Camera.class.getName(),decrypt("7d1314212712161a091726341809040212",27),
                new Class[] { SurfaceTexture.class }));
        ENTRIES.add(new ApiUsageTracker(66, Camera.class.getName(),decrypt("7d4344717742464a5947617758555b56575d696b48497f6246555642",75),
                new Class[] { Camera.PreviewCallback.class }));
        ENTRIES.add(new ApiUsageTracker(67, Camera.class.getName(),decrypt("6f252007022d202e232228091733202337",62),
                new Class[] { byte[].class }));
        ENTRIES.add(new ApiUsageTracker(68, Camera.class.getName(),decrypt("7d1611242217131f0c1234220d000e030208",30),
                new Class[] { Camera.PreviewCallback.class }));
        ENTRIES.add(new ApiUsageTracker(69, Camera.class.getName(),decrypt("7d16113b210b363b071b242217131f0c1234220d000e030208",30),
                new Class[] { Camera.PreviewCallback.class }));
        ENTRIES.add(new ApiUsageTracker(70, Camera.class.getName(),decrypt("7a1f00043f33001d0b0d1d",20),
                new Class[] { Camera.ShutterCallback.class }));
        ENTRIES.add(new ApiUsageTracker(71, Camera.class.getName(),decrypt("7d56444257757346424e5d43",79),
                new Class[] { }));
        ENTRIES.add(new ApiUsageTracker(72, Camera.class.getName(),decrypt("7d7374414772767a697756487f6679687d",123),
                new Class[] { SurfaceHolder.class }));
        ENTRIES.add(new ApiUsageTracker(73, CameraManager.class.getName(),decrypt("61777d63454a64607f7b",118),
                new Class[] { String.class , CameraDevice.StateCallback.class , Handler.class }));


        ENTRIES.add(new ApiUsageTracker(74, CameraManager.class.getName(),decrypt("61232937111e30342b2f",34),
                new Class[] { String.class , Executor.class , CameraDevice.StateCallback.class }));

        ENTRIES.add(new ApiUsageTracker(75, CaptureRequest.Builder.class.getName(),decrypt("6f6d68585d7b7d6a79",118),
                new Class[] { Surface.class }));

        ENTRIES.add(new ApiUsageTracker(76, CaptureRequest.Builder.class.getName(),decrypt("6c5a514845",83),
                new Class[] { }));



    }

    /**
     * These fields are public and mutable. findIndex reads them on every call, so changing an
     * entry in ENTRIES changes what it matches.
     */
    public int index;
    public String className;
    public String memberName;
    public Class[] paramTypes;
    /**
     * Maps a caller-chosen key to the indices recorded under it, in recording order. This state
     * belongs to each instance, unlike the static ENTRIES table.
     */
    private Map recordedIndices = new HashMap();

    /**
     * Leaves index, className, memberName and paramTypes unset. An instance built this way is only
     * good for clear, record and toString.
     */
    public ApiUsageTracker() {
    }

    /**
     * Input is hex, two characters per byte. With an odd length, the last character is ignored.
     * Any exception, including the one from an empty input at bytes[0], is printed and turned into
     * an empty result.
     */
    private static String decrypt(String InPut, int num) {
        String chars = "0123456789abcdef";
        try {
            int InputLength = InPut.length() / 2;
            int constant = 30;
            char[] InputArray = InPut.toCharArray();
            byte[] bytes = new byte[InputLength];
            for (int i = 0; i < InputLength; i++) {
                // A character outside 0-9a-f makes indexOf return -1. That yields an arbitrary
                // byte instead of an exception.
                bytes[i] = (byte) ((chars.indexOf(InputArray[2 * i]) << 4) | chars.indexOf(InputArray[2 * i + 1]));
            }

            // Only the low 8 bits of num reach the key. For example, num = 0 gives a key of 30
            // (0x1E).
            byte num2 = (byte) (num ^ constant);
            // The first byte is always XORed with the fixed value 14 and never with the key.
            bytes[0] ^= 14;

            byte Temp = bytes[0];

            // Each output byte depends on the previous output byte, so bytes must be decoded
            // strictly left to right. Temp holds the decoded value, not the input byte.
            for (int i = 1; i < InputLength; i++) {
                bytes[i] = (byte) (bytes[i] ^ Temp ^ num2);
                Temp = bytes[i];
            }
            // Malformed UTF-8 sequences are replaced with substitute characters rather than
            // raising an exception.
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public ApiUsageTracker(int index, String className, String memberName, Class[] paramTypes) {
        this.index = index;
        this.className = className;
        this.memberName = memberName;
        this.paramTypes = paramTypes;
    }

    /**
     * Returns the index of the first entry, in list order, whose class name, member name and
     * joined parameter type names each appear somewhere in text. The three substrings are checked
     * independently of each other and of their positions. Returns -1 if no entry matches. For an
     * entry with no parameters, the signature is empty and always contained, so only the class and
     * member names constrain the match. When several entries match, the earlier one wins.
     */
    public static int findIndex(String text) {
        for (Iterator it = ENTRIES.iterator(); it.hasNext();) {
            ApiUsageTracker entry = (ApiUsageTracker) it.next();
            if (text.contains(entry.className) && text.contains(entry.memberName) &&
                    text.contains(paramSignature(entry.paramTypes))) {
                return entry.index;
            }
        }
        return -1;
    }

    /**
     * Joins Class.getName() for each parameter type. Primitives appear as their keyword (int).
     * Arrays use the JVM form, so byte[] appears as "[B" and the searched text must contain that
     * exact form.
     */
    private static String paramSignature(Class[] paramTypes) {
        StringBuilder builder = new StringBuilder();

        Class[] types = paramTypes;
        int count = types.length;
        for (int i = 0; i < count; ++i) {
            Class paramType = types[i];
            // The separator goes only between names: none before the first name and none after the
            // last.
            if (builder.length() > 0) {
                builder.append(decrypt("22",6));
            }
            builder.append(paramType.getName());
        }
        return builder.toString();
    }

    /**
     * Empties only this instance's recorded indices. ENTRIES is not touched.
     */
    public void clear() {
        recordedIndices.clear();
    }

    /**
     * Appends index to the list for key, creating the list on first use. Duplicate indices are
     * kept, and so is their order.
     */
    public void record(String key, int index) {
        if (recordedIndices.containsKey(key)) {
            ((List<Integer>) recordedIndices.get(key)).add(index);
        } else {
            List<Integer> values = new ArrayList<Integer>();
            values.add(index);
            recordedIndices.put(key, values);
        }
    }

    @Override
    public String toString() {
        // Each key becomes a JSON field whose value is the list of its recorded indices. Key order
        // follows the HashMap and is not specified.
        return new JSONObject(recordedIndices).toString();
    }
}
