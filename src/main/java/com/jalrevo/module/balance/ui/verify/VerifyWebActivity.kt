/*
 * Hosts an external payment page in a pooled DWebView and watches its navigations for a fixed
 * close URL. initData borrows a WebView from WebViewPool, binds it to this activity, then loads
 * the decoded url from the params. When the page navigates to the close URL, the view goes back to
 * the pool, a waiting label appears, and a pay-status query for payOrderId finishes the activity
 * when it calls back. onDestroy also returns the view, and a flag makes sure the return happens
 * only once.
 */
package com.jalrevo.module.balance.ui.verify

import android.annotation.SuppressLint
import android.content.MutableContextWrapper
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.log.LogHelper
import app.webview.preload.WebViewPool
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.webview.dsbridge.DWebView
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityVerifyWebBinding
import com.jalrevo.module.balance.service.RechargeService
import java.net.URLDecoder

/**
 * 原生代理paystack为页面方案，原生代理只是充当一个客户端，paystack保留所有的支付流程
 */
@Router(path = "/verify/web")
class VerifyWebActivity : XActivity<BaseViewModel, ModuleBalanceActivityVerifyWebBinding>() {

    companion object{
        /**
         * handleUrl compares against this string exactly, so a URL with a query string or a
         * trailing slash does not match.
         */
        const val PAY_BACK_CLOSE_URL = "https://standard.paystack.co/close"
    }

    private lateinit var url:String
    private lateinit var mWebView : DWebView
    /**
     * Order id from the "key_entry" extra, or "" when absent; it is only used by queryStatus.
     */
    private lateinit var payOrderId:String
    /**
     * Set on the first recycle so that a later call from onDestroy does not return the same view
     * to the pool a second time.
     */
    private var webViewRecycled = false

    /**
     * Both overloads send the URL to handleUrl. Returning true stops the WebView from loading it;
     * false lets it load as usual.
     */
    private fun configWebView(mWebView:DWebView){
        mWebView.webViewClient = object :WebViewClient(){
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrl(url)
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request gives handleUrl(null), which returns false, so loading goes on.
                return handleUrl(request?.url?.toString())
            }
        }
    }

    private fun handleUrl(url:String?):Boolean{
        if(url == PAY_BACK_CLOSE_URL){
            // Recycling removes the WebView from webContainer first, so the loading label added
            // next is the only content left.
            recycleWebView()
            setPayLoading()
            queryStatus()
            return true
        }
        return false
    }


    private fun initView() {

        // Pool work is done inside a lock on the pool instance, the same lock recycleWebView
        // takes, so borrowing and returning views do not overlap.
        WebViewPool.getInstance().run {
            synchronized(this){
                if(!initialized){
                    init(this@VerifyWebActivity)
                }
                // Reuses the oldest preloaded view if there is one; otherwise it creates one on
                // the app context inside a MutableContextWrapper.
                mWebView = if(WebViewPool.preloadedViews.size>0){
                    WebViewPool.preloadedViews.removeAt(0)
                }else{
                    DWebView(MutableContextWrapper(appContext))
                }
                // While shown, the view's context is rebound to this activity; recycleWebView sets
                // it back to appContext.
                if (mWebView.context is MutableContextWrapper) {
                    (mWebView.context as MutableContextWrapper).baseContext = this@VerifyWebActivity
                }
                mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                // Clears any page left from an earlier use before initData loads the real URL.
                mWebView.loadUrl("about:blank")
            }
        }

        binding.webContainer.addView(mWebView,FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT))
        // Installs this screen's client, replacing the null client that recycling leaves on pooled
        // views.
        configWebView(mWebView)
    }


    private fun queryStatus(){
        // The callback only finishes this activity; what the query does before it calls back is
        // decided by RechargeService.
        RechargeService().queryPayStatus(this,payOrderId){
            this.finish()
        }
    }


    private fun recycleWebView(){
        if (webViewRecycled) return
        webViewRecycled = true
        WebViewPool.getInstance().run {
            synchronized(this){
                (mWebView.context as MutableContextWrapper).baseContext =appContext
                if (mWebView.parent != null) {
                    (mWebView.parent as ViewGroup).removeView(mWebView)
                }
                mWebView.b.clear()
                mWebView.stopLoading()
                mWebView.loadUrl("about:blank")
                mWebView.clearHistory()
                mWebView.webViewClient = null
                mWebView.webChromeClient = null
                // The pool keeps at most two views: with 0 or 1 stored, this one is added; with 2
                // already stored, it is destroyed instead.
                if (WebViewPool.preloadedViews.size < 2) {
                    WebViewPool.preloadedViews.add(mWebView)
                } else {
                    mWebView.removeAllViews()
                    mWebView.destroy()
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setPayLoading(){
        val tv = TextView(this).apply {
            text = "Paying, Please wait"
            gravity = Gravity.CENTER
        }
        binding.webContainer.addView(tv)
    }


    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.titleBar.setLeftTitle("Confirm bank info")
        // Must run before mWebView.loadUrl below, because mWebView is lateinit and is first set in
        // initView.
        initView()
        // A missing "url" extra becomes "", and a present one is URL-decoded first (for example
        // "%3A" turns into ":").
        this.url = params?.getString("url")?.let { URLDecoder.decode(it,"UTF-8") }.orEmpty()
        this.payOrderId = params?.getString("key_entry") ?: ""
        LogHelper.debug("TAG","url : $url")
        mWebView.loadUrl(url)
    }

    override fun initViewModel(): Class<out BaseViewModel> {
       return BaseViewModel::class.java
    }

    override fun onDestroy() {
        try {
            // The try keeps a failure while recycling from skipping super.onDestroy().
            recycleWebView()
        }catch (e:Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }
    override fun onCreateViewBinding(): ModuleBalanceActivityVerifyWebBinding {
       return ModuleBalanceActivityVerifyWebBinding.inflate(layoutInflater)
    }
}
