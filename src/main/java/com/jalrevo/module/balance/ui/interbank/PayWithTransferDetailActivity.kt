/*
 * Shows the detail screen for one interbank transfer, found by a pay_id taken from the launch
 * Bundle or, failing that, the intent extras. initData first starts the detail request through the
 * activity's InterbankTransferViewModel, then wires the views; on success, showContent fills the
 * header and rebuilds the row list drawn by a MultiTypeAdapter. The receipt button either prints,
 * on printer devices, or opens a dialog whose only choice is sharing. Both paths load the receipt
 * lazily through BalanceViewModel and cache it in receiptList and contactContentModel. The same
 * request inflates the detached vTicket view, which showShare needs before it can share anything.
 */
package com.jalrevo.module.balance.ui.interbank

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.cash.model.ReceiptTypeModel
import com.jalrevo.module.api.cash.model.TransactionDetailItemModel
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.transaction.model.TransactionDetailContentModel
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityInterbankDetailBinding
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.jalrevo.module.balance.viewmodel.InterbankTransferViewModel
import com.jalrevo.module.cash.binder.TransactionDetailItemBinder
import com.jalrevo.module.base.extension.toDateFormat
import com.jalrevo.module.base.model.GetReceiptItemModel
import com.jalrevo.module.base.model.InterbankTransferDetailModel
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.jalrevo.module.base.util.printer.IxritecPrint
import com.jalrevo.module.base.widget.ReceiptView
import com.jalrevo.module.base.widget.dialog.GetReceiptDialog
import service.ServiceLocator
import device.DeviceModeHelper
import amount.AmountCompareUtils
import imageloader.AvatarImageLoader
import app.ui.StatusBarUtils

@Router(path = "transaction/detail/interbank")
class PayWithTransferDetailActivity : XActivity<InterbankTransferViewModel, ModuleBalanceActivityInterbankDetailBinding>() {
    /**
     * Backing list for the detail rows; it is cleared and refilled in place by updateDetail.
     */
    private val items = mutableListOf<Any>()
    private var payId: String? = null
    private lateinit var adapter: MultiTypeAdapter

    private var getReceiptDialog: GetReceiptDialog? = null
    /**
     * Receipt layout inflated off-screen by updateReceiptTicket; it stays null until a ticket
     * request succeeds.
     */
    private var vTicket: ViewGroup? = null
    /**
     * Cached receipt lines; a null or empty value makes the print and share paths fetch them
     * first.
     */
    private var receiptList: List<TransactionDetailContentModel>? = null
    /**
     * Never assigned in this class; the cached contact entry is held in contactContentModel.
     */
    private var contactText: TransactionDetailContentModel? = null
    private var contactContentModel: TransactionDetailContentModel? = null

    private var receiptType: ReceiptTypeModel? = null
    private lateinit var balanceViewModel: BalanceViewModel

