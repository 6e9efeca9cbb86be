/*
 * Carries a single visibility flag as DifferData for the paging adapter.
 */
package com.jalrevo.module.bookkeeping.model.bookkeeping

import com.jalrevo.lib.base.widget.pagingKtx.adapter.DifferData

data class BookkeepingModel(var isShow: Boolean = true) : DifferData
