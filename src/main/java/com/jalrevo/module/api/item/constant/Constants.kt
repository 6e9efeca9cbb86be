/*
 * String keys for the item module, all held in a companion object so callers read them as
 * Constants.NAME without an instance. PARAM_ keys label values for item editing and transaction
 * details, and EVENT_ keys label update notices for amounts, counts and transactions.
 */
package com.jalrevo.module.api.item.constant

class Constants {
    /**
     * Each value is its constant's name in lower case, so two keys can only collide if two
     * constant names do.
     */
    companion object {
        //单品
        const val PARAM_ITEM_EDIT_PRODUCT_ID = "param_item_edit_product_id"
        const val PARAM_ITEM_EDIT_IS_EDIT = "param_item_edit_is_edit"
        const val PARAM_ITEM_EDIT_ITEM_NAME = "param_item_edit_item_name"
        const val PARAM_ITEM_EDIT_COST_RICE = "param_item_edit_cost_rice"
        const val PARAM_ITEM_EDIT_SELLING_RICE = "param_item_edit_selling_rice"
        const val EVENT_ITEM_NEED_UPDATE_AMOUNT = "event_item_need_update_amount"
        const val EVENT_ITEM_NEED_UPDATE_COUNT = "event_item_need_update_count"

        const val EVENT_ITEM_EDITABLE_EDIT_MODE_FALSE = "event_item_editable_edit_mode_false"

        //更新交易详情=======================================
        const val PARAM_BIZ_ORDER_NO = "param_biz_order_no"
        const val PARAM_REAL_PAY_AMOUNT = "param_real_pay_amount"
        const val PARAM_ORDER_TYPE = "param_order_type"
        const val PARAM_MEMO = "param_memo"
        const val EVENT_ITEM_NEED_UPDATE_ITEM_COUNT = "event_item_need_update_item_count"
        const val EVENT_ITEM_NEED_UPDATE_KEYPAD_COUNT = "event_item_need_update_keypad_count"
        const val EVENT_ITEM_NEED_UPDATE_TRANSACTION = "event_item_need_update_transaction"
        const val EVENT_ITEM_NEED_UPDATE_TRANSACTION_DETAIL = "event_item_need_update_transaction_detail"
    }
}
