/*
 * Edits an existing customer: the launching bundle prefills the phone, the name and the id, and
 * text watchers keep the confirm button enabled only while both the phone and the name are valid.
 * On confirm, an unchanged phone and name just close the screen. Otherwise the customer is saved
 * with its id on the main dispatcher, true is posted to the same "event_customer_refresh" cache
 * entry the add flow uses, the open onConfirmCLick hook runs, and the activity finishes. The last
 * name is always saved as an empty string.
 */
package com.jalrevo.module.customer.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import app.resource.CacheRegistry
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.base.databinding.ModuleBaseMobileEdtBinding
import com.jalrevo.module.base.extension.formatName
import com.jalrevo.module.base.extension.formatPhoneNum
import com.jalrevo.module.base.extension.spiltPhoneNum
import com.jalrevo.module.customer.databinding.ModuleCustomerEditPageBinding
import com.jalrevo.module.customer.viewmodel.CustomerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Router(path = "/customer/edit")
open class CustomerEditActivity : XActivity<CustomerViewModel, ModuleCustomerEditPageBinding>() {

    /**
     * Set from the bundle's "customer_id"; Bundle.getLong returns 0 when the key is absent, so
     * this is non-null whenever a bundle was passed.
     */
    var customerId: Long? = null

    var firstName: String? = ""

    var lastName: String? = ""

    /**
     * Holds the raw bundle phone; confirm compares it with the formatted input, so the unchanged
     * path needs the two strings to be identical.
     */
    var oldMobile: String? = ""
    private lateinit var mobileBinding: ModuleBaseMobileEdtBinding
    override fun onCreateViewBinding(): ModuleCustomerEditPageBinding {
        return ModuleCustomerEditPageBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)

        binding.titleBar.setLeftTitle("Edit Customer")

        mobileBinding = ModuleBaseMobileEdtBinding.bind(binding.root)

        // Registered before the prefill below, so appending the stored phone triggers a button
        // check.
        mobileBinding?.mobileEdt?.addTextChangedListener(TextChange())

        binding.vName.setTextChangeAction {
            checkingBtnEnable()
        }

        params?.apply {
            val phone = getString("mobile") ?: ""
            oldMobile = phone
            // If splitting the stored phone throws, the raw string is shown instead.
            val mobile = try {
                phone.spiltPhoneNum()
            } catch (e: Exception) {
                e.printStackTrace()
                phone
            }
            mobileBinding.mobileEdt.text?.append(mobile)
            customerId = getLong("customer_id")

            firstName = getString("first_name")
            lastName = getString("last_name")
            binding.vName.updateContent(formatName(firstName, lastName))
        }

        val confirmBtn = binding.confirmBtn

        // Each press turns clickability off, and it is restored 2000 ms later on both paths, which
        // blocks repeated taps while a save is running.
        confirmBtn.setOnClickListener {
            confirmBtn.isClickable = false
            val mobile = binding.mobileInputView.getPhoneNum().formatPhoneNum()
            val name = binding.vName.content
            if (formatName(firstName, lastName) == name && mobile == oldMobile) {  //没无改变
                finish()
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    viewModel.saveCustomer(
                        mobile,
                        binding.vName.content,
                        "",
                        customerId
                    )
                    CacheRegistry.getOrCreate("event_customer_refresh", Boolean::class.java).post(true)
                    // The hook receives the first and last names from the bundle, not the edited
                    // name typed into vName.
                    onConfirmCLick(customerId, mobile, firstName, lastName)
                    finish()
                }
            }
            confirmBtn.postDelayed({
                confirmBtn.isClickable = true
            }, 2000)
        }

        // Sets the initial button state from the prefilled values.
        checkingBtnEnable()
    }

    private fun checkingBtnEnable() : Boolean {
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

    open fun onConfirmCLick(
        customerId: Long?,
        phoneNum: String?,
        firstName: String?,
        lastName: String?
    ) {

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
