/*
 * Exposes the employee role-permission endpoints to the UI as suspend calls. Each method looks up
 * IMerchantService through ServiceLocator and reads the current merchant's businessId. It sets
 * that value, or an empty string when the service or its merchantModel is missing, on a request
 * param and then calls EmployeeRolePermissionApi from ApiProvider. All methods except
 * requestMenuListByUserAwait wrap the call in requestState and return a ResultState. These methods
 * keep no state of their own, so they can be called in any order.
 */
package com.jalrevo.module.employee.viewmodel

import android.app.Application
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.employee.model.EmployeePermissionModel
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.widget.basetreeview.model.EmployeePermissionTreeModel
import com.jalrevo.module.employee.api.EmployeeRolePermissionApi
import com.jalrevo.module.employee.param.CheckMenuApprovalByUserParam
import com.jalrevo.module.employee.param.SaveMenuTreeParam
import com.jalrevo.module.employee.param.SearchMenuTreeParam
import service.ServiceLocator

class EmployeeRolePermissionViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Asks the server whether the menu needs approval for the given order user; both nullable
     * arguments go into the param unchanged.
     */
    suspend fun requestCheckMenuApprovalByUser(
        menuCode: String?,
        orderUserId: String?
    ): ResultState<BooleanModel> {
        val param = CheckMenuApprovalByUserParam()
        val builderService = ServiceLocator.getService(IMerchantService::class.java)
        val builder = builderService?.merchantModel
        // businessId is read at call time, so each request uses whichever merchant the service
        // holds at that moment.
        param.businessId = builder?.businessId ?: ""
        param.menuCode = menuCode
        param.orderUserId = orderUserId

        // The API call runs inside requestState, and its ResultState is what the caller receives.
        return requestState {
            ApiProvider.Holder.INSTANCE.getApiService(EmployeeRolePermissionApi::class.java)
                .requestCheckMenuApprovalByUser(param)
        }
    }

    suspend fun requestMenuListByUser(): ResultState<List<EmployeePermissionModel>> {
        val param = SearchMenuTreeParam()
        val builderService = ServiceLocator.getService(IMerchantService::class.java)
        val builder = builderService?.merchantModel
        param.businessId = builder?.businessId ?: ""
        return requestState {
            ApiProvider.Holder.INSTANCE.getApiService(EmployeeRolePermissionApi::class.java)
                .requestMenuListByUser(param)
        }
    }

    /**
     * Sends the same request as requestMenuListByUser but returns the Await as is, leaving the
     * caller to await it and unwrap the CommonEntry.
     */
    suspend fun requestMenuListByUserAwait():Await<CommonEntry<List<EmployeePermissionModel>>>{
        val param = SearchMenuTreeParam()
        val builderService = ServiceLocator.getService(IMerchantService::class.java)
        val builder = builderService?.merchantModel
        param.businessId = builder?.businessId ?: ""
        return ApiProvider.Holder.INSTANCE.getApiService(EmployeeRolePermissionApi::class.java)
            .requestMenuListByUserAwait(param)

    }

    /**
     * roleCode defaults to null, so a call without it leaves roleCode null and sets only
     * businessId.
     */
    suspend fun requestMenuTree(roleCode: String? = null): ResultState<List<EmployeePermissionTreeModel>> {
        val builderService = ServiceLocator.getService(IMerchantService::class.java)
        val builder = builderService?.merchantModel
        val param = SearchMenuTreeParam()
        param.roleCode = roleCode
        param.businessId = builder?.businessId ?: ""
        return requestState {
            ApiProvider.Holder.INSTANCE.getApiService(EmployeeRolePermissionApi::class.java)
                .requestMenuTree(param)
        }
    }

    suspend fun requestSaveMenuTree(param: SaveMenuTreeParam): ResultState<BooleanModel> {
        val builderService = ServiceLocator.getService(IMerchantService::class.java)
        val builder = builderService?.merchantModel
        // This overwrites businessId on the caller's own param object, so any value the caller set
        // there is replaced before sending.
        param.businessId = builder?.businessId ?: ""
        return requestState {
            ApiProvider.Holder.INSTANCE.getApiService(EmployeeRolePermissionApi::class.java)
                .requestSaveMenuTree(param)
        }
    }
}
