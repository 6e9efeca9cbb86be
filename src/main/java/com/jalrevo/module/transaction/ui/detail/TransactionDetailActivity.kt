/*
 * Shows one transaction's details, fetched by order number, and lets the user delete or edit it,
 * record a further payment, or get a receipt by SMS or share. initData reads the order number and
 * type, builds the list and calls loadData. On a successful result, onResultLoaded inflates a
 * fresh ticket view, onDataLoaded rebuilds the items list behind the adapter, and handleTicket
 * fills the ticket. A transaction type of 0 marks a business cash sale. Fields filled during
 * loading (owedAmount, realPayAmount, payMethod, phoneNum) are read later by the payment and
 * receipt actions.
 */
package com.jalrevo.module.transaction.ui.detail

import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import toast.ToastUtils
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.gallery.GalleryHelper
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.proxy.ActivityProxy
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.api.item.model.ItemModel
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.api.item.model.PayMethodEnum
import com.jalrevo.module.api.item.model.PayTypeEnum
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.transaction.model.PayHistoryModel
import com.jalrevo.module.api.transaction.model.TransactionDetailModel
import com.jalrevo.module.base.model.ApiResult
import com.jalrevo.module.base.model.GetReceiptItemModel
import com.jalrevo.module.base.widget.dialog.GetReceiptDialog
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.databinding.ModuleTransactionActivityTransactionDetailBinding
import com.jalrevo.module.transaction.holder.detail.TransactionDetailHeaderItemBinder
import com.jalrevo.module.transaction.holder.detail.TransactionDetailItemBinder
import com.jalrevo.module.transaction.holder.detail.TransactionDetailItemTitleBinder
import com.jalrevo.module.transaction.holder.detail.TransactionDetailTransactionHistoryBinder
import com.jalrevo.module.transaction.model.detail.TransactionDetailItemHeaderModel
import com.jalrevo.module.transaction.model.detail.TransactionDetailTransactionHistoryModel
import com.jalrevo.module.transaction.param.DeleteOrderParam
import com.jalrevo.module.transaction.param.TransactionDetailParam
import com.jalrevo.module.transaction.ui.receipt.TicketView
import com.jalrevo.module.transaction.viewmodel.TransactionDetailViewModel
import com.jalrevo.module.transaction.widget.dialog.UpdatePaymentDialog
import app.resource.CacheRegistry
import service.ServiceLocator
import animation.WebpAnimationListener
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

/**
 * Routed screen that is its own listener for header actions and for the update-payment dialog;
 * onPaymentUpdate is how a recorded payment leads to a reload.
 */
@Router(path = "/main/transaction/detail")
class TransactionDetailActivity : XActivity<TransactionDetailViewModel, ModuleTransactionActivityTransactionDetailBinding>(), TransactionDetailHeaderItemBinder.ActionListener, UpdatePaymentDialog.ActionListener {

