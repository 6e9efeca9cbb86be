/*
 * Binds a transaction detail entry as a bold amount row. The name goes into the title, and the
 * value, formatted by toAmountInThousands, goes to the root view's setContent.
 */
package com.jalrevo.module.base.widget.binder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.api.transaction.model.TransactionDetailContentModel
import com.jalrevo.module.base.databinding.ItemTransactionReceiptAmountBinding
import com.jalrevo.module.base.extension.toAmountInThousands

class TransactionReceiptAmountViewBinder :
    ItemViewBinder<TransactionDetailContentModel, TransactionReceiptAmountViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: TransactionDetailContentModel) {
        holder.setContent(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemTransactionReceiptAmountBinding.inflate(inflater, parent, false)
        // Set once, when the holder is created. Every row of this binder is bold, so rebinding
        // never needs to reset it.
        binding.root.contentTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemTransactionReceiptAmountBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setContent(content: TransactionDetailContentModel) {
            binding.root.apply {
                // A missing name shows as an empty title rather than "--", and a missing value is
                // passed on to the view as null.
                val name = content.name ?: ""
                val value = content.value?.toAmountInThousands()
                titleTv.text = name
                setContent(value)
            }
        }
    }
}
