/*
 * Binds to an external service through the ServiceBinder base and exposes the IDeviceIdService
 * calls as probe values. getBindIntent names the explicit target component. When onBinderConnected
 * receives a binder, it resolves it to an IDeviceIdService, stores it in a static field and
 * notifies the listener. Each service-backed getter returns null or false until that field is set,
 * and turns any exception from the remote call into the same default. getExtraId does not use the
 * service; it reads a value through PackageUtil instead.
 */
package cn.zenbedex.android.identifier.ipc.aidl;

import deviceid.IDeviceIdService;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import cn.zenbedex.android.core.device.PackageUtil;
import cn.zenbedex.android.identifier.ipc.BinderListener;
import cn.zenbedex.android.identifier.ipc.ServiceBinder;

public class PackageServiceProbe extends ServiceBinder {
    /**
     * The field is static and shared by every instance, so a later connection from any instance
     * replaces the service that all of them use.
     */
    private static IDeviceIdService service;

    public PackageServiceProbe(Context context, BinderListener onBinderSuccess) {
        super(context, onBinderSuccess);

    }

    @Override
    public void onBinderConnected(ComponentName name, IBinder binder) {
        int initFlag = IDeviceIdService.Stub.initFlag;
        IDeviceIdService resolved;
        // A null binder clears the stored service, and the getters then fall back to null or
        // false.
        if (binder == null) {
            resolved = null;
        } else {
            // Use the local implementation if present, otherwise wrap the remote binder
            IInterface localInterface = binder.queryLocalInterface(IDeviceIdService.Stub.decode("1b030d4c5b001348450e1c10050903021819180b1005094468022e1c10050903022228151e181b080d09", 95));
            // queryLocalInterface returns an object only when the binder lives in this process;
            // otherwise the Proxy marshals each call across processes.
            resolved = localInterface instanceof IDeviceIdService ? (IDeviceIdService) localInterface : new IDeviceIdService.Stub.Proxy(binder);
        }
        service = resolved;
        // The listener is told of success even when resolved is null; in that case every
        // service-backed getter returns its default.
        listener.onBinderSuccess(this);
    }

    private String readFromPackageUtil() {
        return PackageUtil.getValue(decode("12633f3c77757f67673f3c647820266d697f64787f", 85));
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key
    private static String decode(String s, int key) {
        try {
            int bytesLen = s.length() / 2;
            final char[] chars = s.toCharArray();
            final byte[] bytes = new byte[bytesLen];
            for (int index = 0; index < bytesLen; index++) {
                int index_Str = index * 2;
                byte t = (byte) ("0123456789abcdef".indexOf(chars[index_Str]) << 4);
                byte t1 = (byte) ("0123456789abcdef".indexOf(chars[index_Str + 1]));
                bytes[index] = (byte) (t | t1);
            }
            // This is the same chained XOR as in the sibling probes, with its own constants: k =
            // key ^ 0x2b and a first-byte mask of 0x60. For key 85, k = 85 ^ 43 = 126.
            byte k = (byte) (key ^ 0x2b);
            bytes[0] = (byte) (bytes[0] ^ 0x60);
            byte preByte = bytes[0];
            for (int i = 1; i < bytesLen; i++) {
                bytes[i] = (byte) (preByte ^ bytes[i] ^ k);
                preByte = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getName() {
        return decode("2c2f2d273f3f", 13);
    }

    @Override
    public String getDeviceId() {
        if (null == service) {
            return null;
        }
        try {
            // Any RemoteException or runtime error, including a dead remote process, is turned
            // into null.
            return service.getDeviceId();
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public String getAlternateAppId() {
        if (null == service) {
            return null;
        }
        try {
            // The caller's package name is passed as the argument, so the result depends on which
            // app asks.
            return service.getAlternateAppId(context.getPackageName());
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public Intent getBindIntent() {
        try {
            // The intent names an explicit package and class and carries no action.
            Intent intent = new Intent();
            String targetPackage = decode("037d7332257e6d363b70626e7b777d7c666766756e7b77", 90);
            String targetClass = decode("03333d7c6b302378753e2c20353933322829283b20353974551e2c20353933320809283b203539", 20);
            intent.setClassName(targetPackage, targetClass);
            return intent;
        } catch (Exception exception) {
            return null;
        }
    }

    @Override
    public boolean isSupported() {
        if (null == service) {
            return false;
        }
        try {
            return service.isSupported();
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public String getAppScopedId() {
        if (null == service) {
            return null;
        }
        try {
            return service.getAppScopedId(context.getPackageName());
        } catch (Throwable t) {
            return null;
        }
    }

    @Nullable
    @Override
    public String getExtraId() {
        // This getter works whether or not the service is connected.
        return readFromPackageUtil();
    }
}
