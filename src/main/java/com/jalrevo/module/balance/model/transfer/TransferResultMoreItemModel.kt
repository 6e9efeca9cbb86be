/*
 * Wraps a single selection flag that is false unless one is passed in.
 */
package com.jalrevo.module.balance.model.transfer

data class TransferResultMoreItemModel(
    val isSelected: Boolean = false,
)
