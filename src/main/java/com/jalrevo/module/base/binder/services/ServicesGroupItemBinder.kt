/*
 * Renders a service group as an optional title above a three-column grid of child services. Each
 * child is drawn by ServicesItemBinder with the same click action and size flag. Every bind
 * rebuilds the grid's adapter and list, then copies the group's children into it.
 */
package com.jalrevo.module.base.binder.services

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.api.transaction.model.ServicesItemModel
import com.jalrevo.module.base.R

class ServicesGroupItemBinder(private val action: ((ServicesItemModel) -> Unit)? = null,
                              private val smallType:Boolean):
    ItemViewBinder<ServicesItemModel, ServicesGroupItemBinder.ItemHolder>() {
    /**
     * Shared by all holders of this binder. Each bind replaces these fields, so they only refer to
     * the grid bound most recently.
     */
    private lateinit var itemAdapter: MultiTypeAdapter
    private var items: ArrayList<Any> = arrayListOf()

    private fun initRecycleView(holder: ItemHolder) {
        // The grid never scrolls vertically on its own and places three tiles per row.
        val layoutManager =  object : GridLayoutManager(holder.rvList.context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        holder.rvList.layoutManager = layoutManager
        itemAdapter = MultiTypeAdapter()
        itemAdapter.register(ServicesItemModel::class.java,ServicesItemBinder(action,smallType))
        // A fresh list is used because the previous list is still attached to the adapter of the
        // holder bound before.
        items = arrayListOf()
        itemAdapter.items = items
        holder.rvList.adapter = itemAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ItemHolder, item: ServicesItemModel) {
        initRecycleView(holder)
        // The title is only set for group-type items; otherwise a recycled holder keeps its
        // earlier text.
        if (item.isTypeGroup()){
            holder.tvTitle.text  = item.menuName ?:""
        }
        // A null childServiceMenu leaves the grid empty.
        item.childServiceMenu?.run {
            items.clear()
            items.addAll(this)
            itemAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder =
        ItemHolder(inflater.inflate(R.layout.module_main_layout_service_item, parent, false))

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var rvList: RecyclerView = itemView.findViewById(R.id.rv_item_list)
    }
}
