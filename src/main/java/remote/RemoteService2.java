/*
 * Binder interface with three calls that each take a string and return a string. Stub.Proxy2 wraps
 * a remote IBinder. Each call writes an interface token and the argument into a pooled Parcel,
 * transacts with its own code (2, 3 or 4), then reads an exception marker and a string from the
 * reply. The token and the descriptor are not literals; they are built at run time by two static
 * hex-to-byte routines that differ only in their XOR constants.
 */
package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService2 extends IInterface {
    public static abstract class Stub extends Binder implements RemoteService2 {
        public static final int DEFAULT_CODE;

        static {
            DEFAULT_CODE = 0;
            decodeDescriptor("", 82);
        }

        public static class Proxy2 implements RemoteService2 {

            /**
             * The binder every call is transacted on; asBinder returns it unchanged.
             */
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Each pair of characters becomes one byte: the first character's position in the
             * lookup string gives the high nibble and the second's the low nibble, e.g. positions
             * 3 and 10 give 0x3A. The first byte is XORed with 0x4c. Each later byte is XORed with
             * the previous output byte and with counter ^ 0x4f, so every byte depends on all
             * before it. An odd final character is ignored. Input shorter than two characters
             * leaves the array empty, so bytes[0] throws and "" is returned.
             */
            public static String decodeToken(final String compactHex, final int counter) {
                try {
                    final int length = compactHex.length();
                    final int lengthInBytes = length / 2;
                    String sdfg = "";
                    final char[] compactHexChars = compactHex.toCharArray();
                    final byte[] bytes = new byte[lengthInBytes];
                    for (int byteCounter = 0; byteCounter < lengthInBytes; byteCounter++) {
                        final int i = (byteCounter << 1); //Same as * 2
                        int msb = sdfg.indexOf(compactHexChars[i]) << 4; //Same as * 16
                        int lsb = sdfg.indexOf(compactHexChars[i + 1]);
                        int current = msb | lsb;
                        bytes[byteCounter] = (byte) current;
                    }
                    byte modKey = (byte) (counter ^ 0x4f);
                    int key = 0x4c;
                    bytes[0] ^= key;
                    byte prevByte = bytes[0];
                    for (int byteCounter = 1; byteCounter < lengthInBytes; byteCounter++) {
                        bytes[byteCounter] = (byte) (prevByte ^ bytes[byteCounter] ^ modKey);
                        prevByte = bytes[byteCounter];
                    }
                    return new String(bytes, sdfg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public String requestOne(String actionName) throws RemoteException {
                // Both parcels come from the system pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                // The transaction code must match the code the receiving side dispatches for this
                // call; the other two methods use 3 and 4.
                int transact = 2;
                try {
                    // The token is written before the argument, because the receiving side checks
                    // the interface token before it reads the string.
                    parcel.writeInterfaceToken(decodeToken("", 44));
                    parcel.writeString(actionName);
                    // Flag 0 makes a blocking two-way call that waits for the reply parcel to be
                    // filled.
                    if (!remote.transact(transact, parcel, reply, 0)) {
                        int code = RemoteService2.Stub.DEFAULT_CODE;
                    }
                    // readException rethrows any exception the remote side recorded, before the
                    // result string is read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
                return result;
            }

            @Override
            public String requestTwo(String actionName) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                int transact = 3;
                try {
                    // Same sequence as requestOne, with transaction code 3 and its own counter for
                    // the token.
                    parcel.writeInterfaceToken(decodeToken("", 32));
                    parcel.writeString(actionName);
                    if (!remote.transact(transact, parcel, reply, 0)) {
                        int code = RemoteService2.Stub.DEFAULT_CODE;
                    }
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
                return result;
            }

            @Override
            public String requestThree(String actionName) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                int transact = 4;
                try {
                    // Same sequence with code 4; the result is returned inside try, and finally
                    // still recycles both parcels.
                    parcel.writeInterfaceToken(decodeToken("", 38));
                    parcel.writeString(actionName);
                    if (!remote.transact(transact, parcel, reply, 0)) {
                        int code = RemoteService2.Stub.DEFAULT_CODE;
                    }
                    reply.readException();
                    result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }

        /**
         * Uses the same scheme as decodeToken, but 0x12 keys the first byte and counter ^ 0x40
         * keys the chain; e.g. counter 82 (0x52) gives a chain key of 0x12. Failures are printed
         * and return "".
         */
        public static String decodeDescriptor(final String compactHex, final int counter) {
            try {
                final int length = compactHex.length();
                final int lengthInBytes = length / 2;
                String sdfg = "";
                final char[] compactHexChars = compactHex.toCharArray();
                final byte[] bytes = new byte[lengthInBytes];
                for (int byteCounter = 0; byteCounter < lengthInBytes; byteCounter++) {
                    final int i = (byteCounter << 1); //Same as * 2
                    int msb = sdfg.indexOf(compactHexChars[i]) << 4; //Same as * 16
                    int lsb = sdfg.indexOf(compactHexChars[i + 1]);
                    int current = msb | lsb;
                    bytes[byteCounter] = (byte) current;
                }
                byte modKey = (byte) (counter ^ 0x40);
                int key = 0x12;
                bytes[0] ^= key;
                byte prevByte = bytes[0];
                for (int byteCounter = 1; byteCounter < lengthInBytes; byteCounter++) {
                    bytes[byteCounter] = (byte) (prevByte ^ bytes[byteCounter] ^ modKey);
                    prevByte = bytes[byteCounter];
                }
                return new String(bytes, sdfg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    String requestOne(String actionName) throws RemoteException;

    String requestTwo(String actionName) throws RemoteException;

    String requestThree(String actionName) throws RemoteException;
}
