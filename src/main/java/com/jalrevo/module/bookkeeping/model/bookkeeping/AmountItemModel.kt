/*
 * Mutable holder for an amount entry's input text, computed result and validity and display flags.
 */
package com.jalrevo.module.bookkeeping.model.bookkeeping

data class AmountItemModel(
    var text: String? = null,
    var result: String? = null,
    var isInvalid: Boolean = true,
    var showResult: Boolean = false
)
