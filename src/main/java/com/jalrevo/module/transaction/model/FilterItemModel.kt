/*
 * Mutable option for a filter list, carrying a selection flag and hint.
 */
package com.jalrevo.module.transaction.model

class FilterItemModel(
    var type: Int? = null,
    var typeStr: String? = null,
    var typeName: String? = null,
    var isSelected: Boolean = false,
    var hint: String? = null
)
