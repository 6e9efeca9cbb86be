/*
 * Hosts the "/web" route. It creates a DWebView in code, configures its settings, clients and JS
 * bridge, then loads the URL-decoded "url" extra. initData fixes the order: the view is set up
 * first, then the URL is read, then the title bar is built from it, and only after that does the
 * page load. Non-http links go to startUri instead of loading in place. Page titles and load
 * progress drive the title bar and progress bar, and onDestroy detaches and destroys the WebView.
 */
package com.jalrevo.module.webview.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import appcontext.AppContextHolder
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.webview.dsbridge.DWebView
import com.jalrevo.module.webview.R
import com.jalrevo.module.webview.bridge.WebViewJsBridge
import com.jalrevo.module.webview.databinding.ModuleWebviewPageBinding
import java.net.URLDecoder
import app.log.LogHelper

@Router(path = "/web")
class WebViewActivity : XActivity<BaseViewModel, ModuleWebviewPageBinding>() {

    /**
     * Assigned in initView, which initData calls before every other use.
     */
    private lateinit var mWebView: DWebView
    /**
     * Decoded start URL, set before initTitleBar reads it; the back button compares the current
     * page against it.
     */
    private lateinit var url: String

    private fun configWebView(mWebView: DWebView) {
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Bound to this activity and handed to the view before the first loadUrl in initData.
        val jsBridge = WebViewJsBridge(this)
        mWebView.b.put("", jsBridge)

        mWebView.settings.loadsImagesAutomatically = true
        mWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        mWebView.settings.blockNetworkImage = false
        mWebView.settings.builtInZoomControls = true
        mWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        mWebView.settings.useWideViewPort = true
        mWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        mWebView.settings.domStorageEnabled = true
        mWebView.settings.databaseEnabled = true
        mWebView.settings.setAppCacheEnabled(true)

        // The "web" suffix is appended with no separator, so a cache dir ending in "/cache" gives
        // a path ending in "/cacheweb"; the app cache path below uses the same string.
        mWebView.settings.databasePath = AppContextHolder.app.cacheDir.absolutePath + "web"
        mWebView.settings.setAppCachePath(AppContextHolder.app.cacheDir.absolutePath + "web")
        mWebView.settings.allowFileAccess = true
        mWebView.settings.loadWithOverviewMode = false
        mWebView.settings.setGeolocationEnabled(true)
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.savePassword = true
        mWebView.settings.setSupportZoom(false)
        // This overrides the true set earlier, so the built-in zoom controls end up off.
        mWebView.settings.builtInZoomControls = false
        mWebView.settings.textSize = WebSettings.TextSize.NORMAL
        mWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        mWebView.settings.allowUniversalAccessFromFileURLs = false

        mWebView.setWebViewClient(object : WebViewClient() {
            @Suppress("OVERRIDE_DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrl(url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return handleUrl(request?.url?.toString())
            }
        })
        // Replaces the client above: a non-http URL opens through handleUrl, any other non-empty URL loads in this WebView
        mWebView.setWebViewClient(object : WebViewClient() {
            @Suppress("OVERRIDE_DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true cancels the navigation, so null or empty URLs go nowhere.
                if (url == null || url.isEmpty()) {
                    return true
                }
                if (handleUrl(url)) return true
                if (view != null) {
                    view.loadUrl(url)
                }
                // Returning true after loadUrl cancels the original navigation, so the page loads
                // only once, through the call above, inside this view.
                return true
            }
        })
        mWebView.webChromeClient = object : WebChromeClient() {
            // When the default poster is null, the bundled round logo is used instead.
            override fun getDefaultVideoPoster(): Bitmap? {
                if (super.getDefaultVideoPoster() == null) {
                    return BitmapFactory.decodeResource(resources, R.drawable.module_base_logo_round)
                }
                return super.getDefaultVideoPoster()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden; any lower value shows it again, e.g. 40 shows the bar
                // filled to 40.
                if (newProgress == 100) {
                    binding.webViewProgressBar.visibility = View.GONE
                } else {
                    binding.webViewProgressBar.visibility = View.VISIBLE
                    binding.webViewProgressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(webView: WebView?, title: String?) {
                super.onReceivedTitle(webView, title)
                // Empty titles are skipped, so the "titleName" extra stays shown until the page
                // reports a real title.
                if (!TextUtils.isEmpty(title)) {
                    binding.titleBar.setLeftTitle(title ?: "")
                }
            }
        }
    }

    /**
     * Returns false for null or any URL that starts with "http", letting the caller load it; any
     * other URL goes to startUri and true is returned.
     */
    private fun handleUrl(url: String?): Boolean {
        if (url == null || url.startsWith("http")) {
            return false
        }
        startUri(url)
        return true
    }

    /**
     * Full screen is on only when the URL has a query whose fullScreen parameter equals "1":
     * "…?fullScreen=1" hides the bar, while "?fullScreen=0" keeps it.
     */
    private fun initTitleBar() {
        var fullScreen = false
        if (url.isNotEmpty() && url.contains("fullScreen")) {
            if (url.contains("?")) {
                val parse = Uri.parse(url)
                val names = parse.queryParameterNames
                names.forEach {
                    if (it == "fullScreen" && parse.getQueryParameter(it) != null) {
                        fullScreen = parse.getQueryParameter(it) == "1"
                    }
                }
            }
        }
        if (!fullScreen) {
            binding.titleBar.setLeftTitle(intent.getStringExtra("titleName") ?: "")
            binding.titleBar.setLeftClickListener {
                // Steps back through the history unless the view is still on the start URL, and
                // otherwise falls back to the activity's back handling.
                if (mWebView.canGoBack() && (url != mWebView.url)) {
                    mWebView.goBack()
                } else {
                    onBackPressed()
                }
            }
        }
        binding.titleBar.updateShowTitle(!fullScreen)
    }

    private fun initView() {
        this.mWebView = DWebView(this)
        // The WebView is added so that it fills webContainer, rather than being inflated from the
        // layout.
        binding.webContainer.addView(mWebView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        configWebView(mWebView)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        initView()
        // A missing extra becomes an empty string; a present one is decoded as UTF-8, e.g. "a%2Fb"
        // becomes "a/b".
        url = intent.getStringExtra("url")?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()
        initTitleBar()
        LogHelper.d("TAG", "url : $url")
        mWebView.loadUrl(url)
    }

    override fun onDestroy() {
        // Scripts are disabled and the view is removed from its parent before destroy. An
        // Exception is printed and swallowed so that super.onDestroy still runs.
        try {
            mWebView.settings.javaScriptEnabled = false
            mWebView.setDownloadListener(null)
            if (mWebView.parent != null) {
                (mWebView.parent as ViewGroup).removeView(mWebView)
            }
            mWebView.removeAllViews()
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onCreateViewBinding(): ModuleWebviewPageBinding {
        return ModuleWebviewPageBinding.inflate(layoutInflater)
    }
}
