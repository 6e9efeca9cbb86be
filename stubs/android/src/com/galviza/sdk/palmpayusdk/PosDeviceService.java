package com.galviza.sdk.palmpayusdk;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the POS terminal's vendor service (a separate app on the device, not available
 * here). It answers the binder calls the app's device.ipc proxies make: the root hands out the
 * basic and printer providers; initialising the POS succeeds; every print request is recorded, in
 * order, in {@link #printed} (text and columns as their text, an image as its size), and so is each
 * app-store request in {@link #configured}. Other providers (card, PIN pad, EMV, security) are not
 * offered: their getters answer null.
 */
public class PosDeviceService extends Service {
    public static final String ACTION = "com.galviza.sdk.palmpayusdk.DeviceProvider";
    private static final String BASIC = "com.galviza.sdk.palmpayusdk.BasicProvider";
    private static final String PRINTER = "com.galviza.sdk.palmpayusdk.PrinterProvider";

    public static final List<String> printed = new CopyOnWriteArrayList<>();
    public static final List<String> configured = new CopyOnWriteArrayList<>();

    private final Binder basic = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 8) { // registerInitListener: the terminal is ready at once
                data.enforceInterface(BASIC);
                IBinder listener = data.readStrongBinder();
                reply.writeNoException();
                Parcel call = Parcel.obtain();
                Parcel answer = Parcel.obtain();
                try {
                    call.writeInterfaceToken("com.galviza.sdk.palmpayusdk.InitPOSListener");
                    listener.transact(IBinder.FIRST_CALL_TRANSACTION, call, answer, 0); // initPOSSuccess
                } finally {
                    answer.recycle();
                    call.recycle();
                }
                return true;
            }
            if (code == 12) { // configure: open the app store page of a package
                data.enforceInterface(BASIC);
                configured.add(data.readString());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    };

    private final Binder printer = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: { // printText(format, text)
                    data.enforceInterface(PRINTER);
                    Bundle format = readBundle(data);
                    printed.add(data.readString() + style(format));
                    break;
                }
                case 2: { // printLines(format, columns)
                    data.enforceInterface(PRINTER);
                    Bundle format = readBundle(data);
                    printed.add(String.join(" | ", data.createStringArray()) + style(format));
                    break;
                }
                case 3: { // printImage(format, bitmap)
                    data.enforceInterface(PRINTER);
                    readBundle(data);
                    Bitmap bitmap = data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null;
                    printed.add(bitmap == null ? "[no image]" : "[image " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
                    break;
                }
                case 7: // setGrayLevel
                case 8: // setListener
                    data.enforceInterface(PRINTER);
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            return true;
        }
    };

    private final Binder root = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < 1 || code > 6) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(ACTION);
            reply.writeNoException();
            reply.writeStrongBinder(code == 1 ? basic : code == 6 ? printer : null);
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return root;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
    }

    private static String style(Bundle format) {
        return format == null ? "" : " {font=" + format.getString("font") + ", align=" + format.getString("align") + "}";
    }
}
