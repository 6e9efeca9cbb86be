/*
 * Holds an orderId and a recordId; data-class equality compares only orderId.
 */
package com.jalrevo.module.balance.model.transfer

data class TransferSubmitModel(
    val orderId: String? = ""
) {
    val recordId: String = ""
}
