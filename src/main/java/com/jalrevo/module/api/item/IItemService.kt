/*
 * Declares navigation entry points for item, bookkeeping and debt screens, and extends ItemPath,
 * whose companion holds the route strings.
 */
package com.jalrevo.module.api.item

import android.content.Context
import android.os.Bundle

interface IItemService : ItemPath {

    fun startItem(context: Context?, params: Bundle? = null)

    /**
     * Called with only a context, this opens the form in add mode with an empty name and prices
     * and no productId.
     */
    fun startItemEdit(context: Context?, isEdit: Boolean = false, itemName:String = "", sellingPrice:String = "", costPrice:String = "", productId: String? = null)

    /**
     * orderType has no default and must always be passed.
     */
    fun startBookkeeping(context: Context?, orderType: Int , realPayAmount:String = "", memo:String = "")

    fun startBookkeepingEdit(context: Context?, orderType: Int , bizOrderNo:String?)

    /**
     * 开启货品项-应收账款页
     */
    fun startNewDebt(context: Context?, params: Bundle? = null)

    fun startDebtEdit(context: Context?, bizOrderNo:String?)

}
