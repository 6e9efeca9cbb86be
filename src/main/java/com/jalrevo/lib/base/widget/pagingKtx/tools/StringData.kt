/*
 * Wraps a CharSequence as a DifferData item. Both item and content comparisons come down to
 * equality of the wrapped string, and items that are not StringData never match.
 */
package com.jalrevo.lib.base.widget.pagingKtx.tools

import com.jalrevo.lib.base.widget.pagingKtx.adapter.DifferData

data class StringData(val string: CharSequence) : DifferData {
    override fun areContentsTheSame(data: DifferData): Boolean {
        return (data as? StringData)?.string == string
    }

    override fun areItemsTheSame(data: DifferData): Boolean {
        return (data as? StringData)?.string == string
    }

    override fun toString(): String {
        return string.toString()
    }

}
