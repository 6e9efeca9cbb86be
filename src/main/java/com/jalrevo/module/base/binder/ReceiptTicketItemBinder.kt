/*
 * Renders one title and content line of a receipt ticket. Either TextView is hidden when its text
 * is null or empty, so blank parts take no space. Holders cache both views, and every bind resets
 * both visibility and text.
 */
package com.jalrevo.module.base.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.R
import com.jalrevo.module.base.model.ReceiptTicketItemModel

class ReceiptTicketItemBinder : ItemViewBinder<ReceiptTicketItemModel, ReceiptTicketItemBinder.ItemHolder>() {
    override fun onBindViewHolder(holder: ItemHolder, item: ReceiptTicketItemModel) {
        // Visibility is set on every bind because a recycled holder keeps its previous state. For
        // example, a null title makes null == true false, so the view is GONE, while "Fee" makes
        // it VISIBLE.
        holder.tvTitle.visibility = if (item.title?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // The empty-string fallback clears text left over from a previously bound item.
        holder.tvTitle.text = item.title ?: ""
        holder.tvContent.visibility = if (item.content?.isNotEmpty() == true) View.VISIBLE else View.GONE
        holder.tvContent.text = item.content ?: ""
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val view = inflater.inflate(R.layout.module_transaction_layout_item_receipt_interbank_ticket, parent, false)
        return ItemHolder(view)
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvContent: TextView = itemView.findViewById(R.id.tv_content)
    }
}
