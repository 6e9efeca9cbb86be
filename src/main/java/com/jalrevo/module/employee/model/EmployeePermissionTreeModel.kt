/*
 * Permission tree node that hands its code, parent code, children and check state to a shared tree
 * widget through ITreeNode. The check state lives in checkType, written by setCheckState and read
 * by getCheckState.
 */
package com.jalrevo.module.employee.model

import com.jalrevo.module.base.widget.basetreeview.model.ITreeNode

data class EmployeePermissionTreeModel (
    val title: String? = null,
    var code: String? = null,
    var parentCode: String? = null,
    var checkType: Int? = null,
) : ITreeNode {

    var children: List<EmployeePermissionTreeModel>? = null
    var icon: String? = null
        private set
    var level: Int? = null
        private set
    var menuType: Int? = null
        private set
    var mutexCode: String? = null
    var remark: String? = null
        private set
    var sort: Int? = null
        private set
    var url: String? = null
        private set
    var enable: Boolean = true


    override fun getAllChildren(): List<EmployeePermissionTreeModel>? {
        return children
    }


    /**
     * A null checkType reads as 0, which means unchecked.
     */
    override fun getCheckState(): Int {
        return checkType ?: PERMISSION_CHECK_TYPE_UNCHECK
    }

    companion object {
        const val PERMISSION_CHECK_TYPE_UNCHECK = 0
        const val PERMISSION_CHECK_TYPE_ALL = 1
        const val PERMISSION_CHECK_TYPE_PARTLY = 2
    }


    override fun getCurCode(): String? {
        return code
    }

    override fun getLocalParentCode(): String? {
        return parentCode
    }

    /**
     * checkType is a constructor property, so this changes equals and hashCode, while body fields
     * such as children take no part in them.
     */
    override fun setCheckState(checkType: Int) {
        this.checkType = checkType
    }
}
