/*
 * Shows a web page inside a dialog pinned to the bottom of the screen, with a title bar close
 * control and optional negative and positive buttons. initView sizes the window, creates a
 * DWebView in code, configures it, loads the url and wires the buttons. Each button runs its
 * optional callback and then dismiss, which tears the web view down before the base dismissal
 * runs. The nested Builder collects text, url and callbacks, and its show builds and displays the
 * dialog in one call.
 */
package com.jalrevo.module.webview.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import appcontext.AppContextHolder
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.lib.webview.dsbridge.DWebView
import com.jalrevo.module.base.R
import com.jalrevo.module.webview.databinding.ModuleWebviewDialogBinding
import screen.ScreenUtils

class WebViewDialog(
    context: Context,
    private val url: String?,
    private val title: String? = "",
    private val negativeText: String? = "",
    private val negativeAction: (() -> Unit)? = null,
    private val positiveText: String? = "",
    private val positiveAction: (() -> Unit)? = null,
    private val closeAction: (() -> Unit)? = null
) : BaseBindingDialog<ModuleWebviewDialogBinding>(context) {

    /**
     * Assigned only in initView. If dismiss runs before that, reading it throws
     * UninitializedPropertyAccessException, which dismiss catches and logs before still
     * dismissing.
     */
    private lateinit var mWebView: DWebView

    override fun onCreateViewBinding(): ModuleWebviewDialogBinding {
        return ModuleWebviewDialogBinding.inflate(layoutInflater)
    }

    override fun initView(binding: ModuleWebviewDialogBinding) {
        // When the dialog has no window, the default size, gravity and animation are left
        // unchanged.
        val win = window
        if (win != null) {
            win.setWindowAnimations(R.style.dialog_bottom_in_out)
            val lp = win.attributes
            lp.width = ScreenUtils.getScreenWidth(context)
            // The height is 70% of the screen, truncated by toInt, so a 2000 px screen gives 1400
            // px.
            lp.height = (ScreenUtils.getScreenHeight(context) * 0.7).toInt()
            lp.gravity = Gravity.BOTTOM
            win.attributes = lp
        }

        // A null title shows as empty text.
        binding.lyTitle.tvTitle.text = title ?: ""
        // Each button stays unclickable for 2 seconds after a click
        binding.lyTitle.vClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Clickability is turned off before the callback, so a second tap during dismissal
                // cannot run closeAction again. The delayed runnable turns it back on after 2e3
                // ms, which is 2000 ms.
                view.isClickable = false
                closeAction?.invoke()
                // dismiss runs after the callback, so the callback still sees a live web view.
                dismiss()

                view.postDelayed(object : Runnable {
                    override fun run() {
                        view.isClickable = true
                    }
                }, 2e3.toLong())
            }
        })

        // The web view is built here rather than inflated, and it fills webContainer. dismiss
        // later removes it from this parent before destroying it.
        mWebView = DWebView(context)
        binding.webContainer.addView(
            mWebView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        configWebView(mWebView)
        // A null url leaves the view blank. The Builder's default empty string is still passed to
        // loadUrl.
        url?.let { mWebView.loadUrl(it) }

        binding.lyBtn.tvNegative.text = negativeText ?: ""
        binding.lyBtn.tvNegative.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                view.isClickable = false
                negativeAction?.invoke()
                dismiss()

                view.postDelayed(object : Runnable {
                    override fun run() {
                        view.isClickable = true
                    }
                }, 2e3.toLong())
            }
        })
        // The button is hidden when its text is null or empty. Its listener stays attached either
        // way.
        binding.lyBtn.tvNegative.visibility = if (negativeText.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.lyBtn.tvPositive.text = positiveText ?: ""
        binding.lyBtn.tvPositive.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                view.isClickable = false
                positiveAction?.invoke()
                dismiss()

                view.postDelayed(object : Runnable {
                    override fun run() {
                        view.isClickable = true
                    }
                }, 2e3.toLong())
            }
        })
        binding.lyBtn.tvPositive.visibility = if (positiveText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Teardown runs in a fixed order: disable JavaScript, drop the download listener, detach from
     * the parent, clear child views, then destroy. Any exception is printed, and super.dismiss
     * still runs, so the dialog always closes.
     */
    override fun dismiss() {
        try {
            mWebView.settings.setJavaScriptEnabled(false)
            mWebView.setDownloadListener(null)
            val parent = mWebView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(mWebView)
            }
            mWebView.removeAllViews()
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.dismiss()
    }

    private fun configWebView(webView: DWebView) {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val settings = webView.settings
        settings.loadsImagesAutomatically = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.blockNetworkImage = false
        // This is overwritten further down, and the later assignment to false is the one that
        // takes effect.
        settings.builtInZoomControls = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.useWideViewPort = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.setAppCacheEnabled(true)
        // "web" is appended straight onto the cache directory path with no separator. For example,
        // /data/x/cache becomes /data/x/cacheweb. The same path is used for the app cache below.
        settings.databasePath = AppContextHolder.context.cacheDir.absolutePath + "web"
        settings.setAppCachePath(AppContextHolder.context.cacheDir.absolutePath + "web")
        settings.allowFileAccess = true
        settings.loadWithOverviewMode = false
        settings.setGeolocationEnabled(true)
        settings.javaScriptEnabled = true
        settings.savePassword = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.textSize = WebSettings.TextSize.NORMAL
        // 开启混合模式
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Together with the next line, this stops pages loaded from file URLs from reading other
        // files or other origins.
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.setAllowFileAccessFromFileURLs(false)

        // Any non-empty url is loaded in this same view. The method returns true in every case, so
        // navigation is never handed to the system, and a null or empty url is simply ignored.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (!url.isNullOrEmpty()) {
                    view?.loadUrl(url)
                    true
                } else {
                    true
                }
            }
        }
    }

    /**
     * Every text field starts as an empty string, which the dialog treats as "hide this button".
     * Each setter returns the builder so calls can be chained.
     */
    class Builder(private val context: Context) {

        private var title: String = ""
        private var negativeText: String = ""
        private var positiveText: String = ""
        private var url: String? = ""

        private var negativeAction: (() -> Unit)? = null
        private var positiveAction: (() -> Unit)? = null
        private var closeAction: (() -> Unit)? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setNegativeText(negativeText: String): Builder {
            this.negativeText = negativeText
            return this
        }

        fun setNegativeAction(negativeAction: (() -> Unit)? = null): Builder {
            this.negativeAction = negativeAction
            return this
        }

        fun setPositiveText(positiveText: String): Builder {
            this.positiveText = positiveText
            return this
        }

        fun setPositiveAction(positiveAction: (() -> Unit)? = null): Builder {
            this.positiveAction = positiveAction
            return this
        }

        fun setCloseAction(closeAction: (() -> Unit)? = null): Builder {
            this.closeAction = closeAction
            return this
        }

        /**
         * Calling setUrl with no argument resets the url to the empty default.
         */
        fun setUrl(url: String? = ""): Builder {
            this.url = url
            return this
        }

        /**
         * Inside apply, show() resolves to the dialog's own show, not this builder method. The
         * returned dialog is therefore already visible.
         */
        fun show(): WebViewDialog {
            return WebViewDialog(
                context = context,
                url = url,
                title = title,
                positiveText = positiveText,
                negativeText = negativeText,
                positiveAction = positiveAction,
                negativeAction = negativeAction,
                closeAction = closeAction
            ).apply {
                show()
            }
        }
    }
}
