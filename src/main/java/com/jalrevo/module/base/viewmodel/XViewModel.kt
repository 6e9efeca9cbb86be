package com.jalrevo.module.base.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.model.ApiResult

/**
 * The feature view models' base: a request's ApiResult is handed to the page through [result].
 */
open class XViewModel(application: Application) : BaseViewModel(application) {

    val result = MutableLiveData<ApiResult<*>>()

    fun updateResult(result: ApiResult<*>) {
        this.result.value = result
    }
}
