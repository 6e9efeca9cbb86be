/*
 * Renders an InterbankAccountModel as one list row in a MultiType adapter. onCreateViewHolder
 * inflates the account row layout, and ItemHolder looks up its two text views once.
 * onBindViewHolder then copies the model's account number and account name into them. The binder
 * keeps no state of its own.
 */
package com.jalrevo.module.balance.binder.interbank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.InterbankAccountModel

class InterbankTransferAccountItemBinder : ItemViewBinder<InterbankAccountModel, InterbankTransferAccountItemBinder.ItemHolder>() {

    override fun onBindViewHolder(holder: ItemHolder, item: InterbankAccountModel) {
        holder.tvJalreVoAccountNumber.text = item.accountNumber
        holder.tvAccountName.text = item.accountName
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        // Passing false leaves the row unattached, because the RecyclerView adds it to parent
        // itself.
        val root = inflater.inflate(R.layout.module_balance_layout_item_interbank_transfer_account, parent, false)
        return ItemHolder(
            root
        )
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvJalreVoAccountNumber: TextView = itemView.findViewById(R.id.tv_jalrevo_account_number)
        var tvAccountName: TextView = itemView.findViewById(R.id.tv_account_name)
    }
}
