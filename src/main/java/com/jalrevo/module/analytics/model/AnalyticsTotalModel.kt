/*
 * Order-total analytics from getAnalyticsOrderTotal; each field stays null unless the response
 * sets it.
 */
package com.jalrevo.module.analytics.model

class AnalyticsTotalModel {
    var customerCount: Int? = null

    var customersOweMoney: Long? = null

    var moneyIn: Long? = null

    var moneyOut: Long? = null

    var quantitySold: Int? = null

    var totalDiscounts: Long? = null
}
