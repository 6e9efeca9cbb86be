/*
 * Nullable holder for one customer's debt and repayment statistics, including owed amount and
 * repayment periods.
 */
package com.jalrevo.module.transaction.model

class DebtsAnalyticsModel {
    var merchantId: String? = null
    var customerId: String? = null
    var phoneNumber: String? = null
    var totalNumber: Int? = null
    var owedAmount: Long? = null
    var ontimeRepaymentCount: Int? = null
    var averageRepaymentCycle: Int? = null
    var minRepaymentPeriod: Int? = null
    var maxRepaymentPeriod: Int? = null
}
