/*
 * Client-side binder proxy for a remote basic device service, in which Stub.Proxy2 wraps an
 * IBinder and turns each interface call into a blocking binder transaction. Each call writes the
 * interface token and then its arguments, sends a fixed transaction code, and rethrows any
 * exception the remote side wrote into the reply. Instances come from
 * DeviceProvider.Stub.Proxy2.getBasicProvider, which wraps the binder it receives.
 * registerInitListener gives the service a listener binder that it can later call back through
 * InitPOSListener.
 */
package device.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BasicProvider extends IInterface
{
    abstract class Stub extends Binder implements BasicProvider
    {
        public static final int NO_TRANSACTION = 0;

        /**
         * Holds no state besides the remote binder, and every call obtains and recycles its own
         * parcels.
         */
        public static class Proxy2 implements BasicProvider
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
            public void registerInitListener(InitPOSListener initPOSListener) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.galviza.sdk.palmpayusdk.BasicProvider");
                    // The listener travels as its binder object so the remote side can call it
                    // back; a null listener throws NullPointerException here, before any
                    // transaction is sent.
                    data.writeStrongBinder(initPOSListener.asBinder());
                    // Code 8 with flag 0 makes a blocking two-way call, so the service must map 8
                    // to this method.
                    boolean status = remote.transact(8, data, reply, 0);
                    if (!status)
                    {
                        int noTransaction = NO_TRANSACTION;
                    }
                    // Rethrows an exception the service recorded in the reply, so a failure on the
                    // far side surfaces here as an exception.
                    reply.readException();

                } finally
                {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public void configure(String config) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.galviza.sdk.palmpayusdk.BasicProvider");
                    data.writeString(config);
                    // Code 12 selects configure on the remote side, and the config string, which
                    // may be null, is its only argument.
                    boolean status = remote.transact(12, data, reply, 0);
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

        }

    }


    void registerInitListener(InitPOSListener initPOSListener) throws RemoteException;

    void configure(String config) throws RemoteException;
}
