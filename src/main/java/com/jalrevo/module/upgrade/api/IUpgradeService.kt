/*
 * Declares the entry point callers use to start an app version check.
 */
package com.jalrevo.module.upgrade.api

import android.content.Context

interface IUpgradeService {

    /**
     * 检查app是否有新版本
     */
    fun checkVersion(context: Context)

}
