/*
 * Binds an AmountItemModel to a list row that holds an AmountCalculateView and a hint label. Each
 * bind pushes the model's text and result into the view and shows the hint only while the view is
 * not positive. It also copies the view's invalid flag back into the model, so isInvalid follows
 * the latest bind or edit. The optional callbacks are forwarded from the view's result and clear
 * actions, and resultClickAction also fires when the view itself is clicked.
 */
package com.jalrevo.module.bookkeeping.binder.bookkeeping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.widget.AmountCalculateView
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.model.bookkeeping.AmountItemModel

/**
 * Description 开立收款码 -- 录入金额
 *
 */
class AmountInputItemBinder(
    private val resultClickAction: (() -> Unit)? = null,
    private val clearAction: (() -> Unit)? = null
) :
    ItemViewBinder<AmountItemModel, AmountInputItemBinder.ItemHolder>() {

    override fun onBindViewHolder(holder: ItemHolder, item: AmountItemModel) {
        // The actions are set again on every bind, so each lambda writes into the item now bound
        // to this recycled holder.
        holder.vAmountCalculate.setResultClickAction {
            item.isInvalid = holder.vAmountCalculate.isInvalid()
            resultClickAction?.invoke()
        }
        holder.vAmountCalculate.setClearAction {
            item.isInvalid = holder.vAmountCalculate.isInvalid()
            clearAction?.invoke()
        }
        // Null text or result is shown as an empty string.
        holder.vAmountCalculate.updateText(item.text ?: "")
        holder.vAmountCalculate.updateResult(item.result ?: "", item.showResult)
        holder.tvAmountHint.visibility = if (holder.vAmountCalculate.isPositive()) View.GONE else View.VISIBLE
        // The flag is read after the text and result are pushed, so it reflects the new item and
        // not the one previously bound here.
        item.isInvalid = holder.vAmountCalculate.isInvalid()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        return ItemHolder(inflater.inflate(R.layout.module_item_layout_amount, parent, false))
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vAmountCalculate: AmountCalculateView

        val tvAmountHint: TextView

        init {
            vAmountCalculate = itemView.findViewById(R.id.v_amount_calculate)
            tvAmountHint = itemView.findViewById(R.id.tv_amount_hint)

            // The view stops being clickable and is re-enabled 2000 ms later, so repeated taps
            // within two seconds fire resultClickAction once.
            vAmountCalculate.setOnClickListener {
                vAmountCalculate.isClickable = false
                resultClickAction?.invoke()
                vAmountCalculate.postDelayed({ vAmountCalculate.isClickable = true }, 2000)
            }
        }
    }
}
