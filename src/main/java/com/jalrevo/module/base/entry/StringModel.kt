/*
 * Holds an optional string result that is read-only and starts as null.
 */
package com.jalrevo.module.base.entry

class StringModel {
    val result: String? = null
}
