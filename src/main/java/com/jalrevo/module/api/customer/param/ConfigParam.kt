/*
 * Parameter holder with a single nullable type value that defaults to 1.
 */
package com.jalrevo.module.api.customer.param

data class ConfigParam(
    var type: Int? = 1
)
