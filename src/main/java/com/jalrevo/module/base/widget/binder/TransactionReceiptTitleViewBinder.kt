/*
 * Binds a transaction detail entry as a title row. Its value is shown uppercased as the root
 * view's text, or "--" when the value is null.
 */
package com.jalrevo.module.base.widget.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.api.transaction.model.TransactionDetailContentModel
import com.jalrevo.module.base.databinding.ItemTransactionReceiptTitleBinding
import java.util.Locale

class TransactionReceiptTitleViewBinder :
    ItemViewBinder<TransactionDetailContentModel, TransactionReceiptTitleViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: TransactionDetailContentModel) {
        holder.setContent(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemTransactionReceiptTitleBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemTransactionReceiptTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setContent(content: TransactionDetailContentModel) {
            binding.root.apply {
                // A fixed Locale.ENGLISH keeps uppercasing independent of the device locale. For
                // example, "i" becomes "I" rather than the dotted form used under a Turkish
                // locale. The name field is not used.
                text = content.value?.uppercase(Locale.ENGLISH) ?: "--"
            }
        }
    }
}
