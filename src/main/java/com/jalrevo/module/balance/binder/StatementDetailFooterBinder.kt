/*
 * Fills the statement detail footer row, showing the reference number, posted date and transaction
 * date of a StatementDetailFooterModel, each behind a fixed English label.
 */
package com.jalrevo.module.balance.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.StatementDetailFooterModel

class StatementDetailFooterBinder :
    ItemViewBinder<StatementDetailFooterModel, StatementDetailFooterBinder.StatementDetailFooterHolder>() {

    /**
     * Labels are hard-coded rather than taken from resource strings, hence the lint suppression.
     * Values go into the templates unformatted, so a null field would appear as the text null.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: StatementDetailFooterHolder,
        item: StatementDetailFooterModel
    ) {
        holder.tvReferenceNumber.text =
            "Reference number:${item.referenceNumber}"
        holder.tvPostedDate.text = "Posted date :${item.postedDate}"
        holder.tvTransactionDate.text = "Transaction date :${item.transactionDate}"
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): StatementDetailFooterHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val rootView =
            inflater.inflate(
                R.layout.module_balance_layout_item_statement_detail_footer,
                parent,
                false
            )
        return StatementDetailFooterHolder(rootView)
    }

    /**
     * Looks up the three text views once per row, so each bind only sets text.
     */
    inner class StatementDetailFooterHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvReferenceNumber: TextView = itemView.findViewById(R.id.tv_reference_number)
        var tvPostedDate: TextView = itemView.findViewById(R.id.tv_posted_date)
        var tvTransactionDate: TextView = itemView.findViewById(R.id.tv_transaction_date)
    }


}
