/*
 * Registered with DRouter as the AnalyticsNavigator implementation; startAnalytics passes the
 * context and a fixed route to ServiceLocator.navigate to open the page.
 */
package com.jalrevo.module.analytics.service

import android.content.Context
import com.didi.drouter.annotation.Service
import service.ServiceLocator
import analytics.AnalyticsNavigator

@Service(function = [AnalyticsNavigator::class])
class AnalyticsService : AnalyticsNavigator {
    /**
     * Opens the analytics page.
     */
    override fun startAnalytics(context: Context) {
        ServiceLocator.navigate(context, "/main/analytics")
    }
}
