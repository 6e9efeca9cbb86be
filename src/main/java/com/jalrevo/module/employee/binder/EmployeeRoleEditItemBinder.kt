/*
 * Binds an EmployeeModel row that shows the employee's full name, plus a change-role label and
 * arrow only when the employee is not of admin role type and
 * RolePermissionAccessUtil.accessModifyRole() allows it. onBindViewHolder stores the item in the
 * root view's tag. The holder's click listener, registered once per holder, reads that tag back
 * and rechecks the same condition before calling action.
 */
package com.jalrevo.module.employee.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.api.employee.model.EmployeeModel
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.employee.R

class EmployeeRoleEditItemBinder(val action: ((EmployeeModel) -> Unit)?) : ItemViewBinder<EmployeeModel, EmployeeRoleEditItemBinder.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, item: EmployeeModel) {
        // The tag is the click listener's only route to the current item, and the listener casts
        // it back, so the holder must be bound before any tap.
        holder.vRoot.tag = item
        holder.tvTitle.text = item.fullName
        // The permission is read again on every bind, so a rebind reflects any change to it.
        val isAdmin = RolePermissionAccessUtil.accessModifyRole()
        holder.tvChangeRole.visibility = if (!item.isRoleTypeAdmin && isAdmin) View.VISIBLE else View.GONE
        holder.ivArrow.visibility = if (!item.isRoleTypeAdmin && isAdmin) View.VISIBLE else View.GONE
    }

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        val root = inflater.inflate(R.layout.module_employee_layout_role_edit_item, parent, false)
        return ItemViewHolder(root)
    }


	/**
	 * Inner class so the listener can reach the binder's action.
	 */
	inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		var vRoot: ViewGroup = itemView.findViewById(R.id.v_root)
		var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
		var tvChangeRole: TextView = itemView.findViewById(R.id.tv_change_role)
        var ivArrow: ImageView = itemView.findViewById(R.id.iv_arrow)
        init {
            val rootView: View = vRoot
            // Disable the view after a click and re-enable it after 2 seconds to ignore repeated taps
			rootView.setOnClickListener(object : View.OnClickListener { override fun onClick(v: View) {
                rootView.isClickable = false
				val item = vRoot.tag as EmployeeModel
                val isAdmin = RolePermissionAccessUtil.accessModifyRole()
                // The same condition as the visibility in onBindViewHolder, so tapping a row
                // without the label does nothing except start the throttle.
                if (!item.isRoleTypeAdmin && isAdmin)
                    action?.invoke(item)
                rootView.postDelayed(object : Runnable { override fun run() {
                    rootView.isClickable = true }}, 2000L)
			}})
		}
	}
}
