/*
 * Binds a transaction detail entry as a token row. Name and value go into their own text views,
 * with "--" for either one when it is null.
 */
package com.jalrevo.module.base.widget.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.api.transaction.model.TransactionDetailContentModel
import com.jalrevo.module.base.databinding.ItemTransactionReceiptTokenBinding

class TransactionReceiptTokenViewBinder :
    ItemViewBinder<TransactionDetailContentModel, TransactionReceiptTokenViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: TransactionDetailContentModel) {
        holder.setContent(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemTransactionReceiptTokenBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemTransactionReceiptTokenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setContent(content: TransactionDetailContentModel) {
            // Unlike the other receipt binders, this one writes to named child views rather than
            // to the root. An empty string is shown as it is.
            binding.tvName.text = content.name ?: "--"
            binding.tvValue.text = content.value ?: "--"
        }
    }
}
