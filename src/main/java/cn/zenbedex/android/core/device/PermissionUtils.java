/*
 * Wraps SDK-level checks, plus runtime permission checks made against the calling process's own
 * pid and uid. The public CONST fields, and the name checked by the one-argument hasPermission,
 * are hex strings decoded by decode, which uses its own first-byte and key constants.
 */
package cn.zenbedex.android.core.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtils {

    /**
     * These are public so other classes can read the decoded strings; if decode fails on any of
     * them, that field holds "".
     */
    public static final String CONST_1 = decode("505a5f434853581f0b40424a514f554f5354153a57555343555949595b4654434f4656595740485354", 110);

    public static final String CONST_2 = decode("5071746863787334206b69617a647e64787f3e117c7e78687e726f756f7d6663676a72796b6b6f", 69);

    public static final String CONST_3 = decode("5010150902191255410a08001b051f05191e5f7818050e0803140e", 36);

    public static final String CONST_4 = decode("526d63222e6e6b777c676c2b3f74767e657b617b6760210863706a77667c66746c6168607a7f706162", 90);

    public static final String CONST_5 = decode("505c59454e555e190d46444c574953495552133a5142585846414b4b", 104);

    public static final String CONST_6 = decode("5030352922393275612a28203b253f25393e7f5331262f2e243f2423", 4);

    public static final String CONST_7 = decode("5013160a011a115642090b0318061c061a1d5c731e1c1a0a1c1005131b17060f1f101e09011a1d", 39);

    public static final String CONST_8 = decode("5072776b607b703723686a6279677d677b7c3d127f7d7b6b7d71756372726b717a68686c", 70);

    /**
     * SDK版本大于等于指定版本号
     * @param minVersionCode 最小版本号
     */
    public static boolean isSdkAtLeast(int minVersionCode) {
        // isSdkBelow is the exact complement for the same argument: with SDK_INT 28, an argument
        // of 28 gives true here and false there.
        return Build.VERSION.SDK_INT >= minVersionCode;
    }

    /**
     * Parses lowercase hex pairs and reverses a chained XOR: the first byte is XORed with 0x31,
     * each later byte with the previous result and m ^ 0x3b.
     */
    private static String decode(String str ,int m){
        try {
            String decodeStr = str;
            int i, j;
            byte pre = 0;
            int size = decodeStr.length() / 2;//得到待解密字符串的字节长度
            char[] c = decodeStr.toCharArray();
            byte[] b = new byte[size];
            String keyS = "0123456789abcdef";
            for (i = 0; i < size; i++) {
                j = i * 2;
                b[i] = (byte) (keyS.indexOf(c[j]) << 4 | keyS.indexOf(c[j + 1]));
            }
            b[0] ^= 0x31;
            byte key = (byte) (m ^0x3b);//设置密钥
            pre = b[0];
            for(i = 1; i < size; i++){
                b[i] = (byte) (pre ^b[i] ^key);
                pre = b[i];
            }

            return new String(b, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * SDK版本小于指定版本号
     * @param minVersionCode 最小版本号
     */
    public static boolean isSdkBelow(int minVersionCode) {
        return Build.VERSION.SDK_INT < minVersionCode;
    }

    /**
     * 检测单个权限是否已经获取
     * @param permissionName 权限名
     * @return true:已经获取到权限
     */
    public static boolean hasPermission(Context context, String permissionName) {
        // Uses this process's pid and uid, so the answer is about the app itself, not about
        // another caller.
        return context.checkPermission(permissionName, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context){
        // Checks one fixed permission, whose name is decoded again on each call.
        return hasPermission(context, decode("5074716d667d7631256e6c647f617b617d7a3b076c7f7e6074637c7a7061777c6e6e6a", 64));
    }

    /**
     * 检测多个权限是否已经全部获取
     * @param permissionNames 权限名列表
     * @return true:已经获取到全部权限
     */
    public static boolean hasAllPermissions(Context context, String... permissionNames) {
        int num = 0;
        // An empty list reports false rather than vacuously true.
        if (permissionNames.length == 0) {
            return false;
        }
        for (String per : permissionNames) {
            // Returns at the first permission not granted, so later names are never checked.
            if (context.checkPermission(per, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                num++;
            } else {
                return false;
            }
        }
        // This line is reached only when every check passed, so num always equals the length here.
        return num == permissionNames.length;
    }

}
