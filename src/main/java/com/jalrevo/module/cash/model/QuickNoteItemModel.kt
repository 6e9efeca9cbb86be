/*
 * Serializable note record whose id may be null and whose text defaults to empty.
 */
package com.jalrevo.module.cash.model

import java.io.Serializable

data class QuickNoteItemModel(
    var id: String? = "",
    var note: String = ""
): Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var position = 0
}
