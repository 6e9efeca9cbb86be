/*
 * Request body for getAnalyticsOrderTotal; both arguments default to null.
 */
package com.jalrevo.module.analytics.model.param

class AnalyticsTotalParam(
    var timeType: String? = null, var merchantId: String? = null
)
