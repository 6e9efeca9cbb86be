/*
 * Plain data holder for a single nullable integer result, which defaults to null.
 */
package com.jalrevo.module.base.entry

data class IntegerModel(var result:Int?=null)
