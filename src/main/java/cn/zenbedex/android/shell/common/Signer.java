package cn.zenbedex.android.shell.common;

import android.content.Context;

import cn.zenbedex.android.core.crypto.HexDigest;
import cn.zenbedex.android.deviceinfo.DeviceInfo;

/**
 * Signs a locally built fingerprint: a digest of the package, the given time and the app's
 * signing certificate, so the server can tell the time was not changed afterwards.
 */
public class Signer {
    public static String sign(Context context, long timeMillis) {
        return HexDigest.digestString(context.getPackageName() + "|" + timeMillis + "|" + DeviceInfo.getSignature(context));
    }
}
