/*
 * Shows a withdraw amount entry page: a custom number keyboard fills the amount field, and the
 * next button checks role permission, parses the amount and compares it with the available balance
 * passed in params before showing /balance/account. The title bar's right button opens withdraw
 * history through ICashService when the role allows it. A FragmentProxy created in onAttach
 * records the page view, referrer and duration. Each lifecycle and visibility callback forwards to
 * that proxy, so the proxy must exist before those callbacks run.
 */
package com.jalrevo.module.balance.ui.balance

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import toast.ToastUtils

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.proxy.FragmentProxy
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentInputAmoutBinding
import com.jalrevo.module.balance.track.BalanceTrack
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.jalrevo.module.balance.widget.KeyboardGridLayout1
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil

import service.ServiceLocator
import attribute.AttributeListFactory
import util.AppUtils2

@Router(path = "/balance/inputamount")
class BalanceInputAmountFragment : XFragment<BalanceViewModel, ModuleBalanceFragmentInputAmoutBinding>(),
    FragmentVisibilityListener {
    var params: Bundle? = null
    /**
     * Removes commas from the field text, parses it, and returns the value from AppUtils2.toCents,
     * or -1 when the text is not a number or the result is zero or negative. For example, an empty
     * field or "1..5" throws NumberFormatException and yields -1.
     */
    fun checkInputNum(): Long {
        val str_amount = binding.amountEt.text.toString().replace(",", "")
        var amount = -1L
        try {
            amount = AppUtils2.toCents(str_amount.toDouble())
            if (amount <= 0) {
                amount = -1L
            }
        } catch (nfe: NumberFormatException) {
        }
        return amount
    }

    override fun initViewModel(): Class<out BalanceViewModel> {
        return BalanceViewModel::class.java
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        this.params = params
        // Null when no BalanceQueryModel is passed, in which case the upper balance check on next
        // is skipped.
        val balanceModel = params?.getParcelable("param") as? BalanceQueryModel
        binding.titleBar.setRightClickListener(getString(R.string.balance_withdraw_title_history)) {
            if (RolePermissionAccessUtil.accessOperateBalance()) {
                ServiceLocator.getService(ICashService::class.java).startWithdrawHistory(
                    context
                )
            } else {
                ToastUtils.show(
                    resources.getString(
                        R.string.module_base_role_permission_hint,
                        getString(R.string.module_base_role_permission_withdrawal_history)
                    )
                )
            }
        }
        binding.nextPager.setOnClickListener {
            // The button is disabled at once and re-enabled 2000 ms later whatever the outcome, so
            // rapid taps cannot run the checks or the navigation twice.
            binding.nextPager.isClickable = false
            if (RolePermissionAccessUtil.accessDoWithdraw()) {
                val amountNum = checkInputNum()
                // Rejects anything under 1000, which includes the -1 that checkInputNum returns
                // for invalid input.
                if (amountNum < 1000) {
                    showErrorToast(resources.getString(R.string.amount_error))
                } else if (balanceModel != null && balanceModel.availableBalance != null && amountNum > balanceModel.availableBalance!!.toLong()) {
                    showErrorToast(resources.getString(R.string.amount_error_low))
                }else {
                    // Stores the parsed amount on the model, then passes params on to the account
                    // page.
                    balanceModel?.amount = amountNum
                    showPage("/balance/account", params)
                }
            } else {
                ToastUtils.show(
                    resources.getString(
                        R.string.module_base_role_permission_hint,
                        getString(R.string.module_base_role_permission_withdraw)
                    )
                )
            }
            binding.nextPager.postDelayed({
                binding.nextPager.isClickable = true
            },2000)
        }
        binding.keyboardView.numberKeyboardContent.setNumKeyboardClickListener(object : KeyboardGridLayout1.NumKeyboardListener{
            override fun onNumClick(num: String?) {
                // Digits are appended at the end of the text, not at the cursor. The first
                // character switches the next button to its active background.
                binding.amountEt.getEditableText().append(num)
                if (binding.amountEt.getEditableText() != null && binding.amountEt.getEditableText().length == 1) {
                    binding.nextPager.setBackgroundResource(R.drawable.module_balance_main_collect_type_bg)
                }
            }

            override fun onPointClick() {
                // Nothing checks for an existing point here, so a second one makes checkInputNum
                // return -1.
                binding.amountEt.getEditableText().append(".")
            }

            override fun onDeleteClick() {
                // Deletes the character before the cursor, if there is one, and restores the gray
                // background once the field is empty.
                val selection = binding.amountEt.getSelectionStart()
                if (selection > 0) {
                    binding.amountEt.getEditableText()
                        .delete(selection - 1, selection)
                }
                if (binding.amountEt.getEditableText() != null && binding.amountEt.getEditableText().length == 0) {
                    binding.nextPager.setBackgroundResource(R.drawable.module_balance_bg_gray)
                }
            }

        })
        val titleText = resources.getString(R.string.balanceNum)
        // The label text is joined with the available balance as formatted by
        // AppUtils2.formatCentsValue.
        val balaceText = AppUtils2.formatCentsValue(balanceModel?.availableBalance)
        binding.availableAmount.setText(titleText + balaceText)
    }

    override fun onCreateViewBinding(rootView: ViewGroup?): ModuleBalanceFragmentInputAmoutBinding {
        return ModuleBalanceFragmentInputAmoutBinding.inflate(layoutInflater)
    }

    /***********************  Business data statistics tracking */
    private lateinit var trackProxy: FragmentProxy

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // Configures the tracker to report PAGE_VIEW_WITHDRAW with referrer and duration, with the
        // attribute businessPage set to the WITHDRAW element, and then attaches it. The other
        // callbacks below rely on this having run.
        trackProxy = FragmentProxy()
        trackProxy.hook = true
        trackProxy.eventId = BalanceTrack.Event.PAGE_VIEW_WITHDRAW
        trackProxy.referrer = true
        trackProxy.recordDuration = true
        val attrs = arrayListOf<String>()
        attrs.add("businessPage")
        val values = AttributeListFactory.create(
            BalanceTrack.Element.WITHDRAW,
        )
        trackProxy.attribute = attrs
        trackProxy.value = values
        trackProxy.onAttach(this)
    }

    override fun onDetach() {
        super.onDetach()
        trackProxy.onDetach(this)
    }

    /**
     * Visibility and lifecycle events are passed to the proxy unchanged, so it sees each change of
     * visibility.
     */
    override fun onFragmentInVisible() {
        trackProxy.onInvisible(this)
    }

    override fun onFragmentVisible() {
        trackProxy.onVisible(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackProxy.onHiddenChanged(hidden, this)
    }

    override fun onPause() {
        super.onPause()
        trackProxy.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackProxy.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackProxy.onViewCreated(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // May be called before onAttach has created the proxy
        if (::trackProxy.isInitialized) {
            trackProxy.setUserVisibleHint(isVisibleToUser, this)
        }
    }
    /**************************** End **************************/
}
