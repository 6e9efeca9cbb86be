/*
 * Mutable holder of a single show flag, which defaults to true.
 */
package com.jalrevo.module.base.model

data class ImageSelectModel(
    var show: Boolean = true
) {
}
