/*
 * Binds EmployeeModel items into a multitype RecyclerView row that shows the full name and mobile
 * number, and hands the tapped employee to the optional action callback. onBindViewHolder stores
 * the model in the root view's tag, and the click listener, installed once per holder, reads it
 * back, so a tap always reports the item most recently bound to that row.
 */
package com.jalrevo.module.employee.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.api.employee.model.EmployeeModel
import com.jalrevo.module.employee.R

/**
 * @desc : 员工列表
 */
class EmployeeItemBinder(val action: ((EmployeeModel) -> Unit)?) : ItemViewBinder<EmployeeModel, EmployeeItemBinder.ItemViewHolder>() {

    override fun onBindViewHolder(holder: EmployeeItemBinder.ItemViewHolder, item: EmployeeModel) {
        // The tag has to be refreshed on every bind because holders are reused for different
        // employees.
        holder.vRoot.tag = item
        holder.tvName.text = item.fullName
        holder.tvMobile.text = item.mobile
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EmployeeItemBinder.ItemViewHolder {
        val view: View = inflater.inflate(R.layout.module_employee_layout_item, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var vRoot: ViewGroup = itemView.findViewById(R.id.v_root)
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var tvMobile: TextView = itemView.findViewById(R.id.tv_mobile)

        init {
            vRoot.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                        // Disabling the row first and re-enabling it 2000 ms later means repeated
                        // taps on this row within two seconds do not fire action again.
                        view.isClickable = false
                        val model: EmployeeModel = vRoot.getTag() as EmployeeModel
                        action?.invoke(model)
                        //防止快速点击
                        view.postDelayed({ view.isClickable = true }, 2000)
                }
            })
        }
    }
}
