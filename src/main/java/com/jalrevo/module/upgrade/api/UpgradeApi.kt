/*
 * Declares the Retrofit GET request that fetches the latest version information, wrapped in a
 * common response entry.
 */
package com.jalrevo.module.upgrade.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.module.upgrade.model.UpgradeModel
import retrofit2.http.GET

interface UpgradeApi {

    @GET("/user/app/checkVersion")
    fun checkVersion(): Call2<CommonEntry<UpgradeModel>>
}
