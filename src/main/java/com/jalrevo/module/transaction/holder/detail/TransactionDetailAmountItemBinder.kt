/*
 * Binds a TransactionDetailItemAmountModel into a row of three lines, total, amount paid and sum
 * owed, each a label followed by the amount formatted with toAmount. onCreateViewHolder inflates
 * the row and the holder looks its views up once. onBindViewHolder sets both text and visibility
 * on every bind, so a recycled row never keeps a previous item's visibility.
 */
package com.jalrevo.module.transaction.holder.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import amount.AmountCompareUtils
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.model.detail.TransactionDetailItemAmountModel

class TransactionDetailAmountItemBinder :
    ItemViewBinder<TransactionDetailItemAmountModel, TransactionDetailAmountItemBinder.TransactionDetailItemHolder>() {
    override fun onBindViewHolder(holder: TransactionDetailItemHolder, item: TransactionDetailItemAmountModel) {
        holder.apply {
            // pay status 2 hides the total, deposit and owed lines
            val hide = item.payStatus == 2

            tvTotal.text = "Total:${item.realPayAmount?.toAmount()}"
            tvTotal.visibility = if (hide) View.GONE else View.VISIBLE

            tvDeposit.text = "Amount Paid:${item.payAmount?.toAmount()}"
            // The && short-circuits, so a null or empty payAmount hides the deposit line without
            // ever reaching the compare. Otherwise the line hides only when isSameAmount matches
            // the value to "0". Example: status 1 with an empty payAmount hides the deposit line
            // while total and owed stay visible.
            val showPayAmount = !item.payAmount.isNullOrEmpty() &&
                    !AmountCompareUtils.isSameAmount(item.payAmount, "0");

            tvDeposit.visibility =  if (!hide && showPayAmount) View.VISIBLE else View.GONE

            tvSumOwed.text = "Sum Owed:${item.owedAmount?.toAmount()}"
            tvSumOwed.visibility = if (hide) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TransactionDetailItemHolder {
        val view = inflater.inflate(R.layout.module_transaction_layout_item_detail_amount, parent, false)
        return TransactionDetailItemHolder(view)
    }

    inner class TransactionDetailItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTotal: TextView = itemView.findViewById(R.id.tv_total)
        val tvDeposit: TextView = itemView.findViewById(R.id.tv_deposit)
        val tvSumOwed: TextView = itemView.findViewById(R.id.tv_sum_owed)
    }
}
