/*
 * Carries a role's permission menu tree for saving; businessId, declared in the body, stays out of
 * equals, hashCode and copy.
 */
package com.jalrevo.module.employee.param

import com.jalrevo.module.base.widget.basetreeview.model.EmployeePermissionTreeModel

data class SaveMenuTreeParam(var roleCode: String? = null,
                             var menuTree: List<EmployeePermissionTreeModel>? = null) {
    var businessId: String? = null
}
