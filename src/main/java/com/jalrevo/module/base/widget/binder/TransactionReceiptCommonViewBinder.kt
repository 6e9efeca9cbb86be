/*
 * Binds a generic label and value row of a transaction receipt, formatting the value by its style.
 * Money and time values are parsed as Long first, and all other values are shown as text, with
 * "--" for null or empty. Money rows are then set to 16sp with the primary text color, and all
 * other rows to 12sp.
 */
package com.jalrevo.module.base.widget.binder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.api.transaction.model.TransactionDetailContentModel
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ItemTransactionReceiptContentBinding
import com.jalrevo.module.base.extension.addEndColon
import com.jalrevo.module.base.extension.toAmountInThousands
import com.jalrevo.module.base.extension.toDateFormat

class TransactionReceiptCommonViewBinder :
    ItemViewBinder<TransactionDetailContentModel, TransactionReceiptCommonViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: TransactionDetailContentModel) {
        holder.setContent(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemTransactionReceiptContentBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemTransactionReceiptContentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setContent(content: TransactionDetailContentModel) {
            binding.root.apply {
                // addEndColon is applied only to a non-null name, and a null name shows "--".
                val name = content.name?.addEndColon() ?: "--"
                val value = when (content.style) {
                    TransactionDetailContentModel.STYLE_MONEY -> {
                        // The Long round trip drops anything that is not a whole number. "007"
                        // becomes "7" before formatting, while "12.50" or "" yields null, which
                        // reaches the view instead of "--".
                        content.value?.toLongOrNull()?.toString()?.toAmountInThousands()
                    }

                    TransactionDetailContentModel.STYLE_TIME -> {
                        // toDateFormat receives the raw number. A non-numeric value gives null
                        // here as well.
                        content.value?.toLongOrNull()?.toDateFormat()
                    }

                    else -> {
                        if (!TextUtils.isEmpty(content.value)) {
                            content.value
                        } else {
                            "--"
                        }
                    }
                }
                titleTv.text = name
                setContent(value)
            }
            // Called on every bind, and both branches set size and color. A recycled holder
            // therefore never keeps the previous row's style.
            textStyle(content.style == TransactionDetailContentModel.STYLE_MONEY)
        }

        fun textStyle(isBold: Boolean) {
            if (isBold) {
                binding.root.titleTv.textSize = 16f
                binding.root.titleTv.setTextColor(binding.root.resources.getColor(R.color.base_color_text_01))
                binding.root.contentTv.textSize = 16f
            } else {
                binding.root.titleTv.textSize = 12f
                binding.root.titleTv.setTextColor(binding.root.resources.getColor(R.color.base_color_text_03))
                binding.root.contentTv.textSize = 12f
            }
        }
    }
}
