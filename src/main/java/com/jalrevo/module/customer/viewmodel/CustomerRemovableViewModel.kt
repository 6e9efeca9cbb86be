/*
 * Backs the removable customer list. It builds a pager whose data source loads customer pages from
 * the repository. It deletes customers in viewModelScope and reports the outcome through the base
 * class's updateResult. It also holds the search field's focus state as LiveData.
 */
package com.jalrevo.module.customer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimplePager
import com.jalrevo.module.api.customer.model.CustomerDeleteModel
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.customer.param.CustomerPageParam
import com.jalrevo.module.base.viewmodel.XViewModel
import com.jalrevo.module.base.widget.paging.DataSource
import com.jalrevo.module.base.widget.paging.Status
import com.jalrevo.module.customer.repository.CustomerRepository
import kotlinx.coroutines.launch

/**
 * 用户列表页
 */
class CustomerRemovableViewModel : XViewModel {

    /**
     * A new repository is created per view model; it is a public var, so callers can replace it.
     */
    var repository: CustomerRepository = CustomerRepository()

    constructor(application: Application) : super(application)

    suspend fun getCustomerPage(
        param: CustomerPageParam,
        status: ((Status) -> Unit)? = null
    ): SimplePager<Int, CustomerItemModel> {
        // Each page load writes the page number into the same CustomerPageParam before calling the
        // repository, so that one object is mutated on every request. The pager gets
        // viewModelScope, which is cancelled when the view model is cleared.
        return SimplePager(viewModelScope, source = {
            DataSource<CustomerItemModel, Any>(
                { param.pageNo = it; repository.getCustomerPage(param) },
                status = status,
                isPaging = true,
                errorMsg = "you have no customers yet \nstart by adding your first customer"

            )
        })
    }

    /**
     * 删除用户
     */
    fun deleteCustomer(param: CustomerDeleteModel) {
        // If the view model is cleared before deleteCustomer returns, the coroutine is cancelled
        // and updateResult is never called.
        viewModelScope.launch {
            //删除用户
            val result = repository.deleteCustomer(param)
            //请求回调
            updateResult(result)
        }
    }


    //是否获得焦点
    private val _searchFocus = MutableLiveData<Boolean>()

    /**
     * 是否获得焦点
     */
    val searchFocus: LiveData<Boolean>
        get() = _searchFocus

    fun updateSearchFocus(searchFocus: Boolean) {
        // LiveData.value must be set on the main thread.
        _searchFocus.value = searchFocus
    }
}
