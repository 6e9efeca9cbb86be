/*
 * Binds one debt row: the person's full name goes on the left and the owed amount, formatted by
 * toAmount, goes on the right. The row root is registered for clicks through the helper.
 */
package com.jalrevo.module.transaction.holder.list

import android.widget.TextView
import com.jalrevo.lib.base.widget.pagingKtx.adapter.ItemHelper
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimpleHolder
import com.jalrevo.module.api.transaction.model.DebtsItemModel
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.transaction.R

class DebtsItemHolder : SimpleHolder<DebtsItemModel>(R.layout.module_transaction_debts_item) {

    override fun bindItem(helper: ItemHelper, item: DebtsItemModel, payloads: MutableList<Any>?) {
        helper.apply {
            val titleView = itemView.findViewById<TextView>(R.id.title_left)
            val contentView = itemView.findViewById<TextView>(R.id.title_right)
            // String templates print null as the word "null", so a missing name part shows that
            // text.
            titleView.text = "${item.firstName} ${item.lastName}"
            contentView.text = item.owedAmount?.toAmount()
            addOnClickListener(R.id.v_root)
        }
    }
}
