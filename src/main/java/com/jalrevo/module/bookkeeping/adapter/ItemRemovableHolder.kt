/*
 * Binds one product row: the name and the sell price, formatted in thousands with the item's
 * currency symbol, fill two text views, and two child views are registered for clicks.
 */
package com.jalrevo.module.bookkeeping.adapter

import android.widget.TextView
import com.jalrevo.lib.base.widget.pagingKtx.adapter.ItemHelper
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimpleHolder
import com.jalrevo.module.base.extension.toAmountInThousands
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.model.ProductItemModel

class ItemRemovableHolder:SimpleHolder<ProductItemModel>(R.layout.module_item_removable_swipe) {

    override fun bindItem(helper: ItemHelper, item: ProductItemModel, payloads: List<Any?>?) {
        val title = helper.itemView.findViewById<TextView>(R.id.tv_title)
        val amount = helper.itemView.findViewById<TextView>(R.id.tv_amount)
        title.text = item.name
        // With no sell price the safe call yields null, so the amount view is given null text.
        amount.text = item.sellPrice?.toAmountInThousands(item.currencySymbol.toString())
        helper.addOnClickListener(R.id.v_container)
        helper.addOnClickListener(R.id.iv_more)
    }


}
