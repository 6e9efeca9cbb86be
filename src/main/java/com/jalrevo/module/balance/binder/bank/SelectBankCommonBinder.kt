/*
 * Binds a section that shows a list of bank items as a three-column grid inside the outer list.
 * Each bind builds a new MultiTypeAdapter and stores it in the shared itemAdapter field. The
 * adapter's item binder forwards a tapped SelectBankItemModel to the optional action. The bank
 * list reaches the adapter through a runnable posted to the grid.
 */
package com.jalrevo.module.balance.binder.bank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.bank.SelectBankCommonModel
import com.jalrevo.module.balance.model.bank.SelectBankItemModel

class SelectBankCommonBinder(
    private val action: ((SelectBankItemModel) -> Unit)? = null
) : ItemViewBinder<SelectBankCommonModel, SelectBankCommonBinder.ItemHolder>() {


    private lateinit var itemAdapter: MultiTypeAdapter

    private fun initRecycleView(holder: ItemHolder) {
        // Vertical scrolling is turned off so the grid does not scroll on its own inside the outer
        // list.
        holder.rvList.layoutManager = object : GridLayoutManager(holder.rvList.context, 3) {
            override fun canScrollVertically() = false
        }
        // A new adapter is built on every bind and replaces the one held before. It holds its
        // own items list.
        itemAdapter = MultiTypeAdapter().also {
            it.register(
                SelectBankItemModel::class.java,
                TransferSelectBankCommonItemBinder() {
                    action?.invoke(it)
                }
            )
            it.items = mutableListOf()
        }
        holder.rvList.adapter = itemAdapter
    }

    override fun onBindViewHolder(holder: ItemHolder, item: SelectBankCommonModel) {
        initRecycleView(holder)

        // Hidden when the list is null or empty. A null list leaves the new adapter's items
        // empty.
        holder.rvList.visibility =
            if (item.commonBankList?.isNotEmpty() == true) View.VISIBLE else View.GONE

        item.commonBankList?.apply {
            // The field is shared by every holder this binder serves, so the adapter is kept in a
            // local. The posted runnable then fills this bind's adapter even if another bind
            // replaces the field first.
            val adapter = itemAdapter
            holder.rvList.post {
                adapter.items = this
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemHolder {
        return ItemHolder(
            inflater.inflate(
                R.layout.module_balance_layout_item_select_bank_common,
                parent,
                false
            )
        )
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rvList: RecyclerView = itemView.findViewById(R.id.rv_list)
    }
}
