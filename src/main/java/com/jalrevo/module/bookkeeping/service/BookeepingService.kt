/*
 * Implements IItemService by packing each request's arguments into a Bundle and passing it to
 * ServiceLocator.navigate with a route path in the item module. The Bundle key strings are the
 * contract with the target pages, which must read the same keys. Only startBookkeeping adds
 * tracking data: a referrer node and, for money-in or money-out orders, a dynamic page event and
 * element from BookkeepingTrack.
 */
package com.jalrevo.module.bookkeeping.service

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.didi.drouter.annotation.Service
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.bookkeeping.track.BookkeepingTrack

import service.ServiceLocator

@Service(function = [IItemService::class])
class BookeepingService : IItemService {
    override fun startBookkeeping(context: Context?, orderType: Int, realPayAmount: String, memo: String) {
        val params = Bundle().apply {
            putInt("param_order_type", orderType)
            putString("param_real_pay_amount", realPayAmount)
            putString("param_memo", memo)
            // The referrer node is added only when context is an Activity; an application context
            // or null skips it and navigation still proceeds.
            if (context is Activity) {
                Tracker.putReferrerTrackNode(this, context)
            }

            // Only the money-in and money-out order types get a dynamic page entry. For example, a
            // money-out key pairs EVENT_PAGE_VIEW_MONEY_OUT with MONEY_OUT, and any other order
            // type navigates with no page tracking in the bundle.
            if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key) {
                Tracker.putDynamicPage(
                    this,
                    BookkeepingTrack.Event.EVENT_PAGE_VIEW_MONEY_IN,
                    BookkeepingTrack.Element.MONEY_IN
                )
            } else if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_OUT.key) {
                Tracker.putDynamicPage(
                    this,
                    BookkeepingTrack.Event.EVENT_PAGE_VIEW_MONEY_OUT,
                    BookkeepingTrack.Element.MONEY_OUT
                )
            }
        }
        // context may be null here and is passed on unchanged.
        ServiceLocator.navigate(context, "/item/bookkeeping", params)
    }

    /**
     * bizOrderNo may be null and is stored under its key as is.
     */
    override fun startBookkeepingEdit(context: Context?, orderType: Int, bizOrderNo: String?) {
        val params = Bundle().apply {
            putInt("param_order_type", orderType)
            putString("param_biz_order_no", bizOrderNo)
        }
        ServiceLocator.navigate(context, "/item/bookkeeping/edit", params)
    }

    override fun startDebtEdit(context: Context?, bizOrderNo: String?) {
        val params = Bundle().apply {
            putString("param_biz_order_no", bizOrderNo)
        }
        ServiceLocator.navigate(context, "/item/debt/edit", params)
    }

    /**
     * Forwards the caller's Bundle, which may be null, without adding any keys.
     */
    override fun startItem(context: Context?, params: Bundle?) {
        ServiceLocator.navigate(context, "/items", params)
    }

    override fun startItemEdit(
        context: Context?,
        isEdit: Boolean,
        itemName: String,
        sellingPrice: String,
        costPrice: String,
        productId: String?
    ) {
        val params = Bundle().apply {
            putBoolean("param_item_edit_is_edit", isEdit)
            putString("param_item_edit_item_name", itemName)
            // The page behind /item/add must read these exact key strings, the price keys
            // included, or it will not find the values.
            putString("param_item_edit_selling_rice", sellingPrice)
            putString("param_item_edit_cost_rice", costPrice)
            putString("param_item_edit_product_id", productId)
        }
        ServiceLocator.navigate(context, "/item/add", params)
    }

    override fun startNewDebt(context: Context?, params: Bundle?) {
        ServiceLocator.navigate(context, "/item/debt/new", params)
    }
}
