/*
 * Shows the about screen: fixed labels for three setting items and the app version, then wires
 * each item's click to either the store listing or a web page. The version string is read from the
 * AppInfoProvider found through ServiceLocator each time initData runs. The two web items go
 * through IWebViewService.startWeb with a fixed URL, while the store item builds a view intent in
 * goAppStore.
 */
package com.jalrevo.module.user.ui

import app.dialog.actions.ClickDispatcher
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.jalrevo.lib.base.widget.highlight.ViewClickDispatcher
import appinfo.AppInfoProvider
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.api.webview.IWebViewService
import com.jalrevo.module.user.databinding.ModuleUserAboutBinding
import service.ServiceLocator

@Router(path = "/setting/about")
class AboutActivity : XActivity<BaseViewModel, ModuleUserAboutBinding>() {

    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.titleBar.setLeftTitle("About Example App")
        binding.itemToStore.itemName.text = "To Store"
        binding.itemCondition.itemName.text = "Merchant Service E-Agreement"
        binding.itemPrivacy.itemName.text = "Privacy and Cookie Policy"
        binding.appVersion.text =
            "Version ${ServiceLocator.getService(AppInfoProvider::class.java).info().versionName}"

        // Each of the three items gets its click handling in a different way: a
        // ViewClickDispatcher bound to this activity, a direct lambda to onAgreementClick, and a
        // ClickDispatcher.
        binding.itemToStore.itemSetting.setOnClickListener(ViewClickDispatcher(this))
        binding.itemCondition.itemSetting.setOnClickListener { onAgreementClick(this, it) }
        binding.itemPrivacy.itemSetting.setOnClickListener(ClickDispatcher(this))
    }

    override fun onCreateViewBinding(): ModuleUserAboutBinding = ModuleUserAboutBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun onToStoreClick(activity: AboutActivity, v: View) {
            activity.goAppStore(activity)
        }
        @JvmStatic
        fun onPrivacyClick(about: AboutActivity, v: View) {
            val service = ServiceLocator.getService(IWebViewService::class.java)
            service.startWeb(about, "https://agreement.example/PrivacyPolicy.html")

        }
        @JvmStatic
        fun onAgreementClick(about: AboutActivity, v: View) {
            val service = ServiceLocator.getService(IWebViewService::class.java)
            service.startWeb(about, "https://agreement.example/MerchantService.html")
        }
    }

    /**
     * Opens this app's listing by its own package name, preferring any installed app that handles
     * market URIs.
     */
    private fun goAppStore(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=" + context.packageName)
        // True when at least one installed activity resolves the intent, not only a particular
        // store app.
        val googleMarket = intent.resolveActivity(context.packageManager) != null
        if (googleMarket) {
            context.startActivity(intent)
        } else {
            // No market app can handle the intent, fall back to the Play Store web page
            try {
                // Reuses the same intent and replaces only its data, so the action stays
                // ACTION_VIEW.
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                context.startActivity(intent)
            } catch (e: Exception) {
                // A failure to start, such as no activity for the web URL, is only logged and the
                // screen stays open.
                e.printStackTrace()
            }
        }

    }
}
