package com.jalrevo.module.balance.ui.withdraw

import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.widget.picker.PickerView
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.click
import com.jalrevo.module.balance.BalanceSteps.dialog
import com.jalrevo.module.balance.BalanceSteps.find
import com.jalrevo.module.balance.BalanceSteps.until
import com.jalrevo.module.balance.api.WithdrawApi
import com.jalrevo.module.balance.param.ApproveParam
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.balance.ui.withdraw.history.WithdrawHistoryActivity
import com.jalrevo.lib.net.suspend.ResultState
import kotlinx.coroutines.runBlocking
import service.ServiceLocator
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Withdrawal history: all of this week's withdrawals by default; the status filter keeps only the rejected one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class WithdrawHistoryTest {

    @Test
    fun statusFilterKeepsTheRejectedWithdrawal() {
        val merchant = BalanceSteps.merchant(funds = 5_000_000)
        val home = BalanceSteps.home()
        val account = BalanceSteps.bankAccount(merchant)
        val withdraw = ApiProvider.Holder.instance.create(WithdrawApi::class.java)
        val orders = listOf(1_000_000L, 2_000_000L).map { amount ->
            val submitted = runBlocking { withdraw.requestSubmitWithdraw(SubmitWithdrawParam().apply {
                merchantId = merchant.businessId
                this.amount = amount
                bankAccountId = account.id
            }) }
            (submitted as ResultState.Success).data.entry!!.orderNo
        }
        runBlocking { withdraw.requestApproveWithdraw(ApproveParam(orders[1]).apply { approveStatus = "2"; remark = "Wrong account" }) }

        ServiceLocator.get(ICashService::class.java).startWithdrawHistory(home)
        val history = BalanceSteps.awaitNext(WithdrawHistoryActivity::class.java)
        val list = history.window.decorView
        until("both listed") { find(list, "Submitted") != null && find(list, "Rejected") != null }
        BalanceSteps.row(list, "All")
        BalanceSteps.all(dialog()).filterIsInstance<PickerView>().first().oneWheelView.currentItem = 6
        click(dialog().findViewById(R.id.tv_positive))
        until("the status filter") { history.findViewById<TextView>(R.id.order_status_tv).text == "Rejected" }
        until("only the rejected one") { find(list, "Submitted") == null && find(list, "Rejected") != null }
    }
}
