/*
 * Declares Retrofit POST endpoints for submitting and modifying orders, adding products in batch,
 * and saving and searching customers. Several paths appear twice: one method returns a SuspendCall
 * with a SuspendEntry body, and its twin is a suspend function returning a ResultState around a
 * CommonEntry, so the same server action can be reached in either calling style. modifyOrder
 * exists only in the suspend style.
 */
package com.jalrevo.module.bookkeeping.api

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.customer.param.CustomerParam
import com.jalrevo.module.base.entry.LongModel
import com.jalrevo.module.base.http.entry.SuspendEntry
import com.jalrevo.module.base.http.suspend.SuspendCall
import com.jalrevo.module.base.model.ResultDataModel
import com.jalrevo.module.bookkeeping.model.OrderModel
import com.jalrevo.module.bookkeeping.model.ProductItemModel
import com.jalrevo.module.bookkeeping.param.ModifyOrderParam
import com.jalrevo.module.bookkeeping.param.OrderSubmitParam
import com.jalrevo.module.bookkeeping.param.PatchAddItemParam
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL has.
 */
interface TradeApi {

    /**
     * 提交订单信息
     */
    @POST("/trade/saas/order/submitOrder")
    fun submitOrder(@Body param: OrderSubmitParam): SuspendCall<SuspendEntry<OrderModel>>

    /**
     * 修改订单
     */
    @POST("/trade/saas/order/modifyOrder")
    suspend fun modifyOrder(@Body param: ModifyOrderParam): ResultState<CommonEntry<OrderModel>>

    /**
     * 提交订单的协程方法
     */
    @POST("/trade/saas/order/submitOrder")
    suspend fun submitOrderSuspend(@Body param: OrderSubmitParam): ResultState<CommonEntry<OrderModel>>

    /**
     * 商品批量添加
     */
    @POST("/product-center/product/addBatch")
    fun batchProductAdd(@Body param: PatchAddItemParam): SuspendCall<SuspendEntry<List<ProductItemModel>>>

    /**
     * 客户保存
     */
    @POST("/merchant-business/app/customer/v1/saveCustomer")
    fun saveCustomer(@Body param: CustomerParam): SuspendCall<SuspendEntry<LongModel>>

    /**
     * Same path and param as saveCustomer, but the result is read as ResultDataModel instead of
     * LongModel.
     */
    @POST("/merchant-business/app/customer/v1/saveCustomer")
    suspend fun saveCustomerSuspend(@Body param: CustomerParam): ResultState<CommonEntry<ResultDataModel>>

    /**
     * 客户列表
     */
    @POST("/merchant-business/app/customer/v1/searchCustomerList")
    fun searchCustomerList(@Body param: CustomerParam): SuspendCall<SuspendEntry<List<CustomerItemModel>>>

    /**
     * Suspend twin of searchCustomerList with the same param and element type.
     */
    @POST("/merchant-business/app/customer/v1/searchCustomerList")
    suspend fun searchCustomerListSuspend(@Body param: CustomerParam): ResultState<CommonEntry<List<CustomerItemModel>>>
}
