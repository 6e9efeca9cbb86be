/*
 * A multi-type list adapter that draws every transaction receipt row from one model class,
 * TransactionDetailContentModel, picking one of five binders for each item from its type field.
 */
package com.jalrevo.module.base.widget.adapter

import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.api.transaction.model.TransactionDetailContentModel
import com.jalrevo.module.base.widget.binder.TransactionReceiptAmountViewBinder
import com.jalrevo.module.base.widget.binder.TransactionReceiptCommonViewBinder
import com.jalrevo.module.base.widget.binder.TransactionReceiptStatusViewBinder
import com.jalrevo.module.base.widget.binder.TransactionReceiptTitleViewBinder
import com.jalrevo.module.base.widget.binder.TransactionReceiptTokenViewBinder

class TransactionReceiptAdapter : MultiTypeAdapter() {
    init {
        // One-to-many registration: all five binders are listed in to() so that the linker below
        // can return any of their classes.
        register(TransactionDetailContentModel::class.java)
            .to(
                TransactionReceiptTitleViewBinder(),
                TransactionReceiptAmountViewBinder(),
                TransactionReceiptStatusViewBinder(),
                TransactionReceiptCommonViewBinder(),
                TransactionReceiptTokenViewBinder()
            )
            .withKotlinClassLinker { _, item ->
                when (item.type) {
                    // For example, an item whose type equals TYPE_TOKEN is drawn by the token
                    // binder, while any type not matched here, including values added later, falls
                    // to the common binder.
                    TransactionDetailContentModel.TYPE_TITLE -> TransactionReceiptTitleViewBinder::class
                    TransactionDetailContentModel.TYPE_AMOUNT -> TransactionReceiptAmountViewBinder::class
                    TransactionDetailContentModel.TYPE_STATUS -> TransactionReceiptStatusViewBinder::class
                    TransactionDetailContentModel.TYPE_TOKEN -> TransactionReceiptTokenViewBinder::class
                    else -> TransactionReceiptCommonViewBinder::class
                }
            }
    }
}
