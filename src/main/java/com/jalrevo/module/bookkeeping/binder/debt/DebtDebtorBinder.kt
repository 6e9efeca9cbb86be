/*
 * Shows a debtor-picking section whose body is a nested four-column grid inside the outer list.
 * Each ItemHolder builds an inner MultiTypeAdapter over the binder's shared items list and stores
 * it in itemAdapter. Binding a DebtDebtorItemModel then posts updateList, which swaps the contents
 * of items and refreshes that adapter, while taps on a debtor reach action through
 * DebtDebtorItemBinder.
 */
package com.jalrevo.module.bookkeeping.binder.debt

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.api.transaction.model.DebtsItemModel
import com.jalrevo.module.base.widget.XRecyclerView
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.model.debt.DebtDebtorItemModel

/**
 * 债务 添加债务 选择债务人
 * updateList 需要于bind 之后才可生效
 */
class DebtDebtorBinder(
    val context: Context,
    val action: ((DebtsItemModel) -> Unit)? = null
) : ItemViewBinder<DebtDebtorItemModel, DebtDebtorBinder.ItemHolder>() {

    /**
     * Reassigned in every ItemHolder init, so it always refers to the adapter of the most recently
     * created holder.
     */
    private lateinit var itemAdapter: MultiTypeAdapter
    private val items = ArrayList<Any>()

    /**
     * A null list returns without touching items, so the previous debtors stay shown; an empty
     * list clears them.
     */
    private fun updateList(list: List<DebtsItemModel>? = null) {
        list?.let {
            items.clear()
            items.addAll(it)
            itemAdapter.notifyDataSetChanged()
        }
    }

    inner class ItemHolder(holderView: View) : RecyclerView.ViewHolder(holderView) {

        val tvTitle = (holderView.findViewById<TextView>(R.id.tv_title))
        val rvList = holderView.findViewById<XRecyclerView>(R.id.rv_list)

        init {
            initRecycleView()
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun initRecycleView() {
            // Four columns per row with vertical scrolling turned off, so eight debtors fill two
            // rows.
            rvList.layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically() = false
            }
            itemAdapter = MultiTypeAdapter()
            itemAdapter.register(DebtsItemModel::class.java, DebtDebtorItemBinder {
                action?.invoke(it)
            })
            // The adapter holds the same ArrayList instance as items, so the clear and addAll in
            // updateList change what it displays.
            itemAdapter.items = items
            rvList.adapter = itemAdapter

            Tracker.setTrackNode(itemView, TrackNode(
                "businessModuleName" to "Debtor",
                "businessElementName" to "FormerCustomer"
            ))
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, item: DebtDebtorItemModel) {
        holder.rvList.tag = item
        // Deferred to a later main-thread pass with post, so the list swap and
        // notifyDataSetChanged run after the current bind call has returned.
        holder.rvList.post {
            updateList(item.list)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val view = inflater.inflate(R.layout.module_item_layout_item_debt_add_debtor, parent, false)
        return ItemHolder(view)
    }
}
