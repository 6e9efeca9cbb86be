/*
 * Read-only contract for a selectable entry; implementers supply every value.
 */
package com.jalrevo.module.api.cash.model

interface CommonSelectItemInfo {
    val id: String?
    val name: String?
    val imgUrl: String?
    val isDefaultShop: Boolean
}
