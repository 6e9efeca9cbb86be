package cn.zenbedex.android.shell.common;

import android.content.Context;

import cn.zenbedex.android.core.crypto.HexDigest;
import cn.zenbedex.android.deviceinfo.DeviceInfo;

/**
 * Signs a locally built fingerprint: a digest of the package, the given time and the app's
 * signing certificate. It holds no secret, so it ties the time to this app's package and
 * certificate but cannot show the server that the time was left unchanged.
 */
public class Signer {
    public static String sign(Context context, long timeMillis) {
        return HexDigest.digestString(context.getPackageName() + "|" + timeMillis + "|" + DeviceInfo.getSignature(context));
    }
}
