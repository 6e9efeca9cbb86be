/*
 * Supplies a MultiType binder that inflates a single-label row and, on bind, copies the
 * TransactionTextModel's text into that label.
 */
package com.jalrevo.module.transaction.holder.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.model.TransactionTextModel

class TransactionTextBinder :
    ItemViewBinder<TransactionTextModel, TransactionTextBinder.TextBinderHolder>() {
    override fun onBindViewHolder(holder: TextBinderHolder, item: TransactionTextModel) {
        val textView = holder.itemView.findViewById<TextView>(R.id.tv_seven_days_label)
        // Only a non-null, non-empty text is written; otherwise the label keeps whatever it
        // already shows, such as the layout's own text.
        if (item.text?.length ?: 0 > 0) {
            textView.text = item.text
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TextBinderHolder {
        val root = inflater.inflate(R.layout.module_transaction_seven_days_item, parent, false)
        return TextBinderHolder(root)
    }

    /**
     * The holder keeps no view references, so the label is looked up again on each bind.
     */
    inner class TextBinderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
