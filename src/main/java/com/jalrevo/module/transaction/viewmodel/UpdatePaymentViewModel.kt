/*
 * Records a payment against a business order: the three raw values are packed into
 * UpdatePaymentParam and submitted through TransactionRepository.
 */
package com.jalrevo.module.transaction.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.jalrevo.module.base.viewmodel.XViewModel
import com.jalrevo.module.transaction.param.UpdatePaymentParam
import com.jalrevo.module.transaction.repository.TransactionRepository

import kotlinx.coroutines.launch

class UpdatePaymentViewModel(application: Application) : XViewModel(application) {

    var repository = TransactionRepository()

    fun submitPayRecord(bizOrderNo: String?, payAmount: String?, payType: Int?) {
        val payParam = UpdatePaymentParam(
            bizOrderNo, payAmount, payType
        )
        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // and its outcome is reported through updateResult rather than returned.
        viewModelScope.launch {
            val result = repository.submitPayRecord(payParam)
            updateResult(result)
        }
    }

}
