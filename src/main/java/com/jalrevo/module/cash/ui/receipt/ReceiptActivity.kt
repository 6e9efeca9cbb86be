/*
 * Shows the screen that follows a completed payment. It reads the amount, the order ids and the
 * order type from the launch bundle. It then sets the header status to "Cash" or "POS" with the
 * formatted amount and wires two exit buttons. The receipt button passes the order data to the
 * cash service's receipt editor, the new-sale button opens the main screen, and both finish this
 * activity. In device mode it also fetches the transaction detail by pay order id and may replace
 * the header amount.
 */
package com.jalrevo.module.cash.ui.receipt

import android.content.Context
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import device.DeviceModeHelper
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.main.IMainService
import com.jalrevo.module.base.enum_.OrderTypeEnum
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.jalrevo.module.cash.R
import com.jalrevo.module.cash.databinding.ModuleCashActivityReceiptBinding
import com.jalrevo.module.cash.model.TransactionDetailModel
import com.jalrevo.module.cash.viewmodel.TransactionViewModel
import service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Router(path = "/receipt")
class ReceiptActivity : XActivity<TransactionViewModel, ModuleCashActivityReceiptBinding>() {
    /**
     * Amount in cents as a string, formatted by AmountFormatUtils; initData sets it to empty when
     * the bundle lacks it.
     */
    lateinit var amount: String
    lateinit var payOrderId: String
    lateinit var bizOrderNo: String
    /**
     * Stays at the cash key until initData reads the bundle.
     */
    var orderType: Int = OrderTypeEnum.ORDER_TYPE_CASH.key
    /**
     * Chooses the header label, so a cash order shows "Cash" followed by the completion string.
     */
    var orderTypeCash = false

    private fun getTransactionDetail(payOrderId: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Returns with no request when the id is null or empty, so the header keeps the bundle
            // amount.
            if (payOrderId.isNullOrEmpty()) return@launch
            val response = viewModel.getTransactionDetailByPayOrderId(payOrderId!!)
            cashEntry = response.entry
            // Overwrites the header amount only when the fetched entry has a non-empty amount.
            if (!cashEntry?.amount.isNullOrEmpty()) {
                binding.vHeader.tvAmount.text = AmountFormatUtils.formatAmountCent(cashEntry?.amount)
            }
        }
    }
    /**
     * Holds the last fetched detail and stays null until a response arrives.
     */
    var cashEntry: TransactionDetailModel? = null

    private fun initView() {
        val pageStatusImpl = PageStatusImpl()
        pageStatusImpl.setStatusBar(this, binding.vStatusBar)
        val name = if (orderTypeCash) "Cash" else "POS"
        val success = resources.getString(R.string.receipt_title_transaction_complete)
        binding.vHeader.tvStatus.text = "$name $success"
        binding.vHeader.tvAmount.text = AmountFormatUtils.formatAmountCent(amount)
        // Device mode uses the negative button background and any other mode uses the positive
        // one.
        binding.tvReceiptSms.background = ResourcesCompat.getDrawable(
            resources,
            if (DeviceModeHelper.isDeviceMode()) R.drawable.module_base_negative_btn_bg
            else R.drawable.module_base_positive_btn_bg, null
        )
        // Clicks are blocked until the delay has passed to avoid repeated taps
        binding.tvReceiptSms.setOnClickListener {
            it.isClickable = false
            val cashService = ServiceLocator.getService(ICashService::class.java)
            cashService.startReceiptEdit(this@ReceiptActivity, amount, payOrderId, bizOrderNo, orderType)
            finish()
            // Re-enables the view 2000 ms later, even though finish() has already been requested.
            it.postDelayed({
                it.isClickable = true
            }, 2000)
        }
        binding.tvNewSale.setOnClickListener {
            it.isClickable = false
            val mainService = ServiceLocator.getService(IMainService::class.java)
            mainService.startMain(this@ReceiptActivity)
            finish()
            it.postDelayed({
                it.isClickable = true
            }, 2000)
        }
    }

    private fun printBankCardReceipt(
        context: Context,
        bizOrderNo: String,
        rrn: String
    ) {
        val cashService = ServiceLocator.getService(ICashService::class.java)
        // Any message the service returns through the callback is shown in the error dialog.
        cashService.printBankCardReceipt(context, bizOrderNo, rrn, object :
            ICashService.ICallback {
            override fun onCallback(message: String?) {
                showErrorMessageDialog(message)
            }
        })
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Missing keys become empty strings, so every lateinit field is set before initView reads
        // amount.
        this.amount = params?.getString("receipt_amount_cent") ?: ""
        this.payOrderId = params?.getString("pay_order_id") ?: ""
        this.bizOrderNo = params?.getString("biz_order_id") ?: ""
        // Bundle.getInt returns 0 for a missing key, so the cash default applies only when params
        // is null.
        orderType = params?.getInt("order_type") ?: OrderTypeEnum.ORDER_TYPE_CASH.key
        orderTypeCash = OrderTypeEnum.isOrderTypeCash(orderType)
        // Must follow the field assignments because initView and the click handlers read them.
        initView()
        // The detail fetch runs only in device mode.
        if (DeviceModeHelper.isDeviceMode()) {
            getTransactionDetail(payOrderId)
        }
    }

    /**
     * Shows an error dialog with the given message and optional positive and negative buttons.
     */
    fun showErrorMessageDialog(errorMsg: String?, button1: String? = null, button2: String? = null) {
        val errorDialogBuilder = XAlertDialog.Builder(this)
            .setTitle(R.string.core_title_error_info)
            .setMessage(errorMsg)
        // A button is added only for a non-empty label, so with the default arguments the dialog
        // shows just a title and a message.
        if (button1.isNullOrEmpty().not()) {
            errorDialogBuilder.setPositiveButton(button1)
        }
        if (button2.isNullOrEmpty().not()) {
            errorDialogBuilder.setNegativeButton(button2)
        }
        errorDialogBuilder.show()
    }

    private var isRunning: Boolean = false
    override fun onCreateViewBinding(): ModuleCashActivityReceiptBinding {
        return ModuleCashActivityReceiptBinding.inflate(layoutInflater)
    }
}
