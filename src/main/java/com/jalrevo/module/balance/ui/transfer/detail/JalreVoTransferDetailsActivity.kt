/*
 * Shows the details of one transfer, identified by the "pay_id" extra in the launch bundle, and
 * can print a receipt for it on print devices. initData creates a BalanceViewModel, reads the pay
 * id and loads the detail through the base TransferViewModel. When that succeeds, updateContent
 * fills the header views, rebuilds the shared items list behind the MultiTypeAdapter, and then
 * calls initView to wire up the clicks. On print devices the receipt button calls onPrintClick. It
 * prints the cached ticket content if there is any; otherwise it fetches the ticket with
 * requestTicket, caches it and then hands it to IxritecPrint.
 */
package com.jalrevo.module.balance.ui.transfer.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.cash.model.TransactionDetailItemModel
import com.jalrevo.module.api.transaction.model.TransactionDetailContentModel
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityJalrevoTransferDetailsBinding
import com.jalrevo.module.balance.model.transfer.JalreVoTransferDetailModel
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.jalrevo.module.balance.viewmodel.TransferViewModel
import com.jalrevo.module.base.binder.DividerItemBinder
import com.jalrevo.module.cash.binder.TransactionDetailItemBinder
import com.jalrevo.module.base.extension.formatNameWithCode
import com.jalrevo.module.base.extension.toDateFormat
import com.jalrevo.module.base.model.DividerItemModel
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.jalrevo.module.base.util.printer.IxritecPrint
import toast.ToastUtils
import device.DeviceModeHelper
import service.ServiceLocator
import imageloader.AvatarImageLoader
import app.ui.StatusBarUtils

/**
 * Route path the router uses to open this screen.
 */
