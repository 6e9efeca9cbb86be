package com.jalrevo.module.balance.ui.withdraw.detail

import android.view.View
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.balance.IWithdrawService
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.click
import com.jalrevo.module.balance.BalanceSteps.dialog
import com.jalrevo.module.balance.BalanceSteps.until
import com.jalrevo.module.balance.ui.withdraw.history.WithdrawHistoryActivity
import com.jalrevo.module.base.widget.HideInputSolidView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import service.ServiceLocator

/** A withdrawal submitted through IWithdrawService waits for review: the withdraw history lists it, its detail names the bank account and recipient and approves it with the PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class WithdrawReviewTest {

    @Test
    fun historyRowOpensDetailWhereAdminApprovesWithPin() {
        val merchant = BalanceSteps.merchant(funds = 5_000_000)
        val home = BalanceSteps.home()
        val account = BalanceSteps.bankAccount(merchant)
        var orderNo: String? = null
        ServiceLocator.get(IWithdrawService::class.java).requestSubmitWithdraw(home, SubmitWithdrawParam().apply {
            merchantId = merchant.businessId
            amount = 1_500_000
            bankAccountId = account.id
        }) { model, _ -> orderNo = model?.orderNo }
        until("the withdrawal submitted") { orderNo != null }

        ServiceLocator.get(ICashService::class.java).startWithdrawHistory(home)
        val history = BalanceSteps.awaitNext(WithdrawHistoryActivity::class.java)
        until("the withdrawal listed") { BalanceSteps.find(history.window.decorView, "Submitted") != null }
        BalanceSteps.row(history.window.decorView, "Submitted")
        val detail = BalanceSteps.awaitNext(WithdrawDetailActivity::class.java)
        until("the bank account it goes to") { BalanceSteps.find(detail.window.decorView, "TO Access Bank(0123456789)") != null }
        assertTrue(BalanceSteps.find(detail.window.decorView, merchant.accountName()!!) != null)
        until("the review button") { detail.findViewById<View>(R.id.confirm_button).visibility == View.VISIBLE }
        click(detail.findViewById(R.id.confirm_button))
        until("the review dialog") { BalanceSteps.all(dialog()).any { it is HideInputSolidView } }
        BalanceSteps.all(dialog()).filterIsInstance<HideInputSolidView>().first().getEditText().setText(BalanceSteps.PIN)
        click(dialog().findViewById(R.id.tv_confirm))

        until("the withdrawal completed") { BalanceSteps.find(detail.window.decorView, "Completed") != null }
        assertEquals(3_500_000L, merchant.balance())
    }
}
