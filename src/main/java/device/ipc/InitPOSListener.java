/*
 * Callback contract that lets a remote service report an outcome back into this process, either
 * success with no data or failure with an int code and a message. A local implementation extends
 * Stub, which attaches itself under its descriptor and, in onTransact, unpacks codes 1 and 2 into
 * initPOSSuccess or initPOSFailed. Proxy2 does the reverse, packing those calls into transactions
 * on a remote binder, and asInterface chooses between the two for a received binder. A
 * process-wide default implementation can be set once, and Proxy2 uses it when the remote side
 * does not handle a transaction.
 */
package device.ipc;

import android.os.IInterface;

public interface InitPOSListener extends IInterface
{
    void initPOSSuccess() throws android.os.RemoteException;

    void initPOSFailed(int errorCode, String errorMsg) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements InitPOSListener
    {
        private static final String DESCRIPTOR = "com.galviza.sdk.palmpayusdk.InitPOSListener";
        public static final int TRANSACTION_initPOSSuccess = 1;
        public static final int TRANSACTION_initPOSFailed = 2;

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub()
        {
            // Registering this object under the descriptor makes queryLocalInterface on it return
            // itself, so callers in the same process skip parceling.
            this.attachInterface(this, "com.galviza.sdk.palmpayusdk.InitPOSListener");
        }

        /**
         * Cast an IBinder object into an InitPOSListener interface,
         * generating a proxy if needed.
         */
        public static InitPOSListener asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            // A binder from a Stub in this process yields the Stub itself, while one from another
            // process yields null here and is wrapped in Proxy2.
            android.os.IInterface iin = obj.queryLocalInterface("com.galviza.sdk.palmpayusdk.InitPOSListener");
            if (((iin != null) && (iin instanceof InitPOSListener)))
            {
                return ((InitPOSListener) iin);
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
                // INTERFACE_TRANSACTION is the framework's descriptor query, and answering with
                // the descriptor tells callers which interface this binder implements.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_initPOSSuccess:
                {
                    // enforceInterface throws SecurityException when the parcel's token does not
                    // match, before any argument is read or any callback runs.
                    data.enforceInterface(descriptor);
                    this.initPOSSuccess();
                    // Marks the reply as successful so the caller's readException returns
                    // normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_initPOSFailed:
                {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    // Arguments are read in the order Proxy2.initPOSFailed writes them, the int
                    // code first and then the message.
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.initPOSFailed(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    // Codes other than the two above go to Binder.onTransact, which handles the
                    // framework's own codes and reports the rest as unhandled.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy2 implements InitPOSListener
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
            public void initPOSSuccess() throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = mRemote.transact(TRANSACTION_initPOSSuccess, data, reply, 0);
                    // transact returns false when the remote side did not handle the code, and
                    // only then, if a default implementation was set, the call goes to it and the
                    // reply is not read.
                    if (!status && Stub.getDefaultImpl() != null)
                    {
                        Stub.getDefaultImpl().initPOSSuccess();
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
            public void initPOSFailed(int errorCode, String errorMsg) throws android.os.RemoteException
            {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The int must be written before the string, because onTransact reads them in
                    // that order.
                    data.writeInt(errorCode);
                    data.writeString(errorMsg);
                    boolean status = mRemote.transact(TRANSACTION_initPOSFailed, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null)
                    {
                        Stub.getDefaultImpl().initPOSFailed(errorCode, errorMsg);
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
             * Shared by every Proxy2 instance and set at most once through Stub.setDefaultImpl.
             */
            public static InitPOSListener sDefaultImpl;
        }

        public static boolean setDefaultImpl(InitPOSListener impl)
        {
            // A second call throws even when impl is null, while a first call with null returns
            // false and leaves the default unset.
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

        public static InitPOSListener getDefaultImpl()
        {
            return Stub.Proxy2.sDefaultImpl;
        }
    }
}
