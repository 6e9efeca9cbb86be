package com.jalrevo.module.main

import com.jalrevo.module.base.config.AppConfig
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.transaction.SignedInMerchant

/**
 * A merchant signed in through the backend replacement (AccountSteps), past the first launch.
 */
object SignedIn {
    private var count = 0

    fun merchant(): String {
        val phone = "0803" + (1000000 + System.nanoTime() % 1000000 + count++)
        AccountSteps.signIn(phone, "Secret123", "Ada", "Obi")
        AppConfig.isFirstLaunch = false
        return phone
    }

    /** A sale recorded as the bookkeeping screen records one (paid in cash, [paid] of it now). */
    fun sale(amount: Long, customer: String, paid: Long = amount) {
        SignedInMerchant.order("totalAmount" to amount, "payMethod" to 1, "orderType" to 3, "depositAmount" to paid,
            "customerName" to customer, "customerPhone" to "0807${customer.hashCode() % 10000000}")
    }
}
