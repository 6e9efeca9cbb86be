/*
 * Entry point for PIN validation. It always opens the original-PIN page in its own named page
 * stack, and forwards params as received, even when they are null.
 */
package com.jalrevo.module.user.ui

import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.base.databinding.LibBaseFragmentContainerBinding

@Router(path = "/pin/validate")
class UserPinValidateActivity : XFragmentActivity<BaseViewModel, LibBaseFragmentContainerBinding>() {
    override fun initData(params: Bundle?) {
        super.initData(params)
        showPage("/pin/validate/original", params)
    }

    override val containerAlias: String get() {
        return "pin_validate_page_stack"
    }
}
