package com.jalrevo.module.transaction.holder.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.transaction.databinding.ModuleTransactionLayoutItemTitleBinding

/**
 * The header row above an order's items in the detail list; the list holds it as a String.
 */
class TransactionDetailItemTitleBinder :
    ItemViewBinder<String, TransactionDetailItemTitleBinder.TitleHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TitleHolder =
        TitleHolder(ModuleTransactionLayoutItemTitleBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: TitleHolder, item: String) {
    }

    class TitleHolder(val binding: ModuleTransactionLayoutItemTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
