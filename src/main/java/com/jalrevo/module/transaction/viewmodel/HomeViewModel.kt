/*
 * Loads the data behind a transaction home screen: debt totals, money summaries, transaction
 * lists, paged debt and transaction lists, POS bindings, service menus, and shop and POS filter
 * data. The callback-style calls are wrapped in suspendCancellableCoroutine so callers can await
 * them. On success they resume with the server entry, and on a ServerException they resume with an
 * empty CommonEntry that holds only the error message. The paged lists are SimplePager instances
 * whose DataSource writes each requested page index into the caller's param object before calling
 * the API or repository. Results that are not returned directly are published through LiveData:
 * filterModelFlow gets the shop and POS lists, and showHighLightHome turns true after a successful
 * money summary.
 */
package com.jalrevo.module.transaction.viewmodel

import callback.HttpCallback
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevo.lib.base.extension.resumeWhenActive
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimplePager
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.lib.net.suspend.tryAsync
import com.jalrevo.module.api.transaction.model.DebtsItemModel
import com.jalrevo.module.api.transaction.model.ServicesItemModel
import com.jalrevo.module.api.transaction.param.ServicesParam
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.viewmodel.XViewModel
import com.jalrevo.module.base.widget.paging.DataSource
import com.jalrevo.module.base.widget.paging.Status
import com.jalrevo.module.transaction.api.HomeApi
import com.jalrevo.module.transaction.api.TransactionApi
import com.jalrevo.module.transaction.model.DebtsTotalModel
import com.jalrevo.module.transaction.model.FilterModel
import com.jalrevo.module.transaction.model.PosBindModel
import com.jalrevo.module.transaction.model.TransactionModel
import com.jalrevo.module.transaction.model.TransactionMoneyTotalModel
import com.jalrevo.module.transaction.param.DebtsPageParam
import com.jalrevo.module.transaction.param.DebtsTotalParam
import com.jalrevo.module.transaction.param.DeviceParam
import com.jalrevo.module.transaction.param.ShopListParam
import com.jalrevo.module.transaction.param.TransactionsAmountParam
import com.jalrevo.module.transaction.param.TransactionsParam
import com.jalrevo.module.transaction.repository.TransactionRepository
import io.reactivex.disposables.Disposable
import service.ServiceLocator
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class HomeViewModel(application:Application): XViewModel(application) {
    /**
     * Used only by loadData for paged transaction data.
     */
    private var repository: TransactionRepository = TransactionRepository()

    /**
     * Starts false and is set true only in getMoneySummary's success path. Being a public var,
     * outside code can also write to it.
     */
    var _showHighLightHome = MutableLiveData<Boolean>(false)
    /**
     * Written only by requestShopAndPosList, once both of its requests have finished.
     */
    private val _filterModelFlow = MutableLiveData<FilterModel>()
    val filterModelFlow: LiveData<FilterModel> = _filterModelFlow
    val showHighLightHome: LiveData<Boolean> get() = _showHighLightHome

    /**
     * Reads merchantId from the locally stored user. If the service or the user is missing,
     * merchantId is null and is still sent in DebtsTotalParam. A server error reaches the caller
     * as an entry with only message set, not as an exception, so callers should check the entry's
     * contents.
     */
    suspend fun getAllDebts() =  suspendCancellableCoroutine<CommonEntry<DebtsTotalModel>> {
        cont ->
        val merchantId = ServiceLocator.getService(IUserService::class.java)?.getUserFromLocal()?.merchantId
        ApiProvider.Holder.instance.create(TransactionApi::class.java).getAllDebts(DebtsTotalParam(merchantId)).observe(lifecycleOwner,object :HttpCallback<CommonEntry<DebtsTotalModel>>(){
            override fun onError(e: ServerException) {
                super.onError(e)
                // A fresh entry with only the message filled lets the awaiting caller tell a
                // failure apart from a success.
                val empty= CommonEntry<DebtsTotalModel>()
                empty.message = e.message
                cont.resumeWhenActive(empty)
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(t: CommonEntry<DebtsTotalModel>) {
                super.onSuccess(t)
                cont.resumeWhenActive(t)

            }

        })

    }

    /**
     * Uses the same bridge as getAllDebts: the caller's coroutine resumes with either the server
     * entry or an empty entry carrying the error message.
     */
    suspend fun getMoneySummary(param: TransactionsAmountParam) =  suspendCancellableCoroutine<CommonEntry<TransactionMoneyTotalModel>> {
            cont ->
        ApiProvider.Holder.instance.create(TransactionApi::class.java).moneySummary(param).observe(lifecycleOwner,object :HttpCallback<CommonEntry<TransactionMoneyTotalModel>>(){
            override fun onError(e: ServerException) {
                super.onError(e)
                val empty= CommonEntry<TransactionMoneyTotalModel>()
                empty.message = e.message
                cont.resumeWhenActive(empty)
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(t: CommonEntry<TransactionMoneyTotalModel>) {
                super.onSuccess(t)
                cont.resumeWhenActive(t)
                // Runs after the caller is resumed and only on success, so a failed summary leaves
                // the highlight flag as it was.
                _showHighLightHome.value= true
            }

        })

    }

    /**
     * Each page load mutates the caller's param: pageIndex is set to the requested page and
     * allPaid is forced to false. If the same object is reused elsewhere, it carries these values.
     */
    fun getOwnerPage(param: DebtsPageParam,status:((Status)->Unit)? = null) = SimplePager(viewModelScope,
        source = {
            DataSource<DebtsItemModel, Any>(
                call = {
                    param.pageIndex = it
                    param.allPaid = false
                    ApiProvider.Holder.instance.create(TransactionApi::class.java).getCustomerDebtsPage(param)
                },
                isPaging = true,
                status = status,
                errorMsg = "No records found \nUse checkout to record your every transaction"
            )
        }
    )


    /**
     * Fetches a single list in one call, without paging. Errors are turned into an empty entry in
     * the same way as getAllDebts.
     */
    suspend fun getTransactionsList(param: TransactionsParam) = suspendCancellableCoroutine<CommonEntry<List<TransactionModel>>> { cont ->
        ApiProvider.Holder.instance.create(TransactionApi::class.java).getTransactionOrderPage(param).observe(lifecycleOwner,object :HttpCallback<CommonEntry<List<TransactionModel>>>(){
            override fun onError(e: ServerException) {
                super.onError(e)
                val empty= CommonEntry<List<TransactionModel>>()
                empty.message = e.message
                cont.resumeWhenActive(empty)
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(t: CommonEntry<List<TransactionModel>>) {
                super.onSuccess(t)
                cont.resumeWhenActive(t)

            }

        })

    }

    /**
     * Works like getOwnerPage but goes through the repository, and it changes only pageIndex on
     * the shared param.
     */
    fun loadData(param: TransactionsParam,status:((Status)->Unit)? = null)    = SimplePager(viewModelScope,
        source = {
            DataSource<TransactionModel, Any>(
                call = {
                    param.pageIndex = it
                    repository.getTransactionPagingData(param)
                },
                isPaging = true,
                status = status,
                errorMsg = "There's no record recently.\nPlease make a quick record to digitize your business"
            )
        }
    )

    /**
     * requestState turns the API's ResultState of a CommonEntry into a ResultState of the list
     * itself.
     */
    suspend fun requestPosBind(param: PosBindModel): ResultState<List<PosBindModel>> {
        return requestState { posBindService(param) }
    }
    private suspend fun posBindService(param: PosBindModel): ResultState<CommonEntry<List<PosBindModel>>> {
        return ApiProvider.Holder.instance.create(TransactionApi::class.java).requestPosBindList(param)
    }

    suspend fun requestServiceMenuList(): ResultState<List<ServicesItemModel>> {
        // businessId is null when no merchant model is stored, and it is passed on unchanged.
        val businessId = ServiceLocator.getService(IMerchantService::class.java).getMerchantModel()?.businessId
        val servicesParam = ServicesParam(businessId,1)
        return requestState { ApiProvider.Holder.instance.create(HomeApi::class.java).requestServiceMenuList(servicesParam) }
    }

    fun requestShopAndPosList(param: ShopListParam) {

        // Runs in viewModelScope, so the work is cancelled when this view model is cleared, and
        // the LiveData write happens on the main dispatcher.
        viewModelScope.launch {
            // tryAsync starts the shop request before the bind request is even built, so both
            // requests run at the same time instead of one after the other.
            val shopDeferred = ApiProvider.Holder.instance.create(TransactionApi::class.java).requestShopListAwait(param).tryAsync(viewModelScope)
            val businessId = ServiceLocator.getService(IMerchantService::class.java).getMerchantModel()?.businessId
            val deviceBindDeferred = ApiProvider.Holder.instance.create(TransactionApi::class.java).searchPosBindByBusinessId(DeviceParam(businessId)).tryAsync(viewModelScope)

            // The awaited results are nullable. If either request yields null, FilterModel
            // receives null for that list, but the other list is still delivered.
            val shopResponse = shopDeferred.await()?.entry
            val bindResponse = deviceBindDeferred.await()?.entry
            _filterModelFlow.value = FilterModel(shopResponse, bindResponse)
        }

    }



}
