/*
 * Binds one customer row of a paged list: the name cell shows first and last name joined by one
 * space, and the phone cell shows the number as given. Taps on the row container and on the more
 * icon are registered with the helper, so the list's click listener receives both.
 */
package com.jalrevo.module.customer.holder

import android.widget.TextView
import com.jalrevo.lib.base.widget.pagingKtx.adapter.ItemHelper
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimpleHolder
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.customer.R

class CustomerRemovableHolder(
    private val bgColor: Int = R.drawable.module_base_bg_white
) : SimpleHolder<CustomerItemModel>(R.layout.module_customer_removable) {

    override fun bindItem(helper: ItemHelper, item: CustomerItemModel, payloads: List<Any>?) {
        with(helper) {
            itemView.findViewById<TextView>(R.id.tv_name).text = "${item.firstName} ${item.lastName}"
            itemView.findViewById<TextView>(R.id.tv_phone_num).text = item.phoneNumber
            addOnClickListener(R.id.v_container)
            addOnClickListener(R.id.iv_more)
        }
    }
}
