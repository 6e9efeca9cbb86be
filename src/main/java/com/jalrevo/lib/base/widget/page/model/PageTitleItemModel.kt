/*
 * Holds a title row's texts, image resources, right text color and visibility.
 */
package com.jalrevo.lib.base.widget.page.model

data class PageTitleItemModel(
    var title: String? = "",
    var titleImage: Int? = -1,
    var titleRight: String? = "",
    var titleRightColor: String = "#333333",
    var rightImage: Int? = -1,
    var titleRightVisible: Boolean = true
)
