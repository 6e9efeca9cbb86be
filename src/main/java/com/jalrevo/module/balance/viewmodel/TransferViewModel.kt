/*
 * Sends the transfer screens' requests to the server through a TransferApi built by ApiProvider
 * and returns each result as a ResultState, a paged Flow, or a CommonEntry. Several requests first
 * read the merchant id from the merchant model found through ServiceLocator, and that id is null
 * when the service or model is absent. The paged lists wrap DataListSource in a Pager and write
 * the requested page index into the caller's param object before each load. A TransferSubmitParam
 * held in LiveData lets the screen build up a submission step by step through
 * updateTransferSubmitParam.
 */
package com.jalrevo.module.balance.viewmodel

import callback.HttpCallback
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.jalrevo.lib.base.extension.resumeWhenActive
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.lib.paging.DataListSource
import com.jalrevo.lib.paging.status.Status
import com.jalrevo.module.api.balance.param.TransferSubmitParam
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.balance.api.TransferApi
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
import io.reactivex.disposables.Disposable
import service.ServiceLocator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine

class TransferViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts with a default-constructed TransferSubmitParam, and updateTransferSubmitParam edits
     * this one object rather than replacing it.
     */
    private val _transferSubmitParam = MutableLiveData(TransferSubmitParam())
    val transferSubmitParam: LiveData<TransferSubmitParam> = _transferSubmitParam

    /**
     * The param is sent unchanged, with no merchant id added, and requestState wraps the call's
     * outcome into a ResultState.
     */
    suspend fun requestApproveTransfer(requestParam: TransferApproveParam): ResultState<BooleanModel> {
        return requestState {
            ApiProvider.Holder.INSTANCE.create(TransferApi::class.java).requestApproveTransfer(requestParam)
        }
    }

    /**
     * Like requestApproveTransfer, this passes the caller's param straight through.
     */
    suspend fun requestPayeeAccountInfo(requestParam: TransferPayeeAccountInfoParam): ResultState<PayeeAccountModel> {
        return requestState {
            ApiProvider.Holder.INSTANCE.create(TransferApi::class.java).requestPayeeAccountInfo(requestParam)
        }
    }

    /**
     * Both arguments default to null, so calling with none still sends a param that carries only
     * the merchant id.
     */
    suspend fun requestPreCalculate(amount: String? = null, type: Int? = null): ResultState<TransferPreCalculateModel> {
        val requestParam = TransferPreCalculateParam().apply {
            // The safe calls mean a missing merchant service or merchant model sends merchantId as
            // null instead of throwing.
            merchantId = ServiceLocator.find(IMerchantService::class.java)?.getMerchantModel()?.businessId
            this.amount = amount
            this.type = type
        }
        return requestState {
            ApiProvider.Holder.INSTANCE.create(TransferApi::class.java).requestPreCalculate(requestParam)
        }
    }

    /**
     * Returns a paged flow of recent beneficiaries, and the status callback is handed to
     * DataListSource so the caller can follow loading state.
     */
    fun requestRecentBeneficiary(
        requestParam: RecentTransferParam,
        status: (Status) -> Unit
    ): Flow<PagingData<RecentBeneficiaryItemModel>> {
        // The caller's own param object is changed here, so its merchantId is overwritten for any
        // later use.
        requestParam.merchantId = ServiceLocator.find(IMerchantService::class.java)?.getMerchantModel()?.businessId
        // pageSize comes from the param, so it must be set before calling; cachedIn keeps loaded
        // pages for as long as viewModelScope lives.
        return Pager(PagingConfig(pageSize = requestParam.pageSize)) {
            DataListSource(getStatus = status) {
                // The one param object is reused for every page, so before each request it is
                // given the index DataListSource asks for.
                requestParam.pageIndex = it
                ApiProvider.Holder.INSTANCE.create(TransferApi::class.java).requestRecentTransfer(requestParam)
            }
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * Sets merchantId on the caller's param in place before sending, replacing any value it
     * already held.
     */
    suspend fun requestSubmitTransfer(requestParam: TransferSubmitParam): ResultState<TransferSubmitModel> {
        requestParam.merchantId = ServiceLocator.find(IMerchantService::class.java)?.getMerchantModel()?.businessId
        return requestState {
            ApiProvider.Holder.INSTANCE.create(TransferApi::class.java).requestSubmitTransfer(requestParam)
        }
    }

    /**
     * Unlike requestTransferDetail, this builds its param from the pay id alone and adds no
     * merchant id.
     */
    suspend fun requestToBTransferDetail(payId: String?): ResultState<JalreVoTransferDetailModel> {
        val requestParam = TransferOrderDetailParam(payId)
        return requestState {
            ApiProvider.Holder.INSTANCE.create(TransferApi::class.java).queryTransferOrderDetail(requestParam)
        }
    }

    /**
     * Both ids default to null, and the merchant id comes from the merchant model rather than from
     * the caller.
     */
    suspend fun requestTransferDetail(
        payId: String? = null,
        payOrderId: String? = null
    ): ResultState<TransferDetailModel> {
        val requestParam = TransferDetailParam(ServiceLocator.find(IMerchantService::class.java)?.getMerchantModel()?.businessId).apply {
            this.payId = payId
            this.payOrderId = payOrderId
        }
        return requestState {
            ApiProvider.Holder.INSTANCE.create(TransferApi::class.java).requestTransferDetail(requestParam)
        }
    }

    /**
     * Works the same way as requestRecentBeneficiary, but pages through transfer records using a
     * TransferPageParam.
     */
    fun requestTransferList(
        requestParam: TransferPageParam,
        status: (Status) -> Unit
    ): Flow<PagingData<TransferItemModel>> {
        requestParam.merchantId = ServiceLocator.find(IMerchantService::class.java)?.getMerchantModel()?.businessId
        return Pager(PagingConfig(pageSize = requestParam.pageSize)) {
            DataListSource(getStatus = status) {
                requestParam.pageIndex = it
                ApiProvider.Holder.INSTANCE.create(TransferApi::class.java).requestTransferPageRecord(requestParam)
            }
        }.flow.cachedIn(viewModelScope)
    }


    /**
     * Takes no arguments, and the only value sent is the merchant id.
     */
    suspend fun requestTransferSupportType(): ResultState<List<TransferSupportTypeItemModel>> {
        val requestParam = TransferSupportTypeParam(ServiceLocator.find(IMerchantService::class.java)?.getMerchantModel()?.businessId)
        return requestState {
            ApiProvider.Holder.INSTANCE.create(TransferApi::class.java).requestTransferSupportType(requestParam)
        }
    }

    /**
     * Every listed field is overwritten, including with null, so passing null clears that field;
     * if the LiveData value were null, each assignment would be skipped.
     */
    fun updateTransferSubmitParam(
        type: Int?,
        payeeBankCode: String?,
        payeeAccountNo: String?,
        payeeAccountName: String?,
        fee: String?,
        vat: String?,
        amount: String?,
        totalAmount: String?,
        remark: String?,
        blackBox: String?,
        creatorId: String?
    ) {
        // The fields are changed on the held object in place, then it is set again so observers of
        // transferSubmitParam are notified.
        _transferSubmitParam.value?.type = type
        _transferSubmitParam.value?.payeeBankCode = payeeBankCode
        _transferSubmitParam.value?.payeeAccountNo = payeeAccountNo
        _transferSubmitParam.value?.payeeAccountName = payeeAccountName
        _transferSubmitParam.value?.fee = fee
        _transferSubmitParam.value?.vat = vat
        _transferSubmitParam.value?.amount = amount
        _transferSubmitParam.value?.totalAmount = totalAmount
        _transferSubmitParam.value?.remark = remark
        _transferSubmitParam.value?.blackBox = blackBox
        _transferSubmitParam.value?.creatorId = creatorId
        // Assigning value calls LiveData.setValue, which must be called on the main thread.
        _transferSubmitParam.value = _transferSubmitParam.value
    }

    /**
     * Turns a callback-style request into a suspend call and returns the raw CommonEntry instead
     * of a ResultState, using the merchant id the caller passes.
     */
    suspend fun requestTransferDetail(
        merchantId: String?,
        payId: String?,
        payOrderId: String?
    ): CommonEntry<TransferDetailModel> {
        return suspendCancellableCoroutine {
            // The progress dialog is shown before the request starts, and both onError and
            // onSuccess hide it again before resuming.
            showProgressDialog()
            val requestParam = TransferDetailParam(merchantId).apply {
                this.payId = payId
                this.payOrderId = payOrderId
            }
            // subscribe is given lifecycleOwner together with the callback, and the callback's
            // result is what resumes this coroutine.
            ApiProvider.Holder.INSTANCE.create(TransferApi::class.java).getTransferPayOrderDetail(requestParam).subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<TransferDetailModel>>() {

                override fun onError(e: ServerException) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast(e.message)
                    // An error does not throw: the coroutine resumes with a new entry that carries
                    // only the message, so callers have to check the entry itself.
                    val result = CommonEntry<TransferDetailModel>().apply {
                        message = e.message
                    }
                    // resumeWhenActive is used here and in onSuccess to resume the suspended
                    // caller with the entry.
                    it.resumeWhenActive(result)
                }

                override fun onSuccess(entry: CommonEntry<TransferDetailModel>) {
                    super.onSuccess(entry)
                    hideProgressDialog()
                    it.resumeWhenActive(entry)
                }

                // The Disposable handed to onSubscribe is not kept.
                override fun onSubscribe(d: Disposable) {}

            })
        }
    }

}
