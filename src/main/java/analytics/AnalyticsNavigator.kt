package analytics

import android.content.Context

/**
 * Opens the analytics page (/main/analytics); AnalyticsService is the DRouter service behind it.
 */
interface AnalyticsNavigator {
    fun startAnalytics(context: Context)
}
