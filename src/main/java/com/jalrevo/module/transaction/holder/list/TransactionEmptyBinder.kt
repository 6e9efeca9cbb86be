/*
 * Shows an empty-state row in a MultiType list. onCreateViewHolder inflates the empty-item layout,
 * and onBindViewHolder puts the model's tips into its content TextView.
 */
package com.jalrevo.module.transaction.holder.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.model.TransactionEmptyModel

class TransactionEmptyBinder : ItemViewBinder<TransactionEmptyModel, TransactionEmptyBinder.EmptyBinderHolder>() {

    override fun onBindViewHolder(holder: EmptyBinderHolder, item: TransactionEmptyModel) {
        val tipsTextView = holder.itemView.findViewById<TextView>(R.id.tv_content)
        // Null or empty tips leave whatever text the view already has, such as tips from an
        // earlier bind of a reused holder.
        if (item.tips != null && item.tips?.isNotEmpty() == true) {
            tipsTextView.text = item.tips
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EmptyBinderHolder {
        val view = inflater.inflate(R.layout.module_transaction_empty_item, parent, false)
        return EmptyBinderHolder(view)
    }

    inner class EmptyBinderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
