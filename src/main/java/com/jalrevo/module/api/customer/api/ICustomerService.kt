/*
 * Navigation contract for customer screens, plus a save call. The list, add and edit screens each
 * have a start method, add and edit also have a select variant, and the select variants accept a
 * nullable Context. saveCustomer covers both save and update, and its customerId defaults to null.
 */
package com.jalrevo.module.api.customer.api

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner

interface ICustomerService {
    fun startCustomer(context: Context, params: Bundle? = null)

    fun startCustomerSelect(context: Context?, isFromCart: Boolean = false)

    fun startCustomerAdd(context: Context)

    fun startCustomerSelectAdd(context: Context?, isFromCart: Boolean = false)

    /**
     * The current mobile and names are passed alongside customerId, so the edit screen receives
     * the existing values.
     */
    fun startCustomerEdit(
        context: Context,
        customerId: Long,
        mobile: String?,
        firstName: String?,
        lastName: String?
    )

    fun startCustomerSelectEdit(
        context: Context?,
        customerId: Long,
        mobile: String?,
        firstName: String?,
        lastName: String?
    )

    /**
     * 保存或更新customer.
     */
    fun saveCustomer(
        lifecycleOwner: LifecycleOwner,
        mobile: String? = "",
        firstName: String? = "",
        lastName: String? = "",
        customerId: Long? = null
    )
}
