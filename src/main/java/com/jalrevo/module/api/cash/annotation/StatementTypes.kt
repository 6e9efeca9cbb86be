package com.jalrevo.module.api.cash.annotation

/**
 * Codes are strings, not numbers: some mix letters and digits, and "03" keeps its leading zero, so
 * compare them with string equality.
 */
class StatementTypes {
    companion object {
        const val PURCHASE = "25" // 收款订单
        const val WITHDRAW_REFUND = "50" // 提现退单
        const val WITHDRAW = "68" // 提现
        const val INTERBANK_TRANSFER_POSTER = "s7" // Jalrevo Interbank Transfer Poster
        const val INTERBANK_TRANSFER = "60" // JalreVo Interbank Transfer
        const val FUND = "33"
        const val BUY_LEASE = "i0" // JalreVo Buy Lease
        const val MERCHANT_TRANSFER_MERCHANT = "q1"

        const val MERCHANT_TRANSFER_BANK = "q2"

        const val MERCHANT_TRANSFER_AGENT = "q3"

        const val MERCHANT_TRANSFER_JALREVO = "q4"

        //JalreVo account A to B cashiers
        const val JALREVO_TRANSFER_A_TO_B = "o9"
        //JalreVo account C to B cashiers
        const val JALREVO_TRANSFER_C_TO_B = "03"
    }
}
