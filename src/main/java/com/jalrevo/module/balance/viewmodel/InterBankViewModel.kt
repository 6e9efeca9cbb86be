/*
 * Fetches fund instructions for interbank transfers in two styles. loadFundInstructions publishes
 * the result through LiveData while driving the progress dialog and error toast.
 * getFundInstructionsSuspend returns a ResultState for callers that handle loading and errors
 * themselves.
 */
package com.jalrevo.module.balance.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.HttpCallback
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.balance.api.InterbankApi
import com.jalrevo.module.balance.entry.InterBankEntry
import io.reactivex.disposables.Disposable

class InterBankViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Written only inside this class; observers get the read-only interBank view.
     */
    private var interBankLiveData = MutableLiveData<InterBankEntry>()
    val interBank: LiveData<InterBankEntry>
        get() {
            return interBankLiveData
        }

    fun loadFundInstructions() {
        showProgressDialog()
        ApiProvider.instance.getService(InterbankApi::class.java).getFundInstructions()
            .subscribe(lifecycleOwner, object : HttpCallback<CommonEntry<InterBankEntry>>() {
            override fun onSubscribe(disposable: Disposable) {

            }

            // Nothing is posted to interBank on failure, so observers keep the last value.
            override fun onError(e: ServerException?) {
                super.onError(e)
                hideProgressDialog()
                showErrorToast(e?.message)
            }

            override fun onSuccess(entry: CommonEntry<InterBankEntry>?) {
                super.onSuccess(entry)
                // Only the wrapper is null-checked; its inner entry is assigned as is.
                if (entry != null) {
                    interBankLiveData.value = entry.entry
                }
                // The dialog opened at the start is closed after the value is set, on success and
                // on error alike.
                hideProgressDialog()
            }
        })
    }

    suspend fun getFundInstructionsSuspend(): ResultState<InterBankEntry> {
        return requestState {
            ApiProvider.instance.getService(InterbankApi::class.java).getFundInstructionsSuspend()
        }
    }
}
