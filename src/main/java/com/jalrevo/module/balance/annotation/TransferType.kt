/*
 * Defines integer transfer destination codes 1 to 4, with checks that accept null for the first
 * two.
 */
package com.jalrevo.module.balance.annotation

class TransferType {
    companion object {

        // 转账到银行卡
        const val TO_BANK_ACCOUNT = 1

        // 转账到PalmPay
        const val TO_JALREVO = 2

        // 转商户
        const val TO_MERCHANT = 3

        // 转伙伴
        const val TO_PARTNER = 4

        fun isTransferTypeToBankAccount(transferType: Int?): Boolean {
            // A null type yields false instead of throwing; for example, null gives false and 1
            // gives true.
            return transferType != null && transferType == TO_BANK_ACCOUNT
        }

        fun isTransferTypeToJalreVo(transferType: Int?): Boolean {
            return transferType != null && transferType == TO_JALREVO
        }
    }

}
