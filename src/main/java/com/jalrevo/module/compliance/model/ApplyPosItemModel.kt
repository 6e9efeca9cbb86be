package com.jalrevo.module.compliance.model

import com.jalrevo.module.base.http.H5UrlUtils

/**
 * One POS order of the merchant (payment/posOrder): the device applied for, how it is paid
 * (paymentMethod 1 buy, 2 rent), its fee group, and its binding to the business (bindStatus 0
 * applied, 1 bound, 2 unbound). Amounts are in cents, times in milliseconds.
 */
data class ApplyPosItemModel(
    val payId: String? = null,
    val sn: String? = null,
    val itemId: String? = null,
    val itemName: String? = null,
    val itemImg: String? = null,
    val merchantName: String? = null,
    val payAmount: Long? = null,
    val fee: String? = null,
    val feeGroupNo: String? = null,
    val settlePeriodDesc: String? = null,
    val refundableAmount: Long? = null,
    val paymentMethod: Int? = null,
    val orderStatus: Int? = null,
    val bindStatus: Int? = null,
    val bindTime: Long? = null,
    val applyTime: Long? = null,
) {
    companion object {
        /** The picture that introduces a fee group's terms, on the H5 site. */
        fun getIntroduceUrl(groupNo: String?): String = "${H5UrlUtils.getUrl()}pos/introduce/$groupNo.png"
    }
}
