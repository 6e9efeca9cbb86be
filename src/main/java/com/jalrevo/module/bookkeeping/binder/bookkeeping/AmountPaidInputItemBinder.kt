/*
 * Binds an AmountPaidItemModel to a list row with an AmountInputView and a hint label. Binding
 * shows depositAmount formatted by toAmount and shows the model's hint text only when it is
 * non-empty. Each text change stores the entered string as cents via toAmountCent and recomputes
 * the hint. It then passes the new amount and an invalid flag to textChangedAction, and that flag
 * is true exactly when a hint is shown.
 */
package com.jalrevo.module.bookkeeping.binder.bookkeeping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.base.extension.toAmountCent
import com.jalrevo.module.base.widget.AmountInputView
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.model.bookkeeping.AmountPaidItemModel

/**
 * Description 记一笔 -- 录入已收金额
 *
 */
class AmountPaidInputItemBinder(private val textChangedAction: ((amount: String?, invalid: Boolean) -> Unit)? = null) :
    ItemViewBinder<AmountPaidItemModel, AmountPaidInputItemBinder.ItemHolder>() {

    override fun onBindViewHolder(holder: ItemHolder, item: AmountPaidItemModel) {
        val context = holder.vAmount.context
        // A null depositAmount shows an empty input.
        holder.vAmount.updateText(item.depositAmount?.toAmount("") ?: "")
        val hintText = item.getHintText(context)
        holder.tvHint.visibility =if(hintText.length>0){View.VISIBLE}else{View.GONE}
        holder.tvHint.text = hintText
        // The action is set on every bind so that edits go to the item currently bound to this
        // recycled holder.
        holder.vAmount.setTextChangedAction {
            // Null input clears depositAmount instead of being converted.
            item.depositAmount = if (it == null) null else it.toAmountCent()
            val hintText = item.getHintText(context)
            // Any non-empty hint counts as invalid, and the same string drives the label's
            // visibility.
            val invalid = hintText.isNotEmpty()
            holder.tvHint.visibility = if (hintText.isNotEmpty()) View.VISIBLE else View.GONE
            holder.tvHint.text = hintText
            textChangedAction?.invoke(item.depositAmount, invalid)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        return ItemHolder(inflater.inflate(R.layout.module_item_layout_amount_paid, parent, false))
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vAmount: AmountInputView

        val tvHint: TextView

        init {
            vAmount = itemView.findViewById(R.id.v_amount)
            tvHint = itemView.findViewById(R.id.tv_hint)
        }
    }
}
