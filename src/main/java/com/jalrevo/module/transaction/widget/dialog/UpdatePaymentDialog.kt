/*
 * A bottom-sheet dialog that records a payment against an order, either as the full owed amount or
 * as a partial amount that cannot exceed what is owed. The Builder stores the order number and
 * owed amount in the arguments and shows the dialog; onCreateDialog restores them, inflates the
 * binding and calls initView to wire the inputs. Radio changes switch payType and swap the visible
 * amount view, and every change or keystroke re-checks whether confirm is enabled. Confirm sends
 * the chosen amount in cents to the view model, and onResult either notifies the listener and
 * dismisses on success or shows a toast on error.
 */
package com.jalrevo.module.transaction.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.RadioGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import b6.ToastUtils
import amount.AmountCompareUtils
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.widget.dialog.XBindingDialogFragment
import com.jalrevo.module.api.item.model.PayTypeEnum
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.base.extension.toAmountCent
import com.jalrevo.module.base.model.ApiResult
import com.jalrevo.module.base.widget.AmountInputView
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.databinding.ModuleTransactionDialogUpdatePaymentBinding
import com.jalrevo.module.transaction.viewmodel.UpdatePaymentViewModel
import com.jalrevo.module.transaction.widget.CenterAmountInputView
import screen.ScreenUtils

