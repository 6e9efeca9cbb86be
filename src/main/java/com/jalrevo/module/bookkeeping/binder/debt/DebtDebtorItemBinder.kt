/*
 * Renders one debtor as a name cell sized to a quarter of the available screen width and passes
 * taps to the caller's action. The model is stored in the TextView's tag on each bind and read
 * back on click, so a recycled holder always reports the debtor it currently shows.
 */
package com.jalrevo.module.bookkeeping.binder.debt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.api.transaction.model.DebtsItemModel
import com.jalrevo.module.api.extension.formatName
import com.jalrevo.module.bookkeeping.R
import screen.ScreenUtils

class DebtDebtorItemBinder(
    val action: ((DebtsItemModel) -> Unit)? = null
) :
    ItemViewBinder<DebtsItemModel, DebtDebtorItemBinder.ItemHolder>() {
    override fun onBindViewHolder(holder: ItemHolder, item: DebtsItemModel) {
        holder.tvContent.tag = item
        holder.tvContent.text = item.firstName.formatName(item.lastName)
        holder.tvContent.isSelected = true
    }

    inner class ItemHolder(holderView: View) : RecyclerView.ViewHolder(holderView) {
        var tvContent: TextView

        init {
            tvContent = holderView.findViewById(R.id.tv_content)
            // Click is disabled for 2 seconds after each tap to ignore repeated clicks
            tvContent.setOnClickListener {
                it.isClickable = false
                val model = tvContent.tag as DebtsItemModel
                action?.invoke(model)
                // The tracking event is sent only for taps that got through the click guard, after
                // action has run.
                Tracker.trackEvent(it, "businessAppNewDebtClick")
                it.postDelayed({
                    it.isClickable = true
                }, 2000)
            }
            // The width is (screen width minus the dp_78 dimension in pixels) / 4, truncated to an
            // int; for example, a 1080 px screen and a 240 px dimension give (1080 - 240) / 4 =
            // 210 px.
            val layoutParams = tvContent.layoutParams
            layoutParams.width =
                ((ScreenUtils.getScreenWidth(tvContent.context) - tvContent.context.resources.getDimension(
                    R.dimen.dp_78
                )) / 4).toInt()
            tvContent.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val view = inflater.inflate(R.layout.module_item_layout_add_debt_item_debtor, parent, false)
        return ItemHolder(view)
    }
}
