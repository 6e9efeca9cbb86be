/*
 * A form for adding a customer with a phone number and a name, shown inside the customer add
 * activity through its router path. initData binds the shared mobile-input layout, makes every
 * text change in either input recompute whether the confirm button is enabled, and hands button
 * clicks to a ClickDispatcher. The static onCustomerAddClick checks the phone, saves through the
 * view model on the main dispatcher, posts true to the "event_customer_refresh" cache entry, calls
 * the open confirmAddCustomer hook and pops the page, in that order. The last name is always saved
 * as an empty string.
 */
package com.jalrevo.module.customer.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.resource.CacheRegistry
import com.didi.drouter.annotation.Router
import app.dialog.actions.ClickDispatcher
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.module.base.databinding.ModuleBaseMobileEdtBinding
import com.jalrevo.module.base.extension.formatPhoneNum
import com.jalrevo.module.customer.R
import com.jalrevo.module.customer.databinding.ModuleCustomerAddPageBinding
import com.jalrevo.module.customer.viewmodel.CustomerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Router(path = "/customer/add/fragment")
open class CustomerAddFragment : XFragment<CustomerViewModel, ModuleCustomerAddPageBinding>() {

    /**
     * Bound to the same root as the page binding, so its mobile field is looked up inside the
     * page's own layout; it is set in initData before any listener is attached.
     */
    private lateinit var mobileBinding: ModuleBaseMobileEdtBinding
    override fun onCreateViewBinding(container: ViewGroup?): ModuleCustomerAddPageBinding {
        return ModuleCustomerAddPageBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)

        mobileBinding = ModuleBaseMobileEdtBinding.bind(binding.root)

        mobileBinding.mobileEdt.addTextChangedListener(TextChange())

        mobileBinding.mobileEdt.hint = resources.getString(R.string.customer_phone_number)

        binding.vName.setTextChangeAction {
            checkingBtnEnable()
        }

        // The button starts disabled and becomes enabled only after a text change makes
        // checkingBtnEnable find both inputs valid.
        binding.confirmBtn.isEnabled = false

        binding.confirmBtn.setOnClickListener(ClickDispatcher(this))
    }

    companion object {
    @JvmStatic
    fun onCustomerAddClick(fragment: CustomerAddFragment, view: android.view.View?): Unit = with(fragment) {
            if (checkValid()) {
                val mobile = binding.mobileInputView.getPhoneNum().formatPhoneNum()
                val firstName = binding.vName.content
                lifecycleScope.launch(Dispatchers.Main) {
                    val customerId = viewModel.saveCustomer(
                        mobile,
                        firstName,
                        ""
                    )
                    // Posted before the hook and popPage; the hosting add activity observes this
                    // same key.
                    CacheRegistry.getOrCreate("event_customer_refresh", Boolean::class.java).post(true)
                    confirmAddCustomer(
                        customerId = customerId,
                        phoneNum = mobile,
                        firstName = firstName,
                        lastName = ""
                    )
                    popPage()
                }
            }
    }
    }

    /**
     * Empty hook for subclasses, called after a successful save with the id the view model
     * returned, which may be null.
     */
    open fun confirmAddCustomer(
        customerId: Long? = null,
        phoneNum: String?,
        firstName: String?,
        lastName: String?,
    ) {

    }

    private fun checkValid(): Boolean {
        // A null editor text skips the phone check entirely and lets the save go ahead.
        if (mobileBinding.mobileEdt.text == null) {
            return true
        }
        return if (binding.mobileInputView.isInvalid()) {
            showErrorToast("Your phone number must be at least 10 characters.")
            false
        } else {
            true
        }
    }

    /**
     * Both checks run on each call, and the button ends up enabled only when neither the phone
     * view nor the name view reports invalid.
     */
    private fun checkingBtnEnable(): Boolean {
        var enable = true
        if (binding.mobileInputView.isInvalid()) {
            enable = false
        }
        if (binding.vName.isInvalid()) {
            enable = false
        }

        binding.confirmBtn.setEnabled(enable)
        return enable
    }

    inner class TextChange : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            checkingBtnEnable()
        }
    }
}
