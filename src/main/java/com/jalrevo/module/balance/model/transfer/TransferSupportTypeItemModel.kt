/*
 * Holds a name and a type that only this class can set; data-class equality compares only name.
 */
package com.jalrevo.module.balance.model.transfer

data class TransferSupportTypeItemModel(
    val name: String? = ""
) {
    var type: Int? = null
        private set
}
