/*
 * Mutable picker item; a null id yields the itemId "null", and a null name yields an empty
 * itemName.
 */
package com.jalrevo.module.login.module

import com.jalrevo.lib.base.interfac.IPickerItem

class SelectModel(var id: Int? = null, var name: String? = null) : IPickerItem {
    override val itemId: String get() = id.toString()

    override val itemName: String get() = name ?: ""
}
