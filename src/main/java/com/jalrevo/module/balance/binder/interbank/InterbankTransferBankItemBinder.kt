/*
 * Renders an InterBankEntry as a card holding a nested, non-scrolling three-column grid of
 * BankInstructionModel items. On each bind it builds a new layout manager, a new MultiTypeAdapter
 * using InterBankBinder and an empty backing list. It then posts a block that copies the entry's
 * fundInstructionList into that list and refreshes the grid. Tapping a bank calls the optional
 * action with the tapped model and records a tracking event on the tapped view.
 */
package com.jalrevo.module.balance.binder.interbank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.entry.InterBankEntry
import com.jalrevo.module.balance.model.bank.BankInstructionModel
import com.jalrevo.module.balance.ui.balance.bank.InterBankBinder

class InterbankTransferBankItemBinder(private val action: ((BankInstructionModel) -> Unit)? = null) : ItemViewBinder<InterBankEntry, InterbankTransferBankItemBinder.ItemHolder>() {

    private lateinit var itemAdapter: MultiTypeAdapter
    private var items: ArrayList<Any> = arrayListOf()

    /**
     * Runs on every bind, so the holder's grid is given a new adapter and list each time rather
     * than keeping those from an earlier bind.
     */
    private fun initRecycleView(holder: ItemHolder) {
        val context = holder.rvList.context
        // Three-column grid that leaves vertical scrolling to the enclosing list
        val layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        holder.rvList.layoutManager = layoutManager
        itemAdapter = MultiTypeAdapter()
        itemAdapter.register(BankInstructionModel::class.java, InterBankBinder(object : InterBankBinder.OnItemClickListener {
            override fun onItemClick(item: BankInstructionModel, itemView: View) {
                // The action is optional; with the default null, a tap only sends the tracking
                // event.
                action?.invoke(item)
                Tracker.trackEvent(itemView, "businessAppPaymentInterbankTransferClick")
            }
        }))

        // The list starts out empty. Entries are appended in the posted block in
        // onBindViewHolder.
        items = arrayListOf()
        itemAdapter.items = items


        holder.rvList.adapter = itemAdapter
    }

    override fun onBindViewHolder(holder: ItemHolder, item: InterBankEntry) {
        initRecycleView(holder)

        // These are captured into locals so that the posted block fills the list and adapter set
        // up by this bind, even if a later bind reassigns the fields before the block runs.
        val boundItems = items
        val boundAdapter = itemAdapter
        holder.rvList.post {
            item.fundInstructionList?.let {
                boundItems.addAll(it)
                boundAdapter.notifyDataSetChanged()
            }
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val root = inflater.inflate(R.layout.module_balance_layout_item_interbank_transfer_bank, parent, false)
        return ItemHolder(
            root
        )
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var rvList: RecyclerView = itemView.findViewById(R.id.rv_list)
    }
}
