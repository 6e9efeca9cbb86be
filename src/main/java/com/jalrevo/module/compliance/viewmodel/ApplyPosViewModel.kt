/*
 * Loads POS application data from ComplianceApi and republishes it through read-only LiveData.
 * Each public method creates the API through ApiProvider, observes the call against
 * lifecycleOwner, and on success stores the response's entry in one private MutableLiveData that
 * the matching property exposes, so a screen observes the property and then calls the method.
 * getDetailByPayId, pageList and posItemList show a progress dialog before the request and hide it
 * on success or error; queryState shows none. Every error path shows a toast with the exception
 * message.
 */
package com.jalrevo.module.compliance.viewmodel

import callback.HttpCallback
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.compliance.api.ComplianceApi
import com.jalrevo.module.compliance.model.ApplyPosItemModel
import com.jalrevo.module.compliance.model.BalanceStateResp
import com.jalrevo.module.compliance.model.POSList
import io.reactivex.disposables.Disposable

class ApplyPosViewModel(application: Application):BaseViewModel(application) {
    private val _posList = MutableLiveData<List<POSList>>()
    private val _applyPosList = MutableLiveData<List<ApplyPosItemModel>>()
    private val _applyPosDetail = MutableLiveData<ApplyPosItemModel>()
    /**
     * Backs balanceStateResp; the two names differ, so this is where queryState's result lands.
     */
    private val _state =  MutableLiveData<BalanceStateResp>()
    val posList: LiveData<List<POSList>> get() = _posList
    val applyPosList: LiveData<List<ApplyPosItemModel>> get() = _applyPosList
    val applyPosDetail: LiveData<ApplyPosItemModel> get() = _applyPosDetail
    val balanceStateResp: LiveData<BalanceStateResp> get() = _state



    /**
     * Fetches one application by payId and publishes it to applyPosDetail; a null payId is passed
     * to the API unchanged.
     */
    fun getDetailByPayId(payId: String?) {
        showProgressDialog()
        ApiProvider.Holder.instance.create(ComplianceApi::class.java)
            .getDetailByPayId(payId)
            .observe(lifecycleOwner, object : HttpCallback<CommonEntry<ApplyPosItemModel>>() {
                // The Disposable is not kept, so nothing in this class cancels the request.
                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onSuccess(
                    commonEntry: CommonEntry<ApplyPosItemModel>?
                ) {
                    super.onSuccess(commonEntry)
                    // A null response publishes null, so observers of applyPosDetail must accept a
                    // null value.
                    _applyPosDetail.value = commonEntry?.getEntry()
                    hideProgressDialog()
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast(e!!.message)
                }
            })
    }

    /**
     * Loads the applications list with no paging parameters and publishes it to applyPosList.
     */
    fun pageList() {
        showProgressDialog()
        ApiProvider.Holder.instance.create(ComplianceApi::class.java)
            .pageList()
            .observe(lifecycleOwner, object : HttpCallback< CommonEntry<List<ApplyPosItemModel>>>() {
                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onSuccess(
                    commonEntry: CommonEntry<List<ApplyPosItemModel>>?
                ) {
                    super.onSuccess(commonEntry)
                    _applyPosList.value = commonEntry?.getEntry()
                    hideProgressDialog()
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast(e!!.message)
                }
            })
    }

    fun posItemList() {
        showProgressDialog()
        ApiProvider.Holder.instance.create(ComplianceApi::class.java)
            .posItemList()
            .observe(lifecycleOwner, object : HttpCallback<CommonEntry<List<POSList>>?>() {
                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onSuccess(commonEntry: CommonEntry<List<POSList>>?) {
                    super.onSuccess(commonEntry)
                    // The dialog is hidden before the list is published here, the reverse of the
                    // order in the other two success handlers.
                    hideProgressDialog()
                    _posList.value = commonEntry?.getEntry()
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast(e!!.message)
                }
            })
    }

    /**
     * Shows no progress dialog of its own; on success it only publishes the balance state, with no
     * toast or dialog change.
     */
    fun queryState(merchantId: String?) {
        ApiProvider.Holder.instance.create(ComplianceApi::class.java)
            .queryBalance(merchantId)
            .observe(lifecycleOwner, object : HttpCallback<CommonEntry<BalanceStateResp?>?>() {
                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onSuccess(commonEntry: CommonEntry<BalanceStateResp?>?) {
                    super.onSuccess(commonEntry)
                    _state.value = commonEntry?.getEntry()
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast(e!!.message)
                }
            })
    }
}
