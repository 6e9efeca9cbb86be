/*
 * Client proxy for the remote printer service obtained from DeviceProvider.getPrinterProvider.
 * Each method writes the interface token and its arguments and then sends a fixed code as a
 * blocking call: 1 for text, 2 for lines, 3 for an image, 7 for the gray level and 8 for the
 * listener. Each then rethrows any exception reported in the reply. The print calls send their
 * format Bundle first, as a presence flag of 1 followed by the Bundle's own data. setListener
 * passes a PrinterListener binder the service can call back, and the proxy holds no state but the
 * remote binder.
 */
package device.ipc;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PrinterProvider extends IInterface
{
    public static abstract class Stub extends Binder implements PrinterProvider
    {
        public static final int NO_TRANSACTION = 0;

        public static class Proxy2 implements PrinterProvider
        {

            public IBinder remote;

            public Proxy2(IBinder binder)
            {
                remote = binder;
            }

            @Override
            public IBinder asBinder()
            {
                return remote;
            }


            @Override
            public void printLines(Bundle format, String[] lines) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.galviza.sdk.palmpayusdk.PrinterProvider");
                    // The 1 marks a present Bundle. format must be non-null, or writeToParcel
                    // throws before anything is sent.
                    data.writeInt(1);
                    format.writeToParcel(data, 0);
                    // writeStringArray writes the length and then each element, and a null array
                    // is written as length -1.
                    data.writeStringArray(lines);
                    // Code 2 selects printLines, and the service must read the token, flag, Bundle
                    // and array in this same order.
                    boolean status = remote.transact(2, data, reply, 0);
                    if (!status)
                    {
                        int noTransaction = NO_TRANSACTION;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
                return;
            }

            @Override
            public void setListener(PrinterListener printerCallback) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.galviza.sdk.palmpayusdk.PrinterProvider");
                    // A null callback is sent as a null binder and does not fail, unlike the
                    // format Bundle in the print calls.
                    data.writeStrongBinder((printerCallback != null) ? printerCallback.asBinder() : null);
                    boolean status = remote.transact(8, data, reply, 0);
                    if (!status)
                    {
                        int noTransaction = NO_TRANSACTION;
                    }
                    reply.readException();

                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printText(Bundle format, String text) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.galviza.sdk.palmpayusdk.PrinterProvider");
                    data.writeInt(1);
                    // As in printLines, format must be non-null or the call throws before anything
                    // is sent.
                    format.writeToParcel(data, 0);
                    data.writeString(text);
                    // Code 1 selects printText, with the text string following the Bundle.
                    boolean status = remote.transact(1, data, reply, 0);
                    if (!status)
                    {
                        int noTransaction = NO_TRANSACTION;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printImage(Bundle format, Bitmap bitmap) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.galviza.sdk.palmpayusdk.PrinterProvider");
                    data.writeInt(1);
                    format.writeToParcel(data, 0);
                    // The bitmap carries its own presence flag, 1 followed by its data or a lone 0
                    // when null, so the receiver knows whether a Bitmap follows.
                    if (bitmap != null) {
                        data.writeInt(1);
                        bitmap.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 3 selects printImage.
                    boolean _status = remote.transact(3, data, reply, 0);
                    if (!_status) {
                        int noTransaction = NO_TRANSACTION;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setGrayLevel(int level) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.galviza.sdk.palmpayusdk.PrinterProvider");
                    // The level is sent as given, and no range is checked on this side.
                    data.writeInt(level);
                    // Code 7 selects setGrayLevel.
                    boolean _status = remote.transact(7, data, reply, 0);
                    if (!_status) {
                        int noTransaction = NO_TRANSACTION;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }

    void printLines(Bundle format, String[] lines) throws RemoteException;

    void setListener(PrinterListener printerCallback) throws RemoteException;

    void printText(Bundle format, String text) throws RemoteException;

    void printImage(Bundle format, Bitmap bitmap) throws RemoteException;

    void setGrayLevel(int level) throws RemoteException;
}
