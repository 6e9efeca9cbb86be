/*
 * Holds the route path strings for the balance, fund, verification, transfer, interbank, result
 * and POS screens as compile-time constants. IBalanceService, IPayService, IRechargeService,
 * ITransferService and IWithdrawService all extend this interface, so each service type carries
 * the same set of paths.
 */
package com.jalrevo.module.api.balance

interface BalancePath {

    /**
     * Every value here is a distinct string, and new entries must stay distinct, since two names
     * sharing one value could no longer tell their targets apart. Being const val, they fit where
     * a compile-time constant is required, such as annotation arguments.
     */
    companion object {
        const val PATH_BALANCE = "/balance"
        const val PATH_BALANCE_ACCOUNT = "/balance/account"
        const val PATH_BALANCE_ACCOUNT_INFO = "/balance/account_info"
        const val PATH_BALANCE_NEWBANK_ACCOUNT = "/balance/newbank_amount"
        const val PATH_BALANCE_FUND_WITHDRAW = "/balance/fund_withdraw"
        const val PATH_BALANCE_INPUTAMOUNT= "/balance/inputamount"
        const val PATH_BALANCE_SELECT_BANK= "/balance/select/bank"
        const val PATH_BALANCE_RESULT = "/balance/result"
        const val PATH_BALANCE_POSTER_DOWNLOAD = "/balance/poster/download"

        // 添加资金Balance
        const val PATH_FUND_SELECT = "/fund/select"
        /**
         * Differs from PATH_BALANCE_INPUTAMOUNT only in its first segment, /fund versus /balance.
         */
        const val PATH_FUND_INPUTAMOUNT = "/fund/inputamount"
        const val PATH_FUND_NEW_CARD= "/fund/card"
        const val PATH_FUND_NEW_ACCOUNT= "/fund/account"
        const val PATH_FUND_PAYMETHOD= "/fund/paymethod"
        const val PATH_FUND_TRANSACTION_DETAIL= "/fund/detail"
        const val PATH_FUND_TRANSACTION_LIST= "/fund/history"

        //  验证
        const val PATH_VERIFY_PHONE = "/verify/phone"
        const val PATH_VERIFY_PIN = "/verify/pin"
        const val PATH_VERIFY_OTP = "/verify/opt"
        const val PATH_VERIFY_CVV = "/verify/cvv"
        const val PATH_VERIFY_BIRTHDAY = "/verify/birthday"
        const val PATH_VERIFY_WEB = "/verify/web"

        // 转账
        const val PATH_TRANSFER = "/transfer"
        const val PATH_TRANSFER_PREVIEW = "/transfer/preview"
        const val PATH_TRANSFER_HISTORY = "/transfer/history"
        const val PATH_TRANSFER_DETAIL = "/transfer/detail"
        const val PATH_TRANSFER_RECEIPT = "/transfer/receipt"
        const val PATH_TRANSFER_BENEFICIARY = "/transfer/beneficiary"
        const val PATH_TRANSFER_RESULT = "/transfer/result"
        /**
         * The plural segment details keeps this apart from PATH_TRANSFER_DETAIL.
         */
        const val PATH_JALREVO_TRANSFER_DETAILS = "/transfer/details/jalrevo"

        // 跨行转账
        const val PATH_INTER_BANK = "/balance/interbank"
        /**
         * Only the /fragment suffix separates this value from PATH_INTER_BANK_DETAIL_ACT.
         */
        const val PATH_INTER_BANK_DETAIL = "/balance/interbank/detail/fragment"
        const val PATH_INTER_BANK_DETAIL_ACT = "/balance/interbank/detail"
        const val PATH_BALANCE_INTERBANK_INFO = "/balance/interbank/info"

        // 结果页
        const val PATH_TRANS_RESULT = "/trans/result"

        // pos
        const val PATH_PAY_POS = "/paypos"
    }

}
