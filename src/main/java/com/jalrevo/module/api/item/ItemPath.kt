/*
 * Keeps the item module's screen routes as compile-time string constants in the interface's
 * companion object.
 */
package com.jalrevo.module.api.item

interface ItemPath {
    companion object {
        const val PATH_ITEMS = "/items"
        const val PATH_ITEM_ADD = "/item/add"

        const val PATH_ITEM_BOOKKEEPING = "/item/bookkeeping"

        // 记账编辑
        const val PATH_ITEM_BOOKKEEPING_EDIT = "/item/bookkeeping/edit"

        const val PATH_ITEM_NEW_DEBT = "/item/debt/new"

        const val PATH_ITEM_DEBT_EDIT = "/item/debt/edit"

        const val PATH_ITEM_LIST_REMOVABLE = "/item/list/removable"
    }
}
