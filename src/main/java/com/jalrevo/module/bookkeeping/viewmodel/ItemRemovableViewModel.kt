/*
 * Backs a removable-item list screen: it builds a pager over the bookkeeping repository and sends
 * product add, audit, delete and total requests. The pager keeps the caller's ItemPageParam and
 * writes each requested page key into it before calling the repository, so that object is shared,
 * mutable state. A successful, non-empty page also publishes its record count to total. The other
 * requests run in viewModelScope and pass their response to the inherited updateResult instead of
 * returning it.
 */
package com.jalrevo.module.bookkeeping.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalrevo.lib.base.widget.pagingKtx.simple.SimplePager
import com.jalrevo.module.base.viewmodel.XViewModel
import com.jalrevo.module.base.widget.paging.DataSource
import com.jalrevo.module.base.widget.paging.Status
import com.jalrevo.module.bookkeeping.model.ProductItemModel
import com.jalrevo.module.bookkeeping.param.ItemAddParam
import com.jalrevo.module.bookkeeping.param.ItemOperateParam
import com.jalrevo.module.bookkeeping.param.ItemPageParam
import com.jalrevo.module.bookkeeping.repository.BookkeepingRepository

import kotlinx.coroutines.launch

class ItemRemovableViewModel(application: Application) :
    XViewModel(application) {

    /**
     * Mutable and internal, so code in the same module can replace it; the paging lambdas and
     * launched requests read it when they run, not when they are created.
     */
    internal var repository: BookkeepingRepository = BookkeepingRepository()

    private val _searchFocus = MutableLiveData<Boolean>()
    val searchFocus: LiveData<Boolean>
        get() = _searchFocus

    internal val _total = MutableLiveData<Int>()
    val total: LiveData<Int>
        get() = _total

    private val _keyword = MutableLiveData<String>()
    val keyword: LiveData<String>
        get() = _keyword


    fun getPagingData(
        param: ItemPageParam,
        status: (Status) -> Unit
    ): SimplePager<Int, ProductItemModel> {
        return SimplePager(
            viewModelScope,
            source = {
                DataSource(
                    noListCall = {
                        param.pageIndex = it
                        repository.getPagingData(param)
                    },
                    getList = {
                        // Only a successful, non-empty page updates the total count
                        if (it?.isSuccess == true && it.entry != null
                            && it.totalRecordSize != 0 && !it.entry.isNullOrEmpty()
                        ) {
                            // A failed or empty page returns an empty list and leaves the previous
                            // total unchanged.
                            _total.value = it.totalRecordSize
                            it.entry as List<ProductItemModel>
                        } else {
                            emptyList()
                        }
                    },
                    isPaging = true,
                    status = status,
                    errorMsg = "No Item"
                )
            }
        )
    }

    fun updateSearchFocus(searchFocus: Boolean) {
        this._searchFocus.value = searchFocus
    }

    fun updateKeyword(keyword: String?) {
        this._keyword.value = keyword
    }

    fun getItemTotal(param: ItemPageParam) {
        // The coroutine is cancelled if the ViewModel is cleared before the response arrives; the
        // result reaches observers only through updateResult.
        viewModelScope.launch {
            val sentDetailResponse = repository.getItemTotal(param)
            updateResult(sentDetailResponse)
        }
    }

    fun productDelete(param: ItemOperateParam) {
        viewModelScope.launch {
            val sentDetailResponse = repository.productDelete(param)
            updateResult(sentDetailResponse)
        }
    }

    fun productAudit(param: ItemAddParam) {
        viewModelScope.launch {
            val sentDetailResponse = repository.productAudit(param)
            updateResult(sentDetailResponse)
        }
    }

    fun productAdd(param: ItemAddParam) {
        viewModelScope.launch {
            val sentDetailResponse = repository.productAdd(param)
            updateResult(sentDetailResponse)
        }
    }

}
