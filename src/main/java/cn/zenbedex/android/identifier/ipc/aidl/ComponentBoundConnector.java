/*
 * Connects to a remote identifier service through an intent that names both an action and an
 * explicit component, and exposes its OAID, VAID, AAID and support flag through the ServiceBinder
 * contract. When the system delivers a binder, onServiceConnected wraps it in a RemoteService1 and
 * stores it in remoteService, the one piece of state that every getter reads. Before that callback
 * runs, and whenever a remote call throws, the getters answer null or false instead of passing the
 * error on. Text constants are kept as hex strings and restored by decode.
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
import componentbound.RemoteService1;

public class ComponentBoundConnector extends ServiceBinder {

    /**
     * Null until onServiceConnected assigns it, and null again if that callback receives a null
     * binder.
     */
    private RemoteService1 remoteService;

    public ComponentBoundConnector(Context context, BinderListener listener) {
        super(context, listener);
    }

    @Override
    @Nullable
    public String getOaid() {

        // Catching Throwable turns a dead binder or a remote exception into null instead of
        // letting it reach the caller.
        try {
            if (remoteService != null) {
                return remoteService.getOaid();
            }
        } catch (Throwable cause) {
            return null;
        }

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
        return decode("73100404", 59);

    }

    @Override
    public Intent createIntent() {
        // Setting the component as well as the action makes the intent target one specific service
        // class.
        Intent intent = new Intent(decode("51505e1f134e5a5a011f424e13135e4b415a5d1c335e5c5a4a5c50475151", 101));
        intent.setComponent(new ComponentName(decode("51545a1b174a5e5e051b464a17257e5d584451505053424d4b53655555", 97), decode("51232d6c603d2929726c313d6052092a2f3326272724353a3c241222224552092a2f3326272724353a3c241222223819382b302529", 22)));

        return intent;
    }

    /**
     * 以加/解密模拟，这里实际就是还原字符串
     *
     * @param str ciphertext字符串
     * @param key 算法密钥
     */
    private static String decode(String str, int key) {
        // Reverses a chained XOR over hex text. Each pair of lowercase hex digits becomes one
        // byte. The first byte is XORed with 50, and each later byte is XORed with the previously
        // restored byte and with key ^ 57; for key 59 that mask is 59 ^ 57 = 2. An empty input
        // throws on cipherKey[0], and the catch then returns "".
        try {
            // Convert hexadecimal digits into bytes
            int length = str.length() / 2;
            char[] hexChars = str.toCharArray();
            byte[] cipherKey = new byte[length];
            final String hexDigit = "0123456789abcdef";
            for (int i = 0; i < length; ++i) {
                int pos = i * 2;
                // The first digit gives the high nibble and the second the low nibble, so "7a"
                // gives 7 << 4 | 10 = 122.
                cipherKey[i] = (byte) (hexDigit.indexOf(hexChars[pos]) << 4 | hexDigit.indexOf(hexChars[pos + 1]));
            }
            // Chained XOR decipher
            byte tmp = (byte) (key ^ 57);
            cipherKey[0] = (byte) (cipherKey[0] ^ 50);
            byte prev = cipherKey[0];
            for (int i = 1; i < length; ++i) {
                cipherKey[i] = (byte) (prev ^ cipherKey[i] ^ tmp);
                // prev holds the restored value, not the encoded one, so each byte depends on the
                // plaintext before it and decoding must run strictly left to right.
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
        int flags = RemoteService1.Stub.flags;
        RemoteService1 remote;
        // A null binder leaves remoteService null, so every getter falls back to null or false.
        if (service == null) {
            remote = null;
        } else {
            // queryLocalInterface returns the implementation directly when the service lives in
            // this process; otherwise a Stub.Proxy sends each call across the binder.
            IInterface localInterface = service.queryLocalInterface(RemoteService1.Stub.decode("1d36387975283c3c6779242875471c3f3a2633323231202f2931073737505d3717371f1237321f1d202b2d2e3d383c",
                    104));
            remote = localInterface != null && localInterface instanceof RemoteService1
                    ? (RemoteService1) localInterface : new RemoteService1.Stub.Proxy(service);
        }
        // Stored before ServiceBinding.bind, so anything that call sets off can already reach the
        // remote service.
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
