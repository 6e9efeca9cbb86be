/*
 * Shows the details of one payment transaction and lets the user get a receipt for it. initData
 * reads an order id and a lookup flag from the bundle, fetches the record through the view model
 * in lifecycleScope, and showContent fills the header and a MultiTypeAdapter list, using a cash
 * layout or a bank-card layout depending on orderType. The receipt dialog is built from
 * receiptList, which starts with an SMS option and gains a Print option when the device supports
 * printing. For bank cards, Print is also added only when the order is completed or failed. The
 * fetch writes amount, bizOrderNo, rrn, orderType and cashEntry, and the receipt actions read them
 * later, so they rely on the fetch having finished.
 */
package com.jalrevo.module.cash.ui.transaction

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import appcontext.AppContextHolder
import amount.AmountCompareUtils
import device.DeviceModeHelper
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.cash.model.ReceiptTypeModel
import com.jalrevo.module.api.cash.model.TransactionDetailItemModel
import com.jalrevo.module.base.enum_.OrderStatusEnum
import com.jalrevo.module.base.enum_.OrderTypeEnum
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.jalrevo.module.base.util.date.DateFormatUtil
import com.jalrevo.module.base.widget.dialog.CommonSelectDialog
import com.jalrevo.module.cash.R
import com.jalrevo.module.cash.binder.TransactionDetailItemBinder
import com.jalrevo.module.cash.databinding.ModuleCashActivityTransactionDetailBinding
import com.jalrevo.module.cash.model.TransactionDetailModel
import com.jalrevo.module.cash.viewmodel.TransactionViewModel
import service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.StatusBarUtils

/**
 * Reached through this router path; the bundle given to initData carries pay_order_id and
 * type_pay_order_id.
 */
