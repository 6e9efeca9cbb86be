/*
 * Renders an InterbankGuideModel as a title above a vertical list of numbered guide steps, each
 * drawn by InterbankTransferGuideItemBinder. On each bind it installs a new MultiTypeAdapter over
 * the binder's single items list. It hides the title and the list when the model has no steps. It
 * then posts a block that replaces the list contents with the model's steps and refreshes the
 * adapter.
 */
package com.jalrevo.module.balance.binder.interbank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.interbank.InterbankGuideItemModel
import com.jalrevo.module.balance.model.interbank.InterbankGuideModel

class InterbankTransferGuideBinder : ItemViewBinder<InterbankGuideModel, InterbankTransferGuideBinder.ItemHolder>() {

    private lateinit var itemAdapter: MultiTypeAdapter
    private var items: ArrayList<Any> = arrayListOf()

    private fun initRecycleView(holder: ItemHolder) {
        val context = holder.rvList.context
        holder.rvList.layoutManager = LinearLayoutManager(context)
        itemAdapter = MultiTypeAdapter()
        itemAdapter.register(InterbankGuideItemModel::class.java, InterbankTransferGuideItemBinder())

        // The same items list object is handed to every new adapter, and it is emptied and
        // refilled only in the posted block.
        itemAdapter.items = items


        holder.rvList.adapter = itemAdapter
    }

    override fun onBindViewHolder(holder: ItemHolder, item: InterbankGuideModel) {
        initRecycleView(holder)

        // An empty step list hides both views, and the posted block still runs and leaves the list
        // empty.
        holder.tvTitle.visibility = if (item.list.isEmpty()) View.GONE else View.VISIBLE
        holder.rvList.visibility = if (item.list.isEmpty()) View.GONE else View.VISIBLE

        holder.rvList.post {

            items.clear()
            items.addAll(item.list)
            itemAdapter.notifyDataSetChanged()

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
