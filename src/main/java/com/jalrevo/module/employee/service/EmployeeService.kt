/*
 * Implements the employee module's service interface, registered through the @Service annotation,
 * with two kinds of entry points. The navigation methods pack their arguments into a Bundle and
 * pass a route path to ServiceLocator.navigate. The request methods fetch data through a ViewModel
 * scoped to the calling fragment or activity, run that call inside the owner's launchNet helpers,
 * and map success and error onto the caller's optional callback. The three menu-list requests
 * share the "sp_role_permission_list" cache entry: each success writes the returned list there,
 * and each error writes null and posts true to the "event_main_role_permission_network_error"
 * registry event.
 */
package com.jalrevo.module.employee.service

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.resource.CacheRegistry
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.base.http.launchNetAndCollect
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.live.LiveFragment
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.employee.model.EmployeeModel
import com.jalrevo.module.api.employee.model.EmployeePermissionModel
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.employee.param.EmployeeDetailParam
import com.jalrevo.module.employee.viewmodel.EmployeeRolePermissionViewModel
import com.jalrevo.module.employee.viewmodel.EmployeeViewModel
import service.ServiceLocator

/**
 * IEmployeeService implementation.
 */
@Service(function = [IEmployeeService::class])
class EmployeeService : IEmployeeService {

    /**
     * Routes without extra arguments; the context is passed through as given, even when null.
     */
    override fun startEmployees(context: Context?) {
        ServiceLocator.navigate(context, "/employee/list")
    }

    override fun startEmployeeRoles(context: Context?) {
        ServiceLocator.navigate(context, "/employee/roles")
    }

    /**
     * The role code goes under the key "role_rode", the same key string the other two role
     * launchers use, so the three must be kept in step if a key changes.
     */
    override fun startEmployeeRolePermission(context: Context?, roleCode: String?, roleName: String?, isRoleTypeAdmin: Boolean) {
        val bundle = Bundle().apply {
            putString("role_rode", roleCode)
            putString("role_name", roleName)
            putBoolean("is_role_type_admin", isRoleTypeAdmin)
        }
        ServiceLocator.navigate(context, "/employee/role/permission", bundle)
    }

    override fun startEmployeeRoleEdit(context: Context?, roleCode: String?, roleName: String?, isRoleTypeAdmin: Boolean) {
        val bundle = Bundle().apply {
            putString("role_rode", roleCode)
            putString("role_name", roleName)
            putBoolean("is_role_type_admin", isRoleTypeAdmin)
        }
        ServiceLocator.navigate(context, "/employee/role/edit", bundle)
    }

    /**
     * The nullable flag is stored as false when null because putBoolean needs a non-null value;
     * for example null becomes false and true stays true.
     */
    override fun startEmployeeRolePermissionEdit(context: Context?, roleCode: String?, roleName: String?, isRolePermissionAdd: Boolean?) {
        val bundle = Bundle().apply {
            putString("role_rode", roleCode)
            putString("role_name", roleName)
            putBoolean("is_role_permission_add", isRolePermissionAdd ?: false)
        }
        ServiceLocator.navigate(context, "/employee/role/permission/edit", bundle)
    }

    /**
     * A null employeeId is still put into the Bundle, as a null string value under "employee_id".
     */
    override fun startEmployeeDetail(context: Context?, employeeId: String?) {
        val bundle = Bundle().apply {
            putString("employee_id", employeeId)
        }
        ServiceLocator.navigate(context, "/employee/detail", bundle)
    }

    override fun startEmployeeEdit(context: Context?, employeeId: String?) {
        val bundle = Bundle().apply {
            putString("employee_id", employeeId)
        }
        ServiceLocator.navigate(context, "/employee/edit", bundle)
    }

    override fun startEmployeeAdd(context: Context?) {
        ServiceLocator.navigate(context, "/employee/add")
    }

    /**
     * Fragment variant that passes owner both as receiver and as first argument of the loading
     * helper; the activity variants call their helpers without that extra argument.
     */
    override fun requestMenuListByUser(
        owner: LiveFragment<out BaseViewModel>,
        action: ((List<EmployeePermissionModel>?) -> Unit)?
    ) {
        owner.launchNetWithLoadingAndCollect(owner,
            {
                // ViewModelProvider(owner) returns the ViewModel scoped to owner, creating it on
                // first use, so repeated calls on the same owner reuse one instance.
                ViewModelProvider(owner)[EmployeeRolePermissionViewModel::class.java].requestMenuListByUser()
            },
            {
                // The list is serialized before the callback runs, so code inside action that
                // reads the cache already sees the new list.
                onSuccess = { list -> serialize("sp_role_permission_list", list); action?.invoke(list) }
                // On failure the cached list is overwritten with null, the network-error event is
                // posted with true, and only then does action receive null.
                onError = { serialize("sp_role_permission_list", null); CacheRegistry.get<Boolean>("event_main_role_permission_network_error").post(true); action?.invoke(null) }
            }
        )
    }

