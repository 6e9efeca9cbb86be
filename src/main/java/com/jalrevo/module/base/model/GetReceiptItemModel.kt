/*
 * Immutable item pairing a resource id and title with an Int type, whose defined values are the
 * companion constants 1 to 3, plus optional tracking node and event.
 */
package com.jalrevo.module.base.model

import com.jalrevo.lib.track.TrackNode

data class GetReceiptItemModel(
    val resId: Int,
    val title: String,
    val type: Int,
    val trackNode: TrackNode? = null,
    val trackEvent: String? = null,
) {
    companion object {
        const val GET_RECEIPT_TYPE_SMS = 1
        const val GET_RECEIPT_TYPE_SHARE = 2
        const val GET_RECEIPT_TYPE_PRINT = 3
    }
}
