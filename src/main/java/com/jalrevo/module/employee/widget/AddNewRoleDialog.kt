/*
 * A dialog that asks for a role name and creates that role over the network. onCreateDialog
 * inflates the binding, builds a title-less themed Dialog and lets initView wire the listeners
 * before it sets the content view. Each text change re-checks whether Next is enabled. Next sends
 * the typed name through requestCreateRole on the hosting LiveActivity. On success it passes a
 * built EmployeeRoleModel to action, posts a role-refresh event and dismisses. On error it shows
 * the message as a toast and in the hint line.
 */
package com.jalrevo.module.employee.widget

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.jalrevo.lib.base.extension.showKeyboard
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.widget.dialog.XBindingDialogFragment
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.module.employee.R
import com.jalrevo.module.employee.databinding.ModuleEmployeeDialogAddNewRoleBinding
import com.jalrevo.module.employee.model.EmployeeRoleModel
import com.jalrevo.module.employee.param.CreateRoleParam
import com.jalrevo.module.employee.viewmodel.EmployeeRoleViewModel
import com.jalrevo.module.base.widget.DialogTouchListener
import app.resource.CacheRegistry
import screen.ScreenUtils
import toast.ToastUtils

/**
 * @describe 添加角色
 */
class AddNewRoleDialog : XBindingDialogFragment<EmployeeRoleViewModel, ModuleEmployeeDialogAddNewRoleBinding>() {

    /**
     * Returns true only when the input has at least one character, so a name of only spaces still
     * counts. The same result also sets whether Next is enabled.
     */
    private fun checkingBtnEnable(): Boolean {
        val result: Boolean = binding?.edtInput?.text?.isNotEmpty() == true
        binding?.tvNext?.isEnabled = result
        return result
    }

    override fun initVM(): EmployeeRoleViewModel = ViewModelProvider(this).get(EmployeeRoleViewModel::class.java)

    override fun onCreateViewBinding(): ModuleEmployeeDialogAddNewRoleBinding {
        return ModuleEmployeeDialogAddNewRoleBinding.inflate(layoutInflater)
    }

    /**
     * The binding is built here, not in onCreateView, so initView can attach listeners before the
     * root becomes the dialog's content. If createDialog returns null, the superclass dialog is
     * returned and no content view is set here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = onCreateViewBinding()
        if (binding == null) {
            binding = getBind()
        }
        val dialog = createDialog()
        binding?.let { initView(it) }
        if (dialog != null) {
            binding?.root?.let { dialog.setContentView(it) }
            return dialog
        }
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Returns null when the fragment has no context, which sends onCreateDialog to its fallback.
     */
    override fun createDialog(): Dialog? {
        val activity = context ?: return null
        return Dialog(activity, R.style.DialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun setupWindow(dialog: Dialog) {
        val window = dialog.window ?: return
        val params = window.attributes
        // getDimension gives pixels, so on a 1080 px wide screen with dp_32 at 96 px the width is
        // 984 px, which leaves 48 px on each side once centered.
        params.width = (ScreenUtils.getScreenWidth(context) - resources.getDimension(R.dimen.dp_32).toInt())
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    fun show(manager: FragmentManager) = show(manager, "AddNewRoleDialog")

    override fun initView(binding: ModuleEmployeeDialogAddNewRoleBinding) {
        // Clicks are turned off for 2000 ms to swallow repeated taps.
        binding.tvCancel.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({ it.isClickable = true }, 2000)
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.edtInput.setOnTouchListener(DialogTouchListener(binding, this))
        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkingBtnEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Same 2000 ms tap guard as Cancel; an empty name is still rejected inside
        // requestCreateRole.
        binding.tvNext.setOnClickListener {
            it.isClickable = false
            requestCreateRole(binding.edtInput.text.toString(), action)
            it.postDelayed({ it.isClickable = true }, 2000)
        }
    }

    /**
     * Success callback that Next hands to requestCreateRole; it must be set before the user taps
     * Next to receive the created role.
     */
    var action: ((EmployeeRoleModel) -> Unit)? = null
    fun requestCreateRole(roleName: String?, success: ((EmployeeRoleModel) -> Unit)? = null) {
        // Only an empty string returns early; a null name goes on to the request.
        if (roleName?.isEmpty() == true) return
        (activity as? LiveActivity<*>)?.launchNetWithLoadingAndCollect(
            { viewModel.requestCreateRole(CreateRoleParam(roleName)) },
            {
                setOnSuccess {
                    // Combines the response's result with the name the user typed.
                    val model = EmployeeRoleModel(it?.result, roleName)
                    success?.invoke(model)
                    // 刷新员工角色
                    CacheRegistry.get("event_employee_role_refresh", Boolean::class.java).post(true)
                    dismiss()
                }
                // The hint shows the error message when it is non-empty and is hidden otherwise.
                setOnError {
                    ToastUtils.show(it.message)
                    if (it.message.isNotEmpty()) {
                        binding?.tvHint?.text = it.message
                    }
                    binding?.tvHint?.apply {
                        visibility = if (it.message.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        )
    }

    private fun requestEditFocus() {
        // After 50 ms, focuses the input, puts the cursor at the end (for "Admin" that is index 5)
        // and opens the keyboard.
        binding?.root?.postDelayed({
            binding?.edtInput?.requestFocus()
            val length = binding?.edtInput?.text?.length ?: 0
            binding?.edtInput?.setSelection(length)
            binding?.edtInput?.showKeyboard()
        }, 50)
    }

    companion object {
        @JvmStatic
        fun onEditTouch(binding: ModuleEmployeeDialogAddNewRoleBinding, dialog: AddNewRoleDialog, v: View, event: MotionEvent): Boolean {
            // Always returns true, so every touch is consumed. Focus and keyboard come only from
            // the ACTION_DOWN branch through requestEditFocus.
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.edtInput.isFocusableInTouchMode = true
                dialog.requestEditFocus()
            }
            return true
        }
    }
}
