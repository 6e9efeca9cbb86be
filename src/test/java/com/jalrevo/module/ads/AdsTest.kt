package com.jalrevo.module.ads

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.galviza.adsdk.AdManager
import com.galviza.adsdk.data.local.entity.AdEntity
import com.galviza.adsdk.interfaces.IAdListener
import com.galviza.adsdk.utils.AdSpUtils
import com.galviza.adsdk.widgets.Interstitial.InterstitialAdDialog
import com.galviza.adsdk.widgets.Interstitial.InterstitialAdView
import com.galviza.adsdk.widgets.MarqueeTextView.MarqueeView
import com.galviza.adsdk.widgets.splash.SplashAdView
import com.jalrevo.business.XAppHost
import com.jalrevo.module.ads.module.AdsModule
import com.jalrevo.module.ads.widget.AdMarqueeContainer
import com.jalrevo.module.cash.ui.notification.NotificationActivity
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.main.ui.activity.MainActivity
import com.jalrevo.module.transaction.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import storage.AdDaoProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class AdsTest {

    /**
     * Home's notice slot: the ad server's ad is kept in the SDK's store, scrolls on the home page and
     * opens its page when tapped; clicked, it is left out for its click frequency (a day): the next
     * load asks without it and the notice hides.
     */
    @Test
    fun homeNoticeAdShownOpenedThenLeftOut() {
        val now = System.currentTimeMillis()
        AccountSteps.signIn("08031240004", "secret123")
        backend.ads().publish("BUSINESS_HOME_NOTICE", mapOf("adId" to "notice-1", "textContent" to "Zero fees on transfers this week",
            "relativeUrl" to "/notification", "clickFrequency" to 1, "validStartTime" to now - 3_600_000, "validEndTime" to now + 86_400_000))
        AccountSteps.launch(firstLaunch = false)
        val home = AccountSteps.awaitNext(MainActivity::class.java)

        val container = home.findViewById<AdMarqueeContainer>(R.id.v_ad_container)
        val marquee = container.findViewById<MarqueeView<Any>>(R.id.v_ad_marquee)
        waitFor("the notice ad") { container.visibility == View.VISIBLE }
        assertEquals("Zero fees on transfers this week", (marquee as TextView).text.toString())
        assertEquals(1, stored { curEnable })

        AccountSteps.click(marquee)
        AccountSteps.awaitNext(NotificationActivity::class.java)
        waitFor("the click kept") { stored { clickDate }!! > 0 }
        container.refreshAd()
        waitFor("the notice hidden") { container.visibility == View.GONE }
        assertTrue(backend.standInCalls("/ads/").last { it[2].contains("BUSINESS_HOME_NOTICE") }[2].contains("notShowAdIds\\\":[\\\"notice-1"))
    }

    /**
     * A splash slot with two ads: the first launch keeps the first and downloads its image into
     * Glide's cache; the second launch shows that image, its countdown ends with onClosed, and a
     * tap hands the ad to the listener.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the view shows the downloaded file through ImageDecoder
    fun splashAdImageShownOnTheSecondLaunch() {
        val home = homeWithAds("08031240005", "BUSINESS_SPLASH", LOGO, "splash-1", "splash-2")
        launchSplash(home, "BUSINESS_SPLASH")
        waitFor("the first countdown") { heard == listOf("closed") }
        waitFor("the ad's image downloaded") {
            File(AdSpUtils.getInstance(AdManager.COMMON_SP).getString(SplashAdView.SPLASH_IMG_PATH, "")).isFile
        }
        heard.clear()
        val image = launchSplash(home, "BUSINESS_SPLASH").findViewById<ImageView>(com.galviza.adsdk.R.id.splash_ad_img)
        waitFor("the second countdown") { heard == listOf("loaded", "closed") }
        // the ad's image is 192 x 64; the default logo is square
        assertEquals(3 * image.drawable.intrinsicHeight, image.drawable.intrinsicWidth)
        AccountSteps.click(image)
        assertEquals(listOf("loaded", "closed", "click splash-1"), heard)
    }

    /**
     * The splash ad, once shown, offers its skip label, and a tap on it closes the ad. A slot of its
     * own; the splash image path, which the SDK keeps for every slot, is left blank afterwards.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun splashAdSkippedByItsLabel() {
        val home = homeWithAds("08031240008", "BUSINESS_SPLASH_SKIP", LOGO, "splash-3")
        launchSplash(home, "BUSINESS_SPLASH_SKIP")
        waitFor("the first countdown") { heard == listOf("closed") }
        waitFor("the ad kept and its image downloaded") {
            Executors.newSingleThreadExecutor().submit<AdEntity?> { AdDaoProvider.getAdDao().queryByAdId("splash-3") }.get() != null &&
                File(AdSpUtils.getInstance(AdManager.COMMON_SP).getString(SplashAdView.SPLASH_IMG_PATH, "")).isFile
        }
        heard.clear()
        val skip = launchSplash(home, "BUSINESS_SPLASH_SKIP").findViewById<TextView>(com.galviza.adsdk.R.id.splash_countdown_tv)
        waitFor("the ad shown") { "loaded" in heard }
        AccountSteps.click(skip)
        assertEquals("closed", heard.last())
        AdSpUtils.getInstance(AdManager.COMMON_SP).put(SplashAdView.SPLASH_IMG_PATH, "")
    }

    /**
     * An interstitial slot as a calling screen shows it: the native ad's dialog shows the ad's
     * image; a tap hands the ad to the listener, and on the next show the close button closes it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun nativeInterstitialShowsItsImage() {
        val home = homeWithAds("08031240006", "BUSINESS_INTERSTITIAL", LOGO, "inter-1")
        fun shown(): InterstitialAdDialog {
            heard.clear()
            InterstitialAdView("BUSINESS_INTERSTITIAL", AdManager.AD_TYPE_NATIVE, listener, null).show(home, null)
            waitFor("the ad's image") { heard == listOf("loaded") }
            return ShadowDialog.getLatestDialog() as InterstitialAdDialog
        }
        val image = shown().findViewById<ImageView>(com.galviza.adsdk.R.id.interstitial_img)
        assertEquals(3 * image.drawable.intrinsicHeight, image.drawable.intrinsicWidth) // the 192 x 64 logo
        AccountSteps.click(image)
        assertEquals(listOf("loaded", "click inter-1"), heard)
        val again = shown()
        AccountSteps.click(again.findViewById(com.galviza.adsdk.R.id.interstitial_close_ibt))
        assertEquals(listOf("loaded", "closed"), heard)
        assertFalse(again.isShowing)
    }

    /**
     * An H5 interstitial: its zip, hosted by the ad server, is downloaded and unpacked beside it,
     * and the dialog's web view opens the unpacked page.
     */
    @Test
    fun h5InterstitialOpensItsUnpackedPage() {
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { it.putNextEntry(ZipEntry("index.html")); it.write("<p>Promo</p>".toByteArray()) }
        backend.ads().host("promo.zip", zip.toByteArray())
        val home = homeWithAds("08031240007", "BUSINESS_INTERSTITIAL", System.getProperty("jalrevo.ad.host") + "/creatives/promo.zip", "h5-1")
        InterstitialAdView("BUSINESS_INTERSTITIAL", AdManager.AD_TYPE_WEB, listener, null).show(home, null)
        waitFor("the ad's page") { heard == listOf("loaded") }
        val root = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(com.galviza.adsdk.R.id.interstitial_root)
        val page = shadowOf(root.getChildAt(root.childCount - 1) as WebView).lastLoadedUrl
        assertEquals("<p>Promo</p>", File(page.removePrefix("file://").substringBefore("?")).readText())
    }

    private val heard = mutableListOf<String>()
    private val listener = object : IAdListener {
        override fun onClick(adEntity: AdEntity) { heard += "click " + adEntity.adId }
        override fun onClosed() { heard += "closed" }
        override fun onLoadFailed() { heard += "failed" }
        override fun onLoadSuccess() { heard += "loaded" }
    }

    /** Signed in with the SDK started, the slot's ads (this image or zip) published, the home page opened. */
    private fun homeWithAds(phone: String, slot: String, imageUrl: String, vararg ids: String): MainActivity {
        val now = System.currentTimeMillis()
        AccountSteps.signIn(phone, "secret123")
        AdsModule().onInit() // the SDK's start, as a launch with this session runs it
        for (id in ids) {
            backend.ads().publish(slot, mapOf("adId" to id, "imageUrl" to imageUrl,
                "relativeUrl" to "/notification", "validStartTime" to now - 3_600_000, "validEndTime" to now + 86_400_000))
        }
        AccountSteps.launch(firstLaunch = false)
        return AccountSteps.awaitNext(MainActivity::class.java)
    }

    /** The slot's splash ad started on [home]'s screen, as the host that shows the splash ad places it. */
    private fun launchSplash(home: MainActivity, slot: String) = SplashAdView(home, slot, listener).apply {
        setDefaultSplashImg(com.jalrevo.module.base.R.drawable.module_base_logo_round)
        home.addContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        run()
    }

    /** A field of the stored notice ad, read off the main thread as Room wants. */
    private fun <T> stored(field: AdEntity.() -> T): T? =
        Executors.newSingleThreadExecutor().submit<T?> { AdDaoProvider.getAdDao().queryByAdId("notice-1")?.field() }.get()

    private companion object {
        const val LOGO = "file:///android_asset/POS_LOGO4.png"
    }
}
