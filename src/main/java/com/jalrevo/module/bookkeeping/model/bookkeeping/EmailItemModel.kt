/*
 * Holds an email plus a validity flag declared outside the constructor, so equals and copy ignore
 * it.
 */
package com.jalrevo.module.bookkeeping.model.bookkeeping

data class EmailItemModel(
    var customerEmail: String? = null
) {
    var isInvalid: Boolean = false
}
