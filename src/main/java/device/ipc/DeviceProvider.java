/*
 * Entry point to the remote device service: a DeviceProvider proxy wraps the service's root
 * binder, and each getter asks it for one sub-service binder and wraps that binder in the matching
 * provider type. All six getters follow one pattern. Each writes the interface token, sends a
 * transaction code from 1 to 6, rethrows any remote exception and then reads one strong binder
 * from the reply. A null binder yields null, a binder created in this process under the expected
 * descriptor is returned as its own object, and any other binder gets a new Proxy2. Callers obtain
 * the basic, security, card, pin pad, EMV and printer providers here before they use them.
 */
package device.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceProvider extends IInterface
{
    /**
     * Returns null when the service replies with no binder, so callers must check the result
     * before using it.
     */
    BasicProvider getBasicProvider() throws RemoteException;


    SecurityProvider getSecurityProvider() throws RemoteException;


    CardProvider getCardProvider() throws RemoteException;


    PinPadProvider getPinPadProvider() throws RemoteException;


    EMVProvider getEmvProvider() throws RemoteException;


    PrinterProvider getPrinterProvider() throws RemoteException;


    public static abstract class Stub extends Binder implements DeviceProvider
    {
        public static final int NO_TRANSACTION = 0;

        /**
         * When the binder is remote, each getter builds a fresh wrapper, so two calls return
         * distinct objects even if they wrap the same binder.
         */
        public static class Proxy2 implements DeviceProvider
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
            public BasicProvider getBasicProvider() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                BasicProvider result;
                try
                {
                    // The token lets the receiving side check that the call is meant for this
                    // interface, and it must precede every argument in the parcel.
                    data.writeInterfaceToken(
                            "com.galviza.sdk.palmpayusdk.DeviceProvider");
                    // Code 1 selects the basic provider; codes 1 to 6 follow the order of the
                    // getters here and must match the service's numbering.
                    boolean status = remote.transact(1, data, reply, 0);
                    if (!status)
                    {
                        int noTransaction = NO_TRANSACTION;
                    }
                    // readException must come before readStrongBinder because the reply carries
                    // its exception header ahead of the result, and any other order would misread
                    // it.
                    reply.readException();
                    IBinder binder = reply.readStrongBinder();
                    int providerNoTransaction = BasicProvider.Stub.NO_TRANSACTION;
                    if (binder == null)
                    {
                        result = null;
                    } else
                    {
                        // queryLocalInterface returns the object itself only when the binder was
                        // created in this process under this descriptor; for example, a service in
                        // the caller's own process gets its BasicProvider implementation back
                        // directly and skips parceling.
                        IInterface iin = binder.queryLocalInterface("com.galviza.sdk.palmpayusdk.BasicProvider");
                        // The instanceof test guards the cast in case the local object registered
                        // under this descriptor is of another type.
                        result = iin != null && iin instanceof BasicProvider ? (BasicProvider) iin : new BasicProvider.Stub.Proxy2(binder);
                    }

                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
                // result is set on every path that reaches here; if an exception leaves the try
                // block, the parcels are still recycled and nothing is returned.
                return result;
            }

            @Override
            public SecurityProvider getSecurityProvider() throws RemoteException
            {

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                SecurityProvider result;
                try
                {
                    data.writeInterfaceToken(
                            "com.galviza.sdk.palmpayusdk.DeviceProvider");
                    // Code 2 selects the security provider.
                    boolean status = remote.transact(2, data, reply, 0);
                    if (!status)
                    {
                        int noTransaction = NO_TRANSACTION;
                    }

                    reply.readException();


                    IBinder binder = reply.readStrongBinder();
                    int providerNoTransaction = SecurityProvider.Stub.NO_TRANSACTION;
                    if (binder == null)
                    {
                        result = null;
                    } else
                    {
                        IInterface iin = binder.queryLocalInterface("com.galviza.sdk.palmpayusdk.SecurityProivder");
                        result = iin != null && iin instanceof SecurityProvider ? (SecurityProvider) iin : new SecurityProvider.Stub.Proxy2(binder);
                    }

                } finally
                {
                    reply.recycle();
                    data.recycle();

                }
                return result;
            }

            @Override
            public CardProvider getCardProvider() throws RemoteException
            {

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                CardProvider result;
                try
                {
                    data.writeInterfaceToken(
                            "com.galviza.sdk.palmpayusdk.DeviceProvider");
                    // Code 3 selects the card provider.
                    boolean status = remote.transact(3, data, reply, 0);
                    if (!status)
                    {
                        int noTransaction = NO_TRANSACTION;
                    }
                    reply.readException();
                    IBinder binder = reply.readStrongBinder();
                    int providerNoTransaction = CardProvider.Stub.NO_TRANSACTION;
                    if (binder == null)
                    {
                        result = null;
                    } else
                    {
                        IInterface iin = binder.queryLocalInterface("com.galviza.sdk.palmpayusdk.CardProvider");
                        result = iin != null && iin instanceof CardProvider ? (CardProvider) iin : new CardProvider.Stub.Proxy2(binder);
                    }

                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public PinPadProvider getPinPadProvider() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PinPadProvider result;
                try
                {
                    data.writeInterfaceToken(
                            "com.galviza.sdk.palmpayusdk.DeviceProvider");
                    // Code 4 selects the pin pad provider.
                    boolean status = remote.transact(4, data, reply, 0);
                    if (!status)
                    {
                        int noTransaction = NO_TRANSACTION;
                    }

                    reply.readException();
                    IBinder binder = reply.readStrongBinder();
                    int providerNoTransaction = PinPadProvider.Stub.NO_TRANSACTION;
                    if (binder == null)
                    {
                        result = null;
                    } else
                    {
                        IInterface iin = binder.queryLocalInterface("com.galviza.sdk.palmpayusdk.PinPadProvider");
                        result = iin != null && iin instanceof PinPadProvider ? (PinPadProvider) iin : new PinPadProvider.Stub.Proxy2(binder);
                    }

                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public EMVProvider getEmvProvider() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                EMVProvider result;
                try
                {
                    data.writeInterfaceToken(
                            "com.galviza.sdk.palmpayusdk.DeviceProvider");
                    // Code 5 selects the EMV provider.
                    boolean status = remote.transact(5, data, reply, 0);
                    if (!status)
                    {
                        int noTransaction = NO_TRANSACTION;
                    }
                    reply.readException();
                    IBinder binder = reply.readStrongBinder();
                    int providerNoTransaction = EMVProvider.Stub.NO_TRANSACTION;
                    if (binder == null)
                    {
                        result = null;
                    } else
                    {
                        IInterface iin = binder.queryLocalInterface("com.galviza.sdk.palmpayusdk.EMVProvider");
                        result = iin != null && iin instanceof EMVProvider ? (EMVProvider) iin : new EMVProvider.Stub.Proxy2(binder);
                    }

                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public PrinterProvider getPrinterProvider() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PrinterProvider result;
                try
                {
                    data.writeInterfaceToken(
                            "com.galviza.sdk.palmpayusdk.DeviceProvider");
                    // Code 6 selects the printer provider, whose proxy then carries the print,
                    // gray level and listener calls.
                    boolean status = remote.transact(6, data, reply, 0);
                    if (!status)
                    {
                        int noTransaction = NO_TRANSACTION;
                    }

                    reply.readException();
                    IBinder binder = reply.readStrongBinder();
                    int providerNoTransaction = PrinterProvider.Stub.NO_TRANSACTION;
                    if (binder == null)
                    {
                        result = null;
                    } else
                    {
                        IInterface iin = binder.queryLocalInterface("com.galviza.sdk.palmpayusdk.PrinterProvider");
                        result = iin != null && iin instanceof PrinterProvider ? (PrinterProvider) iin : new PrinterProvider.Stub.Proxy2(binder);
                    }

                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }

    }

}
