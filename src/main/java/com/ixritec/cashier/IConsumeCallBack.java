/*
 * Receives the cashier's outcome over Binder: the stub decodes incoming transactions and passes
 * each one's string payload to the subclass's result or failed method.
 */
package com.ixritec.cashier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IConsumeCallBack extends IInterface {
    public abstract class ConsumeCallBackStub extends Binder implements IConsumeCallBack {
        private static final String DESCRIPTOR = "com.ixritec.cashier.IConsumeCallBack";
        static final int TRANSACTION_result = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_failed = IBinder.FIRST_CALL_TRANSACTION + 1;

        public ConsumeCallBackStub() {
            // Registers this object under the descriptor, so a caller in the same process gets it
            // back directly instead of a proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION answers with the descriptor. The two call codes check the
            // token, read one string and pass it on; unknown codes fall through to Binder's
            // default handling.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_result: {
                    data.enforceInterface(DESCRIPTOR);
                    String requestResultData = data.readString();
                    result(requestResultData);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_failed: {
                    data.enforceInterface(DESCRIPTOR);
                    String requestResultData = data.readString();
                    failed(requestResultData);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public abstract void result(String data) throws RemoteException;

        public abstract void failed(String data) throws RemoteException;

    }

}
