/*
 * Declares permission-menu endpoints: the full menu tree, the menus already chosen for a user,
 * saving a tree, and checking menu approval for a user. searchMenuListByUser is declared twice
 * with the same SearchMenuTreeParam, once returning ResultState and once returning Await, so a
 * caller can choose either result wrapper for the same request. All methods are suspend functions
 * that post their nullable param as the body.
 */
package com.jalrevo.module.employee.api

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.employee.model.EmployeePermissionModel
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.widget.basetreeview.model.EmployeePermissionTreeModel
import com.jalrevo.module.employee.param.CheckMenuApprovalByUserParam
import com.jalrevo.module.employee.param.SaveMenuTreeParam
import com.jalrevo.module.employee.param.SearchMenuTreeParam
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @desc : 权限接口
 */
interface EmployeeRolePermissionApi {

    /**
     * 获取这个员工的权限
     */
    @POST("/permission/business/menu/v1/searchMenuTree")
    suspend fun requestMenuTree(@Body param: SearchMenuTreeParam?): ResultState<CommonEntry<List<EmployeePermissionTreeModel>>>


    /**
     * 获取员工已选择的权限树
     */
    @POST("/shop-center/role/auth/v1/searchMenuListByUser")
    suspend fun requestMenuListByUser(@Body param: SearchMenuTreeParam?): ResultState<CommonEntry<List<EmployeePermissionModel>>>

    /**
     * 获取员工已选择的权限树
     */
    @POST("/shop-center/role/auth/v1/searchMenuListByUser")
    suspend fun requestMenuListByUserAwait(@Body param: SearchMenuTreeParam?): Await<CommonEntry<List<EmployeePermissionModel>>>

    /**
     * 保存
     */
    @POST("/permission/business/menu/v1/saveMenuTree")
    suspend fun requestSaveMenuTree(@Body param: SaveMenuTreeParam?): ResultState<CommonEntry<BooleanModel>>


    /**
     * Posts to the same path as EmployeeApi.requestCheckMenuApproval but sends a
     * CheckMenuApprovalByUserParam.
     */
    @POST("/shop-center/role/auth/v1/checkMenuApprovalByUser")
    suspend fun requestCheckMenuApprovalByUser(@Body param: CheckMenuApprovalByUserParam?): ResultState<CommonEntry<BooleanModel>>
}