    /**
     * Assigned in initRecycleView, so onDataLoaded needs initView to have run first.
     */
    private lateinit var adapter: MultiTypeAdapter
    /**
     * Read from the "biz_trans_type" extra; 0 means a business cash sale, and null or any other
     * value takes the regular transaction path.
     */
    private var bizTransType: Int? = null
    /**
     * The adapter is given this same list object, so it is edited in place and followed by
     * notifyDataSetChanged. Its order is header, optional history, optional "Title" string, then
     * item models.
     */
    private val items: MutableList<Any> = mutableListOf()
    /**
     * Falls back to the account money-in key when the loaded model has no order type. It decides
     * whether the delete icon is offered and is passed to the edit and cash receipt screens.
     */
    var orderType: Int = OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key
    /**
     * Set when a payment is recorded; the next load that comes back with payStatus 3 plays the
     * updated animation once and clears the flag.
     */
    private var isUpdated = false
    /**
     * Filled only by getHeaderModel and handed to UpdatePaymentDialog as the amount owed; the cash
     * path leaves it at its previous value, initially empty.
     */
    private var owedAmount: String? = ""
    /**
     * Taken from realPayAmount on the regular path and from amount on the cash path, then sent to
     * the receipt editors by smsClick.
     */
    private var realPayAmount: String? = ""
    private var payMethod: Int? = null
    /**
     * Order number from the "biz_order_id" extra, empty when absent. It is reused for reloads,
     * deletion, payment updates and receipts.
     */
    private var bizOrderNo: String = ""
    private var phoneNum: String = ""
    /**
     * Copied to the ticket in shareClick only when non-empty.
     */
    private var businessName = ""
    /**
     * Receipt ticket layout, inflated anew on each successful load and not attached to this
     * screen's layout. It stays null until the first success, so shareClick shares nothing before
     * then.
     */
    var vTicket: ViewGroup? = null
    /**
     * Built on first access only; the same dialog is shown and dismissed each time after that.
     * Each entry carries its own track node for the click event, and the action routes by receipt
     * type to smsClick or shareClick.
     */
    private val getReceiptDialogDelegate = lazy {
        val list = ArrayList<GetReceiptItemModel>()

        val sms = GetReceiptItemModel(
            R.drawable.module_base_transaction_get_receipt_sms_normal,
            getString(R.string.module_transaction_get_receipt_type_sms),
            GetReceiptItemModel.GET_RECEIPT_TYPE_SMS,
            TrackNode(
                "businessPage" to "AppTransactionsDetails",
                "businessElementName" to "SMS",
                "businessModuleName" to "ButtonGetReceipt",
            ),
            "businessAppTransactionsDetailsClick"
        )
        list.add(sms)

        val share = GetReceiptItemModel(
            R.drawable.module_base_transaction_get_receipt_share_normal,
            getString(R.string.module_transaction_get_receipt_type_share),
            GetReceiptItemModel.GET_RECEIPT_TYPE_SHARE,
            TrackNode(
                "businessPage" to "AppTransactionsDetails",
                "businessElementName" to "Share",
                "businessModuleName" to "ButtonGetReceipt",

                ),
            "businessAppTransactionsDetailsClick"
        )
        list.add(share)

        GetReceiptDialog.Builder(this)
            .setList(list)
            .setAction {
                when (it) {
                    GetReceiptItemModel.GET_RECEIPT_TYPE_SMS -> smsClick()
                    GetReceiptItemModel.GET_RECEIPT_TYPE_SHARE -> {
                        shareClick()
                    }
                }
            }.create()
    }

    companion object {
        private fun resetUpdatedAnimation(activity: TransactionDetailActivity) =
            with(activity) {
                // The listener is cleared before the animatable is dropped, so the drawable no
                // longer calls back into it; the view is then hidden.
                binding.glvUpdatedPayment.animatable?.also {
                    (it as? AnimatedDrawable2)?.setAnimationListener(null)
                }
                binding.glvUpdatedPayment.animatable = null
                binding.glvUpdatedPayment.visibility = View.GONE
            }
        private fun onFinishSignal(activity: TransactionDetailActivity, t: Boolean?) =
            with(activity) {
                // The signal value is ignored: any post of the new-sale event closes this screen.
                finish()
            }
        @JvmStatic
        fun onReloadSignal(activity: TransactionDetailActivity, t: Boolean?) =
            with(activity) {
                // Reloads the current order number; the signal value is ignored.
                loadData(bizOrderNo)
            }

        @JvmStatic
        fun onResultLoaded(activity: TransactionDetailActivity, result: ApiResult<Any?>) =
            with(activity) {
                // Hides the dialog shown by loadData, for both success and error.
                hideProgressDialog()
                when (result) {
                    is ApiResult.Success -> {
                        // A fresh ticket is inflated before the type check, so even a success
                        // whose payload is not a TransactionDetailModel replaces the previous
                        // ticket.
                        vTicket = LayoutInflater.from(activity).inflate(R.layout.module_transaction_layout_ticket, null, false) as ViewGroup
                        // Only a TransactionDetailModel payload is used; any other payload yields
                        // null, and neither the list nor the ticket is updated.
                        if (result.t is TransactionDetailModel) {
                            val detailModel = result.t
                            detailModel as? TransactionDetailModel
                        } else {
                            null
                        }?.also {
                            // The list is rebuilt before the ticket is filled. Both steps use the
                            // same model instance, and handleTicket also sets isBusinessCash on
                            // it.
                            onDataLoaded(it)
                            handleTicket(it)
                        }
                    }
                    is ApiResult.Error -> ToastUtils.show(result.msg)
                }
            }
    }

