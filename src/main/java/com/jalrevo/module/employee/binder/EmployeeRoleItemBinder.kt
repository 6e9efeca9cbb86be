/*
 * Binds an EmployeeRoleModel row showing the role name and a hint icon. Each bind stores the item
 * in the root view's tag. The two listeners set in the holder's init read it back: row taps call
 * action and hint taps call hintAction. Each view disables only itself on a click and re-enables
 * after 2000 ms.
 */
package com.jalrevo.module.employee.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.employee.R
import com.jalrevo.module.employee.model.EmployeeRoleModel

class EmployeeRoleItemBinder(val action: ((EmployeeRoleModel) -> Unit)?, val hintAction: ((EmployeeRoleModel) -> Unit)?) : ItemViewBinder<EmployeeRoleModel, EmployeeRoleItemBinder.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, item: EmployeeRoleModel) {
        holder.vRoot.tag = item
        holder.tvTitle.text = item.roleName
        // Compared with true, so a null includeMenu counts as false and shows the hint.
        holder.ivHint.visibility = if (item.includeMenu == true) View.GONE else View.VISIBLE
    }

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        val root = inflater.inflate(R.layout.module_employee_layout_role_item, parent, false)
        return ItemViewHolder(root)
    }


	inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		var vRoot: ViewGroup = itemView.findViewById(R.id.v_root)
		var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
		var ivHint: ImageView = itemView.findViewById(R.id.iv_hint)
        init {
            val rootView: View = vRoot
            // Disable the view after a click and re-enable it after 2 seconds to ignore repeated taps
			rootView.setOnClickListener(object : View.OnClickListener { override fun onClick(v: View) {
                rootView.isClickable = false
				val item = vRoot.tag as EmployeeRoleModel
				action?.invoke(item)
                rootView.postDelayed(object : Runnable { override fun run() {
                    rootView.isClickable = true }}, 2000L)
			}})
            // The hint has its own throttle, so a hint tap does not block row taps.
            val hintView: View = ivHint
            hintView.setOnClickListener(object : View.OnClickListener { override fun onClick(v: View) {
                hintView.isClickable = false
                // Read from the root's tag, because the hint view is never tagged.
                val item = vRoot.tag as EmployeeRoleModel
                hintAction?.invoke(item)
                hintView.postDelayed(object : Runnable { override fun run() {
                    hintView.isClickable = true }}, 2000L)
            }})
		}
	}
}
