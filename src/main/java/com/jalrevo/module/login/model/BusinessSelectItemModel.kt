/*
 * Exposes a dictionary entry to pickers: code becomes itemId, and name becomes itemName.
 */
package com.jalrevo.module.login.model

import com.jalrevo.lib.base.interfac.IPickerItem

data class BusinessSelectItemModel(
    val code: String,
    val name: String
) : IPickerItem {
    override val itemId: String get() = code

    override val itemName: String get() = name
}
