/*
 * Binds an ItemModel to a row showing its name, its quantity prefixed with x, and its line total
 * in thousands format. onCreateViewHolder inflates the row and the holder finds the three text
 * views once. onBindViewHolder rewrites all three texts on every bind, so a recycled row keeps
 * nothing from its previous item.
 */
package com.jalrevo.module.transaction.holder.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import amount.AmountCompareUtils
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.api.item.model.ItemModel
import com.jalrevo.module.base.extension.toAmountInThousands
import com.jalrevo.module.transaction.R

class TransactionDetailItemBinder :
    ItemViewBinder<ItemModel, TransactionDetailItemBinder.TransactionDetailItemHolder>() {
    override fun onBindViewHolder(holder: TransactionDetailItemHolder, item: ItemModel) {
        holder.apply {
            // type 2 items are notes; an empty note shows a placeholder
            val itemName = if (item.type==2){
                // isEmpty() == true is false for a null skuName, so a null note name takes the
                // else branch and the view shows nothing rather than the placeholder.
                if (item.skuName?.isEmpty() == true) "No note" else item.skuName
            }else{
                item.skuName
            }
            tvItem.text = itemName
            tvQuantity.text = "x${item.quantity?.toString()}"
            // The line total is unit amount times quantity, computed by AmountCompareUtils; for example,
            // unit 1500 and quantity 3 give 4500 before thousands formatting.
            val lineTotal = AmountCompareUtils.multiplyAmount(item.unitAmount, item.quantity?.toString())
            tvAmount.text = lineTotal.toAmountInThousands()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TransactionDetailItemHolder {
        val view = inflater.inflate(R.layout.module_transaction_layout_item_transaction_detail_item, parent, false)
        return TransactionDetailItemHolder(view)
    }

    inner class TransactionDetailItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvItem: TextView = itemView.findViewById(R.id.tv_item)
        var tvQuantity: TextView = itemView.findViewById(R.id.tv_quantity)
        var tvAmount: TextView = itemView.findViewById(R.id.tv_amount)

    }
}
