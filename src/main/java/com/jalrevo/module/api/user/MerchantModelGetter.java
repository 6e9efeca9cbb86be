package com.jalrevo.module.api.user;

import com.jalrevo.module.api.user.model.MerchantModel;

/**
 * IMerchantService's getter declared in Java, so that Kotlin callers read it as merchantModel too.
 */
public interface MerchantModelGetter {
    MerchantModel getMerchantModel();
}
