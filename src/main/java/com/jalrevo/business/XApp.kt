/*
 * Acts as the application object for a React Native app. The host built in the field initializer
 * supplies the package list, the entry module name and the JS bundle path, which it takes from the
 * CodePush instance. initEnv publishes a fixed version and channel to whatever AppInfoProvider
 * ServiceLocator returns, and onCreate initializes SoLoader after the base class has run.
 */
package com.jalrevo.business

import android.content.Context
import appinfo.AppInfo
import appinfo.AppInfoProvider
import com.facebook.soloader.SoLoader
import com.microsoft.codepush.react.CodePushNotInitializedException
import com.jalrevo.module.base.BaseApp
import com.jalrevo.rn.PPRNBridgePackage
import com.reactnativecommunity.webview.RNCWebViewPackage
import com.swmansion.rnscreens.RNScreensPackage
import com.th3rdwave.safeareacontext.SafeAreaContextPackage
import com.microsoft.codepush.react.CodePush
import java.util.ArrayList
import java.util.Arrays
import service.ServiceLocator
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import startup.Initializer

open class XApp : BaseApp(), ReactApplication {
    private val mReactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
        override fun getUseDeveloperSupport(): Boolean {
            return false
        }

        // Calls Initializer.init(null) every time the list is built. Arrays.asList returns a
        // fixed-size list, so it is copied into an ArrayList before PPRNBridgePackage is appended;
        // adding to it directly would throw UnsupportedOperationException.
        public override fun getPackages(): List<ReactPackage> {
            Initializer.init(null)
            val packages = Arrays.asList<ReactPackage>(
                com.facebook.react.shell.MainReactPackage(),
                d7.b_2(1),
                fa.a_2(),
                CodePush(
                    application.resources.getString(R.string.CodePushDeploymentKey),
                    application.applicationContext,
                    false,
                ),
                d7.b_2(0),
                t.a_2(),
                SafeAreaContextPackage(),
                RNScreensPackage(),
                RNCWebViewPackage(),
            )
            val reactPackages = ArrayList(packages)
            reactPackages.add(PPRNBridgePackage())
            return reactPackages
        }

        public override fun getJSMainModuleName(): String? {
            return "index"
        }

        // Throws CodePushNotInitializedException while CodePush.mCurrentInstance is null, so a
        // CodePush instance must exist before the host asks for the bundle; otherwise that
        // instance resolves the path for index.android.bundle.
        public override fun getJSBundleFile(): String? {
            val instance = CodePush.mCurrentInstance
                ?: throw CodePushNotInitializedException("A CodePush instance has not been created yet. Have you added it to your app's list of ReactPackages?")
            return instance.getJSBundleFileInternal("index.android.bundle")
        }
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun getReactNativeHost(): ReactNativeHost {
        return mReactNativeHost
    }

    override fun initEnv() {
        // If ServiceLocator returns null, the update is skipped without an error.
        val infoProvider = ServiceLocator.get(AppInfoProvider::class.java)
        val info = AppInfo()
        info.version = "2.3.1"
        info.channel = "publish"
        infoProvider?.updateAppInfo(info)
    }

    override fun onCreate() {
        super.onCreate()
        try {
            // A failure here is printed and swallowed, so onCreate still returns normally.
            SoLoader.init(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
