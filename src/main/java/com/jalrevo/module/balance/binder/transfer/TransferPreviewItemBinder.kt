/*
 * Shows one title and content pair of a transfer preview as a row in a multi-type list.
 * onCreateViewHolder inflates the preview row layout and caches its two text views in the holder,
 * and onBindViewHolder copies the model's strings into them each time the row is reused.
 */
package com.jalrevo.module.balance.binder.transfer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.transfer.TransferPreviewItemModel

class TransferPreviewItemBinder : ItemViewBinder<TransferPreviewItemModel, TransferPreviewItemBinder.ItemViewHolder>() {
    override fun onBindViewHolder(holder: ItemViewHolder, item: TransferPreviewItemModel) {
        holder.tvTitle.text = item.title
        holder.tvContent.text = item.content
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        val view: View = inflater.inflate(R.layout.module_balance_layout_item_transfer_preview, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Both views are looked up once when the holder is created, so binding never searches the view
     * tree.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvContent: TextView = itemView.findViewById(R.id.tv_content)
    }
}
