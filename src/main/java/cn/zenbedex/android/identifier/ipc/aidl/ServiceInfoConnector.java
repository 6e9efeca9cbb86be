/*
 * Binds a remote device-identifier service by action and package, and exposes one identifier from
 * it as the VAID, while OAID and AAID always come back null. isSupported is true only when a VAID
 * read returns a non-empty string, so it is false before onServiceConnected has stored the
 * RemoteService3 proxy and whenever the remote call fails. getUdid does not touch the service: it
 * passes a decoded string to PackageUtil.decode and returns that result.
 */
package cn.zenbedex.android.identifier.ipc.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.zenbedex.android.core.device.PackageUtil;
import cn.zenbedex.android.identifier.ipc.BinderListener;
import cn.zenbedex.android.identifier.ipc.ServiceBinder;
import serviceinfo.RemoteService3;

/**
 * <p>
 * 通过 action 与包名绑定服务进行设备标识获取。
 */

public class ServiceInfoConnector extends ServiceBinder {

    private static final String TAG = decode("417e67656a73", 98);

    private RemoteService3 remoteService;

    public ServiceInfoConnector(Context context, BinderListener listener) {
        super(context, listener);
    }

    @Override
    public String getOaid() {
        return null;
    }

    private RemoteService3 getRemoteService() {
        return remoteService;
    }

    @Override
    public boolean isSupported() {
        // Each call makes a live remote request, so it costs one IPC, and it is false for a null,
        // empty or failed result.
        return !TextUtils.isEmpty(getVaid());
    }

    @Override
    public String getServiceName() {
        return decode("5e0e0705011f", 17);
    }

    @Override
    @Nullable
    public String getUdid() {
        // The UDID comes from readDeviceConfig, not from the bound service.
        return readDeviceConfig();
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent(decode("756e60213978696f783f237d77696863717d686429037d7769656f756e6e7475667d6864",
                96));
        // Naming the package makes the action intent explicit, which Android requires for binding
        // a service.
        intent.setPackage(decode("751719585d060f0d09175c5d040516", 25));

        return intent;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        int flags = RemoteService3.Stub.flags;
        RemoteService3 remote;
        if (service == null) {
            remote = null;
        } else {
            // A local implementation is used when the service is in this process; otherwise a
            // Stub.Proxy carries the calls across the binder.
            IInterface localInterface = service.queryLocalInterface(RemoteService3.Stub.decode("402a24657d3c2d2b3c7b6739332d2c2735392c206d692e2b2e644719332d0c0735392c200a0b272d3c3b29292a3107103122392c20",
                    47));
            remote = localInterface != null && localInterface instanceof RemoteService3
                    ? (RemoteService3) localInterface : new RemoteService3.Stub.Proxy(service);
        }
        // Set before ServiceBinding.bind, so getVaid and isSupported see the proxy from that point
        // on.
        remoteService = remote;
        ServiceBinding.bind(this);
    }

    private static final char[] UPPER_HEX = new char[]{'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] LOWER_HEX = new char[]{'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


    /**
     * 提供 UDID 数据。
     */
    private String readDeviceConfig() {
        // The result of PackageUtil.decode is returned unchanged, and nothing in this method
        // catches what that call throws.
        return PackageUtil.decode(decode("645408055e554c4103115a5e48534f480902415155", 75));
    }

    /**
     * 以加/解密模拟，这里实际就是还原字符串
     *
     * @param str ciphertext字符串
     * @param key 算法密钥
     */
    private static String decode(String str, int key) {
        // Each lowercase hex pair becomes a byte. The first byte is XORed with 22, and each later
        // byte with the previously restored byte and with key ^ 2; for key 17 the mask is 17 ^ 2 =
        // 19. An empty input fails on cipherKey[0] and yields "".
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
            byte tmp = (byte) (key ^ 2);
            cipherKey[0] = (byte) (cipherKey[0] ^ 22);
            byte prev = cipherKey[0];
            for (int i = 1; i < length; ++i) {
                cipherKey[i] = (byte) (prev ^ cipherKey[i] ^ tmp);
                // The mask chains through restored values, so the bytes cannot be decoded out of
                // order.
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
    public String getVaid() {
        try {
            // The field is read once into a local, so the null check and the call use the same
            // reference even if onServiceConnected replaces it in between.
            RemoteService3 remoteService = getRemoteService();
            // The service's device id is the value this connector reports as its VAID, and
            // isSupported depends on it.
            return remoteService != null ? remoteService.getDeviceId() : null;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getAaid() {
        return null;
    }
}
