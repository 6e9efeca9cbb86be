package com.galviza.adsdk.data.network;

import com.galviza.adsdk.AdManager;

/** The ad request's signature header: the analysis SDK's signature under the merchant's key. */
public class SignatureUtils {
    public static String getSignatureHeader(String queryString) {
        return com.galviza.analysis.data.network.SignatureUtils.getSignatureHeader(queryString,
                AdManager.get().getMerchantPrivateKey());
    }
}
