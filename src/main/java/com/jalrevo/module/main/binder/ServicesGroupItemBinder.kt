/*
 * Binds one group of the service menu, made of a title and a nested three-column grid that lists
 * the group's children through ServicesItemBinder. Each bind rebuilds the grid's layout manager
 * and adapter, then copies childServiceMenu into a fresh list and refreshes the grid. The items
 * and itemAdapter fields are shared by every holder this binder binds, so they always point at the
 * most recently bound group.
 */
package com.jalrevo.module.main.binder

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
import com.jalrevo.module.main.R

class ServicesGroupItemBinder(private val action: ((ServicesItemModel) -> Unit)? = null) :
    ItemViewBinder<ServicesItemModel, ServicesGroupItemBinder.ItemHolder>() {
    private var items = ArrayList<Any>()
    private lateinit var itemAdapter: MultiTypeAdapter

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var rvList: RecyclerView = itemView.findViewById(R.id.rv_item_list)
    }

    private fun initRecycleView(holder: ItemHolder) {
        holder.rvList.layoutManager =
            object : GridLayoutManager(holder.rvList.context, 3) {
                override fun canScrollVertically(): Boolean { //重写GridLayoutManager 使RecyclerView不可滑动
                    return false
                }
            }

        itemAdapter = MultiTypeAdapter()
        itemAdapter.register(ServicesItemModel::class.java, ServicesItemBinder(action))
        // each group's adapter gets its own list
        items = ArrayList()
        itemAdapter.items = items
        holder.rvList.adapter = itemAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: ItemHolder, item: ServicesItemModel
    ) {
        // This must run before the list is filled, because it replaces items and itemAdapter with
        // new instances.
        initRecycleView(holder)
        if (item.isTypeGroup()) {
            holder.tvTitle.text = item.menuName ?: ""
        }

        // Visibility depends only on menuName, so a null or empty name hides the title.
        holder.tvTitle.visibility = if (item.menuName?.isNotEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // When childServiceMenu is null the grid stays empty, because the list was just recreated.
        item.childServiceMenu?.let {
            items.clear()
            items.addAll(it)
            itemAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        return ItemHolder(inflater.inflate(R.layout.module_main_layout_service_item, parent, false))
    }
}
