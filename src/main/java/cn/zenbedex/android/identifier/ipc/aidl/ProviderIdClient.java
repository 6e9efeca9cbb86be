/*
 * Reads identifiers from a content provider rather than a bound service. isSupported gets an
 * application Context from a static method called by reflection. It then queries one provider URI
 * and accepts only when a named column equals a fixed decoded value. start needs no binding: it
 * sets ready and reports the connection at once. Each identifier getter then queries a second URI
 * with its own selection argument and returns the first row's string column. The result is null
 * when not ready or when the query fails.
 */
package cn.zenbedex.android.identifier.ipc.aidl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;

import cn.zenbedex.android.identifier.ipc.aidl.BaseProbe;
import cn.zenbedex.android.identifier.ipc.aidl.IdInterface;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ProviderIdClient extends BaseProbe {

    private static final String CONSTANT_1 = decode("6d575f5a", 41);
    private static final String CONSTANT_2 = decode("696c79686a6670", 15);
    private static final String CONSTANT_3 = decode("7a72687c75", 27);
    private static final String CONSTANT_4 = decode("63101613", 96);
    private static final String CONSTANT_5 = decode("6f797e74", 11);
    private static final String CONSTANT_6 = decode("7f4241445b59425545", 58);
    private static final String CONSTANT_7 = decode("6f515c474c564713485d11515f1e1e55514e52061557484955161c4248565a504a4a5219", 35);
    private static final String CONSTANT_8 = decode("7a0c1316", 101);
    /**
     * False until start runs, so every getter returns null before then.
     */
    private boolean ready;

    /**
     * Holds one row's string, int and long columns; queryProvider reads only stringValue.
     */
    public static class QueryResult {
        public String stringValue;
        public int intValue;
        public long longValue;
    }

    public ProviderIdClient(Context context, IdInterface probe) {
        super(context, probe);
    }

    @Override
    public String getName() {
        return decode("4167637c60", 17);
    }

    @Override
    @Nullable
    public String getAppId() {
        if (!ready) return null;
        return queryProvider(decode("7a4e5154", 39));
    }

    @Override
    @Nullable
    public String getDeviceId() {
        if (!ready) return null;
        return queryProvider(decode("63383e3b", 72));
    }

    @Override
    @Nullable
    public String getVendorId() {
        if (!ready) return null;
        return queryProvider(decode("6d161e1b", 104));
    }

    @Override
    public boolean isSupported() {
        Context context = null;
        try {
            Class<?> clz = Class.forName(decode("6d34312d263d3671742a3b6554192c26242426361607212c3f3e", 69));
            Method method = clz.getMethod(decode("6f233235223e2f00043529303f3720283334", 75));
            method.setAccessible(true);
            // invoke(null) calls a static method; any failure along the way leaves context null,
            // so isSupported returns false.
            context = (Context) method.invoke(null);
        } catch (Throwable ignored) {
        }
        return context != null && isPrimaryProvider(context);
    }

    @Override
    public void start(ScheduledThreadPoolExecutor executor) {
        ready = true;
        callback.onConnected(this);
    }

    private boolean isPrimaryProvider(Context context) {
        Uri uri = Uri.parse(decode("6f4f42595248590d56430f4f4100004b4f504c180b4956574b08025c5648444e54544c07", 61));

        // The selection is null and only selectionArgs are passed, so the provider alone decides
        // what the argument means.
        Cursor cursor = context.getContentResolver().query(uri, null, null, new String[]{decode("7f6665607f7d667161", 30)}, null);
        // The cursor is closed on every path: the finally handles a non-empty cursor, and the
        // close below handles an empty one where moveToFirst fails.
        if (cursor != null && cursor.moveToFirst()) {
            try {
                // A missing column gives index -1; if the cursor throws on that, the catch returns
                // false.
                String version = cursor.getString(cursor.getColumnIndex(decode("7a465c4841", 47)));
                return decode("3c", 22).equals(version);
            } catch (Throwable t) {
                return false;
            } finally {
                cursor.close();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    private String queryProvider(String value) {
        Cursor cursor = null;
        try {
            String address = decode("6f727f646f7564306b7e32727c3d3d76726d712536746b6a76353f616b7579736969713a", 0);
            Uri uri = Uri.parse(address);
            // Any failure leaves cursor null, and toQueryResult then returns null.
            cursor = context.getContentResolver().query(uri, null, null, new String[]{value}, null);
        } catch (Throwable ignored) {
        }
        QueryResult r = toQueryResult(cursor);
        if (r == null) return null;
        return r.stringValue;
    }

    private QueryResult toQueryResult(Cursor cursor) {
        QueryResult qr = new QueryResult();
        if (cursor == null) return null;
        if (cursor.isClosed()) return null;
        try {
            // The result of moveToFirst is ignored; on an empty cursor the first read throws, is
            // logged, and qr comes back with a null string, so queryProvider still returns null.
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(decode("7a4b51454c", 34));
            // A missing column is logged but still read; if that read throws, the try ends, and
            // the later columns keep their defaults of null, 0 and 0.
            if (index < 0)
                log(decode("7a011b0f061a111c170b4e0a0a0608", 104));
            qr.stringValue = cursor.getString(index);

            int index0 = cursor.getColumnIndex(decode("6f7e7973", 12));
            if (index0 < 0)
                log(decode("6f53545e1a1658555e420743434f41", 33));
            qr.intValue = cursor.getInt(index0);

            int index2 = cursor.getColumnIndex(decode("69392c3d3f3325", 90));
            if (index2 < 0)
                log(decode("696a7f6e6c6076333e707d766a2f6b6b6769", 9));
            qr.longValue = cursor.getLong(index2);
        } catch (Throwable t) {
            String fmt = decode("491a3c2132233a2126733d", 89);
            log(fmt + t.toString());
        } finally {
            // The cursor is always closed here, so callers must not use it after this method.
            cursor.close();
        }
        return qr;
    }

    // Decodes an obfuscated hex string.
    private static String decode(String hex, int key) {
        // Same scheme as the other decoders, but the first byte is XORed with 0xc and the mask is
        // key ^ 0x7e.
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x7e);
            bytes[0] ^= 0xc;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
