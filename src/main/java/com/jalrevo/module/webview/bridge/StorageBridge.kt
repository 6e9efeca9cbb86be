/*
 * Returns values stored in the default MMKV instance to a web page. The key sp_header builds a
 * GetHeaderEntry by reading a fixed set of sp_-prefixed keys, one per field. Any other string is
 * used directly as a key, and its deserialized value is returned as is.
 */
package com.jalrevo.module.webview.bridge

import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.StringStorageAsyncBridge
import com.jalrevo.lib.cache.sp.deserialize
import com.tencent.mmkv.MMKV

@Service(alias = ["/storage/get"], function = [IBridge::class])
class StorageBridge : StringStorageAsyncBridge<String>() {

    /**
     * Only token is a constructor parameter; the other fields start null and are filled from
     * storage one at a time in onHandle.
     */
    data class GetHeaderEntry(
        var token: String? = null
    ) {

        var blackBox: String? = null
        var appVersion: String? = null
        var deviceInfo: String? = null
        var brand: String? = null
        var deviceModel: String? = null
        var deviceVersion: String? = null
        var resolution: String? = null
        var version: String? = null
        var deviceId: String? = null
        var appCode: String? = null
        var deviceType: String? = null
        var lang: String? = null
        var countryCode: String? = null

    }

    override fun onHandle(params: String, callback: IBridgeCallback?) {
        if (params == "sp_header") {
            // Fields map one to one onto keys; for example, deviceId comes from sp_device_id.
            // Adding a header field needs both a property and a matching read here.
            val entry = GetHeaderEntry(MMKV.defaultMMKV().deserialize<String>("sp_token"))
            entry.blackBox = MMKV.defaultMMKV().deserialize<String>("sp_black_box")
            entry.appVersion = MMKV.defaultMMKV().deserialize<String>("sp_app_version")
            entry.deviceInfo = MMKV.defaultMMKV().deserialize<String>("sp_device_info")
            entry.brand = MMKV.defaultMMKV().deserialize<String>("sp_brand")
            entry.deviceModel = MMKV.defaultMMKV().deserialize<String>("sp_device_model")
            entry.deviceVersion = MMKV.defaultMMKV().deserialize<String>("sp_device_version")
            entry.resolution = MMKV.defaultMMKV().deserialize<String>("sp_resolution")
            entry.version = MMKV.defaultMMKV().deserialize<String>("sp_version")
            entry.deviceId = MMKV.defaultMMKV().deserialize<String>("sp_device_id")
            entry.appCode = MMKV.defaultMMKV().deserialize<String>("sp_app_code")
            entry.deviceType = MMKV.defaultMMKV().deserialize<String>("sp_device_type")
            entry.lang = MMKV.defaultMMKV().deserialize<String>("sp_lang")
            entry.countryCode = MMKV.defaultMMKV().deserialize<String>("sp_country_code")
            handleSuccess(entry)
        } else {
            // The value is read as Any because the type behind an arbitrary key isn't known here.
            handleSuccess(MMKV.defaultMMKV().deserialize<Any>(params))
        }
    }
}
