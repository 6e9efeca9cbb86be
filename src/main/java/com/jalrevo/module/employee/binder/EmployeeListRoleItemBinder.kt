/*
 * Renders the role rows shown above the employee list with their selected state, and forwards the
 * tapped role to the optional action callback. onBindViewHolder writes the row position into the
 * model, stores the model in the root tag for the click listener, and applies the selected flag to
 * the icon, root and title. A posted task then sizes the select icon to the title's measured
 * height.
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

/**
 * @desc : 列表顶部的角色
 */
class EmployeeListRoleItemBinder(val action: ((EmployeeRoleModel) -> Unit)?) :
        ItemViewBinder<EmployeeRoleModel, EmployeeListRoleItemBinder.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, item: EmployeeRoleModel) {
        // Stores the current layout position in the model, so whatever receives the role from the
        // click also gets its row position.
        item.position = holder.layoutPosition
        holder.vRoot.tag = item
        // The same selected flag is set on the icon, root and title, so all three always show one
        // state.
        holder.ivSelect.isSelected = item.selected
        holder.vRoot.isSelected = item.selected
        holder.tvTitle.isSelected = item.selected
        holder.tvTitle.text = item.roleName
        // Posted because the title's height is only known after layout; read during bind on a
        // fresh view, it could still be 0.
        holder.ivSelect.post { matchSelectHeight(holder) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        val view: View = inflater.inflate(R.layout.module_employee_layout_list_role_item, parent, false)
        return ItemViewHolder(view)
    }

    companion object {
        /**
         * 设置与tvTitle同样的高度
         */
        @JvmStatic
        private fun matchSelectHeight(holder: ItemViewHolder) {
            // Copies the title's measured height onto the icon, for example a 48 px title gives a
            // 48 px icon; assigning layoutParams back makes the icon lay out again at that height.
            val tvHeight = holder.tvTitle.height
            val layoutParams = holder.ivSelect.layoutParams
            layoutParams.height = tvHeight
            holder.ivSelect.layoutParams = layoutParams
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var vRoot: ViewGroup = itemView.findViewById(R.id.v_root)
        var ivSelect: ImageView = itemView.findViewById(R.id.iv_select)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)

        init {
            vRoot.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Turning clicks off now and back on after 2000 ms ignores repeat taps on this
                    // row for two seconds.
                    view.isClickable = false
                    val model: EmployeeRoleModel = vRoot.getTag() as EmployeeRoleModel
                    action?.invoke(model)

                    //防止快速点击
                    view.postDelayed({ view.isClickable = true }, 2000)
                }

            })
        }
    }
}