class UpdatePaymentDialog :
    XBindingDialogFragment<UpdatePaymentViewModel, ModuleTransactionDialogUpdatePaymentBinding>(),
    RadioGroup.OnCheckedChangeListener, CenterAmountInputView.ActionListener,
    AmountInputView.ActionListener {

    private var listener: ActionListener? = null

    private var owedAmount: String? = null

    private var bizOrderNo: String? = null

    /**
     * Starts as a full payment, so confirm sends the owed amount until the partial option is
     * checked.
     */
    private var payType: Int? = PayTypeEnum.PAY_TYPE_FULLY_PAID.key

    fun setBizOrderNo(bizOrderNo: String?) {
        this.bizOrderNo = bizOrderNo
    }

    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    fun setOwedAmount(owedAmount: String?) {
        this.owedAmount = owedAmount
    }

    /**
     * Swaps the read-only owed amount for the editable partial field and focuses that field so the
     * user can type at once; the confirm state is then re-checked for the new mode.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_paying_fully -> {
                binding?.vAmount?.visibility = View.VISIBLE
                binding?.gpPayingPartly?.visibility = View.GONE
                payType = PayTypeEnum.PAY_TYPE_FULLY_PAID.key
                checkingBtnEnable()
            }

            R.id.rb_paying_partly -> {
                binding?.vAmount?.visibility = View.GONE
                binding?.gpPayingPartly?.visibility = View.VISIBLE
                payType = PayTypeEnum.PAY_TYPE_PARTLY_PAID.key
                binding?.tvPayingPartly?.requestAmountFocus()
                checkingBtnEnable()
            }
        }
    }

    /**
     * Both amount inputs register this dialog as their listener, so every edit in either one
     * refreshes the confirm button.
     */
    override fun onAmountInput(input: String) {
        checkingBtnEnable()
    }

    override fun onAmountFocusChange(hasFocus: Boolean) {

    }

    /**
     * A full payment only needs the owed amount text to be non-empty. A partial payment must be a
     * positive amount: "0" leaves confirm disabled, while "12.5" enables it. The button state and
     * the returned flag are always the same value.
     */
    private fun checkingBtnEnable(): Boolean {
        var enable = false
        if (payType == PayTypeEnum.PAY_TYPE_FULLY_PAID.key) {
            enable = binding?.vAmount?.text?.isNotEmpty() == true
        } else {
            val text = binding?.tvPayingPartly?.getText()
            enable = !text.isNullOrEmpty() && AmountCompareUtils.isGreaterThan(text, "0")
        }
        binding?.tvConfirm?.isEnabled = enable
        return enable
    }


    companion object {
        @JvmStatic
        fun onResult(dialog: UpdatePaymentDialog, result: ApiResult<*>) {
            when (result) {
                is ApiResult.Success<*> -> {
                    dialog.listener?.onPaymentUpdate()
                    dialog.dismiss()
                }
                is ApiResult.Error -> {
                    ToastUtils.showToast(result.msg)
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Touching outside the dialog dismisses it. With no context this returns null, and
     * onCreateDialog then falls back to the superclass dialog.
     */
    override fun createDialog(): Dialog? {
        context?.let {
            val dialog = Dialog(it, R.style.BottomSheetDialog)
            dialog.setCanceledOnTouchOutside(true)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            return dialog
        }
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog recreated by the system takes its order number and owed amount back from its
        // arguments, and the screen that opened it (the activity, or its page) as the listener.
        arguments?.let {
            bizOrderNo = it.getString("bizOrderNo")
            owedAmount = it.getString("owedAmount")
        }
        // A listener set through the setter is kept. Otherwise the activity is used if it
        // implements ActionListener, then the first such fragment in the parent manager. If none
        // is found, success only dismisses the dialog.
        listener = listener ?: activity as? ActionListener ?: parentFragmentManager.fragments.filterIsInstance<ActionListener>().firstOrNull()
        // The binding from onCreateViewBinding is preferred, and getBind is called only when that
        // returns null.
        binding = onCreateViewBinding()
        if (binding == null) {
            binding = getBind()
        }
        val dialog = createDialog()
        binding?.let { initView(it) }
        if (dialog != null) {
            binding?.let { dialog.setContentView(it.root) }
            return dialog
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.result.observe(this, ObserverDispatcher(this))
    }

    /**
     * Stretches the window to the full screen width and anchors it to the bottom edge.
     */
    override fun setupWindow(dialog: Dialog) {
        dialog.window?.let { window ->
            val attr = window.attributes
            attr.width = ScreenUtils.getScreenWidth(window.context)
            attr.gravity = Gravity.BOTTOM
            window.attributes = attr
        }
    }

    override fun initVM(): UpdatePaymentViewModel {
        return ViewModelProvider(this).get(UpdatePaymentViewModel::class.java)
    }

    override fun initView(binding: ModuleTransactionDialogUpdatePaymentBinding) {
        val ivClose = binding.ivClose
        // Clicks are blocked for 2000 ms so that a double tap cannot dismiss twice.
        ivClose.setOnClickListener {
            it.isClickable = false
            dismiss()
            ivClose.postDelayed({
                it.isClickable = true
            }, 2000)
        }
        binding.rgPaymentMethod.setOnCheckedChangeListener(this)
        val tvConfirm = binding.tvConfirm
        // The amount comes from whichever input matches payType and is converted to cents. The
        // button is blocked for 2000 ms against duplicate submissions, whatever the result.
        tvConfirm.setOnClickListener {
            it.isClickable = false
            val amount = if (payType == PayTypeEnum.PAY_TYPE_FULLY_PAID.key) {
                binding.vAmount.text.toAmountCent()
            } else {
                binding.tvPayingPartly.getText().toAmountCent()
            }
            viewModel.submitPayRecord(bizOrderNo, amount, payType)
            tvConfirm.postDelayed({
                it.isClickable = true
            }, 2000)
        }
        binding.vAmount.setListener(this)
        // The owed amount is formatted by toAmount, or left empty when it is null, and cannot be
        // edited.
        binding.vAmount.updateText(owedAmount?.toAmount("") ?: "")
        binding.vAmount.setEditable(false)
        // Kept out of the saved view state: its edt_input shares its id with the partial amount's,
        // whose text would replace the owed amount when the dialog is recreated.
        binding.vAmount.isSaveFromParentEnabled = false
        binding.tvPayingPartly.setListener(this@UpdatePaymentDialog)
        // The partial input is capped at the owed amount, so a partial payment cannot exceed the
        // debt.
        if (owedAmount != null && owedAmount?.toAmount("") != null) {
            binding.tvPayingPartly.setMax(owedAmount?.toAmount("")?.toFloat() ?: Float.MAX_VALUE)
        }
    }

    /**
     * Collects the order number, owed amount and listener, then creates and shows an
     * UpdatePaymentDialog.
     */
    class Builder(private val context: Context) {
        private var listener: ActionListener? = null
        private var owedAmount: String? = null
        private var bizOrderNo: String? = null

        fun setListener(listener: ActionListener): Builder {
            this.listener = listener
            return this
        }

        fun setOwedAmount(owedAmount: String?): Builder {
            this.owedAmount = owedAmount
            return this
        }

        fun setBizOrderNo(bizOrderNo: String?): Builder {
            this.bizOrderNo = bizOrderNo
            return this
        }

        private fun create(): UpdatePaymentDialog {
            return UpdatePaymentDialog()
        }

        /**
         * The arguments are set before show so that a recreated dialog can restore them. The
         * setters run after show, but DialogFragment.show only commits a transaction, so these
         * values are in place before onCreateDialog runs.
         */
        fun show(manager: FragmentManager): UpdatePaymentDialog {
            val dialog = create()
            dialog.arguments = Bundle().apply {
                putString("bizOrderNo", bizOrderNo)
                putString("owedAmount", owedAmount)
            }
            dialog.show(manager, "UpdatePaymentDialog")
            dialog.setListener(listener)
            dialog.setOwedAmount(owedAmount)
            dialog.setBizOrderNo(bizOrderNo)
            return dialog
        }
    }

    /**
     * Implemented by the opening screen, which receives onPaymentUpdate after a successful
     * submission.
     */
    interface ActionListener {
        fun onPaymentUpdate()
    }

    override fun onCreateViewBinding(): ModuleTransactionDialogUpdatePaymentBinding {
        return ModuleTransactionDialogUpdatePaymentBinding.inflate(
            layoutInflater
        )
    }
}
