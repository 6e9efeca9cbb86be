/*
 * Binds one customer form row in a multitype RecyclerView list, made of a phone field, a name
 * field and a customer-picker icon, and writes edits back into the bound CustomerItemModel. On
 * bind, the phone and name are loaded from the model, the model's invalid flag is recomputed from
 * both fields, and validAction receives the model. The same recompute-and-report runs on each
 * phone validity change and each name text change. Taps on the icon, the phone edit area and the
 * name content run clickCustomerAction, and the icon also opens customer selection through the
 * customer service.
 */
package com.jalrevo.module.bookkeeping.binder.bookkeeping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.api.customer.api.ICustomerService
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.base.extension.formatName
import com.jalrevo.module.base.extension.spiltPhoneNum
import com.jalrevo.module.base.util.permission.RolePermissionUtil
import com.jalrevo.module.base.widget.FormInputView
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.bookkeeping.R
import service.ServiceLocator

class CustomerFormItemBinder(
    private val clickCustomerAction: (() -> Unit)? = null,
    private val validAction: ((CustomerItemModel) -> Unit)? = null,
    private val focusChangeAction: ((Boolean) -> Unit)? = null
)
    :
    ItemViewBinder<CustomerItemModel, CustomerFormItemBinder.ItemHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val view = inflater.inflate(
            R.layout.module_item_layout_add_customer_form,
            parent,
            false
        )
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, item: CustomerItemModel) {
        val context = holder.itemView.context
        holder.vMobile.setPhoneNum(item.phoneNumber?.spiltPhoneNum() ?: "")
        // Stores back what getPhoneNum returns, so the model matches the field from the first bind
        // onward.
        item.phoneNumber = holder.vMobile.getPhoneNum()
        holder.vName.updateContent(formatName(item.firstName, item.lastName))
        // The row is invalid if either field reports invalid; this runs before the listeners are
        // attached, so validAction gets an initial state on every bind.
        item.isInvalid = holder.vMobile.isInvalid() || holder.vName.isInvalid()
        validAction?.invoke(item)

        val customersAction = {
            clickCustomerAction?.invoke()
            ServiceLocator.getService(ICustomerService::class.java).startCustomerSelect(context)
        }

        holder.ivCustomer.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // Disables the icon for 2000 ms after a tap so repeated taps cannot start
                // selection twice; the posted runnable restores clickability.
                holder.ivCustomer.isClickable = false
                RolePermissionUtil.handleAccessCustomerWithHidden(holder.ivCustomer) { customersAction() }
                holder.ivCustomer.postDelayed(object :Runnable{
                    override fun run() {
                        holder.ivCustomer.isClickable = true
                    }
                },2000)

            }

        })
        // Called on every bind with a no-op action, so only the handler's own effect on the icon
        // applies, with no tap involved.
        RolePermissionUtil.handleAccessCustomerWithHidden(holder.ivCustomer) {}

        holder.vMobile.setShowClear(false)
        holder.vMobile.setHint(
            context.resources.getString(R.string.module_base_phone_number_hint_short))
        holder.vMobile.setBackground(R.drawable.module_base_bg_white_corner_8)
        holder.vMobile.onEditClick {
            clickCustomerAction?.invoke()
        }

        holder.vMobile.setFocusChangeAction { focusChangeAction?.invoke(it) }

        holder.vMobile.setOnMobileValidListener(object : MobileInputView.OnMobileValidListener {
            override fun onValid(isValid: Boolean, mobile: String) {
                item.isInvalid = holder.vMobile.isInvalid() || holder.vName.isInvalid()
                item.phoneNumber = holder.vMobile.getPhoneNum()
                validAction?.invoke(item)
            }
        })

        holder.vName.setContentTouchAction { clickCustomerAction?.invoke() }

        // After any edit the whole name content goes into firstName and lastName is emptied.
        holder.vName.setTextChangeAction {
            item.isInvalid = holder.vMobile.isInvalid() || holder.vName.isInvalid()
            item.firstName = holder.vName.content
            item.lastName = "" // do not applay lastname
            validAction?.invoke(item)
        }
    }


    /**
     * Looks up the three views once per inflated row.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCustomer: ImageView = itemView.findViewById(R.id.iv_customer)
        val vMobile: MobileInputView = itemView.findViewById(R.id.v_mobile)
        val vName: FormInputView = itemView.findViewById(R.id.v_name)
    }
}
