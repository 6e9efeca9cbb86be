/*
 * Declares the Retrofit POST endpoints of the shop-center employee service: listing employees by
 * role code, adding, reading, updating and deleting an employee, and searching or checking menu
 * approval. Each method sends its nullable param object as the request body. The list call returns
 * a Call2 for the caller to run, while every other method is a suspend function returning a
 * ResultState that wraps a CommonEntry, so those must be called from a coroutine.
 */
package com.jalrevo.module.employee.api

import call.Call2
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.employee.model.EmployeeModel
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.entry.StringModel
import com.jalrevo.module.employee.param.EmployeeAddParam
import com.jalrevo.module.employee.param.EmployeeDeleteParam
import com.jalrevo.module.employee.param.EmployeeDetailParam
import com.jalrevo.module.employee.param.EmployeeUpdateParam
import com.jalrevo.module.employee.param.MenuApprovalParam
import com.jalrevo.module.employee.param.PageByRoleCodeParam
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @desc : 员工相关接口
 */
interface EmployeeApi {

    /**
     * 员工列表
     */
    @POST("/shop-center/employee/v1/pageByRoleCode")
    fun requestPageByRoleCode(@Body param: PageByRoleCodeParam?): Call2<CommonEntry<List<EmployeeModel>>>

    /**
     * 新增员工
     */
    @POST("/shop-center/employee/v1/insert")
    suspend fun requestInsertEmployee(@Body param: EmployeeAddParam?): ResultState<CommonEntry<StringModel>>

    /**
     * 员工详情
     */
    @POST("/shop-center/employee/v1/detail")
    suspend fun requestEmployeeDetail(@Body param: EmployeeDetailParam?): ResultState<CommonEntry<EmployeeModel>>

    /**
     * 修改员工信息
     */
    @POST("/shop-center/employee/v1/update")
    suspend fun requestUpdateEmployee(@Body param: EmployeeUpdateParam?): ResultState<CommonEntry<BooleanModel>>

    /**
     * 删除员工
     */
    @POST("/shop-center/employee/v1/delete")
    suspend fun requestDeleteEmployee(@Body param: EmployeeDeleteParam?): ResultState<CommonEntry<BooleanModel>>


    /**
     * 审核通知列表
     */
    @POST("/shop-center/role/auth/v1/searchMenuApprovalUser")
    suspend fun requestSearchMenuApproval(@Body param: MenuApprovalParam?): ResultState<CommonEntry<List<CustomerItemModel>>>

    /**
     * Takes the same MenuApprovalParam as the search above and posts to the same path as
     * EmployeeRolePermissionApi.requestCheckMenuApprovalByUser, which sends a
     * CheckMenuApprovalByUserParam instead; the answer comes back as a BooleanModel.
     */
    @POST("/shop-center/role/auth/v1/checkMenuApprovalByUser")
    suspend fun requestCheckMenuApproval(@Body param: MenuApprovalParam?): ResultState<CommonEntry<BooleanModel>>

}
