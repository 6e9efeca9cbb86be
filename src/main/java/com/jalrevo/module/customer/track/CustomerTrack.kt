/*
 * Holds string constants naming the customers page-view tracking event and its element.
 */
package com.jalrevo.module.customer.track

object CustomerTrack {

    object Event {
        const val PAGE_VIEW_CUSTOMERS = "businessAppCustomersView"
    }


    object Element {
        const val CUSTOMERS = "AppCustomers"
    }

}
