/*
 * Declares the employee module's contract. The start methods open employee, role and permission
 * screens from a possibly null Context. The request methods run server queries tied to a
 * LiveFragment or LiveActivity owner and return results through optional callbacks. Some callbacks
 * pair a nullable result with a nullable ServerException, while the menu-list and by-user approval
 * callbacks pass only the result. requestMenuListByUserAwait suspends instead and returns an Await
 * wrapping a CommonEntry.
 */
package com.jalrevo.module.api.employee.service

import android.content.Context
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.live.LiveFragment
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.employee.model.EmployeeModel
import com.jalrevo.module.api.employee.model.EmployeePermissionModel

interface IEmployeeService {

    /**
     * 启动员工列表页
     */
    fun startEmployees(context: Context?)

    /**
     * 添加员工
     */
    fun startEmployeeAdd(context: Context?)

    /**
     * 启动员工详情页
     * employeeId 员工id
     */
    fun startEmployeeDetail(context: Context?, employeeId: String?)

    /**
     * 编辑员工详情
     */
    fun startEmployeeEdit(context: Context?, employeeId: String?)

    /**
     * 启动角色列表
     */
    fun startEmployeeRoles(context: Context?)

    /**
     * roleCode    角色码
     * roleName    角色名
     * isRolePermissionAdd 角色为空时，添加权限
     */
    fun startEmployeeRolePermissionEdit(context: Context?, roleCode: String?, roleName: String?, isRolePermissionAdd: Boolean? = false)

    /**
     * roleCode    角色码
     * roleName    角色名
     * isRoleTypeAdmin 是否是管理员
     */
    fun startEmployeeRolePermission(context: Context?, roleCode: String?, roleName: String?, isRoleTypeAdmin: Boolean)

    /**
     * roleCode    角色码
     * roleName    角色名
     * isRoleTypeAdmin 是否是管理员
     */
    fun startEmployeeRoleEdit(context: Context?,roleCode: String?, roleName: String?, isRoleTypeAdmin: Boolean)

    /**
     *  验证异常权限 menuCode 操作码   orderUserId 审批人编号
     *  返回类型
     *  isPass     是否通过
     *  failResult 失败信息
     */
    fun requestCheckMenuApproval(
        owner: LiveFragment<out BaseViewModel>,
        menuCode: String? = null,
        orderUserId: String? = null,
        action: ((isPass: Boolean?, failResult: ServerException?) -> Unit)?
    )

    /**
     * Activity-owned form of the approval check. Its callback receives only the nullable pass flag
     * and no ServerException. Unlike the fragment form, menuCode and orderUserId have no defaults,
     * and the callback itself may be left out.
     */
    fun requestCheckMenuApprovalByUser(
        owner: LiveActivity<out BaseViewModel>,
        menuCode: String?,
        orderUserId: String?,
        action: ((isPass: Boolean?) -> Unit)? = null
    )

    /**
     *  根据操作码->查询 需要什么权限
     *  menuCode 操作码  异常上的（AbnormalPage权限码），
     */
    fun requestSearchMenuApproval(
        owner: LiveActivity<out BaseViewModel>,
        menuCode: String? = null,
        action: ((List<CustomerItemModel>?, ServerException?) -> Unit)?
    )

    /**
     * 员工详情
     * employeeId  员工Id
     * userId      用户Id
     */
    fun requestEmployeeDetail(
        owner: LiveActivity<out BaseViewModel>,
        employeeId: String? = null,
        userId: String? = null,
        action: ((EmployeeModel?, ServerException?) -> Unit)? = null
    )


    /**
     * 权限列表
     */
    fun requestMenuListByUser(
        owner: LiveFragment<out BaseViewModel>,
        action: ((employeePermissionList: List<EmployeePermissionModel>?) -> Unit)? = null
    )

    /**
     * 权限列表 - 加Loading
     */
    fun requestMenuListByUserWithLoading(owner: LiveActivity<out BaseViewModel>,
                                         action: ((employeePermissionList: List<EmployeePermissionModel>?) -> Unit)? = null)

    /**
     * Overload of the fragment version that takes a LiveActivity owner; Kotlin chooses between
     * them by the static type of owner.
     */
    fun requestMenuListByUser(
        owner: LiveActivity<out BaseViewModel>,
        action: ((employeePermissionList: List<EmployeePermissionModel>?) -> Unit)? = null
    )

    /**
     * Suspending fragment variant: instead of taking a callback, it returns an Await around a
     * CommonEntry of the permission list, and the return type allows null.
     */
    suspend fun requestMenuListByUserAwait(
        owner: LiveFragment<out BaseViewModel>
    ): Await<CommonEntry<List<EmployeePermissionModel>>>?

}
