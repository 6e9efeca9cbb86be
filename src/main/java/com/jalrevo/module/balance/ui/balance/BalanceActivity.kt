/*
 * Hosts the balance flow in the balance_stack container. On start it opens the page named by the
 * step extra, or /balance/inputamount when that extra is absent, and on back it decides whether to
 * close or pop by the current page and the entry page.
 */
package com.jalrevo.module.balance.ui.balance

import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.jalrevo.lib.base.databinding.LibBaseFragmentContainerBinding

@Router(path = "/balance")
class BalanceActivity : XFragmentActivity<BalanceViewModel, LibBaseFragmentContainerBinding>() {
    override val containerAlias: String
        get() = "balance_stack"

    override fun initViewModel(): Class<out BalanceViewModel> {
        return BalanceViewModel::class.java
    }

    /**
     * Remembers the entry page so back handling can tell whether /fund/select sits below
     * /fund/inputamount.
     */
    private var routerPath = "/balance/inputamount";

    override fun initData(params: Bundle?) {
        super.initData(params)
        routerPath = params?.getString("step") ?: "/balance/inputamount"
        showPage(routerPath, params)
    }

    override fun onBackPressed() {
        val path = curPage
        if (path == "/balance/inputamount" || path == "/balance/result") finish()
        else if (path == "/fund/select") {
            finish()
        }
        else if (path == "/fund/inputamount") {
            // If the flow started at /fund/select, back from /fund/inputamount pops to that page;
            // if it started anywhere else, the activity closes.
            if (routerPath != "/fund/select") {
                finish()
            } else {
                popPage()
            }
        }  else popPage()
    }
}
