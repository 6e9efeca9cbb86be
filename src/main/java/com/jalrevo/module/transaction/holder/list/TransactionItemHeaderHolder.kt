/*
 * Binds the list header showing the real paid amount, formatted by toAmount. The whole header is
 * hidden when the holder was built with isTotalDataShow set.
 */
package com.jalrevo.module.transaction.holder.list

import android.view.View
import android.widget.TextView
import com.jalrevo.lib.base.widget.pagingKtx.adapter.ItemHelper
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimpleHolder
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.model.TransactionAmountModel

class TransactionItemHeaderHolder(
    private val isTotalDataShow: Boolean
) : SimpleHolder<TransactionAmountModel>(R.layout.module_transaction_layout_item_transaction_header) {

    override fun bindItem(helper: ItemHelper, item: TransactionAmountModel, payloads: MutableList<Any>?) {
        helper.apply {

            if (isTotalDataShow) {
                // The flag is fixed for this holder instance, so every header it binds gets the
                // same visibility. The amount below is still set while the header is hidden.
                itemView.visibility = View.GONE
            }
            val tvAmount = itemView.findViewById<TextView>(R.id.tv_amount)
            tvAmount.text = item.realPayAmount.toAmount()
        }
    }

}
