/*
 * Supplies a MultiType binder for a header row that shows or hides a today label according to
 * TransactionTodayModel.isTodayShow. Taps on the row's view-all text are forwarded to an optional
 * ActionListener.
 */
package com.jalrevo.module.transaction.holder.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.model.TransactionTodayModel

class TransactionTodayBinder(val listener: ActionListener?) :
    ItemViewBinder<TransactionTodayModel, TransactionTodayBinder.TodayBinderHolder>() {
    override fun onBindViewHolder(holder: TodayBinderHolder, item: TransactionTodayModel) {
        val dateFrom = holder.itemView.findViewById<TextView>(R.id.tv_today_label)
        val btnView = holder.itemView.findViewById<TextView>(R.id.tv_view_all)
        // INVISIBLE rather than GONE keeps the label's space, so the rest of the row stays in
        // place whether or not the label shows.
        if (item.isTodayShow) {
            dateFrom.visibility = View.VISIBLE
        } else {
            dateFrom.visibility = View.INVISIBLE
        }

        // With a null listener a tap does nothing; the click listener is set again on each bind.
        btnView.setOnClickListener {
            listener?.onViewAllClick()
        }
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TodayBinderHolder {
        val root = inflater.inflate(R.layout.module_transaction_layout_item_today, parent, false)
        return TodayBinderHolder(root)
    }

    inner class TodayBinderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface ActionListener {
        fun onViewAllClick()
    }
}