    fun getGetReceiptDialog() = getReceiptDialogDelegate.value

    private lateinit var trackProxy: ActivityProxy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracking is configured before the proxy's onCreate so the view event carries this event
        // id, referrer and duration. Attributes and values are parallel lists, here one pair:
        // businessPage = AppTransactionsDetails.
        trackProxy = ActivityProxy()
        trackProxy.setHook(true)
        trackProxy.setEventId("businessAppTransactionsDetailsView")
        trackProxy.setReferrer(true)
        trackProxy.setRecordDuration(true)
        val attributes = arrayListOf("businessPage")
        val values = arrayListOf("AppTransactionsDetails")
        trackProxy.setAttribute(attributes)
        trackProxy.setValue(values)
        trackProxy.onCreate(this)
    }

    /**
     * Each lifecycle step is forwarded to the tracking proxy.
     */
    override fun onPause() {
        super.onPause()
        trackProxy.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackProxy.onResume(this)
    }

    override fun onStop() {
        super.onStop()
        trackProxy.onStop(this)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // A null bundle or a missing extra both give an empty order number, so bizOrderNo is never
        // null.
        bizOrderNo = params?.getString("biz_order_id", "") ?: ""
        // getInt returns 0 when the key is absent, so a bundle without this extra is treated as a
        // cash sale. Only a null bundle leaves bizTransType null.
        bizTransType = params?.getInt("biz_trans_type")
        // initView must run before loadData because it creates the adapter that onDataLoaded
        // notifies.
        initView()
        loadData(bizOrderNo)
    }

    private fun handleTicket(transactionDetail: TransactionDetailModel) {
        // The flag is set on the model itself, using the same type-0 rule as the rest of the
        // screen, before the model goes to the ticket.
        transactionDetail.isBusinessCash = bizTransType == 0
        val ticket = vTicket?.findViewById<TicketView>(R.id.v_ticket)
        ticket?.updateModel(transactionDetail)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The order-detail result is delivered through a BalanceLiveDataObserver bound to this
        // activity.
        viewModel.result.observe(this, BalanceLiveDataObserver(this))
        CacheRegistry.get<Boolean>("event_receipt_new_sale_click").observe(this) {
            onFinishSignal(this, it)
        }
        // Update signals for this detail screen are handed to an ObserverDispatcher bound to this
        // activity.
        CacheRegistry.getOrCreate("event_item_need_update_transaction_detail", Boolean::class.java)
            .observe(this, ObserverDispatcher(this))
    }

    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter().apply {
            // Binders are keyed by the item's class, so every entry in items must be one of these
            // four types; a plain String renders as the section title.
            register(
                TransactionDetailItemHeaderModel::class.java,
                TransactionDetailHeaderItemBinder(this@TransactionDetailActivity) { list, i ->
                    GalleryHelper.showImageViewer(this@TransactionDetailActivity, list, null, i)
                },
            )
            register(TransactionDetailTransactionHistoryModel::class.java, TransactionDetailTransactionHistoryBinder(this@TransactionDetailActivity))
            register(String::class.java, TransactionDetailItemTitleBinder())
            register(ItemModel::class.java, TransactionDetailItemBinder())
            // The adapter is given the activity's list object, which is why onDataLoaded edits
            // items directly.
            this.items = this@TransactionDetailActivity.items
        }
        binding.recyclerview.adapter = adapter
    }

    private fun initView() {
        binding.vTitle.setLeftTitle("Details")
        initRecycleView()
        with(binding.tvUpdatePayment) {
            // Ignore repeated taps until the button is re-enabled
            setOnClickListener {
                isClickable = false
                onUpdatePaymentClick()
                Tracker.setTrackNode(
                    this,
                    TrackNode(
                        "businessElementName" to "UpdatePayment",
                        "businessModuleName" to "Button",
                    )
                )
                Tracker.trackEvent(this, "businessAppTransactionsDetailsClick")
                // For example, a second tap 1500 ms after the first is dropped, while one at 2000
                // ms or later opens the dialog again.
                postDelayed({ isClickable = true }, 2000L)
            }
        }
        with(binding.tvGetReceipt) {
            setOnClickListener {
                // Uses the same 2000 ms lock as the update button; the dialog shown is the single
                // lazy instance.
                isClickable = false
                getGetReceiptDialog().show()
                postDelayed({ isClickable = true }, 2000L)
            }
        }
    }

    private fun loadData(orderNo: String = "") {
        showProgressDialog()
        // A null type counts as non-cash here.
        val isCash = bizTransType?.let { it == 0 } ?: false
        val param = TransactionDetailParam(orderNo)

        // Cash orders send the order number as payOrderId instead of through the default
        // constructor argument.
        viewModel.queryOrderDetail(
            if (isCash) {
                TransactionDetailParam(payOrderId = orderNo)
            } else {
                param
            },
            isCash
        )
    }

    /**
     * Passes the owed amount from the last regular load. After a cash load it still holds its
     * previous value.
     */
    override fun onUpdatePaymentClick() {
        UpdatePaymentDialog.Builder(this)
            .setListener(this)
            .setBizOrderNo(bizOrderNo)
            .setOwedAmount(owedAmount)
            .show(supportFragmentManager)
    }

    override fun onPaymentUpdate() {
        // The flag is set before the reload so the response can trigger the updated animation; the
        // event_item_need_update_transaction signal is also posted for other observers.
        isUpdated = true
        loadData(bizOrderNo)
        CacheRegistry.getOrCreate("event_item_need_update_transaction", Boolean::class.java).post(true)
    }

    private fun onDataLoaded(data: TransactionDetailModel) {
        // Cleared before the rebuild so repeated loads, after a payment update or a reload signal,
        // do not duplicate rows.
        items.clear()
        orderType = data.orderType ?: OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key
        // Only account-type orders get a delete icon. Confirming calls requestDeleteOrder with the
        // screen's bizOrderNo, not data.bizOrderNo.
        if (OrderTypeEnum.isPayTypeAccount(orderType)) {
            binding.vTitle.setRightClickListener(R.drawable.module_base_delete_black) {
                XAlertDialog.Builder(this)
                    .setHideCloseImg(true)
                    .setMessage(resources.getString(R.string.transaction_delete_hint))
                    .setPositiveButton("Confirm") {
                        requestDeleteOrder(bizOrderNo)
                    }
                    .setNegativeButton("Cancel") {}.show()
            }
        }
        val isCash = bizTransType?.let { it == 0 } ?: false
        binding.vTitle.setRightSecondClickListener(
            if (!data.repay && !isCash) {
                R.drawable.module_base_edit
            } else {
                null
            }
        ) {
            // Edit does nothing when the item service is not found. Debt orders open the debt
            // editor; others open the bookkeeping editor with the current orderType.
            with(ServiceLocator.getService(IItemService::class.java)) {
                if(this != null){
                    if(data.isDebtOrder){
                        this.startDebtEdit(this@TransactionDetailActivity,data.bizOrderNo)
                    }else{
                        this.startBookkeepingEdit(this@TransactionDetailActivity,orderType ,data.bizOrderNo,)
                    }
                }
            }
        }
        // If the reloaded status is not 3, the flag stays set, so a later load that reaches 3
        // still plays the animation.
        if (isUpdated == true && data.payStatus == 3) {
            isUpdated = false
            showUpdated()
        }
        // Cash sales get a header built from amount; others get one from realPayAmount, and only
        // that path fills phoneNum and owedAmount.
        val headerData = if (bizTransType?.let { it == 0 } == true) {
            getBusinessCashModel(data)
        } else {
            getHeaderModel(data)
        }
        items.add(headerData)

        if (bizTransType?.let { it == 0 } == true) {
            addBusinessCashTransactionHistory(data)
        } else {
            addTransactionHistory(data)
        }

        // For example, two items plus a payment history give header, history, "Title", item, item;
        // with no items, neither the title nor item rows are added.
        if (data.items?.isNotEmpty() == true) {
            items.add("Title")//add header
        }
        if (data.items != null) {
            // The item list is cast to a list of Any so it can be appended to the mixed-type list.
            items.addAll(data.items as MutableList<Any>)
        }
        adapter.notifyDataSetChanged()
        binding.apply {
            tvGetReceipt.visibility = View.VISIBLE
            // Update payment shows only for partly paid orders. The receipt button and containers
            // become visible only after a successful load.
            tvUpdatePayment.visibility = if (data.payStatus == PayTypeEnum.PAY_TYPE_PARTLY_PAID.key) View.VISIBLE else View.GONE
            vBottom.visibility = View.VISIBLE
            vContainer.visibility = View.VISIBLE
        }
    }

    /**
     * A cash sale has no owed amount, so the header is forced to fully paid. payMethod is set to
     * cash both on the header and in the field so the two stay in step.
     */
    private fun getBusinessCashModel(data: TransactionDetailModel): TransactionDetailItemHeaderModel =
        TransactionDetailItemHeaderModel(data.amount ?: "").also {
            // realPayAmount is taken from amount so smsClick sends the cash sale total; owedAmount
            // and phoneNum keep their earlier values.
            realPayAmount = data.amount
            it.orderType = data.orderType
            it.payAmount = data.amount
            it.payStatus = PayTypeEnum.PAY_TYPE_FULLY_PAID.key
            it.remark = data.note
            it.payType = data.payType
            it.payMethod = PayMethodEnum.PAY_METHOD_CASH.key
            payMethod = PayMethodEnum.PAY_METHOD_CASH.key
            it.discountAmount = data.merchantDiscountAmount
            it.pictures = data.extraInfo?.pictures
        }

    /**
     * The header's main amount is realPayAmount, empty when null, while payAmount and owedAmount
     * are copied as separate fields.
     */
    private fun getHeaderModel(data: TransactionDetailModel): TransactionDetailItemHeaderModel =
        TransactionDetailItemHeaderModel(data.realPayAmount ?: "").also {
            // These fields feed later actions: phoneNum and payMethod go to the SMS receipt
            // editor, and owedAmount goes to the update-payment dialog.
            phoneNum = data.customerPhone ?: ""
            owedAmount = data.owedAmount
            realPayAmount = data.realPayAmount
            it.orderType = data.orderType
            it.payAmount = data.payAmount
            it.owedAmount = data.owedAmount
            it.payStatus = data.payStatus
            it.customerName = data.customerName
            it.customerPhone = data.customerPhone
            it.remark = data.remark
            it.payType = data.payType
            it.payMethod = data.paymentMethod
            payMethod = data.paymentMethod
            it.discountAmount = data.merchantDiscountAmount
            it.pictures = data.extraInfo?.pictures
            it.payBackPlanTime = data.payBackPlanTime
            it.customerEmail = data.customerEmail

        }

    private fun addTransactionHistory(data: TransactionDetailModel) {
        data.payHistory?.run {
            // The whole payment history becomes a single row, added only when the list has
            // entries.
            if (isNotEmpty()) {
                items.add(TransactionDetailTransactionHistoryModel(data.payHistory))
            }
        }
    }

    private fun addBusinessCashTransactionHistory(data: TransactionDetailModel) {
        // A cash sale gets one history entry built from its amount and transaction time; no row is
        // added when the time is null.
        data.transactionTime?.toLong()?.run {
            items.add(TransactionDetailTransactionHistoryModel(listOf(PayHistoryModel(data.amount, this))))
        }
    }

    fun smsClick() {
        // Cash receipts go to the cash service with bizOrderNo in two argument slots plus the
        // order type. Regular receipts pass the payment method and customer phone from the last
        // load.
        if (bizTransType?.let { it == 0 } == true) {
            ServiceLocator.getService(ICashService::class.java)
                .startReceiptEdit(
                    this,
                    realPayAmount,
                    bizOrderNo,
                    bizOrderNo,
                    orderType
                )
        } else {
            ServiceLocator.getService(ITransactionService::class.java)
                .startReceiptEdit(
                    this,
                    realPayAmount,
                    bizOrderNo,
                    payMethod,
                    phoneNum
                )
        }

        // The dialog is dismissed after the receipt editor is started.
        getGetReceiptDialog().dismiss()
    }

    fun shareClick() {
        // Here the dialog is dismissed before the ticket from the latest successful load is
        // prepared.
        getGetReceiptDialog().dismiss()
        val ticket = vTicket?.findViewById<TicketView>(R.id.v_ticket)
        if (businessName.isNotEmpty() && ticket != null) {
            ticket.updateBusinessName(businessName)
        }
        val service = ServiceLocator.getService(ITransactionService::class.java)
        vTicket?.let {
            // Shares the ticket's v_root view. Nothing is shared when the service is missing or no
            // ticket has been inflated yet.
            service?.shareClick(this, this, it.findViewById<ViewGroup>(R.id.v_root))
        }
    }

    private fun showUpdated() {
        val uri = Uri.parse("asset://$packageName/module_transaction_detail_update_payment_full.webp")
        // The reset is posted 2200 ms out, whenever the image actually loads, and then hides the
        // view. All listener callbacks below are empty, so that delay is the only timing control.
        binding.glvUpdatedPayment.postDelayed({ resetUpdatedAnimation(this) }, 2200)
        binding.glvUpdatedPayment.loadImage(
            uri.toString(),
            true,
            object : WebpAnimationListener {
                override fun onAnimationStart(animatable: Animatable?) {
                }

                override fun onAnimationStop(animatable: Animatable?) {
                }

                override fun onAnimationReset(animatable: Animatable?) {
                }

                override fun onAnimationRepeat(animatable: Animatable?) {
                }

                override fun onAnimationFrame(animatable: Animatable?, totalFrameCount: Int, frameNumber: Int) {
                }

                override fun onFinalImageSet(width: Int, height: Int, animatable: Animatable?) {
                }
            }
        )
    }

    override fun onCreateViewBinding(): ModuleTransactionActivityTransactionDetailBinding =
        ModuleTransactionActivityTransactionDetailBinding.inflate(layoutInflater)

    /**
     * Deletes by the given order number. On success it posts the transaction update signal and
     * closes the screen; on error it shows the message as a toast.
     */
    private fun requestDeleteOrder(orderNo: String) = launchNetWithLoadingAndCollect({
        val deleteOrderParam = DeleteOrderParam().also {
            it.bizOrderNo = orderNo
        }
        viewModel.requestDeleteOrder(deleteOrderParam)
    }, {
        setOnSuccess {
            CacheRegistry.getOrCreate("event_item_need_update_transaction", Boolean::class.java).post(true)
            finish()
        }
        setOnError {
            ToastUtils.show(it.message)
        }
    })
}
