/*
 * Shows one bank choice row for a MultiType list, with the bank logo and name, and passes the
 * tapped model to the optional action. onCreateViewHolder inflates the row layout and the holder
 * keeps its two views. onBindViewHolder fills them again for each bound item.
 */
package com.jalrevo.module.balance.binder.bank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.bank.SelectBankItemModel

import imageloader.AvatarImageLoader

class TransferSelectBankCommonItemBinder(private val action: ((SelectBankItemModel) -> Unit)? = null) : ItemViewBinder<SelectBankItemModel, TransferSelectBankCommonItemBinder.ItemViewHolder>() {
    override fun onBindViewHolder(holder: ItemViewHolder, item: SelectBankItemModel) {
        AvatarImageLoader.displayImage(holder.ivLogo, item.bankLogoUrl, R.drawable.module_balance_bank_default_icon)

        // A null name becomes empty text, which clears any name left from a reused row.
        holder.tvBank.text = item.bankName.orEmpty()

        holder.itemView.setOnClickListener {
            // Nothing limits taps here, unlike SelectBankItemBinder, so each quick repeated tap
            // calls the action again.
            action?.invoke(item)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemViewHolder {
        return ItemViewHolder(
            inflater.inflate(
                R.layout.module_balance_layout_item_select_bank_common_item,
                parent,
                false
            )
        )
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivLogo: ImageView = itemView.findViewById(R.id.iv_logo)
        var tvBank: TextView = itemView.findViewById(R.id.tv_bank)
    }

}
