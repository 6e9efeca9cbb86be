/*
 * Groups the balance module's shared keys and values into three nested objects, Sp, Param and
 * Event, so every caller uses one spelling of each key. Every member is a const val, so the
 * compiler copies each value into the code that uses it. Changing a value therefore takes effect
 * only after that code is recompiled. A changed key no longer matches anything already written or
 * sent under the old string.
 */
package com.jalrevo.module.api.balance.constant

object Constants {

    /**
     * Keys whose string values must stay stable, since anything written under one of them is found
     * again only through the same string.
     */
    object Sp {
        const val SP_BANK_CARD_INFO = "sp_bank_card_info"
        const val SP_BALANCE_ACCOUNT_HIDDE = "sp_balance_account_hidde"
        const val SP_POSTER_CUR_SHOP_ID = "sp_poster_cur_shop_id"
    }

    object Param {
        const val BIZ_ORDER_ID = "biz_order_id"
        const val KEY_ENTRY = "key_entry"
        const val KEY_VERITY_TYPE = "key_verify_type"
        const val KEY_RESULT_TYPE = "key_result_type"
        const val KEY_RESULT_STATUS = "key_result_sts"
        const val EXPORT_STATEMENT_MESSAGE = "export_statement_message"
        const val PAY_ORDER_ID = "pay_order_id"
        const val TYPE_PAY_ORDER_ID = "type_pay_order_id"
        const val RECORD_ID = "record_id"
        const val PAY_ID = "pay_id"
        const val RECEIPT_PHONE_NUM = "receipt_phone_num"

        /**
         * These two are plain Int values, 1 and 2, not keys; they must stay distinct for the two
         * cases to be told apart.
         */
        const val VAL_RECHARGE_TYPE = 1
        const val VAL_PAY_TYPE = 2

        /**
         * Each PARAM_ constant below has a value that is its own name in lower case, for example
         * PARAM_TRANSFER_AMOUNT maps to "param_transfer_amount".
         */
        const val PARAM_FROM_OPEN_MMO = "param_from_open_mmo"
        const val PARAM_TRANSFER_BANK_NAME = "param_transfer_bank_name"
        const val PARAM_TRANSFER_BANK_CODE = "param_transfer_bank_code"
        const val PARAM_TRANSFER_BANK_LOGO = "param_transfer_bank_logo"
        const val PARAM_TRANSFER_PAYEE_ACCOUNT_NAME = "param_transfer_payee_account_name"
        const val PARAM_TRANSFER_PAYEE_ACCOUNT_NO = "param_transfer_payee_account_no"
        const val PARAM_TRANSFER_SELECT_BANK = "param_transfer_select_bank"
        const val PARAM_TRANSFER_TYPE = "param_transfer_type"
        const val PARAM_TRANSFER_CHECK_ADMIN = "param_transfer_check_admin"
        const val PARAM_TRANSFER_RECENT_BENEFICIARY = "param_transfer_recent_beneficiary"
        const val PARAM_TRANSFER_SUBMIT_PARAM = "param_transfer_submit_param"
        const val PARAM_TRANSFER_AMOUNT = "param_transfer_amount"
    }

    /**
     * Event name strings; a sender and a receiver match only when both use the same constant.
     */
    object Event {
        const val EVENT_BALANCE_REFRESH = "event_balance_refresh"
        const val EVENT_BALANCE_UPDATE_TRANSFER = "event_balance_update_transfer"
        const val EVENT_BALANCE_FINISH_TRANSFER = "event_balance_finish_transfer"
        const val EVENT_NEW_ACCOUNT = "event_new_account"
        const val EVENT_NEW_CARD_NO = "event_new_card_no"
    }

}
