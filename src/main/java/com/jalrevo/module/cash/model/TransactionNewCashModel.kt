/*
 * Wraps a single nullable boolean result, null by default.
 */
package com.jalrevo.module.cash.model

data class TransactionNewCashModel(var result:Boolean? = null)
