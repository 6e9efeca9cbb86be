/*
 * Carries one version check result from the server to the dialog.
 */
package com.jalrevo.module.upgrade.model

data class UpgradeModel(

    //1：强制更新 2:最新版本
    var updateType: Int?,
    var appVersion: String,
    var appVersionDesc: String,
    var downloadUrl: String,
    var status: Int
)
