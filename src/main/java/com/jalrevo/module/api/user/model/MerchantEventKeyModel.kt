/*
 * Holds the event key string used when the business name is updated.
 */
package com.jalrevo.module.api.user.model

class MerchantEventKeyModel {
    companion object {
        const val EVENT_KEY_BUSINESS_NAME_UPDATED =
            "event_key_business_name_updated"
    }
}
