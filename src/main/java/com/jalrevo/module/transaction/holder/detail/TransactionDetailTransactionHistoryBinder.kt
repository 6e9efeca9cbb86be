package com.jalrevo.module.transaction.holder.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.api.transaction.model.PayHistoryModel
import com.jalrevo.module.base.widget.XRecyclerView
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.model.detail.TransactionDetailTransactionHistoryModel

/**
 * Shows the pay history as a nested list. historyAdapter belongs to the binder and is pointed at
 * the bound holder's adapter before each update, which gets its own copy of the history.
 */
class TransactionDetailTransactionHistoryBinder(private val context: Context) :
    ItemViewBinder<TransactionDetailTransactionHistoryModel, TransactionDetailTransactionHistoryBinder.TransactionDetailTransactionHistoryItemHolder>() {
    /**
     * The empty list each new adapter starts with. An update gives the bound holder's adapter its
     * own copy of the history instead.
     */
    private val items = ArrayList<Any>()
    private lateinit var historyAdapter: MultiTypeAdapter

    private fun updateTransactionHistory(
        list: List<PayHistoryModel>?=  null
    ) {
        // A null history leaves the rows already shown in place.
        if (list!=null){
            historyAdapter.items = ArrayList<Any>(list)
            historyAdapter.notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: TransactionDetailTransactionHistoryItemHolder, item: TransactionDetailTransactionHistoryModel) {
        holder.apply {
            rvList.tag = item
            // The update is posted, so it runs later on the main thread, on this holder's adapter.
            rvList.post {
                historyAdapter = rvList.adapter as MultiTypeAdapter
                updateTransactionHistory(item.payHistory?.filterNotNull())
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TransactionDetailTransactionHistoryItemHolder {
        val view = inflater.inflate(
            R.layout.module_transaction_layout_item_transaction_detail_transaction_history,
            parent,
            false
        )
        return TransactionDetailTransactionHistoryItemHolder(view)
    }

    inner class TransactionDetailTransactionHistoryItemHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val rvList: XRecyclerView = itemView.findViewById(R.id.rv_list)
        init {
            initRecycleView()
        }
        private fun initRecycleView() {
            rvList.apply {
                layoutManager = LinearLayoutManager(this@TransactionDetailTransactionHistoryBinder.context)
                // This is reassigned for every holder created; each bind points it back at its
                // own holder's adapter.
                historyAdapter = MultiTypeAdapter().apply {
                    register(
                        PayHistoryModel::class.java,
                        TransactionDetailItemTransactionBinder()
                    )
                    items = this@TransactionDetailTransactionHistoryBinder.items
                }
                adapter =  historyAdapter
            }

        }
    }
}
