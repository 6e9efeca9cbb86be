/*
 * Room entity stored in table local_cart, one row per cart line keyed by localItemId. A new
 * instance defaults to a keypad entry with quantity 1, discount "0" and the construction time as
 * its add time. The @Ignore fields are not persisted. DifferData lets list adapters diff rows
 * through areItemsTheSame and equals.
 */
package com.jalrevo.module.api.item.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.jalrevo.lib.base.widget.pagingKtx.adapter.DifferData
import java.util.Objects

@Entity(tableName = "local_cart")
data class ItemModel(
        var type: Int = CartItemTypeEnum.TYPE_KEYPAD.key,

        //商品id
        @PrimaryKey
        var localItemId: String = "",
        var itemId: String = "",
        var skuName: String? = "",
        //实收 item 合计金额金额
        var realAmount: String? = "",
        //单价金额
        var unitAmount: String? = null,
        //每个item折扣金额
        var discountAmount: String? = "0",

        //数量
        var quantity: Long? = 1,
        var localAddTime: Long? = System.currentTimeMillis()
) : DifferData {
    override fun areItemsTheSame(data: DifferData): Boolean {
        // Rows match only when itemId and edit mode both agree, so switching isEditMode makes the
        // diff treat a row as a different item.
        return data is ItemModel && data.itemId == itemId && data.isEditMode == isEditMode
    }

    /**
     * Replaces the data-class equality: only itemId and skuName are compared, so rows with
     * different quantity or amounts count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (null == other || javaClass != other.javaClass) return false
        other as ItemModel
        return itemId == other.itemId &&
                skuName == other.skuName &&
                skuName == other.skuName
    }

    override fun hashCode(): Int {
        // Hashes the same fields equals compares, so equal rows give equal hashes.
        return Objects.hash(itemId, skuName)
    }

    //==============================================================================================
    // 临时变量
    @Ignore
    var position = 0

    @Ignore
    var isEditMode = false


    //笔记名字
    fun getLocalNote(): String {
        // A null or empty skuName yields "No note".
        return if (skuName.isNullOrEmpty()) "No note" else skuName!!
    }

    companion object {
        /**
         * Same codes as CartItemTypeEnum: 1 is item and 2 is keypad.
         */
        const val ITEM_TYPE_ITEM = 1
        const val ITEM_TYPE_KEYPAD = 2
    }

    @Ignore
    var bizOrderNo: Int? = null
}
