/*
 * Describes a product item row that a paging list diffs through areItemsTheSame; properties
 * declared in the class body stay outside data-class equality and copy.
 */
package com.jalrevo.module.bookkeeping.model

import com.jalrevo.lib.base.widget.pagingKtx.adapter.DifferData
import com.jalrevo.lib.cache.sp.deserialize
import com.tencent.mmkv.MMKV

data class ProductItemModel(
    var productId: String? = null,
    var gmtCreated: Long? = null,
    var modifier: String? = null,
    var name: String? = null,
    var sellPrice: String? = null,
    var type: Int = 1,
    var itemId: String? = null,
    var quantity: Long? = null
) : DifferData {

    var supplierPrice: String? = null
    var id: String? = null
    var localItemId: String? = ""
    var localAddTime: Long? = null
    /**
     * Read from MMKV each time an instance is built, with ₦ passed as the default.
     */
    var currencySymbol: String? =
        deserialize(MMKV.defaultMMKV(), "SP_CURRENCY_UNIT", String::class.java, "₦")
    var countryCode: String = "NG"
    var isEditMode: Boolean = false
    var position: Int = 0
    /**
     * Returns false for other DifferData types; because isEditMode is compared, toggling edit mode
     * makes the differ see a different item.
     */
    override fun areItemsTheSame(data: DifferData): Boolean {
        if (data !is ProductItemModel) return false
        return data.productId == this.productId &&
                data.isEditMode == this.isEditMode &&
                data.gmtCreated == this.gmtCreated &&
                data.modifier == this.modifier &&
                data.name == this.name &&
                data.sellPrice == this.sellPrice
    }


}
