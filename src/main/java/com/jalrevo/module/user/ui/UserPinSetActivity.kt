/*
 * Hosts the PIN-setting pages in a stack named by containerAlias. It opens the OTP page with the
 * incoming arguments, and shows no page when those arguments are null.
 */
package com.jalrevo.module.user.ui

import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.base.databinding.LibBaseFragmentContainerBinding

@Router(path = "/setting/pin/set")
class UserPinSetActivity : XFragmentActivity<BaseViewModel, LibBaseFragmentContainerBinding>() {
    override fun initData(params: Bundle?) {
        super.initData(params)
        params?.let { showPage("/setting/pin/set/otp", it) }
    }

    override val containerAlias: String get() {
        return "pin_set_page_stack"
    }
}
