/*
 * Wraps one immutable payId, with no data-class equality or copy.
 */
package com.jalrevo.module.balance.param.transfer

class TransferOrderDetailParam(val payId: String?)
