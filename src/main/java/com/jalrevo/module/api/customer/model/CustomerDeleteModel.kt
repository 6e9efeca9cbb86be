/*
 * Delete-request body carrying an optional customer id; it also implements DifferData.
 */
package com.jalrevo.module.api.customer.model

import com.jalrevo.lib.base.widget.pagingKtx.adapter.DifferData

data class CustomerDeleteModel(
    val customerId: Long? = null,
): DifferData
