/*
 * Shows the guide screen: a looping image banner plus sign-up and login buttons that each leave
 * the screen after starting the next step. initData runs initView, which sets up the status bar,
 * the banner and the click handlers. The back key has to be pressed twice within 2000 ms before
 * the screen exits.
 */
package com.jalrevo.module.login.ui.guide

import android.os.Build
import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.api.login.ILoginService
import com.jalrevo.module.login.R
import com.jalrevo.module.login.databinding.ModuleLoginGuideBinding
import com.jalrevo.module.login.model.GuideItemModel
import service.ServiceLocator
import app.ui.StatusBarUtils

@Router(path = "/guide")
class GuideActivity : XActivity<BaseViewModel, ModuleLoginGuideBinding>() {

    override fun onCreateViewBinding(): ModuleLoginGuideBinding = ModuleLoginGuideBinding.inflate(layoutInflater)

    override fun initData(params: Bundle?) {
        super.initData(params)
        initView()
    }

    private fun getGuideList(): List<GuideItemModel> {
        val data: MutableList<GuideItemModel> = ArrayList()
        data.add(GuideItemModel(R.drawable.module_login_guide_step_1, getString(R.string.module_login_guide_step_1)))
        return data
    }

    /**
     * The banner gets its pages from GuideAdapter and turns to the next page every 5000 ms. The
     * activity is passed in as its lifecycle observer owner.
     */
    private fun initBanner() {
        binding.vBanner.addBannerLifecycleObserver(this)
            .setAdapter(GuideAdapter(getGuideList()))
            .isAutoLoop(true)
            .setLoopTime(5000)
    }

    private fun initView() {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)
        initBanner()
        binding.tvSignUp.setOnClickListener {
            // The button is disabled before navigating and turned back on after 2000 ms. This
            // stops repeated taps from launching the next screen more than once.
            binding.tvSignUp.isClickable = false
            startUri("/sign")
            finish()
            binding.tvSignUp.postDelayed({ binding.tvSignUp.isClickable = true }, 2000)
        }
        binding.tvLogin.setOnClickListener {
            binding.tvLogin.isClickable = false
            ServiceLocator.get(ILoginService::class.java).startLogin(this)
            finish()
            binding.tvLogin.postDelayed({ binding.tvLogin.isClickable = true }, 2000)
        }
    }

    /**
     * Holds the time of the last back press that showed the toast. It starts at 0, so the first
     * press is always more than 2000 ms later and only shows the toast.
     */
    private var exitTime: Long = 0
    override fun onBackPressed() {
        // Example: a press at t=10000 shows the toast and stores 10000. A second press at t=11500
        // is 1500 ms later, which is not above 2000, so it exits.
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("Click again to exit")
            exitTime = System.currentTimeMillis()
        } else {
            // On Android Q the screen is closed with finishAfterTransition instead of the default
            // back handling.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                finishAfterTransition()
            } else {
                super.onBackPressed()
            }
        }
    }
}
