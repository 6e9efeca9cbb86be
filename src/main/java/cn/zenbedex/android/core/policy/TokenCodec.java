package cn.zenbedex.android.core.policy;

import cn.zenbedex.android.core.device.StringUtils;

/**
 * Masks a token for storage; the transform is its own inverse, so the same call stores and reads.
 */
public class TokenCodec {
    public static String transform(String token) {
        return StringUtils.reverse(token);
    }
}
