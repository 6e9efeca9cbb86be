/*
 * Immutable pair of an integer drawable reference and its text.
 */
package com.jalrevo.module.login.model

data class GuideItemModel(val drawable: Int, val text: String)
