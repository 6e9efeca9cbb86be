/*
 * Renders the header row of a receipt list, taking a business name and a title from a
 * ReceiptTicketHeaderItemModel. The holder looks up both TextViews once, when it is created. Each
 * bind then only copies the two model strings into them, which suits recycled holders.
 */
package com.jalrevo.module.base.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.R
import com.jalrevo.module.base.model.ReceiptTicketHeaderItemModel

class ReceiptTickerHeaderItemBinder : ItemViewBinder<ReceiptTicketHeaderItemModel, ReceiptTickerHeaderItemBinder.ItemHolder>() {
    override fun onBindViewHolder(holder: ItemHolder, item: ReceiptTicketHeaderItemModel) {
        holder.tvBusinessName.text = item.businessName
        holder.tvTitle.text = item.title
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        // Passing false for attachToRoot lets the parent's layout params apply while RecyclerView
        // attaches the view itself.
        val view =
            inflater.inflate(R.layout.module_transaction_layout_item_receipt_ticker_header, parent, false)
        return ItemHolder(view)
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvBusinessName: TextView = itemView.findViewById(R.id.tv_business_name)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    }
}
