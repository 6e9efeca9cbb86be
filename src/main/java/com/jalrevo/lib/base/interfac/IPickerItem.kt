package com.jalrevo.lib.base.interfac

/**
 * An item of a picker wheel: its id and the text the wheel shows.
 */
interface IPickerItem {
    val itemId: String
    val itemName: String
}
