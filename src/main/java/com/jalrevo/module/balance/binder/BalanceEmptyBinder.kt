/*
 * Renders a BalanceEmptyModel as an empty-state row with a single text view. The holder records
 * the layout's original text when it is created, and each bind shows the model's tips or falls
 * back to that recorded text.
 */
package com.jalrevo.module.balance.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.BalanceEmptyModel

class BalanceEmptyBinder : ItemViewBinder<BalanceEmptyModel, BalanceEmptyBinder.EmptyBinderHolder>() {

    override fun onBindViewHolder(holder: EmptyBinderHolder, item: BalanceEmptyModel) {
        val tvContent: TextView = holder.itemView.findViewById(R.id.tv_content)
        // Null or empty tips restore the layout's default text, so a recycled holder does not
        // keep the previous item's tips.
        item.tips?.takeIf { it.isNotEmpty() }?.let {
            tvContent.text = item.tips
        } ?: run {
            tvContent.text = holder.defaultText
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EmptyBinderHolder {
        val root = inflater.inflate(R.layout.module_balance_layout_empty_item, parent, false)
        return EmptyBinderHolder(root)
    }

    inner class EmptyBinderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read once at inflation, before any bind writes tips into the view, so it stays the
         * layout's own text for the holder's whole life.
         */
        val defaultText: CharSequence? = itemView.findViewById<TextView>(R.id.tv_content).text
    }
}
