package tree

import com.jalrevo.module.base.widget.basetreeview.model.EmployeePermissionTreeModel

/**
 * Puts [model] and every node below it into [index] under its code, so any node of a permission
 * tree can be found by code.
 */
fun indexTreeByCode(index: MutableMap<String, EmployeePermissionTreeModel>, model: EmployeePermissionTreeModel) {
    model.code?.let { index[it] = model }
    model.children?.forEach { indexTreeByCode(index, it) }
}
