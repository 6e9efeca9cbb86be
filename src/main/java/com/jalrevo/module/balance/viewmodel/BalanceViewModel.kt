/*
 * Wraps the balance, bank-card and statement network calls for a screen in two styles. Three
 * loader methods show a progress dialog and observe a request against lifecycleOwner. On success
 * they push the response entry into a private MutableLiveData, which a getter property exposes
 * read-only; on failure they hide the dialog and toast the message. The suspend methods either
 * bridge the same callback style into a coroutine with suspendCancellableCoroutine, or hand a
 * suspend API call to requestState and return its ResultState. Each LiveData gets a value only
 * when its matching loader succeeds.
 */
package com.jalrevo.module.balance.viewmodel

import callback.HttpCallback
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrevo.lib.base.extension.resumeWhenActive
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.balance.model.ConfigModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.customer.param.ConfigParam
import com.jalrevo.module.api.transaction.model.TicketDetailModel
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.balance.api.BalanceApi
import com.jalrevo.module.balance.api.StatementApi
import com.jalrevo.module.balance.model.BankCardInfo
import com.jalrevo.module.balance.model.BankInfo
import com.jalrevo.module.balance.model.StatementItemModel
import com.jalrevo.module.balance.param.BalanceStatementPageParam
import com.jalrevo.module.balance.param.SendOtpParam
import com.jalrevo.module.balance.param.TicketParam
import com.jalrevo.module.base.entry.BooleanModel
import io.reactivex.disposables.Disposable
import service.ServiceLocator
import kotlinx.coroutines.suspendCancellableCoroutine

class BalanceViewModel(application: Application) : BaseViewModel(application) {


    /**
     * These backing holders are written only from onSuccess callbacks. A response whose entry is
     * null sets the value to null, so observers can receive null.
     */
    private var bankInfoList: MutableLiveData<List<BankInfo>> = MutableLiveData()
    private var bindBank: MutableLiveData<BankCardInfo> = MutableLiveData()
    private var bankAccountList: MutableLiveData<List<BankCardInfo>> = MutableLiveData()

