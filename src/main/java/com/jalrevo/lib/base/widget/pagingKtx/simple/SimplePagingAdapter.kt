package com.jalrevo.lib.base.widget.pagingKtx.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingDataAdapter
import com.jalrevo.lib.base.widget.pagingKtx.adapter.DifferData
import com.jalrevo.lib.base.widget.pagingKtx.adapter.ItemHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A paging adapter over DifferData items: each row is bound by the holder of its item's class.
 */
class SimplePagingAdapter(private val holders: Array<out SimpleHolder<*>>) :
    PagingDataAdapter<DifferData, RecyclerView.ViewHolder>(DIFF) {

    constructor(holder: SimpleHolder<*>, vararg more: SimpleHolder<*>) : this(arrayOf(holder, *more))

    private var childClickListener: ((SimplePagingAdapter, View, Int) -> Unit)? = null
    private var collecting: Job? = null

    fun setOnItemChildClickListener(listener: (adapter: SimplePagingAdapter, view: View, position: Int) -> Unit) {
        childClickListener = listener
    }

    fun dispatchChildClick(view: View, position: Int) {
        if (position != RecyclerView.NO_POSITION) childClickListener?.invoke(this, view, position)
    }

    fun getData(position: Int): DifferData? = if (position in 0 until itemCount) getItem(position) else null

    /** Shows the pager's pages, in place of any earlier pager's. */
    @Suppress("UNCHECKED_CAST")
    fun setPager(pager: SimplePager<*, *>) {
        collecting?.cancel()
        collecting = pager.scope.launch {
            pager.flow.collectLatest { submitData(it as androidx.paging.PagingData<DifferData>) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: return 0
        return holders.indexOfFirst { it.itemClass().isInstance(item) }.coerceAtLeast(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(holders[viewType].layoutId, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder, position, null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        bind(holder, position, payloads)
    }

    @Suppress("UNCHECKED_CAST")
    private fun bind(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>?) {
        val item = getItem(position) ?: return
        // under a ConcatAdapter holder.itemViewType is the concatenated adapter's type, not ours
        (holders[getItemViewType(position)] as SimpleHolder<Any>).bindItem(ItemHelper(holder, this), item, payloads)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DifferData>() {
            override fun areItemsTheSame(oldItem: DifferData, newItem: DifferData) = oldItem.areItemsTheSame(newItem)

            override fun areContentsTheSame(oldItem: DifferData, newItem: DifferData) =
                oldItem.areContentsTheSame(newItem)
        }
    }
}
