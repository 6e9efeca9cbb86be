/*
 * Reaches a remote identifier service by explicit component and asks it for OAID, VAID and AAID,
 * passing this app's own package name with each query. Unlike the other connectors in this
 * package, isSupported does not use the connection at all: it only checks through PackageManager
 * whether a particular package is installed. onServiceConnected stores the binder proxy in
 * remoteService. The getters need both that field and the saved context, and they turn a missing
 * piece or any Throwable into null.
 */
package cn.zenbedex.android.identifier.ipc.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import cn.zenbedex.android.identifier.ipc.BinderListener;
import cn.zenbedex.android.identifier.ipc.ServiceBinder;
import remote.RemoteService2;

/**
 * <p>
 * 通过指定组件名连接服务，查询时传入本应用包名。
 */
public class PackageInfoConnector extends ServiceBinder {

    private RemoteService2 remoteService;
    /**
     * Kept from the constructor because every remote query and the installed-package check need
     * it; if it is null, all of them return null or false.
     */
    private Context context;

    public PackageInfoConnector(Context context, BinderListener listener) {
        super(context, listener);
        this.context = context;
    }

    @Override
    @Nullable
    public String getOaid() {
        try {
            if (remoteService != null && context != null) {
                // The service's query takes a package name, and the app's own name is read fresh
                // from the context on each call.
                return remoteService.getOaid(context.getPackageName());
            }
        } catch (Throwable cause) {
            return null;
        }
        return null;
    }

    @Override
    public boolean isSupported() {
        if (context == null) {
            return false;
        }

        try {
            // With flags 0, getPackageInfo throws NameNotFoundException when the package is
            // absent, and the catch turns that into false; a non-null result means the package is
            // installed.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    decode("0f76783937767a79666b7f30307b6965707c76776d7c7f7a65677c", 42), 0);
            return packageInfo != null;
        } catch (Throwable cause) {
            return false;
        }
    }

    @Override
    public String getServiceName() {
        return decode("2f103c3f202d39", 108);
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent();
        // Only a component is set, with no action, so the intent resolves to exactly that service
        // class.
        intent.setComponent(new ComponentName(decode("0f020c4d43020e0d121f0b44440f1d110408020319080b0e111308", 94),
                decode("0f2d23626c2d21223d30246b6b20323e2b272d2c362724213e3c277b4b00323e2b270d0c161736253e2b27",
                        113)));
        return intent;
    }

    /**
     * 以加/解密模拟，这里实际就是还原字符串
     *
     * @param str ciphertext字符串
     * @param key 算法密钥
     */
    private static String decode(String str, int key) {
        // Each lowercase hex pair becomes a byte. The first byte is XORed with 108, and each later
        // byte with the previously restored byte and with key ^ 80; for key 94 the mask is 94 ^ 80
        // = 14. An empty input throws on cipherKey[0] and returns "".
        try {
            // Convert hexadecimal digits into bytes
            int length = str.length() / 2;
            char[] hexChars = str.toCharArray();
            byte[] cipherKey = new byte[length];
            final String hexDigit = "0123456789abcdef";
            for (int i = 0; i < length; ++i) {
                int pos = i * 2;
                cipherKey[i] = (byte) (hexDigit.indexOf(hexChars[pos]) << 4 | hexDigit.indexOf(hexChars[pos + 1]));
            }
            // Chained XOR decipher
            byte tmp = (byte) (key ^ 80);
            cipherKey[0] = (byte) (cipherKey[0] ^ 108);
            byte prev = cipherKey[0];
            for (int i = 1; i < length; ++i) {
                cipherKey[i] = (byte) (prev ^ cipherKey[i] ^ tmp);
                // The restored byte feeds the next step, so decoding must proceed left to right.
                prev = cipherKey[i];
            }
            byte[] bytes = cipherKey;
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        int flags = RemoteService2.Stub.flags;
        RemoteService2 remote;
        if (service == null) {
            remote = null;
        } else {
            // A local implementation is used directly when the service is in this process;
            // otherwise calls go through a Stub.Proxy.
            IInterface localInterface = service.queryLocalInterface(RemoteService2.Stub.decode("7116185957161a19060b1f50501b0905101c16170d1c1f1a05071c407d173b0905101c3637333615151c180d",
                    90));
            remote = localInterface != null && localInterface instanceof RemoteService2
                    ? (RemoteService2) localInterface : new RemoteService2.Stub.Proxy(service);
        }
        // Stored before ServiceBinding.bind, so the getters work as soon as that call runs.
        remoteService = remote;
        ServiceBinding.bind(this);
    }

    @Override
    @Nullable
    public String getVaid() {
        try {
            if (remoteService != null && context != null) {
                return remoteService.getVaid(context.getPackageName());
            }
        } catch (Throwable cause) {
            return null;
        }
        return null;
    }

    @Override
    @Nullable
    public String getAaid() {
        try {
            // Like getOaid and getVaid, this needs both the proxy and the context, and any failure
            // of the remote call becomes null.
            if (remoteService != null && context != null) {
                return remoteService.getAaid(context.getPackageName());
            }
        } catch (Throwable cause) {
            return null;
        }
        return null;
    }
}
