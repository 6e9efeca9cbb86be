/*
 * Declares the Retrofit endpoints for devices, shops, orders, debts and money summaries, each
 * posting its param object as the request body. Return types come in four styles: suspend
 * functions returning Await or ResultState, and plain functions returning SuspendCall or Call2,
 * which the caller must run itself. Several paths appear twice with different return styles, so
 * the same server data can be reached through more than one call style.
 */
package com.jalrevo.module.transaction.api

import call.Call2

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.cash.model.ShopItemModel
import com.jalrevo.module.api.transaction.model.DebtsItemModel
import com.jalrevo.module.api.transaction.model.TransactionDetailModel
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.http.entry.SuspendEntry
import com.jalrevo.module.base.http.suspend.SuspendCall
import com.jalrevo.module.transaction.model.DebtsAnalyticsModel
import com.jalrevo.module.transaction.model.DebtsTotalModel
import com.jalrevo.module.transaction.model.DeviceModel
import com.jalrevo.module.transaction.model.PosBindModel
import com.jalrevo.module.transaction.model.TransactionModel
import com.jalrevo.module.transaction.model.TransactionMoneyTotalModel
import com.jalrevo.module.transaction.model.list.TransactionItemModel
import com.jalrevo.module.transaction.param.DebtsAnalyticsParam
import com.jalrevo.module.transaction.param.DebtsMoreParam
import com.jalrevo.module.transaction.param.DebtsPageParam
import com.jalrevo.module.transaction.param.DebtsTotalParam
import com.jalrevo.module.transaction.param.DeleteOrderParam
import com.jalrevo.module.transaction.param.DeviceParam
import com.jalrevo.module.transaction.param.ShopListParam
import com.jalrevo.module.transaction.param.TransactionDetailParam
import com.jalrevo.module.transaction.param.TransactionsAmountParam
import com.jalrevo.module.transaction.param.TransactionsParam
import com.jalrevo.module.transaction.param.UpdatePaymentParam

import retrofit2.http.Body
import retrofit2.http.POST

interface TransactionApi {

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * while the paths that start with a slash resolve from the host root.
     */
    @POST("merchant-business/app/pos/v1/searchPosBindByBusinessId")
    suspend fun searchPosBindByBusinessId(
        @Body param: DeviceParam
    ): Await<CommonEntry<List<DeviceModel>>>

    /**
     * Looks up detail by payment order id; queryOrderDetail below takes the same param type but
     * queries the trade order path.
     */
    @POST("/payment/trade/query/detailByPayOrderId")
    fun getDetailByPayOrderId(@Body param: TransactionDetailParam): SuspendCall<SuspendEntry<TransactionDetailModel>>

    @POST("/trade/order/query/detail")
    fun queryOrderDetail(@Body param: TransactionDetailParam): SuspendCall<SuspendEntry<TransactionDetailModel>>

    /**
     * getDebtsList and getCustomerDebtsPage share DebtsPageParam and their result type but call
     * different services, so swapping one for the other changes only which backend is queried.
     */
    @POST("/trade/order/query/searchCustomerOwnedPage")
    fun getDebtsList(@Body param: DebtsPageParam): SuspendCall<SuspendEntry<List<DebtsItemModel>>>

    @POST("/business-front/order/debt/v1/searchCustomerDebtPage")
    fun getCustomerDebtsPage(@Body param: DebtsPageParam): SuspendCall<SuspendEntry<List<DebtsItemModel>>>

    /**
     * Uses the same path as getTransactionPagingData; this variant returns Call2 with CommonEntry,
     * while the next returns SuspendCall with SuspendEntry.
     */
    @POST("/business-front/order/analytics/v1/searchOrderPage")
    fun getTransactionOrderPage(@Body param: TransactionsParam): Call2<CommonEntry<List<TransactionModel>>>

    @POST("/business-front/order/analytics/v1/searchOrderPage")
    fun getTransactionPagingData(@Body param: TransactionsParam): SuspendCall<SuspendEntry<List<TransactionModel>>>

    @POST("/trade/order/query/submitPayRecord")
    fun submitPayRecord(@Body param: UpdatePaymentParam): SuspendCall<SuspendEntry<BooleanModel>>

    /**
     * Unlike the nullable ResultState results elsewhere, this one is declared non-null.
     */
    @POST("/trade/order/query/delete")
    suspend fun deleteOrder(@Body param: DeleteOrderParam): ResultState<CommonEntry<Boolean>>

    /**
     * The request body and each element of the result share the PosBindModel type.
     */
    @POST("/shop-center/pos/v1/searchPosBindList")
    suspend fun requestPosBindList(@Body param: PosBindModel): ResultState<CommonEntry<List<PosBindModel>>>

    @POST("/shop-center/shop/v1/listByBusinessId")
    suspend fun requestShopListAwait(@Body param: ShopListParam): Await<CommonEntry<List<ShopItemModel>>>

    /**
     * Shares its path with moneySummary below, which returns Call2 instead of suspending.
     */
    @POST("/business-front/order/analytics/v1/moneySummary")
    suspend fun moneySummaryAwait(@Body param: TransactionsAmountParam): Await<CommonEntry<TransactionMoneyTotalModel>>

    @POST("/trade/order/query/searchOwedByMerchant")
    fun getAllDebts(@Body param: DebtsTotalParam): Call2<CommonEntry<DebtsTotalModel>>

    @POST("/business-front/order/debt/v1/customerDebtAnalytics")
    fun customerDebtAnalytics(@Body param: DebtsAnalyticsParam): Call2<CommonEntry<DebtsAnalyticsModel>>

    @POST("/business-front/order/analytics/v1/moneySummary")
    fun moneySummary(@Body param: TransactionsAmountParam): Call2<CommonEntry<TransactionMoneyTotalModel>>

    /**
     * Suspend counterpart of queryOrderDetail on the same path, with a nullable ResultState
     * result.
     */
    @POST("/trade/order/query/detail")
    suspend fun queryOrderDetailSuspend(@Body param: TransactionDetailParam): ResultState<CommonEntry<TransactionDetailModel>>?

    @POST("/trade/order/query/page")
    fun queryDebtsPage(@Body param: DebtsMoreParam): SuspendCall<SuspendEntry<List<TransactionItemModel>>>
}
