package cn.zenbedex.android.shell.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import cn.zenbedex.android.base.util.ContextHolder;
import cn.zenbedex.android.core.crypto.HexDigest;

import java.security.MessageDigest;

/**
 * Repackaging check: the SHA-256 of the app's signing certificate must equal the one the app
 * configured. With none configured there is nothing to compare and the check passes.
 */
public class Verifier {
    private String certSha256;

    public void prepare() {
        try {
            Context context = ContextHolder.getContext();
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            certSha256 = HexDigest.toHex(MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray()));
        } catch (Exception e) {
            certSha256 = null;
        }
    }

    public boolean verify(String expectedSha256) {
        return TextUtils.isEmpty(expectedSha256) || expectedSha256.equalsIgnoreCase(certSha256);
    }
}
