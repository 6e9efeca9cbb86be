package com.jalrevo.module.ads.server

import android.app.Application
import ads.AdService
import appcontext.AppContextHolder
import appinfo.AppInfoProvider
import com.didi.drouter.annotation.Service
import com.galviza.adsdk.AdManager
import com.galviza.adsdk.data.local.entity.AdEntity
import com.jalrevo.module.api.webview.IWebViewService
import com.jalrevo.module.base.router.XRouter
import service.ServiceLocator

/**
 * The app's side of the ad SDK: its ad account and slots, and where a clicked ad leads (a web
 * address to the web page, anything else to the app's route).
 */
@Service(function = [AdService::class])
class AdsServer : AdService {

    /**
     * Starts the SDK on the ad host of the app's environment; once started in this application, it
     * only takes the new user.
     */
    override fun initAdSdk(application: Application, userId: String) {
        if (AdManager.get().app !== application) {
            val info = ServiceLocator.get(AppInfoProvider::class.java)?.getAppInfo()
            val test = "alpha".equals(info?.env, ignoreCase = true)
            AdManager.init(application, APPLICATION_ID, userId, MERCHANT_ID, MERCHANT_KEY, COUNTRY_CODE,
                if (test) "https://test-ad.testhost.example" else "https://ad.adhost.example", info?.channel, !test)
        }
        AdManager.setUserId(userId)
    }

    override val homeNoticeSlotId: String = "BUSINESS_HOME_NOTICE"

    override val homeBottomSlotId: String = "BUSINESS_HOME_BOTTOM"

    override fun getHomeBannerSlotId(): String = "BUSINESS_HOME_BANNER"

    override fun jump(adEntity: AdEntity?) {
        val url = adEntity?.relativeUrl
        if (url.isNullOrEmpty()) return
        if (url.startsWith("http://") || url.startsWith("https://")) {
            ServiceLocator.get(IWebViewService::class.java)?.startWeb(AppContextHolder.context, url)
        } else {
            XRouter.toAny(AppContextHolder.context, url)
        }
    }

    private companion object {
        const val APPLICATION_ID = "BUSINESS_APP"
        const val MERCHANT_ID = "YOUR_AD_MERCHANT_ID"
        const val MERCHANT_KEY = "YOUR_AD_MERCHANT_KEY"
        const val COUNTRY_CODE = "NG"
    }
}