@Router(path = "/transaction/detail")
class TransactionDetailActivity
    : XActivity<TransactionViewModel, ModuleCashActivityTransactionDetailBinding>() {
    // Read from the bundle and used both for the lookup and for startReceiptEdit.
    private var payOrderId: String = ""
    // Set by showContent to the entry's amount, or "0" when it has none, and passed to receipt
    // editing.
    private var amount: String? = ""
    private var bizOrderNo: String = ""
    // Only the type_pay_order_id lookup branch fills this, so it stays "" after the other lookup,
    // and printBankCardReceipt then gets "".
    private var rrn: String = ""
    // Decides in onReceiptItemClick whether Print goes down the cash path or the bank-card path.
    private var orderType: Int = OrderTypeEnum.ORDER_TYPE_CASH.key
    // Only showCash sets this, so it stays null for bank-card orders.
    private var cashEntry: TransactionDetailModel? = null
    // true selects getTransactionDetailByPayOrderId, false selects getTransactionDetailByPayId;
    // initData overwrites the default.
    private var typePayOrderId: Boolean = true

    // Options for the receipt dialog: type 0 is SMS, type 2 is Print, and onReceiptItemClick
    // treats any non-zero type as Print.
    private lateinit var receiptList: MutableList<ReceiptTypeModel>

    // Last option picked, so it is shown as selected when the dialog is reopened; null until the
    // first pick.
    private var receiptType: ReceiptTypeModel? = null

    // A null amount is formatted as "0", with the currency symbol resource passed where
    // showContent passes a sign.
    private fun formatAmount(amount: String?): String {
        return AmountFormatUtils.formatAmountCent(amount ?: "0", resources.getString(R.string.currency_symbol))
    }
    private fun formatTimeMillis(timeMillis: Long?): String {
        return DateFormatUtil.formatMillsToString(timeMillis)
    }

    override fun onCreateViewBinding() =
        ModuleCashActivityTransactionDetailBinding.inflate(layoutInflater)

    // Dispatchers.Main (not Main.immediate) dispatches the coroutine started by
    // getTransactionDetail, so its body runs after this method returns. By then receiptList and
    // the adapter created by initView exist for showContent to use.
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        payOrderId = bundle?.getString("pay_order_id", "") ?: ""
        // Bundle.getBoolean returns false for a missing key, and a null bundle also gives false.
        typePayOrderId = bundle?.getBoolean("type_pay_order_id") ?: false

        getTransactionDetail(payOrderId)
        // SMS (type 0) is always the first option; show* may append Print after it.
        receiptList = mutableListOf()
        val receiptTypeModel = ReceiptTypeModel(0, "SMS")
        receiptList.add(receiptTypeModel)
        initView()
    }

    private fun getTransactionDetail(payOrderId: String) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.Main) {
            showProgressDialog()
            if (!typePayOrderId) {
                val response = viewModel.getTransactionDetailByPayId(payOrderId)
                val entry = response.getEntry()
                // orderType is updated before the success check, so a failed response or a null
                // entry resets it to the cash key.
                orderType = entry?.orderType ?: OrderTypeEnum.ORDER_TYPE_CASH.key
                // On failure or a null entry nothing is drawn, and the list stays empty.
                if (response.isSuccess && entry != null) {
                    showContent(entry)
                }
            } else {
                val response = viewModel.getTransactionDetailByPayOrderId(payOrderId)
                val entry = response.getEntry()
                orderType = entry?.orderType ?: OrderTypeEnum.ORDER_TYPE_CASH.key
                rrn = entry?.rrn ?: ""
                if (response.isSuccess && entry != null) {
                    showContent(entry)
                }
            }

        }
    }

    private fun showContent(entry: TransactionDetailModel?) {
        bizOrderNo = entry?.bizOrderNo ?: ""
        amount = entry?.amount ?: "0"
        // "+" is used only when AmountCompareUtils reports the amount greater than "0"; for "0" no
        // sign is added.
        var symbol = if(AmountCompareUtils.isGreaterThan(amount,"0")) "+" else ""
        binding.vDetailTitle.amountView.text = AmountFormatUtils.formatAmountCent(amount, symbol)
        // A missing status is looked up as 0.
        binding.vDetailTitle.statusView.text = OrderStatusEnum.getOrderStatus(entry?.orderStatus ?: 0)
        binding.vDetailTitle.helpView.apply {
            // The help entry is hidden for cash orders; any other orderType, including null, shows
            // it.
            visibility = if (entry?.orderType == OrderTypeEnum.ORDER_TYPE_CASH.key) View.GONE else View.VISIBLE
            setOnClickListener {
                // Disabled for 2000 ms after a tap so repeated taps do not start customer service
                // several times.
                isClickable = false
                ServiceLocator.getService(ICashService::class.java)
                    .startCustomerService(this@TransactionDetailActivity)
                this.postDelayed({
                    isClickable = true
                }, 2000)
            }
        }
        // A null entry or any non-cash orderType takes the bank-card layout.
        if (entry?.orderType == OrderTypeEnum.ORDER_TYPE_CASH.key) {
            showCash(entry)
        } else {
            showBankCard(entry)
        }
        // The Get Receipt button is shown only for completed or failed orders.
        val visible: Int = if (!OrderStatusEnum.isOrderStatusCompletedOrFailed(entry?.orderStatus)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvGetReceipt.visibility = visible
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showCash(entry: TransactionDetailModel?) {
        // Appends Print on each call; showReceiptDialog sizes itself on receiptList having exactly
        // two options.
        if (DeviceModeHelper.isPrintSupported()) {
            val receiptTypeModel = ReceiptTypeModel(2, "Print")
            receiptList.add(receiptTypeModel)
        }
        cashEntry = entry
        // Cleared first so the list holds only this entry's rows.
        items.clear()
        items.add(TransactionDetailItemModel("Amount", formatAmount(entry?.amount), "TRANSACTION_TYPE_NORMAL"))
        items.add(TransactionDetailItemModel("Transaction type", OrderTypeEnum.getOrderType(entry?.orderType ?: -1), "TRANSACTION_TYPE_NORMAL"))
        items.add(TransactionDetailItemModel("Shop Name", entry?.shopName ?: "", "TRANSACTION_TYPE_NORMAL"))
        items.add(TransactionDetailItemModel("Device Number", entry?.posSn ?: "", "TRANSACTION_TYPE_LIGHT_TITLE"))
        items.add(TransactionDetailItemModel("Transaction Time", formatTimeMillis(entry?.transactionTime), "TRANSACTION_TYPE_LIGHT_TITLE"))
        // The Note row is added only when the note is non-empty.
        entry?.note?.let {
            if (!it.isNullOrEmpty()) {
                items.add(TransactionDetailItemModel("Note", entry.note ?: "", "TRANSACTION_TYPE_LIGHT_TITLE_MULTI_LINE"))
            }
        }
        // The whole list was rebuilt, so the adapter is told that all of it changed.
        adapter.notifyDataSetChanged()
    }

    private fun showBankCard(entry: TransactionDetailModel?) {
        val isCompleted = OrderStatusEnum.isOrderStatusCompletedOrFailed(entry?.orderStatus)
        // Print needs the same completed-or-failed status that makes the receipt button visible.
        if (DeviceModeHelper.isPrintSupported() && isCompleted) {
            val receiptTypeModel = ReceiptTypeModel(2, "Print")
            receiptList.add(receiptTypeModel)
        }
        items.clear()
        items.add(TransactionDetailItemModel("Amount", formatAmount(entry?.amount), "TRANSACTION_TYPE_NORMAL"))
        // Failed or closed orders show "--" for the fee; otherwise totalFee is formatted, with
        // null shown as "0".
        val totalFee = if (OrderStatusEnum.isOrderStatusFailedOrClosed(entry?.orderStatus)) "--" else {
             formatAmount(entry?.totalFee)
        }
        items.add(TransactionDetailItemModel("FEE", totalFee, "TRANSACTION_TYPE_SUB"))
        items.add(TransactionDetailItemModel("Transaction Type", OrderTypeEnum.getOrderType(entry?.orderType ?: -1), "TRANSACTION_TYPE_NORMAL"))
        items.add(TransactionDetailItemModel("Shop Name", entry?.shopName ?: "", "TRANSACTION_TYPE_NORMAL"))
        // The POS response, STAN, RRN and TID rows are added only for completed or failed orders.
        if (OrderStatusEnum.isOrderStatusCompletedOrFailed(entry?.orderStatus)) {
            items.add(TransactionDetailItemModel("POS Response", entry?.orderStatusDesc ?: "", "TRANSACTION_TYPE_NORMAL"))
            items.add(TransactionDetailItemModel("STAN", entry?.posStan ?: "", "TRANSACTION_TYPE_SUB_WITHOUT_DIVIDER"))
            items.add(TransactionDetailItemModel("RRN", entry?.posRrn ?: "", "TRANSACTION_TYPE_SUB"))
            items.add(TransactionDetailItemModel("TID", entry?.channelTid ?: "", "TRANSACTION_TYPE_SUB"))
        }
        items.add(TransactionDetailItemModel("Reference Number", entry?.payOrderId ?: "", "TRANSACTION_TYPE_LIGHT_TITLE_WITH_COPY"))
        items.add(TransactionDetailItemModel("Payment Method", entry?.cardOrgan ?: "", "TRANSACTION_TYPE_LIGHT_TITLE"))
        items.add(TransactionDetailItemModel("Card Number", entry?.desensitizationCardNumber ?: "", "TRANSACTION_TYPE_LIGHT_TITLE"))
        items.add(TransactionDetailItemModel("Device Number", entry?.posSn ?: "", "TRANSACTION_TYPE_LIGHT_TITLE"))
        items.add(TransactionDetailItemModel("Transaction Time", formatTimeMillis(entry?.transactionTime), "TRANSACTION_TYPE_LIGHT_TITLE"))
        entry?.note?.let {
            if (!it.isNullOrEmpty()) {
                items.add(TransactionDetailItemModel("Note", entry.note?: "", "TRANSACTION_TYPE_LIGHT_TITLE_MULTI_LINE"))
            }
        }
        adapter.notifyDataSetChanged()
    }

    private lateinit var adapter: MultiTypeAdapter
    // The adapter is given this same list in initRecycleView, so showCash and showBankCard change
    // it in place and then notify.
    private val items = ArrayList<Any>()
    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter()
        adapter.register(TransactionDetailItemModel::class.java, TransactionDetailItemBinder())
        adapter.items = items
        binding.recyclerview.adapter = adapter
    }

    // Set to true when a cash receipt print is dispatched.
    private var isRunning: Boolean = false

    private fun initStatusBar() {
        PageStatusImpl().setStatusBar(this, binding.vDetailTitle.statusBarView)
        val statusHeight = StatusBarUtils.getStatusBarHeight(this)
        val layoutParams = binding.vDetailTitle.rootLayout.layoutParams
        // The header height is the status bar height plus the dp_175 dimension, truncated to whole
        // pixels.
        layoutParams.height = (statusHeight + resources.getDimension(R.dimen.dp_175)).toInt()
        binding.vDetailTitle.rootLayout.layoutParams = layoutParams
    }

    private fun initView() {
        initStatusBar()
        initRecycleView()
        binding.tvGetReceipt.apply {
            setOnClickListener {
                // Disabled for 2000 ms so repeated taps do not open several receipt dialogs.
                isClickable = false
                showReceiptDialog()
                this.postDelayed({
                    isClickable = true
                }, 2000)
            }
        }
    }

    // Type 0 opens receipt editing with the fetched amount, ids and orderType, and every other
    // type prints.
    private fun onReceiptItemClick(item: ReceiptTypeModel) {
        if (item.type == 0) {
            ServiceLocator.getService(ICashService::class.java)
                .startReceiptEdit(this, amount, payOrderId, bizOrderNo, orderType)
        } else {
            // print
            if (OrderTypeEnum.isOrderTypeCash(orderType)) {
                // cashEntry is set only by showCash, so for cash orders it holds the fetched
                // record.
                printCashReceipt(cashEntry)
            } else {
                // Uses the application context and the rrn saved from the type_pay_order_id
                // lookup.
                printBankCardReceipt(AppContextHolder.application, bizOrderNo, rrn)
            }
        }
    }

    private fun printCashReceipt(entry: TransactionDetailModel?) {
        // Each tap starts a new thread, so the print request runs off the main thread.
        Thread{
            dispatchCashReceiptPrint(this@TransactionDetailActivity, entry)
        }.start()
    }

    private fun printBankCardReceipt(context: Context, bizOrderNo: String, rrn: String) {
        ServiceLocator.getService(ICashService::class.java)
            .printBankCardReceipt(
                context,
                bizOrderNo,
                rrn,
                object : ICashService.ICallback {
                    // Any message from the print callback is shown in the error dialog.
                    override fun onCallback(message: String?) {
                        showErrorMessageDialog(message)
                    }
                },
            )
    }

    // Buttons are added only for non-empty labels, so the default call shows a dialog with a title
    // and message only.
    fun showErrorMessageDialog(errorMsg: String?, button1: String? = null, button2: String? = null) {
        val builder =
            XAlertDialog.Builder(this)
                .setTitle(R.string.core_title_error_info)
                .setMessage(errorMsg)
        if (!TextUtils.isEmpty(button1)) {
            builder.setPositiveButton(button1)
        }
        if (!TextUtils.isEmpty(button2)) {
            builder.setNegativeButton(button2)
        }
        builder.show()
    }

    fun showReceiptDialog() {
        val dialog = CommonSelectDialog<ReceiptTypeModel>(this@TransactionDetailActivity)
        dialog.titleText = "Get Receipt"
        if (!TextUtils.isEmpty("Get Receipt")) {
            dialog.titleView?.text = "Get Receipt"
        }
        dialog.onItemClickListener = CommonSelectDialog.OnItemClickListener { data ->
            onReceiptDialogItemSelected(this@TransactionDetailActivity, dialog, data)
        }
        // 180 dp when both SMS and Print are offered, 120 dp otherwise.
        dialog.heightPx =
            resources.getDimension(if (receiptList.size == 2) R.dimen.dp_180 else R.dimen.dp_120).toInt()
        dialog.show()
        // Refill the dialog's list with the receipt options
        dialog.dataList = receiptList
        val selectAdapter = dialog.selectAdapter
        // The adapter's own list is cleared and refilled from dialog.dataList, so the options
        // appear even though they were assigned after show().
        if (selectAdapter != null) {
            selectAdapter.dataList.clear()
            selectAdapter.notifyDataSetChanged()
            val dataList = dialog.dataList
            if (dataList != null && dataList.size > 0) {
                selectAdapter.dataList.addAll(dataList)
            }
            selectAdapter.notifyDataSetChanged()
            selectAdapter.notifyDataSetChanged()
        }
        // Restores the previously chosen option as selected.
        dialog.selectedItem = receiptType
        dialog.selectItem(receiptType)
    }

    companion object {
        /**
         * Takes the activity explicitly; being in the companion of the same class, it can set the
         * activity's private isRunning.
         */
        private fun dispatchCashReceiptPrint(
            activity: TransactionDetailActivity,
            model: TransactionDetailModel?,
        ) {
            activity.isRunning = true
            // orderType is turned into its display text, with -1 looked up when the model or its
            // type is null.
            val orderType = OrderTypeEnum.getOrderType(model?.orderType ?: -1)
            ServiceLocator.getService(ICashService::class.java)
                .printCashReceipt(
                    activity,
                    model?.merchantName,
                    model?.merchantTel,
                    orderType,
                    model?.transactionTime,
                    model?.amount,
                    model?.note,
                )
        }

        /**
         * Remembers the choice for the next time the dialog opens, acts on it, then closes the
         * dialog.
         */
        private fun onReceiptDialogItemSelected(
            activity: TransactionDetailActivity,
            dialog: CommonSelectDialog<ReceiptTypeModel>,
            model: ReceiptTypeModel,
        ) {
            activity.receiptType = model
            activity.onReceiptItemClick(model)
            dialog.dismiss()
        }
    }
}
