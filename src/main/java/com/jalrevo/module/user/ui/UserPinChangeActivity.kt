/*
 * Hosts a fragment stack that opens straight on the PIN set page and forwards the launch extras to
 * it unchanged.
 */
package com.jalrevo.module.user.ui

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.base.databinding.LibBaseFragmentContainerBinding

@Router(path = "/setting/pin/change")
class UserPinChangeActivity : XFragmentActivity<BaseViewModel, LibBaseFragmentContainerBinding>() {
    override fun initData(params: Bundle?) {
        super.initData(params)
        showPage("/setting/pin/input/set", params)
    }

    /**
     * Names the stack its pages are kept in.
     */
    override val containerAlias: String get() = "pin_change_page_stack"
}
