/*
 * Binds a transaction detail entry as a status line. Only its value is shown, as the text of the
 * root view, with "--" when the value is null.
 */
package com.jalrevo.module.base.widget.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.api.transaction.model.TransactionDetailContentModel
import com.jalrevo.module.base.databinding.ItemTransactionReceiptStatusBinding

class TransactionReceiptStatusViewBinder :
    ItemViewBinder<TransactionDetailContentModel, TransactionReceiptStatusViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: TransactionDetailContentModel) {
        holder.setContent(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemTransactionReceiptStatusBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemTransactionReceiptStatusBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setContent(content: TransactionDetailContentModel) {
            binding.root.apply {
                // The name is ignored. An empty but non-null value is shown as empty rather than
                // replaced by "--".
                text = content.value ?: "--"
            }
        }
    }
}
