/*
 * Statement export request; merchantId is left out of equals and copy.
 */
package com.jalrevo.module.balance.param

data class ExportStatementParam(
    var endTime: Long?,
    var beginTime: Long?,
    var fileType: Int?,
    var email: String?
) {
    var merchantId: String? = ""
}
