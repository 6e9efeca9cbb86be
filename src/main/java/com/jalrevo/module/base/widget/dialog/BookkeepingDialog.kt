/*
 * A bottom dialog offering money-in and money-out bookkeeping entries. initView stretches the
 * window to full screen width at the bottom and builds the two click actions. It shows each button
 * only when the matching role check passes. Each click starts bookkeeping through the located
 * IItemService and then dismisses the dialog. The binding comes from onCreateViewBinding, so the
 * base class never falls back to reflection here.
 */
package com.jalrevo.module.base.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleMainDialogBookkeepingBinding
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import screen.ScreenUtils
import service.ServiceLocator

class BookkeepingDialog(context: Context, private var action: ((Int) -> Unit)? = null) :
    BaseBindingDialog<ModuleMainDialogBookkeepingBinding>(context) {

    /**
     * Set by initActions from initView; the buttons only get their listeners afterwards, so a
     * click never reaches an uninitialised action.
     */
    private lateinit var moneyInAction: () -> Unit
    private lateinit var moneyOutAction: () -> Unit
    private fun initActions() {
        // The service is looked up on each click; if none is registered, nothing starts but the
        // dialog is still dismissed.
        moneyInAction = {
            val itemService: IItemService? = ServiceLocator.get(IItemService::class.java)
            itemService?.startBookkeeping(context, OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key)
            dismiss()
        }
        moneyOutAction = {
            val itemService: IItemService? = ServiceLocator.get(IItemService::class.java)
            itemService?.startBookkeeping(context, OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_OUT.key)
            dismiss()
        }
    }

    fun setAction(action: ((Int) -> Unit)? = null) {
        this.action = action
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(binding: ModuleMainDialogBookkeepingBinding) {
        window?.let {
            it.setWindowAnimations(R.style.dialog_bottom_in_out)
            it.attributes.run {
                width = ScreenUtils.getScreenWidth(context)
                gravity = Gravity.BOTTOM
                // Reassigning attributes is what applies the changed width and gravity to the
                // window.
                it.attributes = this
            }
        }

        initActions()

        val accessMoneyIn = RolePermissionAccessUtil.accessMoneyIn()
        val accessMoneyOut = RolePermissionAccessUtil.accessMoneyOut()

        binding.lyBottom.tvMoneyIn.run {
            visibility = if (accessMoneyIn) View.VISIBLE else View.GONE
            setOnClickListener {
                // Blocks repeat taps for 2000 ms; the task posted below re-enables the button.
                isClickable = false
                moneyInAction()
                //防止连续快速点击
                postDelayed({ isClickable = true }, 2000)
            }
        }

        binding.lyBottom.tvMoneyOut.run {
            visibility = if (accessMoneyOut) View.VISIBLE else View.GONE
            setOnClickListener {
                isClickable = false
                moneyOutAction()
                //防止连续快速点击
                postDelayed({ isClickable = true }, 2000)
            }
        }
    }

    override fun onCreateViewBinding(): ModuleMainDialogBookkeepingBinding {
        return ModuleMainDialogBookkeepingBinding.inflate(layoutInflater)
    }

    /**
     * create always builds a new dialog and overwrites the stored one; show reuses the stored
     * dialog and creates one only if none exists yet.
     */
    class Builder(private val context: Context) {
        private var dialog: BookkeepingDialog? = null

        fun create(): BookkeepingDialog {
            dialog = BookkeepingDialog(context)
            return dialog!!
        }

        fun show(): BookkeepingDialog {
            if (dialog == null) {
                dialog = create()
            }
            dialog!!.show()
            return dialog!!
        }
    }
}
