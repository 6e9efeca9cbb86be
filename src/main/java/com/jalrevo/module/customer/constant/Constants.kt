/*
 * Shared keys for customer screens; PARAM_FROM_CART matches the bundle key CustomerService writes.
 */
package com.jalrevo.module.customer.constant

class Constants {
    companion object {
        const val PARAM_FROM_CART = "param_from_cart"
        const val EVENT_CUSTOMER_REFRESH = "event_customer_refresh"
    }
}
