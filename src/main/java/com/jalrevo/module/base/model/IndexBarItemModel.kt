/*
 * Mutable text and index pair; index defaults to -1 when not given.
 */
package com.jalrevo.module.base.model

data class IndexBarItemModel(
    var text:String?,
    var index:Int = -1
)
