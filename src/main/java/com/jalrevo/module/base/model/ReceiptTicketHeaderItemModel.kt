/*
 * Immutable value pairing a business name with a title, both non-null.
 */
package com.jalrevo.module.base.model

data class ReceiptTicketHeaderItemModel(
    val businessName: String,
    val title: String,
)