    fun getBankInfoList(businessType: Int) {
        // The dialog opened here is hidden in both onSuccess and onError, so a request that
        // completes either way closes it.
        showProgressDialog()
        ApiProvider.instance.create(BalanceApi::class.java).getBankInfoList(businessType)
            .observe(lifecycleOwner, object : HttpCallback<CommonEntry<List<BankInfo>>?>() {
                override fun onSuccess(t: CommonEntry<List<BankInfo>>?) {
                    super.onSuccess(t)
                    hideProgressDialog()
                    // A missing response or entry makes t?.entry null, and that null is what
                    // infoList observers receive.
                    bankInfoList.value = t?.entry
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast(e!!.message)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Read-only view of bankInfoList, so only this view model can change the value.
     */
    val infoList :LiveData<List<BankInfo>> get() = bankInfoList


    /**
     * The param is forwarded unchanged, null included; on success the bound card is published
     * through result.
     */
    fun bindBankAccount(param: SubmitWithdrawParam?) {
        showProgressDialog()
        ApiProvider.instance.create(BalanceApi::class.java).bindBankAccount(param)
            .observe(lifecycleOwner, object : HttpCallback<CommonEntry<BankCardInfo>?>() {
                override fun onSuccess(t: CommonEntry<BankCardInfo>?) {
                    super.onSuccess(t)
                    hideProgressDialog()
                    bindBank.value = t?.entry
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast(e!!.message)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    val result :LiveData<BankCardInfo> get() = bindBank


    /**
     * queryType is forwarded as given, including null; on success the card list is published
     * through accountList.
     */
    fun getBindBankAccountList(queryType: Int?) {
        showProgressDialog()
        ApiProvider.instance.create(BalanceApi::class.java).getBindBankAccountList(queryType)
            .observe(lifecycleOwner, object : HttpCallback<CommonEntry<List<BankCardInfo>>?>() {
                override fun onSuccess(t: CommonEntry<List<BankCardInfo>>?) {
                    super.onSuccess(t)
                    hideProgressDialog()
                    bankAccountList.value = t?.entry
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast(e!!.message)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    val accountList :LiveData<List<BankCardInfo>> get() = bankAccountList


    /**
     * Suspends until the callback fires and does not throw for a server error. Instead, onError
     * resumes with a new CommonEntry whose message holds the error text and whose other fields
     * keep their defaults, so callers must check the entry rather than catch. The method never
     * shows a dialog itself; its hideProgressDialog calls close one the caller opened.
     */
    suspend fun getBalanceRecord(paramBalance: BalanceStatementPageParam): CommonEntry<List<StatementItemModel>>? =  suspendCancellableCoroutine {
        ApiProvider.instance.create(StatementApi::class.java).getBalanceRecord(paramBalance).observe(lifecycleOwner, object :
            HttpCallback<CommonEntry<List<StatementItemModel>>>() {
            override fun onSuccess(t: CommonEntry<List<StatementItemModel>>) {
                super.onSuccess(t)
                hideProgressDialog()
                it.resumeWhenActive(t)
            }

            override fun onError(e: ServerException) {
                super.onError(e)
                hideProgressDialog()
                // This is a fresh entry built only to carry the message. For example, a server
                // error with message "timeout" yields an entry whose message is "timeout" and
                // whose entry field is left unset.
                val commonEntry = CommonEntry<List<StatementItemModel>>()
                commonEntry.message = e.message
                it.resumeWhenActive(commonEntry)
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }


    /**
     * The merchantId is taken from the located merchant model's businessId. It is null when there
     * is no merchant model, and the request is still sent. Errors are turned into a message-only
     * entry, as in getBalanceRecord.
     */
    suspend fun queryBalance(): CommonEntry<BalanceQueryModel> = suspendCancellableCoroutine {
        val merchantService = ServiceLocator.getService(IMerchantService::class.java)
        val queryParam = SubmitWithdrawParam()
        queryParam.merchantId = merchantService.getMerchantModel()?.businessId
        ApiProvider.instance.create(BalanceApi::class.java).queryBalance(queryParam).observe(lifecycleOwner, object : HttpCallback<CommonEntry<BalanceQueryModel>>() {
            override fun onSuccess(t: CommonEntry<BalanceQueryModel>) {
                super.onSuccess(t)
                hideProgressDialog()
                it.resumeWhenActive(t)
            }

            override fun onError(e: ServerException) {
                super.onError(e)
                hideProgressDialog()
                val commonEntry = CommonEntry<BalanceQueryModel>()
                commonEntry.message = e.message
                it.resumeWhenActive(commonEntry)
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }

    /**
     * Builds the same param as queryBalance but calls the suspend endpoint, so requestState wraps
     * the outcome in a ResultState. No progress dialog is shown or hidden here.
     */
    suspend fun queryBalanceSuspend(): ResultState<BalanceQueryModel?> {
        val merchantService = ServiceLocator.getService(IMerchantService::class.java)
        val queryParam = SubmitWithdrawParam()
        queryParam.merchantId = merchantService.getMerchantModel()?.businessId
        return requestState { ApiProvider.instance.create(BalanceApi::class.java).queryBalanceSuspend(queryParam) }
    }

    suspend fun requestConfig(): ResultState<ConfigModel> {
        // The ConfigParam is sent with whatever values its constructor sets.
        val configParam = ConfigParam()
        return requestState { ApiProvider.instance.create(BalanceApi::class.java).requestConfig(configParam)}
    }

    /**
     * The type is wrapped in SendOtpParam, and the return type is whatever requestState infers
     * from the endpoint.
     */
    suspend fun requestSendOtp(type: Int) =
        requestState { ApiProvider.instance.create(BalanceApi::class.java).requestSendOtp(SendOtpParam(type))}

    /**
     * All three ids default to null, so a caller passes only the ones it has. They go into
     * TicketParam in the order bizOrderId, payOrderId, payId.
     */
    suspend fun requestTicket(bizOrderId: String? = null, payOrderId: String? = null, payId: String ?= null) =
        requestState { ApiProvider.instance.create(BalanceApi::class.java).requestTicket(TicketParam(bizOrderId, payOrderId, payId))}
}
