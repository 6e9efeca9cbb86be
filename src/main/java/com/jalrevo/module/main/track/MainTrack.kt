/*
 * Holds the string names the main module uses for tracking. Event lists the click event names, and
 * Element names the home, analytics, balance and more targets.
 */
package com.jalrevo.module.main.track

object MainTrack {

    object Event {
        const val EVENT_CLICK_TOP_BAR = "businessAppTopBarClick"
        const val EVENT_CLICK_BOTTOM_BAR = "businessAppBottomBarClick"

        const val EVENT_CLICK_ANALYTICS = "businessAppAnalyticsClick"
        const val EVENT_CLICK_TRANSACTIONS = "businessAppTransactionsClick"
        const val EVENT_CLICK_TRANSACTIONS_FILTER = "businessAppTransactionsFilterClick"
    }

    object Element {
        const val HOME = "AppHome"
        const val ANALYTICS = "AppAnalytics"
        const val BALANCE = "AppBalance"
        const val MORE = "AppMore"
    }
}
