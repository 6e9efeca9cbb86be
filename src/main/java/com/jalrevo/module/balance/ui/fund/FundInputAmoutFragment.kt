/*
 * Lets the user enter a funding amount with a custom number keyboard, checks it, and moves on to
 * the payment-method page. initData wires the history link, the next button and the keyboard
 * listener, and the next button calls checkInputNum to read the field. A FragmentProxy created in
 * onAttach receives each lifecycle and visibility callback for tracking. The overrides that use it
 * with !! need onAttach to have run first. The amount is written onto the BalanceQueryModel read
 * from the "param" entry, and that same bundle is then passed to the next page.
 */
package com.jalrevo.module.balance.ui.fund

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.proxy.FragmentProxy
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentFundInputAmoutBinding
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.jalrevo.module.balance.widget.KeyboardGridLayout1

import service.ServiceLocator

import attribute.AttributeListFactory

import util.AppUtils2

@Router(path = "/fund/inputamount")
class FundInputAmoutFragment : XFragment<BalanceViewModel, ModuleBalanceFragmentFundInputAmoutBinding>(), FragmentVisibilityListener {
    var params: Bundle? = null

    override fun initData(params: Bundle?) {
        super.initData(params)
        this.params = params

        // The safe cast gives null when the entry is missing or of another type, and then the
        // amount assignment below is skipped.
        var balanceQueryModel: BalanceQueryModel? = params?.getParcelable<Parcelable>("param") as? BalanceQueryModel

        binding.titleBar.setRightClickListener(resources.getString(R.string.balance_withdraw_title_history)) {
            ServiceLocator.navigate(context, "/fund/history", params)
        }

        binding.nextPager.setOnClickListener { view ->
            view.isClickable = false
            val checkedNum = checkInputNum()
            // Invalid or non-positive input comes back as -1, which is also below 1000, so it gets
            // the same error toast.
            if (checkedNum < 1000) {
                showErrorToast(resources.getString(R.string.amount_error))
            } else {
                balanceQueryModel?.amount = checkedNum
                showPage("/fund/paymethod", params)
            }

            view.postDelayed({
                view.isClickable = true
            }, 2000)
        }

        binding.keyboardView.numberKeyboardContent.setNumKeyboardClickListener(object : KeyboardGridLayout1.NumKeyboardListener {
            override fun onPointClick() {
                // A second point is not prevented, but text with two points fails to parse and
                // checkInputNum then returns -1.
                binding.amountEt.editableText.append(".")
            }

            override fun onNumClick(num: String?) {
                binding.amountEt.editableText.append(num)
                binding.amountEt.editableText?.let {
                    // A length of 1 right after appending means the field was empty before, so the
                    // button switches to its active background only once.
                    if (it.length == 1) {
                        binding.nextPager.setBackgroundResource(R.drawable.module_balance_main_collect_type_bg)
                    }
                }
            }

            override fun onDeleteClick() {
                // Deletes the character just before the cursor; with the cursor at 0 nothing is
                // removed.
                var index = binding.amountEt.selectionStart
                if (index > 0) {
                    binding.amountEt.editableText.delete(index - 1, index)
                }
                binding.amountEt.editableText?.let {
                    // Once the field is empty again, the button goes back to the gray background.
                    if (it.length == 0) {
                        binding.nextPager.setBackgroundResource(R.drawable.module_balance_bg_gray)
                    }
                }
            }

        })
    }

    /** Returns the entered amount in cents, or -1 when it is not a positive number. */
    fun checkInputNum(): Long {
        var num: Long = -1L
        try {
            val cents = AppUtils2.toCents(binding.amountEt.text.toString().replace(",", "").toDouble())
            if (cents > 0) {
                num = cents
            }
        } catch (e: NumberFormatException) {
        }
        return num
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBalanceFragmentFundInputAmoutBinding {
        // Inflates without attaching to the container.
        return ModuleBalanceFragmentFundInputAmoutBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<out BalanceViewModel> {
        return BalanceViewModel::class.java
    }


    private var trackProxy: FragmentProxy? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new proxy is configured for each attach and handed this fragment before any other
        // tracking callback uses it.
        trackProxy = FragmentProxy()
        trackProxy?.apply {
            this.hook = true
            this.eventId = "businessAppFundBankFundingView"
            this.referrer = true
            this.recordDuration = true
            this.attribute = arrayListOf("businessPage")
            this.value = AttributeListFactory.create("AppFundBankFunding")
        }
        trackProxy?.onAttach(this)
    }

    override fun onDetach() {
        super.onDetach()
        trackProxy!!.onDetach(this)
    }

    override fun onFragmentInVisible() {
        trackProxy!!.onInvisible(this)
    }

    override fun onFragmentVisible() {
        trackProxy!!.onVisible(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackProxy!!.onHiddenChanged(hidden, this)
    }

    override fun onPause() {
        super.onPause()
        trackProxy!!.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackProxy!!.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackProxy!!.onViewCreated(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Uses a safe call, so nothing is tracked when no proxy exists yet.
        trackProxy?.setUserVisibleHint(isVisibleToUser,this)
    }


}
