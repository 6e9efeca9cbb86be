/*
 * Hosts a fragment stack under the alias balance_page_stack and, on start, shows the
 * /balance/fund_withdraw page with the incoming extras.
 */
package com.jalrevo.module.balance.ui.balance

import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.jalrevo.lib.base.databinding.LibBaseFragmentContainerBinding

@Router(path = "/balance/account_info")
class BalanceAccountInfoActivity : XFragmentActivity<BalanceViewModel, LibBaseFragmentContainerBinding>() {
    override val containerAlias: String
        get() = "balance_page_stack"

    override fun initViewModel(): Class<out BalanceViewModel> {
        return BalanceViewModel::class.java
    }
    override fun initData(params: Bundle?) {
        super.initData(params)
        showPage("/balance/fund_withdraw", params)
    }

    override fun onBackPressed() {
        // finish runs after the default back handling, so back closes the activity whatever that
        // handling did, rather than only popping a page within its stack.
        super.onBackPressed()
        finish()
    }

}
