/*
 * Contract for opening the main screen, optionally with a flag, and POS more.
 */
package com.jalrevo.module.api.main

import android.content.Context

interface IMainService {
    fun startMain(context: Context?)

    fun startMain(context: Context?, flag: Int)

    fun startPOSMore(context: Context?)
}
