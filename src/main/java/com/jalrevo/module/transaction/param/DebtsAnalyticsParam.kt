/*
 * Carries nullable merchant, phone and customer ids, each null until assigned.
 */
package com.jalrevo.module.transaction.param

class DebtsAnalyticsParam {
    var merchantId: String? = null
    var phone: String? = null
    var customerId: String? = null
}
