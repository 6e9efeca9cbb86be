/*
 * One row of order-type analytics, and every field may be null.
 */
package com.jalrevo.module.analytics.model

class AnalyticsOrderTypeModel {
    var orderType: Int? = null

    var orderTypeName: String? = null

    var qty: Int? = null

    var totalAmount: Long? = null
}
