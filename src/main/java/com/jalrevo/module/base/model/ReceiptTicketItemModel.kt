/*
 * Immutable title-and-content pair in which either part may be null.
 */
package com.jalrevo.module.base.model

data class ReceiptTicketItemModel(
    val title: String?,
    val content: String?,
)
