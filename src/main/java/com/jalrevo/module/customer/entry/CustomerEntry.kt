/*
 * Holds the nullable Long that the customer save call returns.
 */
package com.jalrevo.module.customer.entry

data class CustomerEntry(
    var resultData: Long?
)
