/*
 * Holds whether a page is refreshing and whether refresh is enabled.
 */
package com.jalrevo.lib.base.widget.page.model

data class PageRefreshItemModel(var isRefreshing: Boolean = true, var isEnable: Boolean = true)
