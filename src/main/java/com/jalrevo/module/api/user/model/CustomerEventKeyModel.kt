/*
 * Holds the string keys for the events sent when a customer item is selected in the cart or in a
 * partial payment.
 */
package com.jalrevo.module.api.user.model

class CustomerEventKeyModel {
    companion object {
        const val EVENT_KEY_CART_CUSTOMER_ITEM_SELECTED =
            "event_key_cart_customer_item_selected"
        const val EVENT_KEY_PAYMENT_PARTLY_CUSTOMER_ITEM_SELECTED =
            "event_key_payment_partly_customer_item_selected"
    }
}
