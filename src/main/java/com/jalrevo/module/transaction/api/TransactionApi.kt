package com.jalrevo.module.transaction.api

import call.Call2 as b_2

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

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

/**
 * Several paths are declared twice with different return wrappers, so a change to a param or
 * response model must be mirrored in each twin.
 */
interface TransactionApi {

    @o_2("merchant-business/app/pos/v1/searchPosBindByBusinessId")
    suspend fun searchPosBindByBusinessId(
        @a_2 param: DeviceParam
    ): Await<CommonEntry<List<DeviceModel>>>

    @o_2("/payment/trade/query/detailByPayOrderId")
    fun getDetailByPayOrderId(@a_2 param: TransactionDetailParam): SuspendCall<SuspendEntry<TransactionDetailModel>>

    /**
     * Same path as queryOrderDetailSuspend; this one returns a SuspendCall, the other a nullable
     * ResultState from a suspend call.
     */
    @o_2("/trade/order/query/detail")
    fun queryOrderDetail(@a_2 param: TransactionDetailParam): SuspendCall<SuspendEntry<TransactionDetailModel>>

    /**
     * Takes the same DebtsPageParam as getCustomerDebtsPage but hits a different path; both return
     * a List<DebtsItemModel>.
     */
    @o_2("/trade/order/query/searchCustomerOwnedPage")
    fun getDebtsList(@a_2 param: DebtsPageParam): SuspendCall<SuspendEntry<List<DebtsItemModel>>>

    @o_2("/business-front/order/debt/v1/searchCustomerDebtPage")
    fun getCustomerDebtsPage(@a_2 param: DebtsPageParam): SuspendCall<SuspendEntry<List<DebtsItemModel>>>

    /**
     * Shares searchOrderPage with getTransactionPagingData; both take TransactionsParam and yield
     * List<TransactionModel>, only the wrapper differs.
     */
    @o_2("/business-front/order/analytics/v1/searchOrderPage")
    fun getTransactionOrderPage(@a_2 param: TransactionsParam): b_2<CommonEntry<List<TransactionModel>>>

    @o_2("/business-front/order/analytics/v1/searchOrderPage")
    fun getTransactionPagingData(@a_2 param: TransactionsParam): SuspendCall<SuspendEntry<List<TransactionModel>>>

    @o_2("/trade/order/query/submitPayRecord")
    fun submitPayRecord(@a_2 param: UpdatePaymentParam): SuspendCall<SuspendEntry<BooleanModel>>

    /**
     * Unlike submitPayRecord, the payload here is a raw Boolean rather than BooleanModel.
     */
    @o_2("/trade/order/query/delete")
    suspend fun deleteOrder(@a_2 param: DeleteOrderParam): ResultState<CommonEntry<Boolean>>

    @o_2("/shop-center/pos/v1/searchPosBindList")
    suspend fun requestPosBindList(@a_2 param: PosBindModel): ResultState<CommonEntry<List<PosBindModel>>>

    @o_2("/shop-center/shop/v1/listByBusinessId")
    suspend fun requestShopListAwait(@a_2 param: ShopListParam): Await<CommonEntry<List<ShopItemModel>>>

    @o_2("/business-front/order/analytics/v1/moneySummary")
    suspend fun moneySummaryAwait(@a_2 param: TransactionsAmountParam): Await<CommonEntry<TransactionMoneyTotalModel>>

    @o_2("/trade/order/query/searchOwedByMerchant")
    fun getAllDebts(@a_2 param: DebtsTotalParam): b_2<CommonEntry<DebtsTotalModel>>

    @o_2("/business-front/order/debt/v1/customerDebtAnalytics")
    fun customerDebtAnalytics(@a_2 param: DebtsAnalyticsParam): b_2<CommonEntry<DebtsAnalyticsModel>>

    /**
     * Non-suspend twin of moneySummaryAwait on the same path and param; only the returned wrapper
     * differs.
     */
    @o_2("/business-front/order/analytics/v1/moneySummary")
    fun moneySummary(@a_2 param: TransactionsAmountParam): b_2<CommonEntry<TransactionMoneyTotalModel>>

    @o_2("/trade/order/query/detail")
    suspend fun queryOrderDetailSuspend(@a_2 param: TransactionDetailParam): ResultState<CommonEntry<TransactionDetailModel>>?

    @o_2("/trade/order/query/page")
    fun queryDebtsPage(@a_2 param: DebtsMoreParam): SuspendCall<SuspendEntry<List<TransactionItemModel>>>
}
