/*
 * A serializable item holding an id and a note. Its position field sits outside the constructor,
 * so equality ignores it.
 */
package com.jalrevo.module.api.user.model

import java.io.Serializable

data class MoreItemsModel(
    var id: String? = "",
    var note: String? = ""
) : Serializable {
    var position: Int = 0
}
