/*
 * Holds string constants for analytics tracking in the balance module: Element values name pages
 * or modules, and Event values name page-view events. Each event goes with the Element of the same
 * screen, as the withdraw input page shows by reporting PAGE_VIEW_WITHDRAW with WITHDRAW.
 */
package com.jalrevo.module.balance.track

object BalanceTrack {

    /**
     * 页面或模块ID
     */
    object Element {
        /**提现首页 */
        const val WITHDRAW = "AppWithdraw"
        /** 资金币首页*/
        const val FUND = "AppFund"
        /** 余额首页*/
        const val BALANCE = "AppBalance"
        /** 对账单 */
        const val STATEMENT = "AppStatement"
        /** 下载账号海报 */
        const val DOWNLOAD_POSTER = "AppDownloadAccountNumberPoster"
        /** 资金币银行转账 */
        const val BANK_FUNDING = "AppFundBankFunding"
        /** 资金币银行转账 - 内部转账 */
        const val INTERBANK = "AppFundInterbankTransfer"
        /** 代收 - 内部转账 */
        const val PAYMENT_INTERBANK = "AppPaymentInterbankTransfer"
    }

    /**
     * 事件名称
     */
    object Event {
        /**
         * Each event name here is the matching Element value wrapped as business…View; for
         * example, AppWithdraw becomes businessAppWithdrawView. Keep that pattern when adding a
         * screen.
         */
        const val PAGE_VIEW_WITHDRAW: String = "businessAppWithdrawView"

        const val PAGE_VIEW_FUND: String = "businessAppFundView"

        const val PAGE_VIEW_BALANCE: String = "businessAppBalanceView"

        const val PAGE_VIEW_STATEMENT: String = "businessAppStatementView"

        const val PAGE_VIEW_DOWNLOAD_POSTER: String = "businessAppDownloadAccountNumberPosterView"

        const val PAGE_VIEW_FUND_BANK_FUNDING: String = "businessAppFundBankFundingView"

        /** 资金币银行转账 - 内部转账 */
        const val PAGE_VIEW_FUND_INTER_BANK: String = "businessAppFundInterbankTransferView"

        /**
         * 代收 - 内部转账
         */
        const val PAGE_VIEW_PAYMENT_INTER_BANK: String = "businessAppPaymentInterbankTransferView"
    }

}
