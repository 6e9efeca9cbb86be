/*
 * Callback contract that is handed to a printer provider through PrinterProvider.setListener, with
 * one call carrying an int error code and a message and one carrying no arguments. A local handler
 * extends Stub, whose onTransact maps code 1 to onError and code 2 to onFinish after checking the
 * interface token. Proxy2 sends the same two calls to a remote binder, and asInterface returns
 * either the local object or a new Proxy2 for a received binder. As with InitPOSListener, a single
 * default implementation can be registered and is used when a transaction goes unhandled.
 */
package device.ipc;

import android.os.IInterface;

public interface PrinterListener extends IInterface
{
    void onError(int errorCode, String msg) throws android.os.RemoteException;

    void onFinish() throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements PrinterListener
    {
        private static final String DESCRIPTOR = "com.galviza.sdk.palmpayusdk.PrinterListener";
        public static final int TRANSACTION_onError = 1;
        public static final int TRANSACTION_onFinish = 2;

        public Stub()
        {
            // Attaching under the descriptor makes asInterface return this object directly when
            // the binder never leaves the process.
            this.attachInterface(this, "com.galviza.sdk.palmpayusdk.PrinterListener");
        }

        public static PrinterListener asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            // A null result means the binder belongs to another process or another interface, so
            // it is wrapped in Proxy2.
            android.os.IInterface iin = obj.queryLocalInterface("com.galviza.sdk.palmpayusdk.PrinterListener");
            if (((iin != null) && (iin instanceof PrinterListener)))
            {
                return ((PrinterListener) iin);
            }
            return new Proxy2(obj);
        }

        @Override
        public android.os.IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onError:
                {
                    // Rejects a parcel carrying another interface token with SecurityException
                    // before the code and message are read.
                    data.enforceInterface(descriptor);
                    int _arg0;
                    // The code is read before the message, matching the write order in
                    // Proxy2.onError.
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.onError(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFinish:
                {
                    data.enforceInterface(descriptor);
                    this.onFinish();
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    // Any other code goes to Binder.onTransact, which handles only the framework's
                    // own codes.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy2 implements PrinterListener
        {
            public android.os.IBinder mRemote;

            public Proxy2(android.os.IBinder remote)
            {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder()
            {
                return mRemote;
            }

            @Override
            public void onError(int errorCode, String msg) throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorCode);
                    data.writeString(msg);
                    // A false return means the code went unhandled remotely, and only then does a
                    // registered default implementation receive the call in place of reading the
                    // reply.
                    boolean status = mRemote.transact(TRANSACTION_onError, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null)
                    {
                        Stub.getDefaultImpl().onError(errorCode, msg);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onFinish() throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 2 carries no arguments beyond the token.
                    boolean status = mRemote.transact(TRANSACTION_onFinish, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null)
                    {
                        Stub.getDefaultImpl().onFinish();
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One default is shared by all Proxy2 instances and is written only by setDefaultImpl.
             */
            public static PrinterListener sDefaultImpl;
        }

        public static boolean setDefaultImpl(PrinterListener impl)
        {
            // Setting a default a second time throws, while passing null on the first call returns
            // false and changes nothing.
            if (Stub.Proxy2.sDefaultImpl != null)
            {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null)
            {
                Stub.Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static PrinterListener getDefaultImpl()
        {
            return Stub.Proxy2.sDefaultImpl;
        }
    }
}
