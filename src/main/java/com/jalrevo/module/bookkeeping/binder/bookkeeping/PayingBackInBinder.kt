/*
 * Renders a repayment row: a date label and a non-scrolling four-column grid of time options built
 * from itemList. Each bind tags the grid with the row model and builds a new adapter over the
 * shared items list. It then posts a refill of that list plus selection of the option matching
 * payBackPlanTime. Tapping an option stores its timestamp in the tagged row model.
 */
package com.jalrevo.module.bookkeeping.binder.bookkeeping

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
import com.jalrevo.module.base.extension.toDateFormatMdy
import com.jalrevo.module.base.extension.weekAfter
import com.jalrevo.module.base.widget.XRecyclerView
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.model.bookkeeping.PayingBackInItemModel
import com.jalrevo.module.bookkeeping.model.bookkeeping.PayingBackInModel

class PayingBackInBinder(
    val context: Context?,
    private val itemList: List<PayingBackInItemModel>?,
    val payingBackItemAction: ((PayingBackInItemModel) -> Unit)?,
    val timeAction: ((PayingBackInModel) -> Unit)?
) : ItemViewBinder<PayingBackInModel, PayingBackInBinder.ItemHolder>() {

    /**
     * Backing list for every adapter this binder creates; it holds a copy of itemList once a
     * bind's posted task has run.
     */
    private val items = ArrayList<Any>()

    private lateinit var itemAdapter: MultiTypeAdapter

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvList: XRecyclerView = itemView.findViewById(R.id.rv_list)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
    }

    private fun initRecycleView(view: ItemHolder) {
        val layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically() = false
        }
        view.rvList.layoutManager = layoutManager
        itemAdapter = MultiTypeAdapter()
        itemAdapter.register(
            PayingBackInItemModel::class.java,
            PayingBackInItemBinder {
                // Selection is updated before the callback, so the row model already holds the
                // tapped timestamp when payingBackItemAction runs.
                updateSelected(view, it.timestamp)
                payingBackItemAction?.invoke(it)
            }
        )
        itemAdapter.items = items
        view.rvList.adapter = itemAdapter
    }

    private fun updateSelected(view: ItemHolder, timestamp: Long?) {
        // The row model comes from the tag set in onBindViewHolder; if the tag is missing or
        // another type, nothing is written and only options with a null timestamp compare equal.
        val curItem = view.rvList.tag as? PayingBackInModel
        curItem?.payBackPlanTime = timestamp

        // Only options whose timestamp equals the plan time end up selected, e.g. timestamps 100,
        // 200, 300 with plan 200 select just 200.
        itemList?.forEach { item ->
            item.apply {
                isSelected = false
                if (item.timestamp == curItem?.payBackPlanTime) {
                    isSelected = true
                }
            }
        }
        itemAdapter.notifyDataSetChanged()
    }

    /**
     * update UI
     */
    private fun updateTransactionHistory(
        data: List<PayingBackInItemModel>? = null,
        view: ItemHolder,
        curTime: Long?
    ) {
        // A null list leaves items and the current selection untouched.
        data?.let {
            items.clear()
            items.addAll(data)
            updateSelected(view, curTime)
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, item: PayingBackInModel) {
        holder.rvList.tag = item
        initRecycleView(holder)
        // Deferred through the view's message queue, so items is refilled and the selection
        // applied after this bind returns.
        holder.rvList.post {
            updateTransactionHistory(itemList, holder, item.payBackPlanTime)
        }

        // With no plan time set, the label shows the date one week from now without storing it in
        // the model.
        holder.tvDate.text = item.payBackPlanTime?.toDateFormatMdy() ?: 1.weekAfter().toDateFormatMdy()
        holder.tvDate.setOnClickListener {
            // Clicks stay blocked for 2000 ms after each tap, so quick repeated taps don't call
            // timeAction several times.
            holder.tvDate.isClickable = false
            timeAction?.invoke(item)

            it.postDelayed({
                holder.tvDate.isClickable = true
            }, 2000)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder =
        ItemHolder(
            inflater.inflate(
                R.layout.module_item_layout_bookkeeping_item_paying_back_in,
                parent,
                false
            )
        ).also {
            Tracker.setTrackNode(it.itemView, TrackNode("businessModuleName" to "PayingBackIn"))
        }
}
