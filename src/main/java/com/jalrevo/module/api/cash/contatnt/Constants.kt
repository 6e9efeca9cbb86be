/*
 * String keys for the cash module; the writer and reader of a value must use the same constant for
 * the value to be found again.
 */
package com.jalrevo.module.api.cash.contatnt

object Constants {
    const val BIZ_ORDER_ID = "biz_order_id"
    const val PAY_ORDER_ID = "pay_order_id"
    const val TYPE_PAY_ORDER_ID = "type_pay_order_id"
    const val ORDER_TYPE = "order_type"
    const val ADD_NOTE = "add_note"
    const val RECEIPT_AMOUNT_CENT = "receipt_amount_cent"
    const val RECEIPT_PHONE_NUM = "receipt_phone_num"
    const val IS_Edit_QUICK_NOTES = "is_edit_quick_notes"
    const val SHOP_ITEM = "shop_item"
    const val NOTE_CLEANABLE = "note_cleanable"

}
