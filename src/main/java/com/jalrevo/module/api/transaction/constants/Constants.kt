/*
 * Shared string keys for the transaction module, under which values are stored and read back.
 * Sender and receiver agree on a key only by referencing the same constant here. Every value in
 * this object is distinct.
 */
package com.jalrevo.module.api.transaction.constants

/**
 * Each key is a const val, so the compiler inlines it into callers. Changing a value means
 * rebuilding every module that reads it.
 */
object Constants {
    const val TRANSACTIONS_LIST_FLAG: String = "transactions_list_flag"
    const val PARAM_FROM_ACT: String = "param_from_act"
    const val RECEIPT_AMOUNT_CENT: String = "receipt_amount_cent"
    const val RECEIPT_PAY_METHOD: String = "receipt_pay_method"
    const val RECEIPT_PHONE_NUM: String = "receipt_phone_num"
    const val BIZ_ORDER_ID: String = "biz_order_id"
    const val BIZ_TRANS_TYPE: String = "biz_trans_type"
    const val NOTE_CLEANABLE: String = "note_cleanable"
    const val EVENT_UPDATE_TOTAL_MONEY: String = "update_total_money"
    const val ADD_NOTE: String = "add_note"
    const val PAY_ID: String = "pay_id"
    const val DEBTS_DETAIL_FLAG: String = "debts_detail_flag"
    const val DEBTS_DETAIL_CUSTOMER_ID: String = "debts_detail_customer_id"
    const val DEBTS_DETAIL_NAME: String = "debts_detail_name"
    const val DEBTS_DETAIL_PHONE_NUMBER: String = "debts_detail_phone_number"
    const val IS_Edit_QUICK_NOTES: String = "is_edit_quick_notes"
    const val TRANSACTIONS_HIDE_TITLE_BACK: String = "transactions_hide_title_back"

    /**
     * 订单类型
     *
     * @see TransactionOrderType
     */
    const val ORDER_TYPE: String = "order_type"
}
