/*
 * Declares suspend Retrofit POST endpoints of the permission service for business roles: searching
 * all roles or one staff member's roles, and creating, modifying and deleting a role. Each call
 * sends its nullable param as the body and returns a ResultState wrapping a CommonEntry, so
 * callers run them inside a coroutine.
 */
package com.jalrevo.module.employee.api

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.entry.StringModel
import com.jalrevo.module.employee.model.EmployeeRoleModel
import com.jalrevo.module.employee.param.CreateRoleParam
import com.jalrevo.module.employee.param.DeleteRoleParam
import com.jalrevo.module.employee.param.ModifyRoleParam
import com.jalrevo.module.employee.param.SearchRoleParam
import com.jalrevo.module.employee.param.SearchStaffRoleParam
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @desc : 员工管理的角色相关网络
 */
interface EmployeeRoleApi {

    /**
     * Both searches return lists of EmployeeRoleModel; they differ only in the param type and
     * path.
     */
    @POST("/permission/business/role/v1/searchRoleList")
    suspend fun requestRoleList(@Body param: SearchRoleParam?): ResultState<CommonEntry<List<EmployeeRoleModel>>>

    @POST("/permission/business/role/v1/searchStaffRoleList")
    suspend fun requestStaffRoleList(@Body param: SearchStaffRoleParam?): ResultState<CommonEntry<List<EmployeeRoleModel>>>

    /**
     * Create and modify both answer with a StringModel, while delete answers with a BooleanModel.
     */
    @POST("/permission/business/role/v1/createRole")
    suspend fun requestCreateRole(@Body param: CreateRoleParam?): ResultState<CommonEntry<StringModel>>

    @POST("/permission/business/role/v1/modifyRole")
    suspend fun requestModifyRole(@Body param: ModifyRoleParam?): ResultState<CommonEntry<StringModel>>

    @POST("/permission/business/role/v1/deleteRole")
    suspend fun requestDeleteRole(@Body param: DeleteRoleParam?): ResultState<CommonEntry<BooleanModel>>
}
