/*
 * Data holder for an entry's text, image id, permission code and click action; the show flag is
 * declared in the body, so equals, hashCode, copy and toString ignore it.
 */
package com.jalrevo.module.main.model

data class MoreItemModel(var content: String? = null, var img: Int, var rolePermissionCode: String = "", var action: (() -> Unit)? = null) {
    var show: Boolean = false
}
