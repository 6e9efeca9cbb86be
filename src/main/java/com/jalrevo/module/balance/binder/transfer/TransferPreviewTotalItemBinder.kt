/*
 * Shows the total line of a transfer preview as a row in a multi-type list. It binds the same
 * title and content fields as TransferPreviewItemBinder, but into its own total layout, so the
 * total can look different from the other lines.
 */
package com.jalrevo.module.balance.binder.transfer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.transfer.TransferPreviewTotalItemModel

class TransferPreviewTotalItemBinder : ItemViewBinder<TransferPreviewTotalItemModel, TransferPreviewTotalItemBinder.ItemViewHolder>() {
    override fun onBindViewHolder(holder: ItemViewHolder, item: TransferPreviewTotalItemModel) {
        holder.tvTitle.text = item.title
        holder.tvContent.text = item.content
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        // This layout must contain the tv_title and tv_content ids that the holder looks up below.
        val view: View = inflater.inflate(R.layout.module_balance_layout_item_transfer_preview_total, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookup is done once per holder, and the cast expects the view with this id to be a
         * TextView.
         */
        var tvTitle: TextView = itemView.findViewById<View>(R.id.tv_title) as TextView
        var tvContent: TextView = itemView.findViewById<View>(R.id.tv_content) as TextView
    }
}
