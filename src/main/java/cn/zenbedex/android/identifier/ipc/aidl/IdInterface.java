/*
 * Binder plumbing for a single remote call that takes three strings and returns one string.
 * Stub.asInterface turns an IBinder into an IdInterface. It hands back the in-process object when
 * the binder's local interface matches the descriptor. Otherwise it wraps the binder in a Proxy,
 * which marshals each query into a Parcel and sends it through transact. The descriptor and the
 * interface token are stored hex-encoded, and each class decodes them with its own private decode
 * routine.
 */
package cn.zenbedex.android.identifier.ipc.aidl;

public interface IdInterface extends android.os.IInterface {

    public abstract static class Stub extends android.os.Binder implements IdInterface {


        /**
         * A null binder yields null rather than a Proxy, so callers must null-check the result.
         */
        public static IdInterface asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface gives a non-null object only when the binder lives in this
            // process under the decoded descriptor, which lets a local call skip Parcel
            // marshalling.
            android.os.IInterface iin = obj.queryLocalInterface(decode("5a212f6e6b203120383c736c3238262a20674a2b1238260a20" , 124));
            if (((iin != null) && (iin instanceof IdInterface))) {
                return ((IdInterface) iin);
            }
            // Any other binder, including one from another process, gets a new Proxy on every
            // call; no Proxy is cached.
            return new IdInterface.Stub.Proxy(obj);
        }

        /**
         * 解码
         */
        private static String decode(String input, int keyCode) {
            // Each pair of hex digits becomes one byte, and a trailing odd character is dropped.
            // Byte 0 is XORed with 57, and each later byte is XORed with the previous decoded byte
            // and with keyCode^81. For example, "4142" with keyCode 0 gives 0x41^0x39=0x78 'x',
            // then 0x78^0x42^0x51=0x6B 'k', so the result is "xk". An empty input throws on bt[0],
            // and the catch returns "".
            try {
                int len = input.length() / 2;
                char[] chars = input.toCharArray();
                byte[] bt = new byte[len];
                for (int i = 0; i < len; i++) {
                    int p = i * 2;
                    int l = ("0123456789abcdef".indexOf(chars[p]) << 4 | "0123456789abcdef".indexOf(chars[p + 1]));
                    bt[i] = (byte) (l);
                }
                byte prev = (byte) (keyCode ^ 81);
                byte first = (byte) (bt[0] ^ 57);
                bt[0] = first;
                byte k = first;
                for (int i = 1; i < len; i++) {
                    byte cur = bt[i];
                    byte raw = (byte) (k ^ cur ^ prev);
                    bt[i] = raw;
                    k = raw;
                }
                return new String(bt, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";

        }

        public static class Proxy implements IdInterface {
            /**
             * The binder that every transact goes to; it is also returned by asBinder.
             */
            public android.os.IBinder remote;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            /**
             * Same scheme as Stub.decode, but with constants 87 and 99, so its encoded strings
             * cannot be swapped with Stub's.
             */
            private static String decode(String input, int keyCode) {
                try {
                    int len = input.length() / 2;
                    char[] chars = input.toCharArray();
                    byte[] bt = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int p = i * 2;
                        int l = ("0123456789abcdef".indexOf(chars[p]) << 4 | "0123456789abcdef".indexOf(chars[p + 1]));
                        bt[i] = (byte) (l);
                    }
                    byte prev = (byte) (keyCode ^ 87);
                    byte first = (byte) (bt[0] ^ 99);
                    bt[0] = first;
                    byte k = first;
                    for (int i = 1; i < len; i++) {
                        byte cur = bt[i];
                        byte raw = (byte) (k ^ cur ^ prev);
                        bt[i] = raw;
                        k = raw;
                    }
                    return new String(bt, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            public java.lang.String query(java.lang.String className, java.lang.String uri, java.lang.String ext) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    // The token must be written first because the receiving side checks it before
                    // reading the three strings, and the strings must stay in this order.
                    _data.writeInterfaceToken(decode("00131d5c591203120a0e415e000a141812557819200a143812" , 72));
                    _data.writeString(className);
                    _data.writeString(uri);
                    _data.writeString(ext);
                    // Transaction code 1 with flags 0 is a blocking call that waits for the reply
                    // Parcel.
                    remote.transact(1, _data, _reply, 0);
                    // readException rethrows any exception the remote side wrote, before the
                    // result string is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }
        }
    }
}
