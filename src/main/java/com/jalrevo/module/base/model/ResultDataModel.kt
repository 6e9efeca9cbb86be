/*
 * Wraps a single Long result value in an immutable data class.
 */
package com.jalrevo.module.base.model

data class ResultDataModel(
    val resultData: Long,
)
