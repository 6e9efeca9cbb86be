/*
 * Gathers device, package and runtime signals as static helpers, returning integer risk flags
 * built by OR-ing distinct bits and strings such as the signing certificate, APK header, DNS
 * servers and interface addresses. The stack, installed-package and file checks each set their own
 * bits (0x2, 0x4, 0x200, 0x400; 0x1, 0x100; 0x8, 0x800), so a caller can OR their results
 * together. Nearly every string constant passes through decode before use, and several results go
 * through HelperJNI.E₤£₤£₤E££E or NativeBridge with a numeric selector or key. getNetworkMap fills
 * a shared static cache that persists across calls until clearCache empties it. Failures are
 * mostly swallowed and reported as 0, an empty string or null.
 */
package cn.zenbedex.android.deviceinfo;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.core.device.FileUtils;
import cn.zenbedex.android.core.device.NativeBridge;
import cn.zenbedex.android.core.device.PackageUtil;
import cn.zenbedex.android.core.device.PermissionUtils;
import cn.zenbedex.android.core.device.StringUtils;

import cn.zenbedex.android.shell.common.HelperJNI;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceInfo {
    /**
     * Shared by every getNetworkMap call and handed back to callers directly, so entries written
     * once stay visible until clearCache runs.
     */
    private static final Map<String, Object> cache = new HashMap<String, Object>();

    public static int getNativeFlag() {
        // Selector 31 with argument 2333 asks the native helper for an Integer; a null answer is
        // reported as 0.
        Integer flag = (Integer) HelperJNI.E₤£₤£₤E££E(31, new Object[]{2333});
        return flag != null ? flag : 0;
    }

    public static String readApkPrefix(Context context) {
        System.currentTimeMillis();
        String apkPath = context.getPackageResourcePath();
        FileInputStream fis = null;
        try {
            byte[] data = new byte[256];
            fis = new FileInputStream(apkPath);
            // Reads at most 256 bytes, or fewer when available() reports less; for a 100-byte APK
            // len is 100.
            int len = data.length > fis.available() ? fis.available() : data.length;
            int readSize = fis.read(data, 0, len);
            // Only a full read of len bytes goes to native selector 20 with flag true; a short
            // read yields an empty string. A zero-length file gives len 0 and read returns 0, so
            // the empty array still reaches the native call.
            return len == readSize ? (String)HelperJNI.E₤£₤£₤E££E(20, new Object[]{data, true}) : "";
        }
        catch (Throwable localThrowable) {

        }
        finally {
            // Closing is attempted whether the read succeeded or threw, and a failing close is
            // ignored.
            try {
                if (fis != null) {
                    fis.close();
                }
            }
            catch (Throwable th) {
            }
        }
        // Reached only after opening or reading threw, since the try block returns on both of its
        // paths.
        return "";
    }
    public static String getNativeValue() {
        try {
            // A null result from selector 22 throws at split, inside the try, and ends as an empty
            // string.
            String r = (String) HelperJNI.E₤£₤£₤E££E(22, null);
            String[] arr = r.split(decode("39", 39));
            if (arr.length == 1) {
                return arr[0];
            }

            // Only the first two parts are used: equal parts collapse to one, otherwise they are
            // rejoined with a second decoded separator, and any further parts are dropped.
            if (arr.length >= 2) {
                if (arr[0].equals(arr[1])){
                    return arr[0];
                }else{
                    return arr[0] + decode("39", 2) + arr[1];
                }
            }
        }catch (Exception e) {

        }

        // Also reached when the native string holds only separators, because split then returns an
        // empty array.
        return "";
    }

    public static int getClassLoaderFlag() {
        // The system class loader is checked first and then its parent; a match in either gives 1.
        String target = decode("4d2e191a100720361d0b05044d420d15", 1);
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        if (checkLoader(loader, target)) {
            return 1;
        }
        // The parent may be null, which checkLoader treats as no match.
        loader = loader.getParent();
        if (checkLoader(loader, target)) {
            return 1;
        }
        return 0;
    }

    // Looks at the first dex element of the loader's path list and checks its path for the target
    private static boolean checkLoader(ClassLoader loader, String target) {
        if (loader == null)
            return false;
        boolean result = false;
        // Only BaseDexClassLoader instances have the private field read below; any other loader
        // type reports false.
        if ((loader instanceof BaseDexClassLoader)) {
            try {
                // Classes, method and fields are looked up by decoded names through reflection, so
                // a name missing on the running platform throws and is caught as false.
                Class<?> pathList_ClaZ = Class.forName(decode("71292136332e697126262b3d246f460d31041d39300809362b", 43));
                Method dexElementDex_method = Class.forName(decode("715e564144591e0651515c4a5318317a46736a4e477f7e415c0b3a725253535041", 92)).getMethod(decode("6145627958455957", 89), null);

                Field dexElements_field = pathList_ClaZ.getDeclaredField(decode("71405c7c684849494a5b46", 70));
                // setAccessible lets the reflective reads below reach non-public fields.
                dexElements_field.setAccessible(true);
                Field pathList_filld = BaseDexClassLoader.class.getDeclaredField(decode("650c08013938071a", 26));
                pathList_filld.setAccessible(true);
                Object filed_List = pathList_filld.get(loader);
                Object dexElements_array = dexElements_field.get(filed_List);
                int len = Array.getLength(dexElements_array);

                // Only element 0 is inspected; an empty array leaves the result false.
                if (len > 0)
                {
                    Object filedNum_object0 = Array.get(dexElements_array, 0);
                    Object dex_this_dex = dexElementDex_method.invoke(filedNum_object0, null);
                    String dex_path_result = (String)dex_this_dex;
                    // A null path counts as no match, and a non-String return throws
                    // ClassCastException into the catch.
                    if ((dex_path_result != null) && (dex_path_result.contains(target)))
                        result = true;
                }
            } catch (Throwable e) {
                result = false;
            }
        }

        return result;
    }

    // Inspects the current call stack for known hooking frames
    public static int getStackFlags() {
        // Each matching frame ORs in its own bit, so one pass can report several conditions, e.g.
        // frames matching the first and last checks give 0x2 | 0x400 = 0x402.
        int risk = 0;
        int countOfBaseDexClassLoader = 0;
        try {
          // Throwing and catching locally is how the current stack trace is captured; the message
          // takes no part in the checks.
          throw new Exception(decode("712e3e3e29387b67282f2b", 40));
        } catch (Exception e) {
            StackTraceElement[] array = e.getStackTrace();
            for (StackTraceElement stackTraceElement : array) {
                // Class and method names are compared by exact string equality against decoded
                // values.
                if (decode("7142081f5e4e571b0c4c49555e454e09154b5c5f554209356b5c5f55426573584e4041", 68).equals(stackTraceElement.getClassName()) && decode("7845414e", 78).equals(stackTraceElement.getMethodName())) {
                    risk |= 0x2;
                }
                if (decode("71105a4d0c1c05495e1e1b070c171c5b47190e0d07105b67390e0d071037210a1c1213", 22).equals(stackTraceElement.getClassName()) && decode("7d2523262425010b2c28222d05043d302b27", 43).equals(stackTraceElement.getMethodName())) {
                    risk |= 0x4;
                }

                // Bit 0x200 is set only when this class name appears at least twice in the stack;
                // later matches keep counting but change nothing.
                if (decode("763d33727e3e3b272c373c7b76362b20262d3e3c73702d6c45122f392a201d16362c", 54).equals(stackTraceElement.getClassName())) {
                    countOfBaseDexClassLoader++;
                    if (countOfBaseDexClassLoader == 2) {
                        risk |= 0x200;
                    }
                }

                if (decode("761a14554b0402110d14534b10010711100503075d75086100", 17).equals(stackTraceElement.getClassName()) && decode("7c445b5a474d42", 68).equals(stackTraceElement.getMethodName())) {
                  risk |= 0x400;
                }
            }
        }
        return risk;
    }

    public static String getSignature(Context context)  {
        String signString = "";
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();

        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
          packageInfo = packageManager.getPackageInfo(packageName, flags);
        } catch (Throwable e) {
            signString = "";
        }

        // If getPackageInfo failed, packageInfo is null and the next line throws into this block's
        // catch, so both failure paths return an empty string.
        try{
            Signature[] signatures = packageInfo.signatures;
            // Only the first signature is used; its bytes go to native selector 20 with flag
            // false, and an empty signatures array lands in the catch.
            byte[] cert = signatures[0].toByteArray();

            signString = (String) HelperJNI.E₤£₤£₤E££E(20, new Object[]{cert, false});
        }catch (Throwable e) {
            signString = "";
        }
        return signString;
    }

    public static int getInstalledFlags(Context context) {
        int risk = 0;
        decode("710d4750110118544303061a110a01465a0413101a0d464b0b110b19010c051b", 11);
        decode("761b15544a0503100c15524a1100061011040206", 16);
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // The lookup returns only when the decoded package is installed; its packageName must
            // also equal a second decoded string before 0x1 is set, and NameNotFoundException
            // simply skips the bit.
            packageInfo = packageManager.getPackageInfo(decode("71064c5b1a0a135f48080d111a010a4d510f181b11064d40001a00120a070e10", 0), 0);
            if (decode("715e140342524b07105055494259521509574043495e15185842584a525f5648", 88).equals(packageInfo.packageName)) {
                risk |= 0x1;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            // Checked independently of the first lookup, so both bits can be set, giving 0x101.
            packageInfo = packageManager.getPackageInfo(decode("7636387967282e3d21387f673c2d2b3d3c292f2b", 61), 0);
            if (decode("76242a6b753a3c2f332a6d752e3f392f2e3b3d39", 47).equals(packageInfo.packageName)) {
                risk |= 0x100;
            }

        } catch (PackageManager.NameNotFoundException e) {
        }
        return risk;
    }

    public static int getFileFlags() {
        int risk = 0;
        try {
            Set<String> filedNameSet = new HashSet<String>();
            // Any exception during the scan, including a null collection, is caught and the bits
            // set so far are returned.
            Collection<String> fileCollection = FileUtils.readProcessLines();
            Iterator<String> it = fileCollection.iterator();
            if (it == null) {
                return risk;
            }
            decode("3b2c6d", 118);
            decode("3b19564e", 90);
            decode("6d1c0b08021512040f191716", 19);
            decode("797977667463606a7d47426f7a262160", 123);
            decode("76181657490600130f1651491203051312070105", 19);
            decode("35", 29);

            while (it.hasNext()) {
                String filePath = it.next();
                // Keeps non-empty paths ending in either decoded suffix, reduced to the text after
                // the last decoded separator; the set removes duplicates so each base name is
                // tested once.
                if (!TextUtils.isEmpty(filePath) && (filePath.endsWith(decode("3b2c6d", 118)) || filePath.endsWith(decode("3b4f0018", 12)))) {
                    filedNameSet.add(filePath.substring(filePath.lastIndexOf(decode("35", 25)) + 1));
                }
            }
            Iterator<String> fileName = filedNameSet.iterator();
            while (fileName.hasNext()) {
                String name = fileName.next();
                String fileNamePath = name.toLowerCase();
                // The 0x8 test matches case-insensitively on the lowered name, while the 0x800
                // test below uses the name as found.
                if (fileNamePath.contains(decode("6d0215161c0b0c1a11070908", 13)) || fileNamePath.contains(decode("79353b2a382f2c26310b0e23366a6d2c", 55))) {
                    risk |= 0x8;
                }
                if (name.contains(decode("765d53120c4345564a53140c5746405657424440", 86))) {
                    risk |= 0x800;
                }
            }

        } catch (Exception e) {

        }
        return risk;
    }

    public static String getFileNames() {
        StringBuilder fileName = new StringBuilder();
        // A missing or unreadable directory makes list() return null, giving an empty string
        // without the native call.
        File file = new File(decode("3a5006060b1d044e45050d160b50", 11));
        String filter = decode("3b1f4557", 66);
        String files[] = file.list();
        if (files == null) {
            return fileName.toString();
        } else {
            for (String name : files) {
                if (name != null && name.endsWith(filter)) {
                    if (fileName.length() > 0) {
                        fileName.append(decode("39", 53));
                    }
                    // Matching names are joined by a decoded separator after dropping their last
                    // four characters, so a 10-character name keeps its first 6.
                    fileName.append(name.substring(0, name.length() - 4));
                }
            }
            // The joined text, encoded with the platform default charset, goes to native selector
            // 20 with flag true; with no matches that is an empty byte array.
            return (String) HelperJNI.E₤£₤£₤E££E(20, new Object[]{fileName.toString().getBytes(), true});
        }

    }

    public static String getPackageVersion(Context context) {
        try {
            String packageName = context.getPackageName();
            String version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            // Package name and versionName are joined by a decoded separator; any failure returns
            // null rather than an empty string.
            return packageName + decode("3f06", 13) + version;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDnsInfo(Context context, ConnectivityManager connManager, WifiManager wifiManager) {

        StringBuilder resultBuilder = new StringBuilder();

        // Needs API 21 or later plus a decoded permission; DNS servers are then gathered from
        // every network whose type equals the active network's type.
        if (PermissionUtils.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP) &&
                PermissionUtils.hasPermission(context, decode("740a0f131803084f5b10121a011f051f0304456a070503130509140e14061d181c110902101014", 2))) {
            String[] keys = NativeBridge.GROUP_4;
            // The active NetworkInfo comes through NativeBridge.invokeGroup4 with the first
            // GROUP_4 key and a reader wrapping connManager; null leaves the result empty.
            NetworkInfo info = (NetworkInfo) NativeBridge.invokeGroup4(keys[0], new ActiveNetworkInfoReader(connManager));
            if (info != null) {
                Network netwrorks[] = connManager.getAllNetworks();
                for (Network network : netwrorks) {
                    NetworkInfo netInfo = connManager.getNetworkInfo(network);
                    if (netInfo != null && netInfo.getType() == info.getType()) {
                        LinkProperties prop = connManager.getLinkProperties(network);
                        // Networks without link properties are skipped and the loop goes on to the
                        // next one.
                        if (prop == null) {
                            continue;
                        }
                        List<InetAddress> dnsServers = prop.getDnsServers();
                        for (InetAddress address : dnsServers) {
                            if (resultBuilder.length() > 0) {
                                resultBuilder.append(decode("39", 22));
                            }
                            resultBuilder.append(address.getHostAddress());
                        }
                    }
                }
            }
        }
        else if(PermissionUtils.hasPermission(context, decode("7430352922393275612a28203b253f25393e7f503d3f39293f33372130302933382a2a2e", 56))){

            // With Wi-Fi enabled, dns1 and dns2 from the DHCP info are converted by
            // intToLittleEndianIp; otherwise two decoded system properties are read.
            Boolean isWifiEnabled =  (Boolean) NativeBridge.invokeGroup1(NativeBridge.GROUP_1[2], new WifiEnabledProvider(wifiManager));
           if(isWifiEnabled) {
               DhcpInfo dhcpInfo = (DhcpInfo)NativeBridge.invokeGroup1(NativeBridge.GROUP_1[1], new DhcpInfoSource(wifiManager));
               resultBuilder.append(StringUtils.intToLittleEndianIp(dhcpInfo.dns1)).append(decode("39", 71));
               resultBuilder.append(StringUtils.intToLittleEndianIp(dhcpInfo.dns2));

           } else {
               resultBuilder.append(PackageUtil.getProperty(decode("7b3d276c7c3c2b74", 49))).append(decode("39", 5));
               resultBuilder.append(PackageUtil.getProperty(decode("7b7e642f3f7f6834", 114)));
           }
        }else{
            // Without either permission the same two properties are used, and the separator is
            // appended even when a property is empty.
            resultBuilder.append(PackageUtil.getProperty(decode("7b3d276c7c3c2b74", 49))).append(decode("39", 5));
            resultBuilder.append(PackageUtil.getProperty(decode("7b7e642f3f7f6834", 114)));
        }
        return resultBuilder.toString();
    }

    // Decodes a hex string whose bytes are chained with xor against the given key
    private static String decode(String data, int xor){
        // Each pair of hex digits becomes one byte and an odd trailing digit is ignored; an empty
        // input throws at b[0], prints the trace and returns an empty string.
        String result = "";
        try {
            String hex = "0123456789abcdef";
            int l_time = data.length() / 2;
            char c_time[] = data.toCharArray();
            byte b[] = new byte[l_time];
            //hex -> 字符串 -> byte
            for (int i = 0; i < l_time; i++) {
                // Only lowercase hex digits map correctly, since indexOf returns -1 for any other
                // character.
                b[i] = (byte) (hex.indexOf(c_time[i * 2]) << 4 | hex.indexOf(c_time[i * 2 + 1]));
            }
            // For key 39 this gives 39 ^ 7 = 32 as the XOR term shared by every byte after the
            // first.
            byte i_key_shard  = (byte) (xor^7);

            //异或
            b[0]^=0x15;
            byte last_shard = b[0];

            for(int i=1;i<b.length;i++){
                b[i] = (byte) (b[i]^i_key_shard^last_shard);
                // The chain uses the previous byte after it has been decoded, so each byte depends
                // on all earlier ones and must be processed in order.
                last_shard = b[i];
            }
            result = new String(b, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static String getAddressInfo(NetworkInterface networkInterface) {
        StringBuilder addressInfo = new StringBuilder();

        // Only addresses accepted by matchesPattern contribute, each as a mask from prefixToMask
        // followed by a decoded separator.
        for (InterfaceAddress address : networkInterface.getInterfaceAddresses()) {
            if (!StringUtils.matchesPattern(address.getAddress().getHostAddress())) {
                continue;
            }
            short prefixLength = address.getNetworkPrefixLength();
            addressInfo.append(StringUtils.prefixToMask(prefixLength)).append(decode("39", 103));
        }

        // Drops the trailing separator; with no matching address an empty string is returned.
        if (addressInfo.length() > 1) {
            return addressInfo.substring(0, addressInfo.length() - 1);
        }

        return addressInfo.toString();
    }

    public static Map<String, Object> getNetworkMap(Context context, String checkName)
    {
        // Returns the cache untouched when checkName is already a key, and also when the decoded
        // permission is missing, so no interface is scanned in either case.
        if(cache.containsKey(checkName)) {
            return cache;
        }

        boolean permission = PermissionUtils.hasPermission(context, decode("746d68747f646f283c77757d6678627864632205657873757e6973", 101));
        if(!permission) {
            return cache;
        }

        List<String> networkNames = new ArrayList<String>();
        try {
            StringBuilder ipv4Builder = new StringBuilder();
            String lastAddress = "";

            // A SocketException ends the scan but keeps any cache entries already put.
            List<NetworkInterface> ifaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface iface : ifaces) {
                String name = iface.getName();
                // Reset per interface; it ends as that interface's last non-loopback address,
                // whether or not that address matched the pattern.
                lastAddress = "";
                networkNames.add(name);
                for (InterfaceAddress i : iface.getInterfaceAddresses()) {
                    InetAddress inetAddress = i.getAddress();
                    String tmpIPAddress = i.getAddress().getHostAddress();
                    if (!inetAddress.isLoopbackAddress()) {
                        if (StringUtils.matchesPattern(tmpIPAddress)) {
                            // Pattern-matching addresses from all interfaces are gathered here,
                            // each followed by a separator that is trimmed at the end.
                            ipv4Builder.append(tmpIPAddress).append(decode("39", 30));
                        }
                        lastAddress = tmpIPAddress;
                    }
                }

                // Two specific interface names, compared exactly, store their masks and last
                // address under their own decoded keys; other interfaces add only to the joined
                // lists.
                if (decode("657a7a3a", 125).equals(name)) {
                    cache.put(decode("657373331c417f616b", 116), getAddressInfo(iface));
                    cache.put(decode("65515111", 86), lastAddress);
                } else if (decode("6142581d", 68).equals(name)) {
                    cache.put(decode("61495316277a445a50", 79), getAddressInfo(iface));
                    cache.put(decode("61342e6b", 50), lastAddress);
                }
            }

            String ipv4s = ipv4Builder.toString();
            if (!StringUtils.isBlank(ipv4s)) {
                // Removes the trailing separator character; a blank result is stored as an empty
                // string.
                ipv4s = ipv4s.substring(0, ipv4s.length() - 1);
            } else {
                ipv4s = "";
            }
            cache.put(decode("7203161538220d", 19), ipv4s);

            String realName = networkNames.toString();
            // List.toString gives "[a, b]", and dropping the first and last characters stores "a,
            // b".
            cache.put(decode("741c11", 22), realName.substring(1, realName.length() - 1));
        } catch (SocketException e) {
        }
        return cache;
    }

    public static void clearCache() {
        // After clearing, the next getNetworkMap call scans the interfaces again.
        cache.clear();
    }

}
