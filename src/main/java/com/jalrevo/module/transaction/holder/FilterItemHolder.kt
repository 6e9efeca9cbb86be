/*
 * Binds FilterItemModel rows in a MultiType list, inflating the filter item layout and colouring
 * the name and hint by the item's selected flag. Clicks go to an optional ActionListener along
 * with the item and its row view. The binder stores nothing else, so a change in selection shows
 * only after the list rebinds the row.
 */
package com.jalrevo.module.transaction.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.extension.getColorCompat
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.model.FilterItemModel

class FilterItemHolder(val actionListener: ActionListener?) :
    ItemViewBinder<FilterItemModel, FilterItemHolder.FilterItemBinderHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FilterItemBinderHolder =
        FilterItemBinderHolder(
            inflater.inflate(
                R.layout.module_transaction_layout_filter_item,
                parent,
                false
            )
        )

    /**
     * Views are looked up on every bind rather than cached in the holder.
     */
    override fun onBindViewHolder(holder: FilterItemBinderHolder, item: FilterItemModel) {
        val itemLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.cl_item)
        val tvName = holder.itemView.findViewById<TextView>(R.id.tv_name)
        val tvHint = holder.itemView.findViewById<TextView>(R.id.tv_hint)
        itemLayout.isSelected = item.isSelected
        // Both branches set both colours, so a recycled row never keeps the colours of the item it
        // showed before.
        if (item.isSelected) {
            tvName.setTextColor(
                holder.itemView.context.getColorCompat(
                    R.color.colorPrimary
                )
            )
            tvHint.setTextColor(
                holder.itemView.context.getColorCompat(
                    R.color.colorPrimary
                )
            )
        } else {
            tvName.setTextColor(
                holder.itemView.context.getColorCompat(
                    R.color.base_color_text_01
                )
            )
            tvHint.setTextColor(
                holder.itemView.context.getColorCompat(
                    R.color.base_color_text_03
                )
            )
        }

        tvName.text = item.typeName
        // A null or empty hint hides the TextView with GONE, so it takes no space; otherwise the
        // hint is shown and filled.
        if (item.hint.isNullOrEmpty()) {
            tvHint.visibility = View.GONE
        } else {
            tvHint.visibility = View.VISIBLE
            tvHint.text = item.hint
        }

        // The listener is replaced on each bind, so a click reports the item bound now; with a
        // null actionListener the click does nothing.
        holder.itemView.setOnClickListener {
            actionListener?.onItemClick(
                item = item,
                itemView = holder.itemView
            )
        }
    }

    interface ActionListener {
        fun onItemClick(item: FilterItemModel, itemView: View)
    }

    inner class FilterItemBinderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
