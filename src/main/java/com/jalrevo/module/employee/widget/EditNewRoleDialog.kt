/*
 * A dialog fragment for renaming an employee role: it shows an input prefilled with the current
 * name and sends a modify-role request through EmployeeRoleViewModel when the user continues.
 * Callers should call updateRole before show, because initView reads roleName only once, while the
 * dialog is being built. The confirm button is enabled only while the input holds text, and taps
 * on cancel and confirm are blocked for two seconds. On success it posts a role-refresh event,
 * passes the new name to action, shows a toast and closes. On failure it shows the error message
 * in tvHint.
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
import app.resource.CacheRegistry
import com.jalrevo.lib.base.extension.showKeyboard
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.widget.dialog.XBindingDialogFragment
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.module.employee.R
import com.jalrevo.module.employee.databinding.ModuleEmployeeDialogEditRoleBinding
import com.jalrevo.module.employee.model.EmployeeRoleModel
import com.jalrevo.module.employee.param.ModifyRoleParam
import com.jalrevo.module.employee.viewmodel.EmployeeRoleViewModel
import com.jalrevo.module.base.widget.DialogTouchListener
import screen.ScreenUtils
import toast.ToastUtils

class EditNewRoleDialog : XBindingDialogFragment<EmployeeRoleViewModel, ModuleEmployeeDialogEditRoleBinding>() {

    /**
     * Read only by initView to prefill the input, so it must be set before the dialog is created.
     */
    private var roleName: String? = null
    /**
     * Read when the confirm button is tapped and sent with the new name.
     */
    var roleCode: String? = null
    /**
     * Called after a successful save with the code and the submitted name.
     */
    var action: ((roleBean: EmployeeRoleModel) -> Unit)? = null

    /**
     * 重新创建dialog 设置主题
     */
    override fun createDialog(): Dialog? {
        // Without a context, null is returned and onCreateDialog falls back to the default dialog.
        context?.let {
            val theme = R.style.DialogTheme

            val dialog = Dialog(it, theme)
            // 这一句要放到.setContentView前面
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            return dialog
        }
        return null;
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The binding is built and initView runs before setContentView, so listeners and the
        // prefilled text exist before the view is shown.
        binding = onCreateViewBinding()
        if (binding == null) {
            binding = getBind()
        }
        val dialog = createDialog()
        binding?.let {
            initView(it)
        }

        // setContentView
        if (dialog != null) {
            binding?.root?.let {
                dialog.setContentView(it)
            }
            return dialog
        }

        //默认的
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Returns true and enables tvNext only when the input has at least one character; with no
     * binding it returns false.
     */
    private fun checkingBtnEnable(): Boolean {
        val bind = this.binding
        var flag = false
        bind?.edtInput?.text?.let {
            if (it.isNotEmpty() && it.length > 0) {
                flag = true
            }
        }
        bind?.tvNext?.isEnabled = flag
        return flag
    }

    override fun setupWindow(dialog: Dialog) {

        dialog.window?.let { window ->
            // ------------------ 自定义弹窗的大小和位置 ------------------
            window.attributes.run {
                // The dialog is narrower than the screen by the dp_32 dimension; on a 1080 px
                // screen where it resolves to 96 px, the width is 984 px.
                width = ScreenUtils.getScreenWidth(context) -  resources.getDimension(R.dimen.dp_32).toInt()
                gravity = Gravity.CENTER
                window.attributes = this
            }
        }
    }

    fun show(manager: FragmentManager) {
        this.show(manager, "EditNewRoleDialog")
    }

    override fun initVM(): EmployeeRoleViewModel = ViewModelProvider(this).get(EmployeeRoleViewModel::class.java)

    /**
     * 初始化
     */
    override fun initView(binding: ModuleEmployeeDialogEditRoleBinding) {

        // 防重复点击：点击后 2 秒内不可再次点击
        val tvCancel = binding.tvCancel
        // Clicks are turned off at once and turned back on 2000 ms later by a message posted to
        // the view itself.
        tvCancel.setOnClickListener {
            tvCancel.isClickable = false
            dismiss()
            tvCancel.postDelayed({ tvCancel.isClickable = true }, 2000L)
        }
        binding.ivClose.setOnClickListener { dismiss() }

        roleName?.let {
            binding.edtInput.setText(it)
        }
        // Called after the prefill so the button state matches the starting text.
        checkingBtnEnable()
        /**
         * 输入框获取焦点以及弹出输入键盘
         */
        binding.edtInput.run {
            setOnTouchListener(DialogTouchListener(binding, this@EditNewRoleDialog))
        }
        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkingBtnEnable()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        /**
         * 继续按钮的点击处理
         */
        val tvNext = binding.tvNext
        tvNext.setOnClickListener {
            tvNext.isClickable = false
            // The text is read at tap time, so later edits are what get sent.
            val roleNameInput = binding.edtInput.text.toString()
            requestModifyRole(roleNameInput, roleCode)
            tvNext.postDelayed({ tvNext.isClickable = true }, 2000L)
        }

    }

    /**
     * 请求修改角色名称
     */
    private fun requestModifyRole(roleName: String?, roleCode: String?) {
        // An empty name returns before any request is made.
        if (roleName != null) {
            if (roleName.isEmpty() || roleName.length <= 0) {
                return
            }
        }

        // The request runs only inside a LiveActivity host, which supplies the loading and collect
        // helper; otherwise the tap sends nothing.
        if (activity is LiveActivity<*>) {
            (activity as? LiveActivity<*>)?.launchNetWithLoadingAndCollect({
                viewModel.requestModifyRole(
                    ModifyRoleParam(
                        roleName, roleCode
                    )
                )
            }) {
                onSuccess = {
                    if (isAdded && activity != null) {
                        // Tells other screens listening on this key to reload the role list.
                        CacheRegistry.with("event_employee_role_refresh", Boolean::class.java).post(true)

                        // Null code or name is passed on as an empty string.
                        action?.invoke(
                            EmployeeRoleModel(
                                roleCode ?: "", roleName ?: ""
                            )
                        )

                        ToastUtils.show(resources.getString(R.string.module_employee_changes_saved))
                        dismiss()
                    }
                }
                onError = {
                    if (isAdded && activity != null) {
                        // A null or empty message hides tvHint; any other message is shown in it.
                        val msgLength = it.message?.length ?: 0
                        if (msgLength > 0) {
                            binding?.tvHint?.text = it.message
                        }
                        binding?.tvHint?.visibility = if (msgLength > 0) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    /**
     * 请求焦点和输入框和软键盘
     */
        private fun requestEditFocus() {
            // Focus and the keyboard wait 50 ms after the touch, giving the view time to become
            // focusable in touch mode.
            binding?.root?.postDelayed({ focusEditAndShowKeyboard() }, 50)
        }

        private fun EditNewRoleDialog.focusEditAndShowKeyboard() {
            binding?.edtInput?.requestFocus()
            val length = binding?.edtInput?.text?.length ?: 0
            // Puts the cursor after the last character; for "Sales" the selection is 5.
            binding?.edtInput?.setSelection(length)
            binding?.edtInput?.showKeyboard()
        }

    companion object {
        /***
         * 输入框的触动
         */
        @JvmStatic
        fun onEditTouch(
            binding: ModuleEmployeeDialogEditRoleBinding,
            dialog: EditNewRoleDialog,
            v: View,
            ev: MotionEvent
        ): Boolean {
            // Only ACTION_DOWN starts focusing; later events of the same gesture do nothing here.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                binding.edtInput.isFocusableInTouchMode = true
                dialog.requestEditFocus()
            }
            // Every event is reported as consumed.
            return true
        }
    }

    /**
     * 更新用户的选择
     */
    fun updateRole(roleCode: String?, roleName: String?) {
        // Sets both values; roleName takes effect only if this is called before the dialog builds
        // its view.
        this.roleCode = roleCode
        this.roleName = roleName
    }


    override fun onCreateViewBinding(): ModuleEmployeeDialogEditRoleBinding {
        // 界面和模型绑定
        return ModuleEmployeeDialogEditRoleBinding.inflate(layoutInflater)
    }
}
