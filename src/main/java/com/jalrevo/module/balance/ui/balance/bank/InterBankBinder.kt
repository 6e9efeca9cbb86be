/*
 * Binds each BankInstructionModel to a RecyclerView cell that shows only the bank's icon. It also
 * tags the cell for tracking with the bank name and passes taps to an optional listener supplied
 * by the host screen.
 */
package com.jalrevo.module.balance.ui.balance.bank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.bank.BankInstructionModel

import imageloader.AvatarImageLoader

class InterBankBinder(private val itemClick: OnItemClickListener?) :
    ItemViewBinder<BankInstructionModel, InterBankBinder.BankHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: BankInstructionModel, itemView: View)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BankHolder {
        val view =
            inflater.inflate(R.layout.module_balance_layout_inter_bank_item, parent, false)
        return BankHolder(view)
    }

    override fun onBindViewHolder(holder: BankHolder, item: BankInstructionModel) {
        // Falls back to a fixed label when the name or its text is null, so the tracking node
        // always carries some element name.
        val bankName = item.bankName?.text ?: "unknown bank"
        Tracker.setTrackNode(holder.itemView, TrackNode("businessElementName" to bankName))

        AvatarImageLoader.load(holder.bankItem, item.bankIcon2, R.drawable.module_balance_bank_default_icon)

        // With a null listener no click handler is set, so the cells stay inert.
        itemClick?.let { listener ->
            holder.itemView.setOnClickListener { listener.onItemClick(item, it) }
        }
    }

    inner class BankHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bankItem: ImageView = itemView.findViewById(R.id.bank_item)
    }

}