    /**
     * Activity variant without a loading indicator; its cache writes, event posting and callback
     * order match the fragment version.
     */
    override fun requestMenuListByUser(
        owner: LiveActivity<out BaseViewModel>,
        action: ((List<EmployeePermissionModel>?) -> Unit)?
    ) {
        owner.launchNetAndCollect(
            {
                ViewModelProvider(owner)[EmployeeRolePermissionViewModel::class.java].requestMenuListByUser()
            },
            {
                onSuccess = { list -> serialize("sp_role_permission_list", list); action?.invoke(list) }
                onError = { serialize("sp_role_permission_list", null); CacheRegistry.get<Boolean>("event_main_role_permission_network_error").post(true); action?.invoke(null) }
            }
        )
    }

    /**
     * Same as the plain activity variant except that it runs through the loading helper.
     */
    override fun requestMenuListByUserWithLoading(
        owner: LiveActivity<out BaseViewModel>,
        action: ((List<EmployeePermissionModel>?) -> Unit)?
    ) {
        owner.launchNetWithLoadingAndCollect(
            {
                ViewModelProvider(owner)[EmployeeRolePermissionViewModel::class.java].requestMenuListByUser()
            },
            {
                onSuccess = { list -> serialize("sp_role_permission_list", list); action?.invoke(list) }
                onError = { serialize("sp_role_permission_list", null); CacheRegistry.get<Boolean>("event_main_role_permission_network_error").post(true); action?.invoke(null) }
            }
        )
    }

    /**
     * Returns the ViewModel's Await without launching or collecting it, so no cache write, event
     * or callback happens here; the caller must await and handle the result itself.
     */
    override suspend fun requestMenuListByUserAwait(owner: LiveFragment<out BaseViewModel>): Await<CommonEntry<List<EmployeePermissionModel>>> {
        return ViewModelProvider(owner)[EmployeeRolePermissionViewModel::class.java].requestMenuListByUserAwait()
    }

    override fun requestCheckMenuApproval(
        owner: LiveFragment<out BaseViewModel>,
        menuCode: String?,
        orderUserId: String?,
        action: ((Boolean?, ServerException?) -> Unit)?
    ) {
        owner.launchNetWithLoadingAndCollect(owner,
            {
                ViewModelProvider(owner)[EmployeeViewModel::class.java].requestCheckMenuApproval(menuCode, orderUserId)
            },
            {
                // A null model or null isResult is passed on as null; an error gives false
                // together with the exception, so false with a non-null exception marks a failed
                // request.
                onSuccess = { model -> action?.invoke(model?.isResult, null) }
                onError = { action?.invoke(false, it) }
            }
        )
    }

    override fun requestSearchMenuApproval(
        owner: LiveActivity<out BaseViewModel>,
        menuCode: String?,
        action: ((List<CustomerItemModel>?, ServerException?) -> Unit)?
    ) {
        owner.launchNetWithLoadingAndCollect(
            {
                // The ViewModel call receives menuCode as given, including null.
                ViewModelProvider(owner)[EmployeeViewModel::class.java].requestSearchMenuApproval(menuCode)
            },
            {
                // Success always pairs the list with a null exception, and errors pair a null list
                // with the exception.
                onSuccess = { list -> action?.invoke(list, null) }
                onError = { action?.invoke(null, it) }
            }
        )
    }

    override fun requestCheckMenuApprovalByUser(
        owner: LiveActivity<out BaseViewModel>,
        menuCode: String?,
        orderUserId: String?,
        action: ((Boolean?) -> Unit)?
    ) {
        owner.launchNetWithLoadingAndCollect(
            {
                ViewModelProvider(owner)[EmployeeRolePermissionViewModel::class.java].requestCheckMenuApprovalByUser(menuCode, orderUserId)
            },
            {
                // Here a null model or null isResult becomes false, while an error gives null, so
                // the callback sees true, false, or null for a failed request.
                onSuccess = { model -> action?.invoke(model?.isResult == true) }
                onError = { action?.invoke(null) }
            }
        )
    }

    override fun requestEmployeeDetail(
        owner: LiveActivity<out BaseViewModel>,
        employeeId: String?,
        userId: String?,
        action: ((EmployeeModel?, ServerException?) -> Unit)?
    ) {
        // The param is built once with employeeId; userId is assigned inside the request block
        // just before the ViewModel call, so it is set before the request is made.
        val param = EmployeeDetailParam(employeeId)
        owner.launchNetAndCollect(
            {
                param.userId = userId
                ViewModelProvider(owner)[EmployeeViewModel::class.java].requestEmployeeDetail(param)
            },
            {
                // The model is passed on as received, with a null exception.
                onSuccess = { model -> action?.invoke(model, null) }
                onError = { action?.invoke(null, it) }
            }
        )
    }

}