@Router(path = "/transfer/details/jalrevo")
class JalreVoTransferDetailsActivity :
    XActivity<TransferViewModel, ModuleBalanceActivityJalrevoTransferDetailsBinding>() {

    /**
     * Used only to request the receipt ticket; the transfer detail itself comes from the base view
     * model.
     */
    private lateinit var balanceViewModel: BalanceViewModel
    /**
     * Set from the "pay_id" bundle extra and passed to both the detail request and the ticket
     * request.
     */
    private var payId: String? = null

    private lateinit var adapter: MultiTypeAdapter
    /**
     * The adapter holds this same list by reference, so updateDetail changes it in place and then
     * notifies the adapter instead of passing a new list.
     */
    private val items = ArrayList<Any>()

    /**
     * Cached receipt lines; while this is null or empty, each print click requests the ticket
     * again.
     */
    private var receiptList: List<TransactionDetailContentModel>? = null
    /**
     * Contact block printed with the receipt, taken from the first entry of the ticket's second
     * content.
     */
    private var contactContentModel: TransactionDetailContentModel? = null

    /**
     * The adapter is lateinit and updateDetail notifies it, so this must run (through initView)
     * before any detail is shown.
     */
    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter().apply {
            register(TransactionDetailItemModel::class.java, TransactionDetailItemBinder())
            register(DividerItemModel::class.java, DividerItemBinder())
        }
        adapter.items = items
        binding.recyclerview.adapter = adapter
    }

    private fun initStatusBar() {
        val statusBar = PageStatusImpl()
        statusBar.setStatusBar(this, binding.vStatusBar)

        // Title height is the status bar height plus the dp_218 dimension, truncated to Int; for
        // example 72px + 654.0px gives 726.
        val statusHeight = StatusBarUtils.getStatusBarHeight(this)
        binding.vTitle.layoutParams = binding.vTitle.layoutParams.apply {
            height = (
                    statusHeight + resources.getDimension(R.dimen.dp_218)
                    ).toInt()
        }
    }

    override fun onCreateViewBinding(): ModuleBalanceActivityJalrevoTransferDetailsBinding {
        return ModuleBalanceActivityJalrevoTransferDetailsBinding.inflate(layoutInflater)
    }

    fun initView() {

        initStatusBar()

        // Each click handler makes its view unclickable, acts, and restores clickability after
        // 2000 ms, so repeated taps within that window are ignored.
        binding.ivBack.setOnClickListener {
            it.isClickable = false
            finish()
            it.postDelayed({ it.isClickable = true }, 2000)
        }
        binding.tvRight.setOnClickListener {
            it.isClickable = false
            ServiceLocator.getService(ICashService::class.java).startCustomerService(this)
            it.postDelayed({ it.isClickable = true }, 2000)
        }
        initRecycleView()

        binding.tvGetReceipt.setOnClickListener {
            it.isClickable = false
            // Tapping the receipt button does nothing unless the device is a print device.
            if (DeviceModeHelper.isPrintDevice()) {
                onPrintClick()
            }
            it.postDelayed({ it.isClickable = true }, 2000)
        }
    }

    /**
     * The callback caches the fetched ticket before printing, so a later click reprints without
     * another request.
     */
    fun onPrintClick() {
        if (receiptList.isNullOrEmpty()) {
            requestTicket(payId) { receipt, contact ->
                receiptList = receipt
                contactContentModel = contact
                printCashReceipt(receipt, contact)
            }
        } else {
            printCashReceipt(receiptList, contactContentModel)
        }
    }

    /**
     * 调用打印小票接口
     */
    private fun printCashReceipt(
        contentModelList: List<TransactionDetailContentModel>?,
        contactContentModel: TransactionDetailContentModel?
    ) {
        // With no receipt lines, the method returns before the progress dialog is shown.
        if (contentModelList.isNullOrEmpty()) return
        showProgressDialog()
        binding.tvGetReceipt.isEnabled = false
        // The third argument is passed as null; the contact block goes in the fourth.
        IxritecPrint.getInstance().printReceipt2(
            this@JalreVoTransferDetailsActivity,
            contentModelList,
            null,
            contactContentModel
        )
        binding.tvGetReceipt.isEnabled = true
        hideProgressDialog()
    }

    /**
     * action receives the fields after requestTicket has updated them, so it can also see a
     * contact kept from an earlier ticket.
     */
    private fun requestTicket(payId: String?, action: ((List<TransactionDetailContentModel>?, TransactionDetailContentModel?) -> Unit)? = null) {
        launchNetWithLoadingAndCollect(this, {
            balanceViewModel.requestTicket(payId = payId)
        }) {
            setOnSuccess {
                // A missing first content becomes an empty list, which makes the next print click
                // fetch the ticket again.
                receiptList = it?.firstContent ?: ArrayList()
                val secondContent = it?.secondContent
                // keep the previous contact when the ticket has none
                if (!secondContent.isNullOrEmpty()) {
                    // Only the first contact entry is used.
                    contactContentModel = secondContent[0]
                }
                action?.invoke(receiptList, contactContentModel)
            }
        }
    }

    private fun requestToBTransferDetails(payId: String?) {
        launchNetWithLoadingAndCollect(this, {
            viewModel.requestToBTransferDetail(payId)
        }) {
            setOnSuccess {
                // initView runs again after each successful load, which re-registers the listeners
                // and creates a new adapter over the same items list.
                updateContent(it)
                initView()
            }
            // Failures only show a toast with the error message; the screen content is left
            // unchanged.
            setOnError {
                ToastUtils.show(it.message)
            }
        }
    }

    fun updateContent(data: JalreVoTransferDetailModel?) {
        // A null model leaves empty text fields and falls back to the white default avatar.
        AvatarImageLoader.load(binding.ivAvatar, data?.payerPortrait ?: "", R.drawable.module_base_avatar_white)
        binding.tvBank.text = formatNameWithCode(data?.payerName, data?.payerId, "From ")
        binding.tvAmount.text = data?.showAmount ?: ""
        binding.tvOrderStatus.text = data?.statusDesc ?: ""
        updateDetail(data)
        // On print devices the button is shown with the label "Print"; on other devices its
        // visibility and text stay as the layout defines them.
        if (DeviceModeHelper.isPrintDevice()) {
            binding.tvGetReceipt.visibility = if (DeviceModeHelper.isPrintDevice()) View.VISIBLE else View.GONE
            binding.tvGetReceipt.text = if (DeviceModeHelper.isPrintDevice()) "Print" else "Get Receipt"
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateDetail(detailModel: JalreVoTransferDetailModel?) {
        // Rows are rebuilt in this order: amount, optional remark, payment type, divider, then
        // optional sender, payment method, order number and time. The amount row always appears,
        // and a missing amount is formatted from "0".
        items.clear()
        items.add(TransactionDetailItemModel(
            resources.getString(R.string.module_balance_detail_title_amount),
            AmountFormatUtils.formatAmountCent(
                detailModel?.orderAmount ?: "0",
                resources.getString(R.string.currency_symbol)
            ),
            "TRANSACTION_TYPE_LIGHT_TITLE_WITHOUT_DIVIDER"
        ))

        if (!detailModel?.remark.isNullOrEmpty()) {
            items.add(TransactionDetailItemModel(
                resources.getString(R.string.module_balance_detail_title_remark),
                "${detailModel?.remark}",
                "TRANSACTION_TYPE_LIGHT_TITLE_MULTI_LINE_WITHOUT_DIVIDER"
            ))
        }
        items.add(TransactionDetailItemModel(
            resources.getString(R.string.module_balance_detail_title_payment_type),
            detailModel?.paymentType ?: "",
            "TRANSACTION_TYPE_LIGHT_TITLE_WITHOUT_DIVIDER"
        ))
        items.add(DividerItemModel())

        // Sender, payment method and order number rows are added only when the field is non-empty,
        // while the time row is added whenever transactionTime is non-null.
        if (!detailModel?.payerName.isNullOrEmpty()) {
            items.add(TransactionDetailItemModel(
                resources.getString(R.string.module_balance_detail_title_sender),
                formatNameWithCode(detailModel?.payerName, detailModel?.payerId),
                "TRANSACTION_TYPE_LIGHT_TITLE"
            ))
        }

        if (!detailModel?.paymentMethod.isNullOrEmpty()) {
            items.add(TransactionDetailItemModel(
                resources.getString(R.string.module_balance_detail_title_payment_method),
                detailModel?.paymentMethod ?: "",
                "TRANSACTION_TYPE_LIGHT_TITLE"
            ))
        }
        if (!detailModel?.orderNo.isNullOrEmpty()) {
            // The order number uses the copy style so that it can be copied.
            items.add(TransactionDetailItemModel(
                resources.getString(R.string.module_balance_detail_title_order_number),
                detailModel?.orderNo ?: "",
                "TRANSACTION_TYPE_LIGHT_TITLE_WITH_COPY"
            ))
        }
        detailModel?.transactionTime?.let {
            items.add(TransactionDetailItemModel(
                resources.getString(R.string.module_balance_detail_title_transaction_time),
                it.toDateFormat(),
                "TRANSACTION_TYPE_LIGHT_TITLE"
            ))
        }
        // The whole list was replaced, so the full dataset is refreshed.
        adapter.notifyDataSetChanged()
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Must be assigned before any print click, because requestTicket uses it.
        balanceViewModel = ViewModelProvider(this).get(BalanceViewModel::class.java)
        params?.let {
            // A missing key gives an empty string, while a null bundle leaves payId null.
            payId = params.getString("pay_id", "")
        }
        requestToBTransferDetails(payId)
        initView()
    }

}
