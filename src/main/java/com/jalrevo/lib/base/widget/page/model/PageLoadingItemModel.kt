/*
 * Holds whether a loading indicator shows and its optional text.
 */
package com.jalrevo.lib.base.widget.page.model

data class PageLoadingItemModel(var isLoading: Boolean? = true, var text: String? = "")
