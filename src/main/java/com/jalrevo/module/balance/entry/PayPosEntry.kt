package com.jalrevo.module.balance.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * description: PayPos支付结果返回
 */
@Parcelize
data class PayPosEntry(val orderStatus: Int?, val orderStatusDesc: String?, val shopOrderId: String?, val merchantOrderNo: String?, val payId: String?) : Parcelable
