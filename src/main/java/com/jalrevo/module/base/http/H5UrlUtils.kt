/*
 * Returns the H5 base URL from UrlConfig that matches the environment string of an AppInfoProvider
 * fetched once from ServiceLocator.
 */
package com.jalrevo.module.base.http

import service.ServiceLocator
import appinfo.AppInfoProvider

object H5UrlUtils{

    private val buildService: AppInfoProvider = ServiceLocator.getService(
        AppInfoProvider::class.java)

    fun getUrl():String {

        return when(buildService.environment){
            "dev" -> {
                UrlConfig.devH5Url
            }
            "daily" -> {
                UrlConfig.dailyH5Url
            }
            "release" -> {
                UrlConfig.releaseH5Url
            }
            "gray" -> {
                UrlConfig.grayH5Url
            }
            else -> {
                // Any environment value other than the four named ones falls back to the release
                // URL.
                UrlConfig.releaseH5Url
            }
        }
    }
}
