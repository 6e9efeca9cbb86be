/*
 * On init, configures the shared PushRegistry with notification resources and two listeners. New
 * tokens go to IPushService.bindUser through ServiceLocator; incoming data messages are logged and
 * may be spoken through TtsManager. The module depends on main and runs synchronously, with
 * startup waiting for it.
 */
package com.jalrevo.module.push.module

import com.jalrevo.lib.push.PushConfig
import com.jalrevo.lib.push.PushRegistry
import com.jalrevo.module.api.push.IPushService
import com.jalrevo.module.base.util.tts.TtsManager
import com.jalrevo.module.push.R
import com.jalrevo.xmodule.IModule
import service.ServiceLocator
import app.log.LogHelper
import org.json.JSONException

class PushModule : IModule {

    override fun onInit() {
        initPush()
    }

    private fun checkAndPlayVoice(data: Map<String, String>?) {
        if (null != data) {
            if (data.containsKey("voice")) {
                try {
                    // The check is exact and case-sensitive: voice=true with voiceMessage=Order
                    // paid speaks Order paid, while voice=True or an empty voiceMessage speaks
                    // nothing.
                    if ("true" == data["voice"]) {
                        val message = data["voiceMessage"]
                        if (null != message && message.isNotEmpty()) {
                            TtsManager.speak(message)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initPush() {
        val pushConfig = PushConfig()
        pushConfig.smallIconRes = R.drawable.module_push_notification_icon
        pushConfig.colorRes = R.color.colorPrimary
        pushConfig.action = "com.jalrevo.business.proxy.action"
        pushConfig.channelName = "PalmBusiness"
        pushConfig.callback = PushConfig.TokenListener { token -> uploadToken(token) }
        // Both assignments replace whatever config and listener PushRegistry already held, so
        // calling initPush again overwrites them.
        PushRegistry.config = pushConfig
        PushRegistry.listener = PushRegistry.MessageListener { data ->
            LogHelper.log("FirebaseMsgService", "data = $data")
            data?.let { checkAndPlayVoice(it) }
        }
    }

    private fun uploadToken(token: String) {
        // The token passed here is non-null, so bindUser registers it directly without fetching a
        // fresh one.
        ServiceLocator.getService(IPushService::class.java).bindUser(token)
    }

    override fun name(): String {
        return "push"
    }

    override fun dependList(): List<String> {
        // 取决于main初始化
        val deps: MutableList<String> = ArrayList()
        deps.add("main")
        return deps
    }

    override fun onTerminate() {

    }

    override fun async(): Boolean {
        return false
    }

    override fun needWait(): Boolean {
        return true
    }
}
