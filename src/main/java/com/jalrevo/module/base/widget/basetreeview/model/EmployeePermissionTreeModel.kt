/*
 * Models one node of a permission tree for a multi-type list. It exposes code, parentCode and
 * children through ITreeNode, and maps the nullable checkType to checkState. It picks a leaf or
 * parent item type from whether the node has any children.
 */
package com.jalrevo.module.base.widget.basetreeview.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class EmployeePermissionTreeModel(
    var title: String? = null,
    var code: String? = null,
    var checkType: Int? = null,
    val parentCode: String? = null,
    var children: MutableList<EmployeePermissionTreeModel>? = null,
) : ITreeNode, MultiItemEntity {

    override val curCode: String? get() = code
    override fun getAllChildren(): List<EmployeePermissionTreeModel>? = children
    override val localParentCode: String? get() = parentCode

    /**
     * A null checkType reads as 0, the unchecked state, and writing stores the value back into
     * checkType.
     */
    override var checkState: Int
        get() = checkType ?: 0
        set(value) {
            checkType = value
        }

    /**
     * Properties declared in the class body are left out of the data class equals, hashCode, copy
     * and toString.
     */
    val icon: String? = null
    val remark: String? = null
    val url: String? = null
    val level: Int = 1
    var enable = true
    private var isExpand = false
    var mutexCode: String? = null

    fun isLeaf(): Boolean = getAllChildren().isNullOrEmpty()

    override val itemType: Int get() = if (isLeaf()) ITEM_TYPE_LEAF else ITEM_TYPE_PARENT

    fun isExpand() = isExpand

    /**
     * Expanding touches only this node. Collapsing recurses, so every descendant is collapsed too.
     */
    fun setExpand(expand: Boolean) {
        isExpand = expand
        // 收起所有级联子菜单
        if (!isExpand) {
            if (!getAllChildren().isNullOrEmpty()) {
                getAllChildren()?.forEach { model ->
                    model.setExpand(false)
                }
            }
        }
    }

    companion object {
        const val ITEM_TYPE_PARENT = 0
        const val ITEM_TYPE_LEAF = 1
        const val PERMISSION_CHECK_TYPE_UNCHECK = 0
        const val PERMISSION_CHECK_TYPE_ALL = 1
        const val PERMISSION_CHECK_TYPE_HALF = 2
    }

}
