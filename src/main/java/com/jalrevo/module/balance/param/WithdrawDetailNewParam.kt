/*
 * Holds a nullable pay ID and order number, both required as constructor arguments.
 */
package com.jalrevo.module.balance.param

class WithdrawDetailNewParam(
		var payId: String?,
		var orderNo: String?
)
