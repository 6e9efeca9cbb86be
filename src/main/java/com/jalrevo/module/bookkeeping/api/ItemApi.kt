/*
 * Declares Retrofit POST endpoints for product paging, product totals and product operations; each
 * method returns a SuspendCall carrying a SuspendEntry body instead of being a suspend function.
 */
package com.jalrevo.module.bookkeeping.api

import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.http.entry.SuspendEntry
import com.jalrevo.module.base.http.suspend.SuspendCall
import com.jalrevo.module.bookkeeping.model.ItemTotalModel
import com.jalrevo.module.bookkeeping.model.ProductItemModel
import com.jalrevo.module.bookkeeping.param.ItemAddParam
import com.jalrevo.module.bookkeeping.param.ItemOperateParam
import com.jalrevo.module.bookkeeping.param.ItemPageParam
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getProductPage and getItemTotal post the same ItemPageParam to the same path; one reads the
 * reply as a product list, the other as ItemTotalModel.
 */
interface ItemApi {

    /**
     * 商品分页
     */
    @POST("/product-center/product/page")
    fun getProductPage(@Body param: ItemPageParam): SuspendCall<SuspendEntry<List<ProductItemModel>>>

    /**
     *商品统计
     */
    @POST("/product-center/product/page")
    fun getItemTotal(@Body param: ItemPageParam): SuspendCall<SuspendEntry<ItemTotalModel>>

    /**
     * Takes the same ItemOperateParam as productDelete and also answers with a BooleanModel.
     */
    @POST("/product-center/product/up")
    fun productUp(@Body param: ItemOperateParam): SuspendCall<SuspendEntry<BooleanModel>>
    /**
     *商品删除
     */

    @POST("/product-center/product/delete")
    fun productDelete(@Body param: ItemOperateParam): SuspendCall<SuspendEntry<BooleanModel>>

    /**
     * 商品审核
     */
    @POST("/product-center/product/auditItem")
    fun productAudit(@Body param: ItemAddParam): SuspendCall<SuspendEntry<BooleanModel>>

    /**
     * 商品添加
     */
    @POST("/product-center/product/addItem")
    fun productAdd(@Body param: ItemAddParam): SuspendCall<SuspendEntry<BooleanModel>>
}
