/*
 * Supplies five fixed period tabs in the order 1D, 1W, 1M, 3M, 1Y; it holds no other state.
 */
package com.jalrevo.module.analytics.viewmodel

import android.app.Application
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.analytics.model.TabModel

class AnalyticsViewModel(application: Application) : BaseViewModel(application) {

    fun getTabs(): List<TabModel> = listOf(
        TabModel("1D"),
        TabModel("1W"),
        TabModel("1M"),
        TabModel("3M"),
        TabModel("1Y"),
    )
}
