/*
 * Wraps a non-null list of product items for one batch add request.
 */
package com.jalrevo.module.bookkeeping.param

import com.jalrevo.module.bookkeeping.model.ProductItemModel

data class PatchAddItemParam(
    val list: List<ProductItemModel>,
)
