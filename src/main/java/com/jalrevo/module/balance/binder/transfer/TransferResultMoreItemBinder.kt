/*
 * Shows a single selector row in a transfer result list and reports the user's choice. Binding
 * copies the model's isSelected flag onto the image view. Each tap flips that view state and
 * passes the new value to the optional action callback.
 */
package com.jalrevo.module.balance.binder.transfer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.transfer.TransferResultMoreItemModel

class TransferResultMoreItemBinder(private var action: ((isSelected: Boolean) -> Unit)? = null) : ItemViewBinder<TransferResultMoreItemModel, TransferResultMoreItemBinder.ItemViewHolder>() {

    override fun onBindViewHolder(holder: TransferResultMoreItemBinder.ItemViewHolder, item: TransferResultMoreItemModel) {
        // Holders are recycled, so the state must be reset from the model on every bind, or a
        // reused row would keep its old selection.
        holder.ivSelector.isSelected = item.isSelected
        holder.itemView.setOnClickListener {
            // Toggle the selector and report the new state
            val selected = !holder.ivSelector.isSelected
            holder.ivSelector.isSelected = selected
            action?.invoke(selected)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TransferResultMoreItemBinder.ItemViewHolder {
        val view = inflater.inflate(R.layout.module_balance_layout_item_narrow_selector, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View)  : RecyclerView.ViewHolder(itemView)  {
        var ivSelector: ImageView = itemView.findViewById(R.id.iv_selector)
    }
}
