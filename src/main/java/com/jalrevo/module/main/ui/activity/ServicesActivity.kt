/*
 * Shows the services page: on data init it sets the title bar, then shows the page routed at
 * "/main/services/fragment" in a container stack named by containerAlias, passing the incoming
 * params along.
 */
package com.jalrevo.module.main.ui.activity

import android.graphics.Color
import android.os.Bundle

import device.DeviceModeHelper

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.databinding.ModuleBaseFragmentActivityBinding

import service.ServiceLocator

@Router(path = "/main/services")
class ServicesActivity : XFragmentActivity<BaseViewModel, ModuleBaseFragmentActivityBinding>() {
    private fun initView() {
        val merchantService = ServiceLocator.getService(IMerchantService::class.java)
        val merchantModel = merchantService?.merchantModel
        val title = merchantModel?.businessName ?: "Business Name"
        // In POS mode the title is the merchant's business name, falling back to a fixed label
        // when the service, model or name is null; other modes show "Services".
        binding.titleBar.setLeftTitle(if (DeviceModeHelper.isPosMode()) title else "Services")
        binding.titleBar.setBackgroundColor(Color.WHITE)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // The title bar is set up before the page is shown.
        initView()
        showPage("/main/services/fragment", params)
    }

    override val containerAlias = "services_page_stack"
}
