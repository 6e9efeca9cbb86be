/*
 * Defines a Binder interface with one call, getInfo, which returns a byte array across processes.
 * Stub is the serving side: a subclass supplies getInfo, and onTransact turns transaction code 1
 * into that call. Proxy2 is the calling side: it writes the interface token, sends code 1 over the
 * remote binder and reads back the array. asInterface chooses between them, so a caller in the
 * same process gets the Stub object itself and others get a Proxy2.
 */
package cn.zenbedex.android.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceInfo extends IInterface {

    byte[] getInfo() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceInfo {

        private static final String DESCRIPTOR = decode("1f400d17564c444e5c560d0242475b504b40070041505a062a4663404f45757b5a4952474b", 70);

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in asInterface
            // find it when caller and service share a process.
            this.attachInterface(this, decode("1f7e332968727a706268333c7c79656e757e393e7f6e643814785d7e717b4b4564776c7975", 120));
        }

        public static IDeviceInfo getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        public static IDeviceInfo asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Returns null for a binder that lives in another process, in which case a new Proxy2
            // wraps it.
            IInterface iin = obj.queryLocalInterface(decode("1f6429337268606a7872292666637f746f64232465747e220e6247646b61515f7e6d76636f", 98));
            if (iin != null && iin instanceof IDeviceInfo) {
                return (IDeviceInfo) iin;
            }
            return new Proxy2(obj);
        }

        // Hex-decodes the input, then undoes a chained XOR keyed by the second argument.
        private static String decode(String hex, int key) {
            try {
                int len = hex.length() / 2;
                char[] chars = hex.toCharArray();
                byte[] bytes = new byte[len];
                for (int i = 0; i < len; i++) {
                    bytes[i] = (byte) ((("0123456789abcdef".indexOf(chars[i * 2])) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1])));
                }
                byte mask = (byte) (key ^ 0xb);
                bytes[0] = (byte) (bytes[0] ^ 0x7c);
                byte prev = bytes[0];
                for (int i = 1; i < len; i++) {
                    bytes[i] = (byte) (prev ^ bytes[i] ^ mask);
                    prev = bytes[i];
                }
                return new String(bytes, "UTF-8");
            } catch (Exception ex) {
                ex.printStackTrace();
                return "";
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // This descriptor must decode to the same text as the token Proxy2 writes, or
            // enforceInterface below rejects every call with a SecurityException.
            String descriptor = decode("1f266b71302a22283a306b6424213d362d26616627363c604c2005262923131d3c2f34212d", 32);
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                // transaction code of getInfo()
                case 1:
                    // Checks the token at the head of the incoming parcel before any data is used.
                    // The reply then carries a no-exception marker followed by the array, which is
                    // the order Proxy2 reads them in.
                    data.enforceInterface(descriptor);
                    byte[] result = this.getInfo();
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                default:
                    // Other codes are left to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy2 implements IDeviceInfo {

            /**
             * Stays null unless assigned elsewhere. getDefaultImpl hands it out as a fallback when
             * a transaction fails.
             */
            public static IDeviceInfo sDefaultImpl;

            private IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            // Hex-decodes the input, then undoes a chained XOR keyed by the second argument.
            private static String decode(String hex, int key) {
                try {
                    int len = hex.length() / 2;
                    char[] chars = hex.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        bytes[i] = (byte) ((("0123456789abcdef".indexOf(chars[i * 2])) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1])));
                    }
                    byte mask = (byte) (key ^ 0x6c);
                    bytes[0] = (byte) (bytes[0] ^ 0xa);
                    byte prev = bytes[0];
                    for (int i = 1; i < len; i++) {
                        bytes[i] = (byte) (prev ^ bytes[i] ^ mask);
                        prev = bytes[i];
                    }
                    return new String(bytes, "UTF-8");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public byte[] getInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] result;
                try {
                    data.writeInterfaceToken(decode("6968253f7e646c66747e252a6a6f737863682f286978722e026e4b68676d5d5372617a6f63", 9));
                    // Flag 0 makes this a blocking two-way call. If it returns false while a
                    // default implementation is set, the call goes there instead, and the finally
                    // block still recycles both parcels.
                    boolean status = mRemote.transact(1, data, reply, 0);
                    if (!status && IDeviceInfo.Stub.getDefaultImpl() != null) {
                        return IDeviceInfo.Stub.getDefaultImpl().getInfo();
                    }
                    // readException rethrows an exception the service recorded, so the array is
                    // read only after a clean reply.
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
