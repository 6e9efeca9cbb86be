/*
 * Probe that reads identifiers from content providers, plus two values fetched through
 * PackageUtil.decode. getProviderId and getCachedId call queryProvider with a selector name and
 * the suffix from getKeySuffix. getAlternateId uses the one-argument overload, which passes an
 * empty suffix. queryProvider matches the selector against three decoded names to build a URI,
 * queries it, and returns one column from the first row, or null on any failure. collect reports
 * this probe to the listener straight away, so the getters run later on the listener's side.
 */
package cn.zenbedex.android.identifier.ipc.aidl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;

import cn.zenbedex.android.core.device.PackageUtil;
import cn.zenbedex.android.identifier.ipc.aidl.BaseProbe;
import cn.zenbedex.android.identifier.ipc.BinderListener;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ProviderIdSource extends BaseProbe {

    /**
     * These constants are decoded once, during class initialization, which is why decode has to be
     * static.
     */
    private static final String STRING_1 = decode("0f777a616a7061356e7b37777938236464623a236065261c564f59666264767a6c261d567a7061667474776c4056301b757376", 122);
    private static final String STRING_2 = decode("0d363e3b", 55);
    private static final String STRING_3 = decode("0f666b707b6170247f6a26666829327575732b327174370d475e48777375676b7d370c476b6170776565667d514721137d626771", 107);
    private static final String STRING_4 = decode("0f1f12090218095d06135f1f11504b0c0c0a524b080d4e743e27310e0a0c1e12044e753e1218090e1c1c1f04283e587d131b1e08", 18);
    private static final String STRING_5 = decode("1a4c56424b", 90);
    private static final String STRING_6 = decode("03575154", 88);
    private static final String STRING_7 = decode("3b2b32303f26", 52);
    private static final String STRING_8 = decode("1a1f0005", 9);

    public ProviderIdSource(Context context, BinderListener binderListener) {
        super(context, binderListener);
    }

    private String queryProvider(String packageName) {
        // The empty suffix means the second and third branches of queryProvider append nothing to
        // their base URI.
        return queryProvider(packageName, "");
    }

    private String getKey() {
        // The decoded key name is handed to PackageUtil.decode, and that result is what getIdValue
        // reports.
        return PackageUtil.decode(decode("1e306c753232346c6c3170753e3a2c372b2c", 44));
    }

    private String getKeySuffix() {
        return decode("5d131210111617151c", 19);
    }

    /**
     * 解码
     */
    private static String decode(String input, int keyCode) {
        // Each hex pair becomes a byte. Byte 0 is XORed with 108, and each later byte is XORed
        // with the previous decoded byte and keyCode^1. An empty input fails on bt[0] and yields
        // "".
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bt = new byte[len];
            for (int i = 0; i < len; i++) {
                int p = i * 2;
                int l = ("0123456789abcdef".indexOf(chars[p]) << 4 | "0123456789abcdef".indexOf(chars[p + 1]));
                bt[i] = (byte) (l);
            }
            byte prev = (byte) (keyCode ^ 1);
            byte first = (byte) (bt[0] ^ 108);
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

    /**
     * Reads the first row of the content provider chosen by the key; null on any failure.
     */
    private String queryProvider(String packageName, String securityHash) {
        String uriAuthority;
        // Only an exact match on one of the three decoded names selects a URI; any other name,
        // including "", goes to the else branch.
        if (packageName.equals(decode("03454346", 74))) {
            uriAuthority = decode("0f3036c531068f71112d409afadb991b9c47390ab5b8819e3203d640694b0272c6e3ec8864d7749fcaf62dcc50a65bc4741ed5", 61);
        } else if (packageName.equals(decode("0d41494c", 64))) {
            // securityHash is concatenated onto the base URI as raw text, with no separator added
            // here.
            uriAuthority = decode("0f51518000c424be799e17c598bbbb82d04eb612803af58e40dc87cb5e77eee91fd95b8cff1035cb1beb582855f2f79541e7a4e2", 92) + securityHash;
        } else if (packageName.equals(decode("1a66797c", 112))) {
            uriAuthority = decode("0f2f298051a466ec89b51d5fdf05d04b35ea238cbb22c003bce824e7029ab78a3468aab84893d8c05cc0e86f097924cbcae59275", 34) + securityHash;
        } else {
            // An unknown selector is logged and returns null before any provider is touched.
            log(decode("2f5f727d7c66293b746766773934703929707468" , 124));
            return null;
        }
        Cursor cursor = null;
        Uri uri = Uri.parse(uriAuthority);
        try {
            // Any Throwable from the query, such as a missing provider or a denied permission, is
            // swallowed, and the cursor stays null.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable ignore) {
        }
        // moveToNext places the cursor on the first row, and only that row is read; an empty
        // cursor falls through to the close below.
        if (null != cursor && cursor.moveToNext()) {
            String sv = null;
            try {
                // A failure to find or read the column lands in the catch, so sv stays null.
                sv = cursor.getString(cursor.getColumnIndex(decode("1a5c46525b" , 74)));
            } catch (Throwable e) {
                log(decode("2966514c4c03064e5c5a1f034655545c565816125d504b405a4b7766474d524b42460318561f" , 80) + this.getClass().getSimpleName() + decode("662e5c7a6774657c6760357b" , 96) + e);
                decode("3b0811131c05", 23);
                decode("094c", 80);
            } finally {
                // The cursor is closed on both the success and error paths before sv is returned.
                cursor.close();
            }
            return sv;
        }
        // Reached when the cursor had no rows, so it still has to be closed here.
        if (null != cursor) {
            cursor.close();
        }
        return null;
    }

    @Override
    public String getProviderId() {
        String keySuffix = getKeySuffix();
        // The selector passed here differs from the ones used by getAlternateId and getCachedId,
        // so each getter can reach a different provider branch.
        return queryProvider(decode("0d00080d" , 1), keySuffix);
    }

    @Override
    public boolean isSupported() {
        try {
            // Any exception from PackageUtil.decode makes the probe report unsupported instead of
            // throwing.
            String value = PackageUtil.decode(decode("1c767462797964393e69693e246e6268797e6c6c6f74786e293e6566637c7e657262" , 98));
            return decode("5d" , 68).equals(value);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getName() {
        return decode("3a111117" , 15);
    }

    @Nullable
    @Override
    public String getIdValue() {
        return getKey();
    }

    @Override
    public void collect(ScheduledThreadPoolExecutor executor) {
        // The probe reports itself on the calling thread without scheduling anything on the
        // executor.
        binderListener.onResult(this);
    }

    @Override
    public String getAlternateId() {
        return queryProvider(decode("036a6c69" , 101));
    }

    @Override
    public String getCachedId() {
        String keySuffix = getKeySuffix();
        return queryProvider(decode("1a223d38" , 52), keySuffix);
    }
}
