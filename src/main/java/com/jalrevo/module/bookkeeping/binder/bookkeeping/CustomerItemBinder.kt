/*
 * Binds a customer row in a multi-type list that holds a phone field, a name field and a
 * customer-picker icon. Each bind copies the model's phone and name into the views. It then writes
 * the views' values and a combined invalid flag back into that same model. Later edits keep
 * updating the model and call validAction, and icon taps go through the role permission helper
 * before customer selection opens.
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
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.base.widget.XFormInputView
import com.jalrevo.module.bookkeeping.R
import service.ServiceLocator

/**
 * All three callbacks are optional: clickCustomerAction runs on icon taps, phone edit clicks and
 * name touches, validAction after phone or name changes, and focusChangeAction with the phone
 * field's focus state.
 */
class CustomerItemBinder(
    private val clickCustomerAction: (() -> Unit)? = null,
    val validAction: (() -> Unit)? = null,
    private val focusChangeAction: ((isFocus: Boolean) -> Unit)? = null
) : ItemViewBinder<CustomerItemModel, CustomerItemBinder.ItemHolder>() {

    override fun onBindViewHolder(holder: ItemHolder, item: CustomerItemModel) {
        val context = holder.itemView.context
        holder.vMobile.setPhoneNum(item.phoneNumber?.spiltPhoneNum() ?: "")
        // Reads the phone back after setting it, so the model holds the view's form of the number
        // rather than the stored value.
        item.phoneNumber = holder.vMobile.getPhoneNum()
        holder.vName.updateContent(formatName(item.firstName, item.lastName))
        // Set only after both fields are filled, so it is true when either view reports invalid.
        item.isInvalid = holder.vMobile.isInvalid() || holder.vName.isInvalid()

        // Runs the host callback first, then asks the located customer service to open customer
        // selection from this row's context.
        val customersAction: () -> Unit = {
            clickCustomerAction?.invoke()
            val customerService: ICustomerService = ServiceLocator.getService(ICustomerService::class.java)
            customerService.startCustomerSelect(context)
        }
        // Ignore repeated taps for 2 seconds after a click
        holder.ivCustomer.setOnClickListener {
            holder.ivCustomer.isClickable = false
            RolePermissionUtil.handleAccessCustomerWithHidden(holder.ivCustomer) { customersAction() }
            holder.ivCustomer.postDelayed({ holder.ivCustomer.isClickable = true }, 2000L)
        }
        // Also calls the permission helper at bind time with a no-op action, independent of any
        // tap.
        RolePermissionUtil.handleAccessCustomerWithHidden(holder.ivCustomer){}

        holder.vMobile.setShowClear(false)
        holder.vMobile.setHint(context.resources.getString(R.string.module_base_phone_number_hint_short))
        holder.vMobile.setBackground(R.drawable.module_base_bg_white_corner_8)

        holder.vMobile.onEditClick { clickCustomerAction?.invoke() }
        holder.vMobile.setFocusChangeAction {
            focusChangeAction?.invoke(it)
        }

        holder.vMobile.setOnMobileValidListener(object : MobileInputView.OnMobileValidListener {
            override fun onValid(isValid: Boolean, mobile: String) {
                // Recomputed from both views rather than from isValid, so an invalid name keeps
                // the row invalid even when the phone is valid.
                item.isInvalid = holder.vMobile.isInvalid() || holder.vName.isInvalid()
                item.phoneNumber = holder.vMobile.getPhoneNum()
                validAction?.invoke()
            }
        })

        holder.vName.setContentTouchAction {
            clickCustomerAction?.invoke()
        }
        holder.vName.setTextChangeAction {
            item.isInvalid = holder.vMobile.isInvalid() || holder.vName.isInvalid()
            // The whole name text goes into firstName and lastName is cleared, so the split name
            // the row was bound with is dropped.
            item.firstName = holder.vName.getContent()
            item.lastName = ""
            validAction?.invoke()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val root = inflater.inflate(R.layout.module_item_layout_add_customer, parent, false)
        return ItemHolder(root)
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vMobile: MobileInputView = itemView.findViewById(R.id.v_mobile)
        val ivCustomer: ImageView = itemView.findViewById(R.id.iv_customer)
        val vName: XFormInputView = itemView.findViewById(R.id.v_name)
    }
}
