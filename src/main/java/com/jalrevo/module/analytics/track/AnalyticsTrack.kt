package com.jalrevo.module.analytics.track

/**
 * Tracking event names. Each time period has its own click event rather than one event with a
 * period value.
 */
object AnalyticsTrack {
    // 1 day click
    const val EVENT_CLICK_ANALYTICS_1D = "AnalyticsPage_1D_Click"

    // 1 week click
    const val EVENT_CLICK_ANALYTICS_1W = "AnalyticsPage_1W_Click"

    // 1 month click
    const val EVENT_CLICK_ANALYTICS_1M = "AnalyticsPage_1M_Click"

    // 3 month click
    const val EVENT_CLICK_ANALYTICS_3M = "AnalyticsPage_3M_Click"

    // 1 year click
    const val EVENT_CLICK_ANALYTICS_1Y = "AnalyticsPage_1Y_Click"

    /**
     * Click events for the time and type tabs.
     */
    object Event {
        // event click analytics time tab
        const val EVENT_CLICK_ANALYTICS_TIME_TAB = "businessAppAnalyticsTimeTabView"

        // event click analytics type tab
        const val EVENT_CLICK_ANALYTICS_TYPE_TAB = "businessAppAnalyticsTypeTabView"
    }

    object Element {
        // page view
        const val EVENT_PAGE_VIEW_ANALYTICS = "AppAnalytics"
    }
}
