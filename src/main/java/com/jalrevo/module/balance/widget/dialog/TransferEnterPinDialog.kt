/*
 * Presents a bottom sheet where the user types a four-digit PIN on an on-screen number keyboard,
 * and the PIN is checked through the user service. Keys edit the PIN view's text, and the view's
 * entered listener passes the PIN on; only a four-character PIN is sent for validation. A
 * successful check calls the caller's action with the PIN and dismisses the dialog, while a
 * failure shows the error as a toast. The close button asks for confirmation before dismissing,
 * and Builder.show displays the dialog and then attaches the action.
 */
package com.jalrevo.module.balance.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import toast.ToastUtils
import com.jalrevo.lib.base.widget.dialog.XBindingDialogFragment
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceLayoutTransferEnterPinBinding
import com.jalrevo.module.balance.viewmodel.TransferViewModel
import com.jalrevo.module.balance.widget.KeyboardGridLayout1
import com.jalrevo.module.base.extension.showAlertDialog
import service.ServiceLocator
import screen.ScreenUtils

class TransferEnterPinDialog :
    XBindingDialogFragment<TransferViewModel, ModuleBalanceLayoutTransferEnterPinBinding>() {
    private var action: (
        (String) -> Unit
    )? = null

    override fun createDialog(): Dialog? {
        context ?: return null
        return Dialog(requireContext(), R.style.BottomSheetDialogFragment)
            .apply {
                setCanceledOnTouchOutside(true)
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
    }

    /**
     * Builds the binding and wires its listeners before the dialog exists, then uses the binding's
     * root as the content of the custom dialog. If createDialog yields null because the fragment
     * has no context, the base implementation supplies the dialog instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = onCreateViewBinding()
        if (binding == null) {
            binding = getBind()
        }
        val createdDialog = createDialog()
        binding?.let {
            initView(it)
        }
        createdDialog?.let { dialog ->
            binding?.let { bind ->
                bind.root?.let { rootView ->
                    dialog.setContentView(rootView)
                }
            }
            return dialog
        }
        return super.onCreateDialog(savedInstanceState)
    }


    fun setAction(action: ((String) -> Unit)? = null) {
        this.action = action
    }


    override fun setupWindow(dialog: Dialog) {
        dialog.window?.let {
            val params = it.attributes
            // Width is set to the full screen width in pixels rather than MATCH_PARENT, and
            // gravity pins the window to the bottom edge.
            params.width = ScreenUtils.getScreenWidth(it.context)
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
    }

    override fun initVM(): TransferViewModel {
        // Scoped to this fragment, so the model lives only as long as the dialog does.
        return ViewModelProvider(this).get(TransferViewModel::class.java)
    }

    override fun initView(binding: ModuleBalanceLayoutTransferEnterPinBinding) {
        binding.ivClose.setOnClickListener {
            it.isClickable = false
            onCloseClick()
            // The button stays unclickable for 2000 ms, so repeated taps cannot stack several
            // confirmation alerts.
            it.postDelayed({
                it.isClickable = true
            }, 2000L)
        }

        binding.vPin.setOnPinEnteredListener {
            onPinEntered(it)
        }
        binding.lyNumberKeyboard.numberKeyboardContent.setNumKeyboardClickListener(object :
            KeyboardGridLayout1.NumKeyboardListener {
            override fun onNumClick(num: String?) {
                num?.let {
                    // Each digit is appended to the current text, e.g. "12" plus "3" gives "123".
                    val enteredPin: String = binding.vPin.text.toString()
                    binding.vPin.setText(enteredPin + num)
                }
            }

            override fun onDeleteClick() {
                val text = binding.vPin.text ?: ""
                // Backspace removes the final character, so "123" becomes "12"; on empty text it
                // does nothing.
                if (text.isNotEmpty()) {
                    binding.vPin.setText(text.subSequence(0, text.length - 1).toString())
                }
            }

            // The point key leaves the PIN unchanged.
            override fun onPointClick() {
            }
        })
    }

    override fun onCreateViewBinding(): ModuleBalanceLayoutTransferEnterPinBinding {
        return ModuleBalanceLayoutTransferEnterPinBinding.inflate(layoutInflater)
    }

    internal fun onCloseClick() {
        context?.let {
            val title = context?.resources?.getString(R.string.module_balance_transfer_enter_pin_cancel_title)
            val hint = context?.resources?.getString(R.string.module_balance_transfer_enter_pin_cancel_hint)
            val positiveText = context?.resources?.getString(R.string.module_balance_transfer_enter_pin_cancel_positive_text)
            val negativeText = context?.resources?.getString(R.string.module_balance_transfer_enter_pin_cancel_negative_text)
            // The close button dismisses this dialog only through the positive action of this
            // alert.
            it.showAlertDialog(title, hint, positiveText = positiveText, negativeText = negativeText, positiveAction = {
                dismiss()
            })
        }
    }

    private fun onPinEntered(pin: String?) {
        // Any length other than four is ignored, so "123" does nothing while "1234" starts
        // validation.
        if (pin?.length == 4) {
            requestValidatePinSuspend(pin)
        }
    }

    private fun requestValidatePinSuspend(pin: String) {
        val iUser = ServiceLocator.get(IUserService::class.java)
        // When the host is not a LiveActivity or no IUserService is registered, the PIN is
        // silently dropped and the dialog stays open.
        if (activity is LiveActivity<*> && iUser != null) {
            iUser.requestValidatePinSuspend(owner = activity as LiveActivity<*>, pin = pin) { success, error ->
                if (success == true) {
                    // The action runs before dismiss and receives the validated PIN.
                    action?.invoke(pin)
                    dismiss()
                } else {
                    ToastUtils.show(error?.message)
                }
            }
        }
    }

    class Builder(private val context: Context) {
        private var action: ((String) -> Unit)? = null

        fun setAction(action: ((String) -> Unit)? = null): Builder {
            this.action = action
            return this
        }

        private fun create(): TransferEnterPinDialog {
            return TransferEnterPinDialog()
        }

        fun show(manager: FragmentManager): TransferEnterPinDialog {
            val transferPaymentDialog = create()
            transferPaymentDialog.show(manager, "TransferPaymentDialog")
            // Setting the action after show still takes effect, because action is read only when a
            // validation result arrives after user input.
            transferPaymentDialog.setAction(action)
            return transferPaymentDialog
        }
    }
}
