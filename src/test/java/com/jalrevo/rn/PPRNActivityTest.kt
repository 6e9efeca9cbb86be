package com.jalrevo.rn

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.jalrevo.business.XApp
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class PPRNActivityTest {

    /** The poster page mounts the RN component with its page name; a bridge call from it reaches the app's bridges. */
    @Test
    fun posterPageBridgesToNative() {
        AccountSteps.signIn("08031240003", "secret123")
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IBalanceService::class.java).startPosterDownload(app, Bundle())
        val page = AccountSteps.awaitNext(PPRNActivity::class.java)
        val root = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals("JalreVoBusiness {pageName=poster}", (root.getChildAt(0) as TextView).text.toString())

        val engine = (app as XApp).reactNativeHost.reactInstanceManager
        engine.callFromJs("PPRNBridge", "bridgeToNative", """{"path":"/storage/get","args":"{\"key\":\"sp_token\"}"}""")
        val token = deserialize("sp_token", String::class.java)!!
        waitFor("the bridge's answer") { engine.jsReceived().any { it.contains(token) } }
    }
}
