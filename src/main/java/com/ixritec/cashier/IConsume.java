/*
 * Describes the cashier's remote payment operations and a client-side proxy that sends each one
 * across a Binder. Every proxy method writes the interface token, the request map and the
 * callback's binder into a Parcel, then makes a synchronous transact call with its own transaction
 * code. Errors raised by the remote side come back through reply.readException, and both parcels
 * are recycled on every path. Outcomes do not travel in the reply; they arrive later through the
 * IConsumeCallBack passed with the call.
 */
package com.ixritec.cashier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Each method takes a parameter map and a callback that the remote side uses to send the outcome.
 */
public interface IConsume extends IInterface {
    void cancel(Map map, IConsumeCallBack callBack) throws RemoteException;

    void withdraw(Map map, IConsumeCallBack callBack) throws RemoteException;

    void transferToBank(Map map, IConsumeCallBack callBack) throws RemoteException;

    void pay(Map map, IConsumeCallBack callBack) throws RemoteException;

    void settle(Map map, IConsumeCallBack callBack) throws RemoteException;

    void refund(Map map, IConsumeCallBack callBack) throws RemoteException;

    void queryOrder(Map map, IConsumeCallBack callBack) throws RemoteException;

    void queryRefund(Map map, IConsumeCallBack callBack) throws RemoteException;

    /**
     * Holds the descriptor and transaction codes shared with the remote service; the proxy reads
     * them, so their values must match what the service expects.
     */
    public abstract class ConsumeStub extends Binder implements IConsume {
        /**
         * Written as the interface token of every call; it must equal the string CashierClient
         * passes to queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.ixritec.cashier.IConsume";
        public static final int protocolVersion = 0;
        /**
         * Codes run from FIRST_CALL_TRANSACTION for pay up to FIRST_CALL_TRANSACTION + 7 for
         * settle. Reordering them sends calls to the wrong remote method.
         */
        static final int TRANSACTION_pay = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_transferToBank = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_refund = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_queryOrder = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_queryRefund = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_cancel = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_withdraw = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_settle = IBinder.FIRST_CALL_TRANSACTION + 7;

        /**
         * Wraps a binder from another process; every IConsume call becomes one blocking transact
         * on that binder.
         */
        public static class ConsumeProxy implements IConsume {
            public IBinder remote;

            public ConsumeProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void cancel(Map consumeParam, IConsumeCallBack cb) throws RemoteException {
                // Both parcels come from the platform pool and are returned to it in the finally
                // block, including when transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeMap puts entries into the parcel in the map's iteration order, and the
                    // values must be types Parcel can write.
                    data.writeMap(consumeParam);
                    // A null callback is written as a null binder, so the remote side receives no
                    // object to answer through.
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    // Flag 0 makes the call synchronous: the thread blocks until the remote side
                    // returns or the binder fails.
                    remote.transact(TRANSACTION_cancel, data, reply, 0);
                    // Re-throws on this side any exception the service wrote into the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void withdraw(Map consumeParam, IConsumeCallBack cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(consumeParam);
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    // Uses FIRST_CALL_TRANSACTION + 6.
                    remote.transact(TRANSACTION_withdraw, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void transferToBank(Map consumeParam, IConsumeCallBack cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(consumeParam);
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    // Uses FIRST_CALL_TRANSACTION + 1.
                    remote.transact(TRANSACTION_transferToBank, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void pay(Map consumeParam, IConsumeCallBack cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(consumeParam);
                    data.writeStrongBinder((cb != null) ? cb.asBinder() : null);
                    // Uses FIRST_CALL_TRANSACTION, the first code.
                    remote.transact(TRANSACTION_pay, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void settle(Map consumeParam, IConsumeCallBack cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(consumeParam);
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    // Uses FIRST_CALL_TRANSACTION + 7, the last code.
                    remote.transact(TRANSACTION_settle, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void refund(Map consumeParam, IConsumeCallBack cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(consumeParam);
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    // Uses FIRST_CALL_TRANSACTION + 2.
                    remote.transact(TRANSACTION_refund, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void queryOrder(Map consumeParam, IConsumeCallBack cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(consumeParam);
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    // Uses FIRST_CALL_TRANSACTION + 3.
                    remote.transact(TRANSACTION_queryOrder, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void queryRefund(Map consumeParam, IConsumeCallBack cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(consumeParam);
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    // Uses FIRST_CALL_TRANSACTION + 4.
                    remote.transact(TRANSACTION_queryRefund, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
