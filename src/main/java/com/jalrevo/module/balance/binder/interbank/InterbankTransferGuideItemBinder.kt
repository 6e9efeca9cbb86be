/*
 * Renders one InterbankGuideItemModel as a guide step row, with its order shown as the step number
 * and its content as the step text. InterbankTransferGuideBinder registers it for its nested steps
 * list.
 */
package com.jalrevo.module.balance.binder.interbank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.interbank.InterbankGuideItemModel

class InterbankTransferGuideItemBinder : ItemViewBinder<InterbankGuideItemModel, InterbankTransferGuideItemBinder.ItemHolder>() {

    override fun onBindViewHolder(holder: ItemHolder, item: InterbankGuideItemModel) {
        // The order is converted to a string before it is displayed, so an order of 2 shows as
        // "2".
        holder.tvOrder.text = item.order.toString()
        holder.tvContent.text = item.content
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        // The row is inflated without being attached, because the RecyclerView adds it itself.
        val root = inflater.inflate(R.layout.module_balance_layout_item_interbank_transfer_guide_item, parent, false)
        return ItemHolder(
            root
        )
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvOrder: TextView = itemView.findViewById(R.id.tv_order)
        var tvContent: TextView = itemView.findViewById(R.id.tv_content)
    }
}
