/*
 * Fetches identifiers from a bound remote service, sending this app's package name, a hex digest
 * of its first signing certificate and a per-identifier version string with each request. The base
 * class binds with the intent from getServiceIntent. onBinderConnected stores the binder's
 * interface in a static field and then reports readiness through callback. After that, getAppId,
 * getDeviceId and getVendorId each pass a different decoded string through querySignature, which
 * returns null while no interface is stored. The package name, digest and interface are static, so
 * all instances share them.
 */
package cn.zenbedex.android.identifier.ipc.aidl;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.zenbedex.android.core.device.PackageUtil;
import cn.zenbedex.android.identifier.ipc.aidl.IdInterface;
import cn.zenbedex.android.identifier.ipc.ServiceBinder;

import java.security.MessageDigest;

public class AppSignatureProvider extends ServiceBinder {

    /**
     * packageName starts empty and signatureHash starts null; signatureFor fills both on first use
     * and reuses them afterwards.
     */
    private static String packageName = "";
    private static String signatureHash;
    private static SignatureIdService idInterface;

    @SuppressLint("PackageManagerGetSignatures")
    public static String signatureFor(Context c, String version) {
        try {
            if (TextUtils.isEmpty(packageName)) packageName = c.getPackageName();
            // If the package reports no signatures, signatureHash stays empty, the remote call
            // gets a null hash, and the digest is tried again on the next call.
            if (TextUtils.isEmpty(signatureHash)) {
                //1.通过包获取签名
                PackageInfo packageInfo = c.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                Signature[] signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0) {
                    //2.hash计算
                    String algorithm = decode("080a1861", 2);
                    // Only the first signature is hashed; an algorithm name that MessageDigest
                    // does not know throws, and the catch below turns that into null.
                    byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());

                    //3.求16进制表示
                    StringBuilder sig = new StringBuilder();
                    for (byte it : digest) {
                        // OR-ing 0x100 forces three hex digits so substring(1, 3) keeps a
                        // zero-padded pair: byte 0x0a becomes 0x10a, "10a", then "0a"; byte -1
                        // masks to 0xff, giving "1ff", then "ff".
                        final String hex = Integer.toHexString(0xFF & it | 0x100).substring(1, 3);
                        sig.append(hex);
                    }
                    signatureHash = sig.toString();
                }
            }
            // The cast works only when asInterface returned a proxy; a ClassCastException, a null
            // interface or a remote failure all land in the catch and yield null.
            String ret = ((SignatureIdService.Stub.Proxy) idInterface).getId(packageName, signatureHash, version);
            // An empty reply is turned into null, so callers need to test for null only.
            if (TextUtils.isEmpty(ret)) return null;
            else return ret;
        } catch (Throwable t) {
            return null;
        }
    }

    public AppSignatureProvider(Context context, IdInterface idInterface) {
        super(context, idInterface);
    }

    /**
     * The extra identifier comes from PackageUtil.query with a decoded key, not from the bound
     * service, so it does not wait for a connection.
     */
    private String utilSignature() {
        String key = decode("297f232e757e676a283a71756378646322237d627d7f7f60", 113);
        return PackageUtil.query(key);
    }

    /**
     * The timestamp argument is forwarded as the version string; the null check returns early
     * before onBinderConnected has stored an interface.
     */
    public String querySignature(Context context, String timestamp) {
        if (idInterface == null)
            return null;
        return signatureFor(context, timestamp);
    }

    @Override
    public String getAppId() {
        String ver = decode("1f484554", 74);
        return querySignature(context, ver);
    }

    @Override
    public String getDeviceId() {
        String ver = decode("14616776", 104);
        return querySignature(context, ver);
    }

    @Override
    public String getVendorId() {
        String ver = decode("1a505849", 87);
        return querySignature(context, ver);
    }

    @Nullable
    @Override
    public String getExtraId() {
        return utilSignature();
    }

    @Override
    public Intent getServiceIntent() {
        // The intent names both an explicit component and an action for the base class to bind
        // with.
        Intent intent = new Intent();

        String pkg = decode("38515f1e1b504150484c031c4248565a50", 78);
        String cls = decode("383638797c3726372f2b647b252f313d37705d173b3120273525100c2d3e25303c", 41);
        ComponentName comp = new ComponentName(pkg, cls);
        intent.setComponent(comp);

        String action = decode("3a6a7f756e692825646a2b2e6574657d793629777d636f652209777d63797e6573647e7f6c77626e", 123);
        intent.setAction(action);
        return intent;
    }

    @Override
    public String getName() {
        return decode("14071807", 11);
    }

    @Override
    public void onBinderConnected(ComponentName name, IBinder service) {
        //服务建立成功
        idInterface = SignatureIdService.Stub.asInterface(service);
        // The interface is stored before the callback fires, so a callback that queries at once
        // already sees it.
        callback.onConnected(this);
    }

    @Override
    public boolean isSupported() {
        // Supported only when the service package is installed with a version code of at least 1;
        // API 28 and later read the long version code, earlier levels the int field.
        try {
            String servicePackage = decode("386d6322276c7d6c74703f207e746a666c", 114);
            PackageInfo info = context.getPackageManager().getPackageInfo(servicePackage, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                return info != null && info.getLongVersionCode() >= 1;
            else
                return info != null && info.versionCode >= 1;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Decodes an obfuscated hex string.
    private static String decode(String hex, int key) {
        // Parses hex pairs into bytes and then undoes a chained XOR; for example, with key 0x13
        // the mask is 0, and "1a20" decodes to 0x1a^0x5b = 0x41 'A', then 0x41^0x20 = 0x61 'a',
        // giving "Aa".
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // indexOf uses a lowercase table, so an uppercase or non-hex character gives -1
                // and corrupts the byte instead of throwing; an odd trailing character is ignored.
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x13);
            // Empty input makes bytes zero-length, so this index throws; the catch logs the error
            // and returns "".
            bytes[0] ^= 0x5b;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                // Each byte depends on the previously decoded byte, so decoding must run left to
                // right.
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
