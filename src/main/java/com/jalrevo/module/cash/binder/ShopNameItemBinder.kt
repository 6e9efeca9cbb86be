/*
 * Shows one shop per row with its name and a selected-state indicator, and reports taps on a row
 * to an optional listener. Each bind writes the current model into the root view's tag. The click
 * handler is installed once per holder and reads that tag, so a reused holder always reports the
 * item it shows now.
 */
package com.jalrevo.module.cash.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.api.cash.model.ShopItemModel
import com.jalrevo.module.cash.R

class ShopNameItemBinder(
    var listener: ActionListener?
) : ItemViewBinder<ShopItemModel, ShopNameItemBinder.QuickNotesHolder>() {

    interface ActionListener {
        fun onItemClick(item: ShopItemModel)
    }

    override fun onBindViewHolder(holder: QuickNotesHolder, item: ShopItemModel) {
        // Writes the holder's layout position at bind time back into the model, so the model
        // carries the row index it was last bound at.
        item.position = holder.layoutPosition
        // This must be set on every bind because the click handler in the holder reads the model
        // from this tag.
        holder.vRoot.tag = item
        holder.tvShopName.text = item.shopName
        // The selected state of ivSelect follows the model's isSelect flag.
        holder.ivSelect.isSelected = item.isSelect
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): QuickNotesHolder {
        val view = inflater.inflate(R.layout.module_cash_layout_item_shop_name, parent, false)
        return QuickNotesHolder(view)
    }

    inner class QuickNotesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var vRoot: ViewGroup = itemView.findViewById(R.id.v_root)
        var tvShopName: TextView = itemView.findViewById(R.id.tv_shop_name)
        var ivSelect: ImageView = itemView.findViewById(R.id.iv_select)

        init {
            // Single click: the view is disabled for 2 seconds after each click
            val clickView = vRoot
            // The listener is read when the click happens, so replacing it later affects later
            // clicks. If it is null, the click is consumed and nothing is reported.
            clickView.setOnClickListener {
                clickView.isClickable = false
                val model = vRoot.tag as ShopItemModel
                listener?.onItemClick(model)
                // The re-enable runs on the same view after 2000 ms, even if the holder has been
                // rebound to another item by then.
                clickView.postDelayed({ clickView.isClickable = true }, 2000)
            }
        }
    }

}
