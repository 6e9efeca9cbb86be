/*
 * Retrofit contract for customer endpoints: paged search, save-or-update and delete, each sent as
 * a POST with the parameter object as the request body. Results come back in two wrapper styles,
 * SuspendCall with SuspendEntry or Call2 with CommonEntry, so callers pick the method that matches
 * their call style.
 */
package com.jalrevo.module.api.customer.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.module.api.customer.model.CustomerDeleteModel
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.customer.param.CustomerPageParam
import com.jalrevo.module.api.customer.param.CustomerParam
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.http.entry.SuspendEntry
import com.jalrevo.module.base.http.suspend.SuspendCall
import com.jalrevo.module.customer.entry.CustomerEntry
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getCustomerPage and searchCustomerByPage post to the same path; they differ only in their
 * wrapper types and in whether the body may be null.
 */
interface CustomerApi {

    /**
     * 查询customer
     */
    @POST("/merchant-business/app/customer/v1/searchCustomerByPage")
    fun getCustomerPage(@Body param: CustomerPageParam): SuspendCall<SuspendEntry<List<CustomerItemModel>>>

    /**
     * 保存或更新customer
     */
    @POST("/merchant-business/app/customer/v1/saveCustomer")
    fun saveCustomer(@Body param: CustomerParam?): Call2<CommonEntry<CustomerEntry>>

    /**
     * 查询customer 分页接口
     */
    @POST("/merchant-business/app/customer/v1/searchCustomerByPage")
    fun searchCustomerByPage(@Body param: CustomerPageParam?): Call2<CommonEntry<List<CustomerItemModel>>>

    /**
     * The customer to remove travels as the id inside CustomerDeleteModel, and the outcome arrives
     * as a BooleanModel wrapped in SuspendEntry.
     */
    @POST("/merchant-business/app/customer/v1/deleteCustomer")
    fun deleteCustomer(@Body param: CustomerDeleteModel): SuspendCall<SuspendEntry<BooleanModel>>

}
