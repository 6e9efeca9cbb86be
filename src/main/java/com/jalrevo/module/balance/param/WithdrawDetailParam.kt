package com.jalrevo.module.balance.param

/**
 * 提现详情查询
 */
data class WithdrawDetailParam(

		val payId: String?,

		/**
		 * 商户ID
		 */
		val merchantId: String?

)
