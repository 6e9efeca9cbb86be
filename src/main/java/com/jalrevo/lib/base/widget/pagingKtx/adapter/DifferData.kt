package com.jalrevo.lib.base.widget.pagingKtx.adapter

/**
 * An item of a SimplePagingAdapter that tells the differ whether another item is the same one
 * and whether its contents changed; both default to equality.
 */
interface DifferData {
    fun areItemsTheSame(data: DifferData): Boolean = this == data

    fun areContentsTheSame(data: DifferData): Boolean = this == data
}
