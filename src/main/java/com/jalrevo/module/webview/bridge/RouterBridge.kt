/*
 * Opens a route string sent from a web page. The login route goes to ILoginService so that login
 * starts in a fresh task, and any other string goes to XRouter.
 */
package com.jalrevo.module.webview.bridge

import android.content.Intent
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.RouterSyncBridge
import com.jalrevo.module.api.login.ILoginService
import com.jalrevo.module.base.router.XRouter
import service.ServiceLocator

@Service(alias = ["/page/open"], function = [IBridge::class])
class RouterBridge : RouterSyncBridge<String>() {

    companion object {
        const val PATH_LOGIN = "palm://business/login"
        const val RESULT_SUCCESS = 1
        const val RESULT_FAILED = 2
        const val RESULT_TYPE = "result_type"
    }

    override fun onHandle(params: String, callback: IBridgeCallback?) {
        toPage(params)
    }

    private fun toPage(params: String) {
        if (params == PATH_LOGIN) {
            val service: ILoginService = ServiceLocator.getService(ILoginService::class.java)
            activity?.let {
                // NEW_TASK combined with CLEAR_TASK clears the existing task, so the login screen
                // becomes the task's only root; this step is skipped when there is no activity.
                service.startLogin(it, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        } else {
            XRouter.toAny(activity, params)
        }
    }
}
