/*
 * Serializable, so an instance can be passed or stored as a whole. Only merchantId and
 * countryCode, which defaults to "NG", count in equals, hashCode and copy.
 */
package com.jalrevo.module.api.balance.param

import java.io.Serializable

data class TransferSubmitParam(
    var merchantId: String? = "",
    var countryCode: String? = "NG"
) : Serializable {
    /**
     * Every body field starts null, and amounts and fees are strings, so arithmetic needs parsing
     * first.
     */
    var amount: String? = null
    var blackBox: String? = null
    var payeeAccountNo: String? = null
    var payeeAccountName: String? = null
    var payeeBankCode: String? = null
    var payeeBankName: String? = null
    var fee: String? = null
    var vat: String? = null
    var totalAmount: String? = null
    var remark: String? = null
    var bankLogoUrl: String? = null
    var avatar: String? = null
    var type: Int? = null
    var creatorId: String? = null
}
