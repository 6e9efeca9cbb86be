/*
 * Base screen for single-value payment verification. It inflates a shared layout and asks the
 * subclass to inflate its own content into that layout's container. When Next is tapped, it sends
 * the verify method and payOrderId from the passed RechargeEntry to VerifyViewModel, together with
 * the code the subclass returns. Subclasses decide whether Next is enabled through isActiveBtn,
 * which TextChange rechecks after every edit.
 */
package com.jalrevo.module.balance.ui.verify

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityVerifyBinding
import com.jalrevo.module.balance.entry.RechargeEntry
import com.jalrevo.module.balance.viewmodel.VerifyViewModel

abstract class VerifyActivity<VB> : XActivity<VerifyViewModel, ModuleBalanceActivityVerifyBinding>() {
    /**
     * Assigned in initData, so subclasses must call super.initData before touching it. Until then
     * it is null.
     */
    var moduleBinding: VB? = null
    private var rechargeEntry: RechargeEntry? = null
    private var verifyCode: String? = null

    override fun initViewModel(): Class<out VerifyViewModel> =
        VerifyViewModel::class.java

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Holds the order being verified. If the entry is absent, Next does nothing except the
        // click lockout.
        rechargeEntry = params?.getParcelable("key_entry")
        moduleBinding = initContentBinding(binding.container)
        binding.nextBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                v.isClickable = false
                // A call is made only when both the method and payOrderId are present. Otherwise
                // the tap is silently ignored.
                rechargeEntry?.verifyMethod?.toInt()?.let {
                    rechargeEntry?.payOrderId?.let { payOrderId ->
                        viewModel.verify(it, getVerifyCode(), payOrderId)
                    }
                }
                // Clicks come back after 2000 ms whatever the verify result is.
                v.postDelayed(
                    {
                        v.isClickable = true
                    },
                    2000
                )
            }
        })
    }

    abstract fun initContentBinding(container: ViewGroup): VB
    /**
     * Defaults to false, so a subclass that registers TextChange without overriding this turns
     * Next off on every edit.
     */
    open fun isActiveBtn(): Boolean = false

    abstract fun getVerifyCode(): String

    /**
     * An inner class, so it can reach binding and the subclass's isActiveBtn.
     */
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            binding.nextBtn.isEnabled = isActiveBtn()
        }
    }

    override fun onCreateViewBinding(): ModuleBalanceActivityVerifyBinding {
        return ModuleBalanceActivityVerifyBinding.inflate(layoutInflater)
    }
}
