package service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import device.ipc.BasicProvider;
import device.ipc.DeviceProvider;
import device.ipc.PrinterProvider;

/**
 * The connection to the POS terminal's vendor service, shared by every printer wrapper: it finds
 * the service by the action of its root interface, binds it, and keeps the basic and printer
 * providers the root hands out.
 */
public class PrinterSession {
    /** The action the vendor service answers: the descriptor of its root interface. */
    public static final String ACTION = "com.galviza.sdk.palmpayusdk.DeviceProvider";

    public interface ConnectListener {
        void onNotFoundService();

        void onServiceConnected();

        void onServiceDisconnected();
    }

    public static class Holder {
        public static final PrinterSession INSTANCE = new PrinterSession();
    }

    private volatile BasicProvider basicProvider;
    private volatile PrinterProvider printerProvider;

    public BasicProvider getBasicProvider() {
        return basicProvider;
    }

    public PrinterProvider getPrinterProvider() {
        return printerProvider;
    }

    /** Tells the listener whether the service was found and bound, and when it goes away. */
    public void connect(Context context, final ConnectListener listener) {
        Intent intent = new Intent(ACTION);
        ResolveInfo service = context.getPackageManager().resolveService(intent, 0);
        if (service == null || service.serviceInfo == null) {
            listener.onNotFoundService();
            return;
        }
        intent.setComponent(new ComponentName(service.serviceInfo.packageName, service.serviceInfo.name));
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                try {
                    DeviceProvider device = new DeviceProvider.Stub.Proxy2(binder);
                    basicProvider = device.getBasicProvider();
                    printerProvider = device.getPrinterProvider();
                    listener.onServiceConnected();
                } catch (Exception e) {
                    listener.onNotFoundService();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                basicProvider = null;
                printerProvider = null;
                listener.onServiceDisconnected();
            }
        };
        if (!context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            listener.onNotFoundService();
        }
    }
}
