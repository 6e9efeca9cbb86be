/*
 * Holds a merchant ID and bank-name search text for choosing a transfer bank.
 */
package com.jalrevo.module.balance.param

class TransferSelectBankParam(

        /**
         * 商户号
         */
        val merchantId: String?,

        /**
         * 搜索银行
         */
        val bankName: String?
)
