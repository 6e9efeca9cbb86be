/*
 * Picker item whose id and name are mutable and start empty.
 */
package com.jalrevo.module.webview.model

import com.jalrevo.lib.base.interfac.IPickerItem

class SelectItemModel : IPickerItem {
    override var itemId = ""
    override var itemName =""
}
