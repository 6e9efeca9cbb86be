/*
 * Holds a read-only numeric type paired with a mutable string value.
 */
package com.jalrevo.module.api.balance.model

data class ConfigModel(
    val type: Int? = null,
    var value: String? = null
)
