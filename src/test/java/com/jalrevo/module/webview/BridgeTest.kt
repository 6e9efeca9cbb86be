package com.jalrevo.module.webview

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.jalrevo.business.Backend
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.webview.dsbridge.DWebView
import com.jalrevo.module.api.webview.IWebViewService
import com.jalrevo.module.main.Screens
import com.jalrevo.module.main.Screens.closeAll
import com.jalrevo.module.main.Screens.open
import com.jalrevo.module.main.Screens.text
import com.jalrevo.module.main.Screens.until
import com.jalrevo.module.main.SignedIn
import com.jalrevo.module.webview.ui.WebViewActivity
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import service.ServiceLocator

/** The JS bridges a web page reaches through DSBridge's bridgeToNative call, each by its path. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.jalrevo.business.XAppHost::class)
class BridgeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @After
    fun close() = closeAll()

    private lateinit var page: WebViewActivity
    private lateinit var web: DWebView
    private var calls = 0

    private fun openPage() {
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IWebViewService::class.java).startWeb(app, "https://h5.example/page", "Page")
        page = open(WebViewActivity::class.java, shadowOf(app).nextStartedActivity)
        web = page.findViewById<FrameLayout>(R.id.web_container).getChildAt(0) as DWebView
    }

    /** What the page's dsBridge.call("bridgeToNative", {path, args}, callback) sends; returns the callback name. */
    private fun call(path: String, args: String?): String {
        val callback = "dscb" + calls++
        val data = JSONObject().put("path", path).put("args", args)
        web.call("bridgeToNative", JSONObject().put("data", data).put("_dscbstub", callback).toString())
        return callback
    }

    /** The answer the page's callback got. */
    private fun answer(callback: String): JSONObject {
        var script: String? = null
        until {
            script = shadowOf(web).lastEvaluatedJavascript
            script?.contains("window.$callback(") == true
        }
        val quoted = script!!.substringAfter("window.$callback(").substringBefore(");delete")
        return JSONObject(JSONObject("{\"v\":$quoted}").getString("v"))
    }

    private fun click(root: View, label: String) {
        fun find(v: View): View? = if (v is TextView && v.text == label) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        Screens.tap(find(root)!!)
    }

    @Test
    fun storageAndPageBridges() {
        SignedIn.merchant()
        openPage()
        assertEquals(0, answer(call("/storage/save", """{"key":"h5_draft","value":"hello"}""")).getInt("code"))
        assertEquals("hello", MMKV.defaultMMKV().deserialize<String>("h5_draft"))
        assertEquals("hello", answer(call("/storage/get", """{"key":"h5_draft"}""")).getString("data"))
        val header = answer(call("/storage/get", """{"key":"sp_header"}""")).getJSONObject("data")
        assertEquals(MMKV.defaultMMKV().deserialize<String>("sp_token"), header.getString("token"))

        call("/page/open", """{"path":"palm://business/setting"}""")
        assertEquals("com.jalrevo.module.user.ui.UserSettingActivity", shadowOf(page).nextStartedActivity.component!!.className)
        call("/page/close", "{}")
        assertTrue(page.isFinishing)
    }

    @Test
    fun closeWithoutArgsFinishesThePage() {
        openPage()
        // a page's plain dsBridge close call sends no args at all
        call("/page/close", null)
        assertTrue(page.isFinishing)
    }

    @Test
    fun pickerGalleryAndPictureBridges() {
        openPage()
        val date = call("/datePicker/open", """{"typeCode":1}""")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Confirm")
        assertTrue(answer(date).getJSONObject("data").getLong("startTimestamp") > 0)

        val select = call("/select/open", """{"data":[{"itemId":"1","itemName":"Lagos"},{"itemId":"2","itemName":"Abuja"}],"selectedIndex":1}""")
        val picker = ShadowDialog.getLatestDialog()
        Screens.tap(picker.window!!.decorView.findViewById<View>(R.id.tv_positive))
        assertEquals("Abuja", answer(select).getJSONObject("data").getString("itemName"))

        val gallery = call("/gallery/open", """{"typeCode":"AVATAR"}""")
        ShadowLooper.idleMainLooper()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.jalrevo.lib.base.gallery.GalleryActivity", chooser.component!!.className)
        shadowOf(page).receiveResult(chooser, android.app.Activity.RESULT_CANCELED, Intent())
        val cancelled = answer(gallery)
        assertEquals(-1, cancelled.getInt("code"))
        assertEquals("cancel", cancelled.getString("msg"))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        assertEquals(1, answer(call("/picture/save", """{"imageName":"poster"}""")).getInt("data"))
    }
}
