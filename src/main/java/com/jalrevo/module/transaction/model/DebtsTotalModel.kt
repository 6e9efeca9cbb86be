/*
 * Wraps a single debt total as a Long result.
 */
package com.jalrevo.module.transaction.model

data class DebtsTotalModel(var result: Long)
