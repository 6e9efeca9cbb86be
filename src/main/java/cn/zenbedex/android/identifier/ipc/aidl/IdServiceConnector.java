/*
 * Talks to a remote identifier service bound through an explicit package and class name. When the
 * base class reports a connection, onBinderConnected resolves the binder to a RemoteIdService,
 * stores it in remote and notifies callback. The three identifier getters forward to that object,
 * passing this app's package name for the app and vendor identifiers. Any error is logged and
 * gives null. isSupported reports only whether a connection object has been stored.
 */
package cn.zenbedex.android.identifier.ipc.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import cn.zenbedex.android.identifier.ipc.aidl.IdInterface;
import cn.zenbedex.android.identifier.ipc.ServiceBinder;

import service.RemoteIdService;

public class IdServiceConnector extends ServiceBinder {

    /**
     * Null until onBinderConnected runs with a non-null binder; unlike AppSignatureProvider, each
     * instance holds its own.
     */
    private RemoteIdService remote;

    public IdServiceConnector(Context context, IdInterface probe) {
        super(context, probe);
    }

    @Override
    @Nullable
    public String getDeviceId() {
        // The field is copied once, so the null check and the call use the same reference even if
        // onBinderConnected replaces it in between.
        RemoteIdService current = remote;
        if (current != null) {
            try {
                return current.getDeviceId();
            } catch (Throwable e) {
                String message = decode("536b4449454d081857030b4e5d1803424441080a58514e011f5a5b4853464a", 116);
                log(message);
            }
        }
        return null;
    }

    @Override
    @Nullable
    public String getAppId() {
        if (remote != null) {
            // The service is asked for identifiers scoped to this app's own package.
            String packageName = context.getPackageName();
            try {
                return remote.getAppId(packageName);
            } catch (Throwable e) {
                String message = decode("53624d404c4401115e0a0247541113524d48010351584708165352415a4f43", 125);
                log(message);
            }
        }
        return null;
    }

    @Override
    @Nullable
    public String getVendorId() {
        if (remote != null) {
            String packageName = context.getPackageName();
            try {
                return remote.getVendorId(packageName);
            } catch (Throwable e) {
                String message = decode("53547b767a723727683c3471622732737b7e3735676e713e206564776c7975", 75);
                log(message);
            }
        }
        return null;
    }

    @Override
    public Intent getServiceIntent() {
        Intent intent = new Intent();
        String pkg = decode("76212f6e703f21332b3624646222273b302b2067672c3e32272b21203a3b3a2932272b", 21);
        String cls = decode("764f41001e514f5d45584a0a0c4c49555e454e090942505c49454f4e545554475c4945082962505c49456f6e747554475c4945", 123);
        // Only package and class are set; no action is needed for an explicit binding.
        intent.setClassName(pkg, cls);
        return intent;
    }

    @Override
    public String getName() {
        return decode("463927352d3022", 19);
    }

    @Override
    public boolean isSupported() {
        // Returns false until a connection with a non-null binder has been stored.
        return remote != null;
    }

    @Override
    public void onBinderConnected(ComponentName name, IBinder service) {
        int flag = RemoteIdService.Stub.flag;
        RemoteIdService p;
        // A null binder stores null but still fires the callback, so the getters then return null.
        if (null == service) {
            p = null;
        } else {
            // queryLocalInterface returns the service object itself when it lives in this process;
            // otherwise a Stub.Proxy marshals each call across the binder.
            IInterface localInterface = service.queryLocalInterface(RemoteIdService.Stub.decode("657977362867796b736e7c3c3a7a7f636873783f3f74666a7f737978626362716a7f733e127854666a7f735958424362716a7f73", 123));
            if ((localInterface == null) || !((localInterface instanceof RemoteIdService))) {
                p = new RemoteIdService.Stub.Proxy(service);
            } else {
                p = (RemoteIdService) localInterface;
            }
        }
        remote = p;
        callback.onConnected(this);
    }

    // Decodes an obfuscated hex string.
    private static String decode(String hex, int key) {
        // Same scheme as AppSignatureProvider.decode, but the first byte is XORed with 0x15 and
        // the mask is key ^ 0x38, so each class's strings only decode with its own method.
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x38);
            bytes[0] ^= 0x15;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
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
