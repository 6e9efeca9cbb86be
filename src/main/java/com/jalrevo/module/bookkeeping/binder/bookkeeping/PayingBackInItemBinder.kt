/*
 * Binds one time option as a text view whose selected state mirrors the model's isSelected flag,
 * reporting taps to the optional action and to the tracker.
 */
package com.jalrevo.module.bookkeeping.binder.bookkeeping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.model.bookkeeping.PayingBackInItemModel

/**
 * time item
 *
 * @property action invoked with the clicked item
 */
class PayingBackInItemBinder(
    val action: ((PayingBackInItemModel) -> Unit)? = null
) : ItemViewBinder<PayingBackInItemModel, PayingBackInItemBinder.ItemHolder>() {

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: AppCompatTextView = itemView.findViewById(R.id.tv_content)
    }

    override fun onBindViewHolder(holder: ItemHolder, item: PayingBackInItemModel) {
        // Selection lives only in the model, so the parent binder must flip isSelected and refresh
        // the adapter for the view to change.
        holder.tvContent.isSelected = item.isSelected
        holder.tvContent.text = item.text
        // The tracking element is named after the option text, falling back to "unknown" when the
        // text is null.
        Tracker.setTrackNode(holder.tvContent, TrackNode("businessElementName" to (item.text ?: "unknown")))
        holder.tvContent.setOnClickListener {
            // The callback runs before the click event is tracked.
            action?.invoke(item)
            Tracker.trackEvent(it, "businessAppNewDebtClick")
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        return ItemHolder(inflater.inflate(R.layout.module_item_layout_add_debt_item_debtor, parent, false))
    }
}
