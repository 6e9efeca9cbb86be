/*
 * Hosts the bank detail page as an activity under its own route, with fragments stacked under the
 * container alias.
 */
package com.jalrevo.module.balance.ui.balance.bank

import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.base.databinding.LibBaseFragmentContainerBinding

@Router(path = "/balance/interbank/detail")
class InterbankDetailActivityFragment :
    XFragmentActivity<BaseViewModel, LibBaseFragmentContainerBinding>() {
    override val containerAlias: String = "interbank_detail_stack"

    override fun onCreateViewBinding(): LibBaseFragmentContainerBinding =
        LibBaseFragmentContainerBinding.inflate(layoutInflater)

    override fun initData(params: Bundle?) {
        super.initData(params)
        // The params are passed on unchanged, so the "key_entry" model reaches
        // InterBankDetailFragment.
        showPage("/balance/interbank/detail/fragment",params)
    }

}
