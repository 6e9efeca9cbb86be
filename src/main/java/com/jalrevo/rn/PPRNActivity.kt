/*
 * Hosts a React Native screen reached through the /rn route. It merges any nested bundle into the
 * intent extras, reads the page name, and mounts a root view for the registered component, passing
 * that name as its initial property. The root view is unmounted when the activity is destroyed.
 */
package com.jalrevo.rn

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import com.didi.drouter.annotation.Router
import com.facebook.react.ReactActivity
import com.facebook.react.ReactRootView
import com.jalrevo.business.XApp
import com.facebook.react.ReactInstanceManager

@Router(path = "/rn")
class PPRNActivity : ReactActivity() {
    private var mReactRootView: ReactRootView? = null
    private fun initStatusBar(color: Int, isLightMode: Boolean) {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null means the superclass restores no saved instance state.
        super.onCreate(null)

        initStatusBar(Color.WHITE, true)
        //子页面通过Bundle传到了这里
        val targetBundle = intent.getBundleExtra("BUNDLE")
        var bundle = intent.extras
        // Keys from the nested bundle overwrite extras with the same name, so a pageName inside it
        // wins.
        if (bundle != null && targetBundle != null) {
            //子页面传过来的Bundle数据，再次放进从路由传过来的Bundle
            bundle.putAll(targetBundle)
            //删除子页面传过来的Bundle
            bundle.remove("BUNDLE")
        }

        //RN页面名称
        val pageName = bundle?.getString("pageName")

        // When no manager is available, the activity sets no content view.
        val reactInstanceManager: ReactInstanceManager? = (application as XApp).reactNativeHost.reactInstanceManager
        if (reactInstanceManager != null) {
            mReactRootView = ReactRootView(this)
            val initialProperties = Bundle()
            initialProperties.putString("pageName", pageName)
            //AppRegistry中注册的组件的唯一标识
            mReactRootView?.startReactApplication(reactInstanceManager, "JalreVoBusiness", initialProperties)
            setContentView(mReactRootView!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mReactRootView?.unmountReactApplication()
    }

    override fun getMainComponentName(): String {
        return "JalreVoBusiness"
    }
}
