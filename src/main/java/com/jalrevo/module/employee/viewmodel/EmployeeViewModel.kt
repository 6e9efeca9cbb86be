/*
 * Sends the merchant side's employee requests to the server: listing employees by role, reading
 * one employee's details, adding, updating and deleting employees, and checking menu approval and
 * its approvers. The list request uses a callback that is turned into a suspending call, so it
 * hides the progress dialog itself and shows a toast on error. Every other request is wrapped in
 * requestState and returns a ResultState. The add, update, delete and approval requests fill
 * businessId from the merchant model in ServiceLocator at call time, so that merchant data must be
 * loaded first.
 */
package com.jalrevo.module.employee.viewmodel

import android.app.Application
import callback.HttpCallback
import com.jalrevo.lib.base.extension.resumeWhenActive
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.employee.model.EmployeeModel
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.entry.StringModel
import com.jalrevo.module.employee.api.EmployeeApi
import com.jalrevo.module.employee.param.EmployeeAddParam
import com.jalrevo.module.employee.param.EmployeeDeleteParam
import com.jalrevo.module.employee.param.EmployeeDetailParam
import com.jalrevo.module.employee.param.EmployeeUpdateParam
import com.jalrevo.module.employee.param.MenuApprovalParam
import com.jalrevo.module.employee.param.PageByRoleCodeParam
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine
import service.ServiceLocator

/**
 * # 商户端员工管理
 */
class EmployeeViewModel(application: Application) : BaseViewModel(application) {

    //员工列表
    suspend fun requestPageByRoleCode(param: PageByRoleCodeParam): CommonEntry<MutableList<EmployeeModel>> = suspendCancellableCoroutine { continuation ->
        ApiProvider.instance.create(EmployeeApi::class.java).requestPageByRoleCode(param).observe(lifecycleOwner, object : HttpCallback<CommonEntry<MutableList<EmployeeModel>>>() {
            // A failure does not throw to the caller; the coroutine resumes with a new, empty
            // CommonEntry that holds only the error message, so callers must check the entry
            // rather than catch an exception.
            override fun onError(e: ServerException) {
                super.onError(e)
                hideProgressDialog()
                showErrorToast(e.message)
                continuation.resumeWhenActive(CommonEntry<MutableList<EmployeeModel>>().apply {
                    message = e.message
                })
            }

            // The body is empty and super is not called, so the base callback's subscribe handling
            // does not run for this request.
            override fun onSubscribe(d: Disposable) {
            }

            // The server entry is passed on unchanged after the dialog is hidden, so any error
            // code inside it is left for the caller to handle.
            override fun onSuccess(entry: CommonEntry<MutableList<EmployeeModel>>) {
                super.onSuccess(entry)
                hideProgressDialog()
                continuation.resumeWhenActive(entry)
            }
        })
    }

    //员工详情
    suspend fun requestEmployeeDetail(param: EmployeeDetailParam): ResultState<EmployeeModel?> {
        // The request takes its param as given; no businessId is added here, unlike the update,
        // delete and approval requests below.
        return requestState {
            ApiProvider.instance.create(EmployeeApi::class.java).requestEmployeeDetail(param)
        }
    }

    /**
     * 	修改员工
     */
    suspend fun requestUpdateEmployee(param: EmployeeUpdateParam): ResultState<BooleanModel?> {
        // Any businessId the caller set is overwritten; it becomes null if the merchant service or
        // its model is not available.
        param.businessId = ServiceLocator.get(IMerchantService::class.java)?.merchantModel?.businessId
        return requestState {
            ApiProvider.instance.create(EmployeeApi::class.java).requestUpdateEmployee(param)
        }
    }

    /**
     * 	删除员工
     */
    suspend fun requestDeleteEmployee(employeeId: String? = null): ResultState<BooleanModel?> {
        // With the default null employeeId, the request is sent with a null employeeId and still
        // carries the businessId.
        val param = EmployeeDeleteParam()
        param.businessId = ServiceLocator.get(IMerchantService::class.java)?.merchantModel?.businessId
        param.employeeId = employeeId
        return requestState {
            ApiProvider.instance.create(EmployeeApi::class.java).requestDeleteEmployee(param)
        }
    }

    /**
     * 	检查所选菜单是否需要审批
     */
    suspend fun requestCheckMenuApproval(menuCode: String? = null,

                                         orderUserId: String? = null): ResultState<BooleanModel?> {
        // The check and the approver search build the same MenuApprovalParam from the same three
        // values and differ only in which endpoint they call.
        val param = MenuApprovalParam()
        param.businessId = ServiceLocator.get(IMerchantService::class.java)?.merchantModel?.businessId
        param.menuCode = menuCode
        param.orderUserId = orderUserId
        return requestState {
            ApiProvider.instance.create(EmployeeApi::class.java).requestCheckMenuApproval(param)
        }
    }
    /**
     * 	根据所选菜单查询审批人
     */
    suspend fun requestSearchMenuApproval(menuCode: String? = null,

                                          orderUserId: String? = null): ResultState<List<CustomerItemModel>?> {
        val param = MenuApprovalParam()
        param.businessId = ServiceLocator.get(IMerchantService::class.java)?.merchantModel?.businessId
        param.menuCode = menuCode
        param.orderUserId = orderUserId
        return requestState {
            ApiProvider.instance.create(EmployeeApi::class.java).requestSearchMenuApproval(param)
        }
    }

    /**
     * 添加员工
     */
    suspend fun requestInsertEmployee(param: EmployeeAddParam): ResultState<StringModel?> {
        // Unlike the other requests, a missing businessId falls back to an empty string instead of
        // null.
        param.businessId = ServiceLocator.get(IMerchantService::class.java)?.merchantModel?.businessId ?: ""
        return requestState {
            ApiProvider.instance.create(EmployeeApi::class.java).requestInsertEmployee(param)
        }
    }

}
