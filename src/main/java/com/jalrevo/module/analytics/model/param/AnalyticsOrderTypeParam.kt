/*
 * Request body for getAnalyticsOrderType, where every argument defaults to null.
 */
package com.jalrevo.module.analytics.model.param

class AnalyticsOrderTypeParam(
    var timeType: String? = null,
    var moneyType: Int? = null,
    var merchantId: String? = null
)
