package com.jalrevo.module.webview

import android.view.View
import android.widget.FrameLayout
import com.jalrevo.business.Backend
import com.jalrevo.lib.webview.dsbridge.DWebView
import com.jalrevo.module.api.webview.IWebViewService
import com.jalrevo.module.main.Screens.closeAll
import com.jalrevo.module.main.Screens.fromSplash
import com.jalrevo.module.main.Screens.open
import com.jalrevo.module.main.Screens.tap
import com.jalrevo.module.main.Screens.text
import com.jalrevo.module.main.SignedIn
import com.jalrevo.module.main.ui.activity.MainActivity
import com.jalrevo.module.webview.ui.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import service.ServiceLocator

/** Web pages (/web, opened by IWebViewService) and the web page bottom sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.jalrevo.business.XAppHost::class)
class WebViewTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @After
    fun close() = closeAll()

    private fun webView(page: WebViewActivity) =
        page.findViewById<FrameLayout>(R.id.web_container).getChildAt(0) as DWebView

    @Test
    fun customerServiceOpensItsPageAndLinksOfTheAppOpenScreens() {
        SignedIn.merchant()
        val home = open(MainActivity::class.java, fromSplash())
        // the header with the customer-service button shows on the balance tab
        tap(home.findViewById<com.google.android.material.tabs.TabLayout>(com.jalrevo.module.main.R.id.main_tl).getTabAt(2)!!.view)
        tap(home.findViewById(R.id.iv_customer_service))
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val page = open(WebViewActivity::class.java, intent)
        assertNotNull(text(page.window.decorView, "Customer Service"))
        val web = webView(page)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://ids.echatsoft.com/visitor/mobile/chat.html"))

        // a link of the app's own scheme opens its screen; a web link stays in the page
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "palm://business/setting"))
        assertEquals("com.jalrevo.module.user.ui.UserSettingActivity", shadowOf(page).nextStartedActivity.component!!.className)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://h5.example/next")
        assertEquals("https://h5.example/next", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun fullScreenPageHidesTitleAndSheetRunsItsButtons() {
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IWebViewService::class.java).startWeb(app, "https://h5.example/terms?fullScreen=1", "Terms")
        val page = open(WebViewActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals(View.GONE, page.findViewById<View>(R.id.rl_container).visibility)

        var agreed = false
        ServiceLocator.get(IWebViewService::class.java).showWebViewDialog(page, "https://h5.example/terms", "Terms",
            "Cancel", null, "Agree", { agreed = true })
        val sheet = ShadowDialog.getLatestDialog()
        assertNotNull(text(sheet.window!!.decorView, "Terms"))
        tap(text(sheet.window!!.decorView, "Agree")!!)
        assertTrue(agreed)
        assertTrue(!sheet.isShowing)
    }
}
