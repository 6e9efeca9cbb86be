/*
 * Serializable customer item with id and note; position is excluded from equality.
 */
package com.jalrevo.module.base.model

import java.io.Serializable

data class CustomerItemsModel(
    var id: String? = "",
    var note: String? = "",
) : Serializable {
    var position:Int = 0
}
