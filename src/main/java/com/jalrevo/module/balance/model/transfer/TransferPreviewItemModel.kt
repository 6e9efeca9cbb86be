/*
 * Pairs a nullable title with nullable content, and as a data class compares them by value.
 */
package com.jalrevo.module.balance.model.transfer

data class TransferPreviewItemModel(
    val title: String? = null,
    val content: String? = null
)
