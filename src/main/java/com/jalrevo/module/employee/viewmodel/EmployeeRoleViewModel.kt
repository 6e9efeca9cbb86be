/*
 * Wraps the employee role create, delete, modify and list requests as suspend functions, each
 * returning a ResultState produced by requestState. Create, modify and list first get
 * IMerchantService from ServiceLocator and set the current merchant's businessId on the request
 * parameter, while delete sends its parameter unchanged. Each request gets EmployeeRoleApi from
 * the shared ApiProvider instance, and callers must run these from a coroutine.
 */
package com.jalrevo.module.employee.viewmodel

import android.app.Application
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.entry.StringModel
import com.jalrevo.module.employee.api.EmployeeRoleApi
import com.jalrevo.module.employee.model.EmployeeRoleModel
import com.jalrevo.module.employee.param.CreateRoleParam
import com.jalrevo.module.employee.param.DeleteRoleParam
import com.jalrevo.module.employee.param.ModifyRoleParam
import com.jalrevo.module.employee.param.SearchRoleParam
import service.ServiceLocator

/**
 * @Description 员工模块
 */
class EmployeeRoleViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 请求creteRole
     */
    suspend fun requestCreateRole(param: CreateRoleParam): ResultState<StringModel> {
        val merchantService: IMerchantService =
            ServiceLocator.getService(IMerchantService::class.java)
        // The caller's param is changed in place; if getMerchantModel returns null, businessId
        // becomes null and replaces any value the caller set.
        param.businessId = merchantService.getMerchantModel()?.businessId
        return requestState {
            ApiProvider.Holder.instance.getApi(EmployeeRoleApi::class.java).requestCreateRole(param)
        }
    }

    /**
     * 请求deleteRole
     */
    suspend fun requestDeleteRole(param: DeleteRoleParam): ResultState<BooleanModel> {
        // No businessId is added here, so the DeleteRoleParam goes out exactly as the caller built
        // it.
        return requestState {
            ApiProvider.Holder.instance.getApi(EmployeeRoleApi::class.java).requestDeleteRole(param)
        }
    }

    /**
     * 请求modifyRole
     */
    suspend fun requestModifyRole(param: ModifyRoleParam): ResultState<StringModel> {
        val merchantService: IMerchantService =
            ServiceLocator.getService(IMerchantService::class.java)
        param.businessId = merchantService.getMerchantModel()?.businessId
        return requestState {
            ApiProvider.Holder.instance.getApi(EmployeeRoleApi::class.java).requestModifyRole(param)
        }
    }

    /**
     * 请求roleList
     */
    suspend fun requestRoleList(): ResultState<List<EmployeeRoleModel>?> {
        // Callers pass no parameter, so the only field this method sets on the search is
        // businessId.
        val param = SearchRoleParam()
        val merchantService: IMerchantService =
            ServiceLocator.getService(IMerchantService::class.java)
        param.businessId = merchantService.getMerchantModel()?.businessId
        return requestState {
            // The result type allows a null list, so callers must handle null separately from an
            // empty list.
            ApiProvider.Holder.instance.getApi(EmployeeRoleApi::class.java).requestRoleList(param)
        }
    }
}
