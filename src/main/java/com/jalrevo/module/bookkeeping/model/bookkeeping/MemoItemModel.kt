/*
 * Pairs optional memo text with a validity flag that starts out invalid.
 */
package com.jalrevo.module.bookkeeping.model.bookkeeping

data class MemoItemModel(var memo: String? = null, var isInvalid: Boolean = true)
