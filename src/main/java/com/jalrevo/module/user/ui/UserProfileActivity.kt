/*
 * Hosts the profile pages in a fragment container and opens the profile info page at startup.
 */
package com.jalrevo.module.user.ui

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.base.databinding.LibBaseFragmentContainerBinding

@Router(path = "/user/profile")
class UserProfileActivity : XFragmentActivity<BaseViewModel, LibBaseFragmentContainerBinding>() {
    /**
     * Names the page stack that showPage pushes onto for this activity.
     */
    override val containerAlias: String get() {
        return "profile_page_stack"
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        showPage("/user/profile/info")
    }
}
