/*
 * Binds one PayHistoryModel into a row of payment date and amount;
 * TransactionDetailTransactionHistoryBinder registers it as the only binder of its nested list.
 * onCreateViewHolder inflates the row and the holder finds both views once. onBindViewHolder
 * formats payTime with toDateFormat and payAmount with toAmountInThousands.
 */
package com.jalrevo.module.transaction.holder.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.api.transaction.model.PayHistoryModel
import com.jalrevo.module.base.extension.toAmountInThousands
import com.jalrevo.module.base.extension.toDateFormat
import com.jalrevo.module.transaction.R

class TransactionDetailItemTransactionBinder :
    ItemViewBinder<PayHistoryModel, TransactionDetailItemTransactionBinder.TransactionDetailItemHolder>() {
    override fun onBindViewHolder(holder: TransactionDetailItemHolder, item: PayHistoryModel) {
        holder.apply {
            // A null payTime or payAmount makes the safe call yield null, and null text leaves the
            // view blank, so a recycled row never shows the previous payment's value.
            tvData.text = item.payTime?.toDateFormat()

            tvAmount.text = item.payAmount?.toAmountInThousands()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TransactionDetailItemHolder {
        val view = inflater.inflate(
            R.layout.module_transaction_layout_item_transaction_detail_transaction,
            parent,
            false
        )
        return TransactionDetailItemHolder(view)
    }

    inner class TransactionDetailItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvData: TextView = itemView.findViewById(R.id.tv_date)
        var tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
    }
}
