package com.jalrevo.module.balance.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.balance.param.TransferSubmitParam
import com.jalrevo.module.balance.model.transfer.JalreVoTransferDetailModel
import com.jalrevo.module.balance.model.transfer.PayeeAccountModel
import com.jalrevo.module.balance.model.transfer.RecentBeneficiaryItemModel
import com.jalrevo.module.balance.model.transfer.TransferDetailModel
import com.jalrevo.module.balance.model.transfer.TransferItemModel
import com.jalrevo.module.balance.model.transfer.TransferPreCalculateModel
import com.jalrevo.module.balance.model.transfer.TransferSubmitModel
import com.jalrevo.module.balance.model.transfer.TransferSupportTypeItemModel
import com.jalrevo.module.balance.param.transfer.RecentTransferParam
import com.jalrevo.module.balance.param.transfer.TransferApproveParam
import com.jalrevo.module.balance.param.transfer.TransferDetailParam
import com.jalrevo.module.balance.param.transfer.TransferOrderDetailParam
import com.jalrevo.module.balance.param.transfer.TransferPageParam
import com.jalrevo.module.balance.param.transfer.TransferPayeeAccountInfoParam
import com.jalrevo.module.balance.param.transfer.TransferPreCalculateParam
import com.jalrevo.module.balance.param.transfer.TransferSupportTypeParam
import com.jalrevo.module.base.entry.BooleanModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths mix the /merchant-business and /business-front prefixes, so check the prefix when adding a
 * call. The getTransferOrderDetail path is declared twice here, once as getTransferPayOrderDetail
 * with Call2 and once as the suspend requestTransferDetail. It is also declared in InterbankApi.
 * requestRecentTransfer and requestTransferPageRecord return Await, while the other suspend calls
 * return ResultState, so callers must handle each wrapper its own way. queryTransferOrderDetail
 * uses the separate getTransferPayOrderDetailV2 path with JalreVoTransferDetailModel, not
 * TransferDetailModel.
 */
interface TransferApi {

    // 转账详情
    @POST("/merchant-business/transfer/getTransferOrderDetail")
    fun getTransferPayOrderDetail(@Body transferDetailParam: TransferDetailParam): Call2<CommonEntry<TransferDetailModel>>

    // 【transfer B】手续费预计算
    @POST("/business-front/transfer/preCalculate")
    suspend fun requestPreCalculate(@Body param: TransferPreCalculateParam): ResultState<CommonEntry<TransferPreCalculateModel>>

    // 【transfer B】查询支持的转账类型
    @POST("/business-front/transfer/getSupportType")
    suspend fun requestTransferSupportType(@Body param: TransferSupportTypeParam): ResultState<CommonEntry<MutableList<TransferSupportTypeItemModel>>>

    // 【transfer B】获取收款账户信息
    @POST("/merchant-business/transfer/getPayeeAccountInfo")
    suspend fun requestPayeeAccountInfo(@Body param: TransferPayeeAccountInfoParam):  ResultState<CommonEntry<PayeeAccountModel>>

    // 【transfer B】提交转账
    @POST("/business-front/transfer/submit")
    suspend fun requestSubmitTransfer(@Body param: TransferSubmitParam): ResultState<CommonEntry<TransferSubmitModel>>

    // 【transfer B】转账详情
    @POST("/merchant-business/transfer/getTransferOrderDetail")
    suspend fun requestTransferDetail(@Body transferDetailParam: TransferDetailParam): ResultState<CommonEntry<TransferDetailModel>>

    // 【transfer B】查询最近转账记录
    @POST("/business-front/transfer/pageRecentTransfer")
    suspend fun requestRecentTransfer(@Body param: RecentTransferParam): Await<CommonEntry<List<RecentBeneficiaryItemModel>>>

    /**
     * 【transfer B】审批
     */
    @POST("/business-front/transfer/approve")
    suspend fun requestApproveTransfer(@Body approveParam: TransferApproveParam): ResultState<CommonEntry<BooleanModel>>

    /**
     * 【transfer B】转账记录
     */
    @POST("/merchant-business/transfer/pageTransferRecord")
    suspend fun requestTransferPageRecord(@Body param: TransferPageParam): Await<CommonEntry<List<TransferItemModel>>>

    /**
     * 【jalrevo B】查询转账详情
     */
    @POST("/business-front/transfer/getTransferPayOrderDetailV2")
    suspend fun queryTransferOrderDetail(@Body param: TransferOrderDetailParam): ResultState<CommonEntry<JalreVoTransferDetailModel>>
}
