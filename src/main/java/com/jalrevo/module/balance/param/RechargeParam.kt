/*
 * Holds recharge input: a required total amount plus optional merchant, bank and card fields
 * assigned after construction.
 */
package com.jalrevo.module.balance.param

/**
 * Only totalAmount counts in equals, hashCode and toString; fields declared in the body are left
 * out of them.
 */
data class RechargeParam(
		/**
		 * 总金额
		 */
		val totalAmount: Long
) {

		/**
		 * 商户ID
		 */
		var merchantId: String? = null

		var bindAccountId: Long? = null

		var bankCode: String? = null

		var bankName: String? = null

		/**
		 * cardNumber
		 */
		var cardNumber: String? = null

		var cardCvv: String? = null

		var cardExpiryMon: String? = null

		var cardExpiryYear: String? = null

		/**
		 * pin
		 */
		var pin: String? = null

		/**
		 *  卡類型 cardType
		 */
		var cardType: Int? = null
}
