/*
 * Activity routed at "/main/transaction/debts/detail/activity" that shows
 * "/main/transaction/debts/more" in the shared fragment container, under the alias "debts_detail".
 */
package com.jalrevo.module.transaction.ui.debts

import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.databinding.LibBaseFragmentContainerBinding
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.live.BaseViewModel

@Router(path = "/main/transaction/debts/detail/activity")
class DebtsFragmentActivity : XFragmentActivity<BaseViewModel, LibBaseFragmentContainerBinding>() {
    override val containerAlias: String get() {
        return "debts_detail"
    }

    /**
     * Despite its name, the bundle is the one initData receives, and it is passed on to showPage
     * unchanged.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showPage("/main/transaction/debts/more", savedInstanceState)
    }
}
