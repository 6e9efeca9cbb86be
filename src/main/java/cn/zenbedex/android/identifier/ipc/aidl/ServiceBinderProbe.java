/*
 * Binds to an external service described by getBindIntent and serves identifiers through the
 * IProbeService interface. When onBinderConnected gets a binder, it resolves it to an
 * IProbeService, stores it per instance and notifies the listener. It then sends a start request
 * for a component, passing the caller's package name as an extra. Each getter calls the stored
 * service and returns null or false when no service is set or the call throws. Unlike
 * PackageServiceProbe, the ID getters pass no package name.
 */
package cn.zenbedex.android.identifier.ipc.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import cn.zenbedex.android.identifier.ipc.BinderListener;
import cn.zenbedex.android.identifier.ipc.ServiceBinder;

import probe.IProbeService;

public class ServiceBinderProbe extends ServiceBinder {

    /**
     * This is a per-instance field, null until onBinderConnected receives a non-null binder.
     */
    private IProbeService service;

    public ServiceBinderProbe(Context context, BinderListener onBinderSuccess) {
        super(context, onBinderSuccess);
    }

    @Override
    public void onBinderConnected(ComponentName className, IBinder binder) {
        int initFlag = IProbeService.Stub.initFlag;
        IProbeService resolved;
        if (binder == null) {
            resolved = null;
        } else {
            // Use the local implementation if present, otherwise wrap the remote binder
            IInterface localInterface = binder.queryLocalInterface(IProbeService.Stub.decode("60000e4f401b174c4e0907406f321e2421212b161d1b180b0e0a", 65));
            // In-process binders are used directly; any other binder is wrapped in a Proxy that
            // makes cross-process calls.
            resolved = localInterface instanceof IProbeService ? (IProbeService) localInterface : new IProbeService.Stub.Proxy(binder);
        }
        service = resolved;
        listener.onBinderSuccess(this);
        // Runs after the listener is notified, so a failure to start the service cannot delay or
        // undo the success report.
        startRemoteService();
    }

    private void startRemoteService() {
        try {
            Intent startService = new Intent(decode("57636d2c2378742f2c717d20206d7872696e2f32687a7c69353279786b706569", 79));
            startService.setClassName(decode("570b0544440e0a0a4d441915", 39), decode("57727c3d3d777373343d606c312368697a617478351d406c54594148697a617478", 94));
            // The extra carries this app's package name for the started component.
            startService.putExtra(decode("57515f1e114a461d1e434f12034c4e4e511e03465154525155", 125), context.getPackageName());
            // From API 26 (O), a background app's startService can throw IllegalStateException, so
            // startForegroundService is used there. Any error is swallowed because starting the
            // service is optional.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(startService);
            } else {
                context.startForegroundService(startService);
            }
        } catch (Throwable ignore) {
        }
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
            // This is the same chained XOR as in the sibling probes: k = key ^ 0x20 and a
            // first-byte mask of 0x34. For key 112, k = 112 ^ 32 = 80.
            byte k = (byte) (key ^ 0x20);
            bytes[0] = (byte) (bytes[0] ^ 0x34);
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
        return decode("794e42", 112);
    }

    @Nullable
    @Override
    public String getDeviceId() {
        if (null != service) {
            try {
                // A failed remote call falls through to the null return below instead of
                // propagating.
                return service.getDeviceId();
            } catch (Throwable ignore) {
            }
        }
        return null;
    }

    @Nullable
    @Override
    public String getAlternateAppId() {
        if (null != service) {
            try {
                return service.getAlternateAppId();
            } catch (Throwable ignore) {
            }
        }
        return null;
    }

    @Override
    public boolean isSupported() {
        if (null != service) {
            try {
                // A throwing call falls through to false, the same result as having no service.
                return service.isSupported();
            } catch (Throwable ignore) {
            }
        }
        return false;
    }

    @Override
    public Intent getBindIntent() {
        // Each call builds a new intent with an action, an explicit component and the caller's
        // package name as an extra.
        Intent intent = new Intent(decode("571a14555a010d56550804595914010b1017565a1d111c060d574b000112091c10", 54));
        intent.setClassName(decode("57424c0d0d474343040d505c", 110), decode("571e1051511b1f1f58510c005d4f0405160d181459712c003a3f252405160d1814", 50));
        intent.putExtra(decode("57737d3c3368643f3c616d30216e6c6c733c21647376707377", 95), context.getPackageName());
        return intent;
    }

    @Nullable
    @Override
    public String getAppScopedId() {
        if (null != service) {
            try {
                // This takes no package argument, so the remote side decides the scope on its own.
                return service.getAppScopedId();
            } catch (Throwable ignore) {
            }
        }
        return null;
    }
}
