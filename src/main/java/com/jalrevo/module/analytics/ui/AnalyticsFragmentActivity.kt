/*
 * Hosts the analytics fragment on its own screen: after making the status bar transparent, it
 * shows the "/main/analytics/fragment" route with the incoming params. Because this activity is
 * that fragment's context, the fragment shows its back button and skips the permission check.
 */
package com.jalrevo.module.analytics.ui

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.analytics.databinding.ModuleAnalyticsFragmentActivityBinding

@Router(path = "/main/analytics")
class AnalyticsFragmentActivity : XFragmentActivity<BaseViewModel, ModuleAnalyticsFragmentActivityBinding>() {

    override fun initData(params: Bundle?) {
        super.initData(params)
        PageStatusImpl().setTransStatusBar(this)
        showPage("/main/analytics/fragment", params)
    }

    override fun onCreateViewBinding(): ModuleAnalyticsFragmentActivityBinding {
        return ModuleAnalyticsFragmentActivityBinding.inflate(layoutInflater)
    }

    /**
     * Names the container stack used to show the routed fragment.
     */
    override val containerAlias: String get() {
        return "analytics_stack"
    }
}
