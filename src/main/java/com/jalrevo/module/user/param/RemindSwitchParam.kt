/*
 * Request body for querying a merchant's debt reminder switch.
 */
package com.jalrevo.module.user.param

class RemindSwitchParam {
    var merchantId: String? = null
}
