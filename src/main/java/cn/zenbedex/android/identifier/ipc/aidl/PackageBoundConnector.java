/*
 * Binds a remote identifier service by action plus target package and reports its support flag,
 * VAID and AAID; getOaid always returns null, whether or not the service is connected.
 * onServiceConnected turns the delivered binder into a RemoteService held in remoteService.
 * isSupported, getVaid and getAaid read that field and turn a null field or any Throwable into
 * false or null. Its decode uses the same chained XOR as the other connectors in this package, but
 * with its own constants.
 */
package cn.zenbedex.android.identifier.ipc.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import cn.zenbedex.android.identifier.ipc.BinderListener;
import cn.zenbedex.android.identifier.ipc.ServiceBinder;
import packagebound.RemoteService;

/**
 * 通过 action 与包名绑定远程服务。
 */
public class PackageBoundConnector extends ServiceBinder {

    /**
     * Set only by onServiceConnected; it is null before that callback and after a null binder.
     */
    private RemoteService remoteService;

    public PackageBoundConnector(Context context, BinderListener listener) {
        super(context, listener);
    }

    /**
     * 解密字符串
     */
    private static String decode(String hexString, int key) {
        // Each lowercase hex pair becomes a byte. The first byte is XORed with 59, and each later
        // byte with the previously restored byte and with key ^ 11; for key 47 the mask is 47 ^ 11
        // = 36. An empty input fails on bytes[0] and returns "" from the catch.
        try {
            int len = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] bytes = new byte[len];
            final String hexDigit = "0123456789abcdef";
            for (int i = 0; i < len; ++i) {
                int pos = i * 2;
                bytes[i] = (byte) (hexDigit.indexOf(hexChars[pos]) << 4 | hexDigit.indexOf(hexChars[pos + 1]));
            }
            byte b = (byte) (key ^ 11);
            bytes[0] = (byte) (bytes[0] ^ 59);
            byte b1 = bytes[0];
            for (int i = 1; i < len; ++i) {
                bytes[i] = (byte) (b1 ^ bytes[i] ^ b);
                // b1 tracks the restored byte rather than the encoded one, so the bytes must be
                // decoded in order.
                b1 = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    @Nullable
    public String getOaid() {
        // This connector never asks the service for an OAID, so callers always get null.
        return null;
    }

    @Override
    public boolean isSupported() {
        try {
            if (remoteService != null) {
                return remoteService.isSupported();
            }
        } catch (Throwable cause) {
            return false;
        }
        return false;
    }

    @Override
    public String getServiceName() {
        return decode("7d1033242c2c", 47);
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent(decode("5a1a1f030813185f480302110a1f135e5a170208131455560b07", 30));
        // Naming the package makes the action intent explicit, which Android requires for binding
        // a service.
        intent.setPackage(decode("58303e7f7333362a213a3176712d2b38292721", 55));
        return intent;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        int flags = RemoteService.Stub.flags;
        RemoteService remote;
        if (service == null) {
            remote = null;
        } else {
            // When the service is in this process the local object is used as is; otherwise a
            // Stub.Proxy wraps the binder.
            IInterface localInterface = service.queryLocalInterface(RemoteService.Stub.decode("7e3937767a3a3f232833387f78242231202e28695218221513303529303922",
                    59));
            remote = localInterface != null && localInterface instanceof RemoteService
                    ? (RemoteService) localInterface : new RemoteService.Stub.Proxy(service);
        }
        // Assigned before ServiceBinding.bind, so the connector is already usable by whatever that
        // call notifies.
        remoteService = remote;
        ServiceBinding.bind(this);
    }

    @Override
    @Nullable
    public String getVaid() {
        try {
            if (remoteService != null) {
                return remoteService.getVaid();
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
            if (remoteService != null) {
                return remoteService.getAaid();
            }
        } catch (Throwable cause) {
            return null;
        }

        return null;
    }

}
