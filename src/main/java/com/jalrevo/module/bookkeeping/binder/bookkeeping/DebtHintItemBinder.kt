/*
 * Binds a one-line hint that shows a customer's owed amount between two muted text spans, with the
 * amount in the primary text colour. The row is hidden unless the amount string parses to a value
 * above zero.
 */
package com.jalrevo.module.bookkeeping.binder.bookkeeping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.extension.buildSpannableString
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.model.bookkeeping.DebtHintItemModel
import java.math.BigDecimal

class DebtHintItemBinder: ItemViewBinder<DebtHintItemModel, DebtHintItemBinder.ItemHolder>() {

    override fun onBindViewHolder(holder: ItemHolder, item: DebtHintItemModel) {
        holder.tvHint.buildSpannableString {
            append("The customer still has ") {
                setForegroundColor(R.color.base_color_text_03)
            }
            // The amount text is formatted with toAmount, while the visibility check below parses
            // the raw owedAmount string.
            append("${item.owedAmount?.toAmount()}") {
                setForegroundColor(R.color.base_color_text_01)
            }
            append(" outstanding debt") {
                setForegroundColor(R.color.base_color_text_03)
            }
        }

        // The empty check short-circuits before BigDecimal parses the string, so null or empty
        // amounts hide the row. For "12.50" the row shows, for "0" or "-3" it is gone, and a
        // non-numeric string makes the constructor throw.
        holder.itemView.visibility = if (item.owedAmount?.isNotEmpty() == true &&
            // 0 小于 owedAmount
            BigDecimal("0") < BigDecimal(item.owedAmount)
        ) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val root = inflater.inflate(R.layout.module_item_layout_add_debt_item_amount_hint, parent, false)
        return ItemHolder(root)
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHint: TextView = itemView.findViewById(R.id.tv_hint)
    }
}
