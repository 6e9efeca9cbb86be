/*
 * Shows each String item as a tappable text row in a multitype RecyclerView list. On bind, the
 * string goes into the row's view tag. The click handler is created once per holder and reads that
 * tag, so it always reports the item currently bound. A click disables the row, passes the string
 * to the listener and re-enables the row two seconds later.
 */
package com.jalrevo.module.base.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.R

class MoreItemBinder(var listener: ActionListener?) : ItemViewBinder<String, MoreItemBinder.ItemViewHolder>() {
    override fun onBindViewHolder(holder: ItemViewHolder, item: String) {
        // Holders are recycled, so the click handler reads the item from this tag when tapped
        // instead of capturing a value when it is created.
        holder.tvItem.tag = item
        holder.tvItem.text = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        val view = inflater.inflate(R.layout.module_item_layout_item_more, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvItem: TextView = itemView.findViewById(R.id.tv_item)

        init {
            val view = tvItem
            // Ignore repeated taps for two seconds after a click.
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    view.isClickable = false
                    val item = tvItem.tag as String
                    // The binder's listener property is read at click time, so replacing it later
                    // takes effect. When it is null, a tap still toggles clickability but reports
                    // nothing.
                    listener?.onItemClick(item)
                    view.postDelayed(object : Runnable {
                        override fun run() {
                            view.isClickable = true
                        }
                    }, 2000)
                }
            })
        }
    }

    interface ActionListener {
        fun onItemClick(item: String)
    }
}
