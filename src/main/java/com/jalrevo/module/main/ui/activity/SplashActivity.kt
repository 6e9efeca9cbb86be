/*
 * Decides where the app goes after launch. When logged in, it starts an eight-second countdown and
 * requests the user's menu list, and whichever ends first, the request callback or the timer,
 * calls toEnter. The timer cancel and the timeCountFinish flag keep the other from entering again.
 * When logged out it enters at once. toEnter routes to an intent target, the first-launch login or
 * guide, main home or login, then finishes the splash.
 */
package com.jalrevo.module.main.ui.activity

import android.os.Bundle
import android.os.CountDownTimer

import device.DeviceModeHelper

import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.api.login.ILoginService
import com.jalrevo.module.api.main.IMainService
import com.jalrevo.module.base.config.AppConfig
import com.jalrevo.module.base.router.XRouter
import com.jalrevo.module.main.databinding.ModuleMainSplashBinding

import app.resource.CacheRegistry

import service.ServiceLocator

import app.ui.StatusBarUtils

class SplashActivity : XActivity<BaseViewModel, ModuleMainSplashBinding>() {
    private var countTimer: LauncherCountTimer? = null
    /**
     * Set true only by the timer's finish, so a late menu callback knows entry has already
     * happened.
     */
    private var timeCountFinish = false

    private val KEY_TARGET = "target"
    private val DEFAULT_COUNT_DOWN_TIME = 1000L
    /**
     * Upper bound in milliseconds on waiting for the menu request before entering anyway.
     */
    private val REQUEST_COUNT_DOWN_TIME = 8000L

    private fun checkRolePermissionOrCount() = ServiceLocator.getService(ILoginService::class.java).run {
        if (this?.isLogin == true) {
            startLauncherCounter(_mockCountDownTime = REQUEST_COUNT_DOWN_TIME)
            // The callback posts true only for a non-empty list, and false for a null or empty
            // one. It then cancels the timer so that the timer cannot call toEnter a second time.
            ServiceLocator.getService(IEmployeeService::class.java)?.requestMenuListByUser(this@SplashActivity) { list ->
                CacheRegistry.get<Boolean>("event_main_home_role_permission_update").post(list?.isNotEmpty() ?: false)

                countTimer?.cancel()
                if (!timeCountFinish) toEnter()
            }
        } else {
            toEnter()
        }
    }

    private fun startLauncherCounter(_mockCountDownTime: Long) {
        // The timer ticks every 1000 ms but only onFinish acts, so 8000 gives one entry after
        // eight seconds.
        countTimer = LauncherCountTimer(_mockCountDownTime, 1000)
        countTimer?.start()
    }

    /**
     * 跳转到main activity 或首次安装引导 或登录页
     */
    private fun toEnter() {
        val loginService: ILoginService = ServiceLocator.getService(ILoginService::class.java)

        // 仅在已登录时处理target跳转
        if (loginService.isLogin && intent.extras != null) {
            // A null key set returns here without routing or finishing.
            for (key in intent.extras?.keySet() ?: return) {
                // 有target时直接跳转
                if (KEY_TARGET == key) {
                    //再跳转到目的地
                    XRouter.toAny(this, intent.extras?.get(key) as String?)
                    // Finishing right after routing to the target skips the first-launch and login
                    // checks below.
                    finish()
                    return
                }
            }
        }

        // 第1次安装进来
        if (AppConfig.isFirstLaunch == true) {
            // The flag is cleared before routing, so the next launch takes the non-first-launch
            // branch.
            AppConfig.isFirstLaunch = false
            // On first launch, POS devices go straight to login and other devices see the guide.
            if (DeviceModeHelper.isPosMode()) {
                loginService.startLogin(this)
            } else {
                loginService.startGuide(this)
            }
        } else {
            // 检测是否已登录(1.直接进main home 2.要求登录)
            if (loginService.isLogin) {
                ServiceLocator.getService(IMainService::class.java)?.startMain(this)
            } else {
                loginService.startLogin(this)
            }
        }
        // Every branch below the target check ends here, so the splash leaves the back stack.
        finish()
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        StatusBarUtils.transparent(this)
        checkRolePermissionOrCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from calling toEnter after the activity is destroyed.
        countTimer?.cancel()
    }

    inner class LauncherCountTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {}

        /**
         * This runs only if the menu callback has not cancelled the timer first.
         */
        override fun onFinish() {
            timeCountFinish = true
            toEnter()
        }
    }

    override fun onCreateViewBinding(): ModuleMainSplashBinding? {
        return ModuleMainSplashBinding.inflate(layoutInflater)
    }
}
