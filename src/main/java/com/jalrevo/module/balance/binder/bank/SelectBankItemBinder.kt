/*
 * Shows a bank's name and logo in a RecyclerView row for a MultiType adapter and passes the tapped
 * item to the optional action. onCreateViewHolder inflates the row, and the holder looks up the
 * image and text views once. onBindViewHolder fills those views for each item and sets a click
 * listener that blocks repeated taps for a short time.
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

class SelectBankItemBinder(private val action: ((SelectBankItemModel) -> Unit)? = null) :
    ItemViewBinder<SelectBankItemModel, SelectBankItemBinder.BinkCardItemHolder>() {


    override fun onBindViewHolder(holder: BinkCardItemHolder, item: SelectBankItemModel) {

        // orEmpty writes an empty string for a null name, so a reused row does not keep the
        // previous bank's name.
        holder.tvBank.text = item.bankName.orEmpty()
        AvatarImageLoader.loadImage(holder.ivBank, item.bankLogoUrl, R.drawable.module_base_default_bank_logo)

        val itemView = holder.itemView
        // Ignore repeated taps until the delay has passed
        itemView.setOnClickListener {
            // Clicks are turned off before the action runs, so a second tap made while the action
            // runs, or within the next 2000 ms, is ignored; the posted runnable on itemView turns
            // clicks back on.
            itemView.isClickable = false
            action?.invoke(item)
            itemView.postDelayed({ itemView.isClickable = true }, 2000)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BinkCardItemHolder {
        return BinkCardItemHolder(
            inflater.inflate(
                R.layout.module_balance_layout_bank_card_item,
                parent,
                false
            )
        )
    }

    inner class BinkCardItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBank: ImageView = itemView.findViewById(R.id.iv_bank)
        val tvBank: TextView = itemView.findViewById(R.id.tv_bank)
    }

}
