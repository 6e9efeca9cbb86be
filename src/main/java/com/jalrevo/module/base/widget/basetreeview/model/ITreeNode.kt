/*
 * Contract for tree nodes linked by their own and parent codes, with children and a check state.
 */
package com.jalrevo.module.base.widget.basetreeview.model

interface ITreeNode {
    val curCode: String?
    /* 所有的子节点*/
    fun getAllChildren(): List<ITreeNode>?
    val localParentCode: String?
    /* status=0未选中，status=1选中全部，status=2选中部分*/
    var checkState: Int
}