    /**
     * Registers only the TransactionDetailItemModel binder, so every row in items must be of that
     * type.
     */
    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter()
        adapter.register(TransactionDetailItemModel::class.java, TransactionDetailItemBinder())
        adapter.items = items
        binding.recyclerview.adapter = adapter
    }

    private fun initStatusBar() {
        PageStatusImpl().setStatusBar(this, binding.vStatusBar)
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val layoutParams = binding.vTitle.layoutParams
        // The title block is the status bar height plus the dp_218 dimension, truncated after
        // adding; for example, 63 px plus 654.0 px gives 717.
        layoutParams.height = (statusBarHeight + resources.getDimension(R.dimen.dp_218)).toInt()
        binding.vTitle.layoutParams = layoutParams
    }

    private fun initView() {
        initStatusBar()
        binding.ivBack.apply {
            setOnClickListener {
                // Turns off clicks for two seconds (2 * 1000 ms) so a quick double tap does not
                // trigger a second action; the back and customer-service buttons below use the
                // same pattern.
                binding.ivBack.isClickable = false
                finish()
                binding.ivBack.postDelayed({
                    binding.ivBack.isClickable = true
                }, 2 * 1000)
            }
        }
        binding.tvRight.apply {
            setOnClickListener {
                binding.tvRight.isClickable = false
                ServiceLocator.getService(ICashService::class.java).startCustomerService(this@PayWithTransferDetailActivity)
                binding.tvRight.postDelayed({
                    binding.tvRight.isClickable = true
                }, 2 * 1000)
            }
        }
        initRecycleView()
        // Branches on DeviceModeHelper.isPrinter, the same check showContent uses for the button
        // label, so "Print" prints and "Get Receipt" opens the dialog.
        binding.tvGetReceipt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.tvGetReceipt.isClickable = false
                if (DeviceModeHelper.isPrinter()) {
                    onPrintClick()
                } else {
                    showReceiptDialog()
                }
                binding.tvGetReceipt.postDelayed({ binding.tvGetReceipt.isClickable = true }, 2 * 1000)
            }
        })
    }

    private fun loadData(payId: String?) {
        requestTransferOrderDetail(payId)
    }

    /**
     * Uses the cached receipt when one exists; otherwise it requests the ticket and prints from
     * the callback, once the cache fields have been filled.
     */
    private fun onPrintClick() {
        val list = receiptList
        if (list.isNullOrEmpty()) {
            requestTicket(payId) { list, contactText ->
                receiptList = list
                contactContentModel = contactText
                printCashReceipt(receiptList, contactText = contactContentModel)
            }
        } else {
            printCashReceipt(list, contactText = contactContentModel)
        }
    }

    /**
     * Like onPrintClick, but it only has to make sure vTicket and the cache are filled before
     * showShare reads vTicket.
     */
    private fun onShareClick() {
        val list = receiptList
        if (list.isNullOrEmpty()) {
            requestTicket(payId) { list, contactText ->
                receiptList = list
                contactContentModel = contactText
                showShare()
            }
        } else {
            showShare()
        }
    }

    private fun printCashReceipt(
        listData: List<TransactionDetailContentModel>?,
        contactText: TransactionDetailContentModel? = null,
    ) {
        // A null list returns before any progress dialog is shown. Around the print call, the
        // receipt button is disabled and a progress dialog is shown.
        val ticket = listData ?: return
        showProgressDialog()
        binding.tvGetReceipt.isEnabled = false
        IxritecPrint.getInstance().printReceipt2(this, ticket, null, contactText)
        binding.tvGetReceipt.isEnabled = true
        hideProgressDialog()
    }


    /**
     * On success, the reply's firstContent becomes both the inflated ticket view and receiptList.
     * The first element of secondContent becomes contactContentModel. When secondContent is null
     * or empty, the previous contact value stays. The callback then receives the cached fields,
     * not the raw reply.
     */
    private fun requestTicket(
        payId: String?,
        success: ((
            list: List<TransactionDetailContentModel>?,
            contactText: TransactionDetailContentModel?,
        ) -> Unit)? = null,
    ) {
        launchNetWithLoadingAndCollect(
            this,
            {
                balanceViewModel.requestTicket(payId = payId)
            },
            {
                setOnSuccess {
                    updateReceiptTicket(it?.firstContent)
                    this@PayWithTransferDetailActivity.receiptList = it?.firstContent
                    it?.secondContent?.let { list ->
                        if (list.isNotEmpty()) {
                            this@PayWithTransferDetailActivity.contactContentModel = list[0]
                        }
                    }
                    success?.invoke(receiptList, contactContentModel)
                }
            }
        )
    }

    /**
     * The only success path into showContent. A failed request leaves the receipt button hidden,
     * because it is made visible only there.
     */
    private fun requestTransferOrderDetail(payId: String?) {
        launchNetWithLoadingAndCollect(
            this,
            { viewModel.getInterbankTransferDetail(payId = payId) },
            {
                setOnSuccess {
                    showContent(it)
                }
            }
        )
    }

    private fun showContent(it: InterbankTransferDetailModel?) {
        updateHeader(data = it)
        updateDetail(data = it)
        binding.tvGetReceipt.visibility = View.VISIBLE
        // The label here has to stay in step with the isPrinter branch in the receipt click
        // handler.
        binding.tvGetReceipt.text = if(DeviceModeHelper.isPrinter()) "Print" else "Get Receipt"
    }

    private fun showReceiptDialog() {
        // The dialog is built once and reused. It holds a single item whose action code is 2,
        // meaning share.
        if (getReceiptDialog == null) {
            val items = mutableListOf<GetReceiptItemModel>()
            items.add(
                GetReceiptItemModel(
                    R.drawable.module_base_transaction_get_receipt_share_normal,
                    getString(R.string.module_transaction_get_receipt_type_share),
                    2
                ));

            getReceiptDialog = GetReceiptDialog.Builder(this@PayWithTransferDetailActivity)
                .setTitle(resources?.getString(R.string.transaction_detail_dialog_get_receipt)?:"")
                .setList(items)
                .create()
        }
        // The action is set again on every show. Code 2 starts sharing, and any action dismisses
        // the dialog.
        getReceiptDialog?.setAction { actionType ->
            if (actionType == 2) {
                onShareClick()
            }
            getReceiptDialog?.dismiss()
        }
        getReceiptDialog?.show()
    }

    override fun onCreateViewBinding(): ModuleBalanceActivityInterbankDetailBinding {
        return ModuleBalanceActivityInterbankDetailBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        balanceViewModel = ViewModelProvider(this).get(BalanceViewModel::class.java)
        // getString with a "" default returns "" when the key is missing, which sends the lookup
        // on to the intent extra below.
        payId = params?.getString("pay_id", "")
        payId = if (payId.isNullOrEmpty()) {
            intent.getStringExtra("pay_id")
        } else payId
        // updateDetail, reached from the detail callback, uses the lateinit adapter, which
        // initRecycleView creates through initView.
        loadData(payId)
        initView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateDetail(data: InterbankTransferDetailModel?) {
        // Rebuilds every row from scratch in a fixed order: amount, fee, VAT, total, sender
        // fields, payment type, transaction id, date, session id and note. A null data leaves the
        // list empty.
        items.clear()
        data?.let {
            // Each row is added only when its field is non-null and non-empty. The last string is
            // a style key passed to TransactionDetailItemBinder.
            if (!it.totalAmount.isNullOrEmpty()) {
                items.add(
                    TransactionDetailItemModel(
                        resources.getString(R.string.module_balance_amount),
                        AmountFormatUtils.formatAmountCent(
                            data.amount ?: "0",
                            resources.getString(R.string.currency_symbol)
                        ),
                        "TRANSACTION_TYPE_LIGHT_TITLE"
                    )
                )
            }
            if (!data.fee.isNullOrEmpty()){
                items.add(TransactionDetailItemModel("FEE",
                    AmountFormatUtils.formatAmountCent(
                        data?.fee ?: "0",
                        resources.getString(R.string.currency_symbol)
                    ), "TRANSACTION_TYPE_SUB"))
            }

            if (!data.vat.isNullOrEmpty()) {
                items.add(TransactionDetailItemModel("VAT",
                    AmountFormatUtils.formatAmountCent(
                        data?.vat ?: "0",
                        resources.getString(R.string.currency_symbol)
                    ), "TRANSACTION_TYPE_SUB"))
            }
            if (!data.totalAmount.isNullOrEmpty()) {
                items.add(TransactionDetailItemModel("Total",
                    AmountFormatUtils.formatAmountCent(
                        data?.totalAmount ?: "0",
                        resources.getString(R.string.currency_symbol)
                    ), "TRANSACTION_TYPE_SUB"))
            }
            if (!data.senderName.isNullOrEmpty()) {
                items.add(TransactionDetailItemModel(
                    getString(R.string.module_transaction_detail_item_sender_name),
                    data.senderName,
                    "TRANSACTION_TYPE_LIGHT_TITLE"))
            }
            if (!data.senderBankName.isNullOrEmpty()){
                items.add(TransactionDetailItemModel(
                    getString(R.string.module_transaction_detail_item_sender_bank),
                    data.senderBankName,
                    "TRANSACTION_TYPE_LIGHT_TITLE"))
            }

            if (!data.senderAccountNumber.isNullOrEmpty()){
                items.add(
                    TransactionDetailItemModel(
                        getString(R.string.module_transaction_detail_item_sender_account_number),
                        data.senderAccountNumber,
                        "TRANSACTION_TYPE_LIGHT_TITLE"
                    )
                )
            }

            if (!data.paymentType.isNullOrEmpty()){
                items.add(
                    TransactionDetailItemModel(
                        getString(R.string.module_transaction_detail_item_payment_type),
                        data.paymentType,
                        "TRANSACTION_TYPE_LIGHT_TITLE"
                    )
                )
            }

            if (!data.transactionId.isNullOrEmpty()) {
                items.add(
                    TransactionDetailItemModel(
                        getString(R.string.module_transaction_detail_item_transaction_id),
                        data.transactionId ?: "",
                        "TRANSACTION_TYPE_LIGHT_TITLE_WITH_COPY"
                    )
                )
            }

            // The date row is added for any non-null value and is formatted through
            // toLong().toDateFormat().
            data.transactionDate?.let { date ->
                items.add(
                    TransactionDetailItemModel(
                        getString(R.string.module_transaction_detail_item_transaction_date),
                        date.toLong().toDateFormat(),
                        "TRANSACTION_TYPE_LIGHT_TITLE"
                    )
                )
            }

            // The channel response code appears under the session-id label whenever it is
            // non-null, even if it is empty.
            if (data.channelResponseCode != null) {
                items.add(
                    TransactionDetailItemModel(
                        getString(R.string.module_transaction_detail_item_session_id),
                        "${data?.channelResponseCode}",
                        "TRANSACTION_TYPE_LIGHT_TITLE"
                    )
                )
            }
            if (!it.notes.isNullOrEmpty()) {
                items.add(
                    TransactionDetailItemModel(
                        getString(R.string.module_transaction_detail_item_note),
                        "${data?.notes}",
                        "TRANSACTION_TYPE_LIGHT_TITLE_MULTI_LINE"
                    )
                )
            }

        }
        // items was handed to the adapter in initRecycleView and was changed in place, so a full
        // redraw is requested.
        adapter.notifyDataSetChanged()
    }

    private fun updateHeader(data: InterbankTransferDetailModel?) {
        val bankIconUri = "res://drawable/" + R.drawable.module_base_statement_bank_icon
        AvatarImageLoader.loadWithBorder(
            binding.ivAvatar,
            bankIconUri,
            resources.getDimension(R.dimen.dp_1).toInt(),
            resources.getColor(R.color.white),
        )
        val nickName = data?.senderName?:""
        // A missing sender name yields "From " with nothing after it.
        binding.tvBank.text = "From $nickName"
        val amount = data?.amount?:"0"
        // Only a strictly positive amount gets a "+" sign. For example, "1500" gets "+", while "0"
        // or a missing amount (treated as "0") gets no sign.
        val operator = if (AmountCompareUtils.isGreaterThan(amount, "0")) "+" else ""
        binding.tvAmount.text = AmountFormatUtils.formatAmountCent(amount, operator)
        binding.tvOrderStatus.text  = data?.statusDesc ?:""
    }

    private fun updateReceiptTicket(data: List<TransactionDetailContentModel>?) {
        val inflater = LayoutInflater.from(this)

        // Inflates a fresh view with no parent each time, replacing any earlier vTicket. When data
        // is null, the new view is kept but never filled.
        vTicket =
            inflater.inflate(
                R.layout.module_transaction_layout_receipt_interbank_ticket_view_new,
                null,
                false
            ) as ViewGroup
        data?.let {
            vTicket?.findViewById<ReceiptView>(R.id.v_ticket)?.updateModel(it)
        }
    }

    private fun showShare() {
        val service = ServiceLocator.getService(ITransactionService::class.java)
        val vTicket = vTicket
        // Sharing happens only when a ticket view exists and the transaction service resolves;
        // otherwise the tap does nothing.
        if (vTicket != null && service != null) {
            // Shares only the ll_receipt_view container, cast to ViewGroup, not the whole inflated
            // ticket layout.
            val vReceipt = vTicket.findViewById<View>(R.id.ll_receipt_view)
            service.shareClick(
                this,
                this,
                vReceipt as ViewGroup
            )
        }
    }

}
