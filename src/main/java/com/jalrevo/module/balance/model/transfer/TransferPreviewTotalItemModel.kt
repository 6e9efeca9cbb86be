/*
 * Pairs a title with content; as a plain class its instances compare by reference.
 */
package com.jalrevo.module.balance.model.transfer

class TransferPreviewTotalItemModel(
    val title: String? = null,
    val content: String? = null
)
