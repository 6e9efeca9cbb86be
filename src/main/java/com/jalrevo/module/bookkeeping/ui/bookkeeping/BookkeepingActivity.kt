/*
 * Drives a bookkeeping entry form for money-in and money-out orders and submits it as an order.
 * Launch extras set the order type, starting amount and memo; initView then wires the calculator,
 * date and time pickers, memo pictures, payment-method and transaction-status radio groups, and
 * the save buttons. Amount, deposit, customer and pay-back data are collected into
 * optionalItemModel, shown as a one-row list on money-in orders. The partial-payment and
 * add-customer dialogs edit that model. After every change checkingBtnEnable re-derives whether
 * saving is allowed. Saving reads the calculator result, memo, pictures and optionalItemModel into
 * an OrderSubmitParam sent through OrderViewModel.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import amount.AmountCompareUtils
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.extension.hideKeyboard
import com.jalrevo.lib.base.extension.singleClick
import com.jalrevo.lib.base.gallery.GalleryHelper
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.proxy.ActivityProxy
import com.jalrevo.lib.widget.picker.date.XDatePickerDialog
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.api.item.model.PayMethodEnum
import com.jalrevo.module.api.item.model.PayTypeEnum
import com.jalrevo.module.api.transaction.model.ExtraInfoModel
import com.jalrevo.module.base.binder.ImageItemBinder
import com.jalrevo.module.base.binder.ImageSelectItemBinder
import com.jalrevo.module.base.constant.Constants
import com.jalrevo.module.base.extension.setEndOfDay
import com.jalrevo.module.base.extension.setTimeOfDate
import com.jalrevo.module.base.extension.toAmountCent
import com.jalrevo.module.base.extension.toDateFormatMdy
import com.jalrevo.module.base.extension.toTimeFormat
import com.jalrevo.module.base.extension.weekAfter
import com.jalrevo.module.base.extension.yearAfter
import com.jalrevo.module.base.model.ImageSelectModel
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.binder.bookkeeping.OptionalItemBinder
import com.jalrevo.module.bookkeeping.databinding.ModuleItemActivityAccountBinding
import com.jalrevo.module.bookkeeping.model.bookkeeping.AmountPaidItemModel
import com.jalrevo.module.bookkeeping.model.bookkeeping.OptionalItemModel
import com.jalrevo.module.bookkeeping.model.bookkeeping.PayingBackInModel
import com.jalrevo.module.bookkeeping.param.OrderSubmitParam
import com.jalrevo.module.bookkeeping.viewmodel.BookkeepingViewModel
import com.jalrevo.module.bookkeeping.viewmodel.OrderViewModel
import com.jalrevo.module.bookkeeping.widget.CalculateViewLayout
import com.jalrevo.module.bookkeeping.widget.dialog.AddCustomerDialog
import com.jalrevo.module.bookkeeping.widget.dialog.PartialPaymentDialog
import app.ui.input.TouchDispatcher
import device.DeviceModeHelper
import java.util.ArrayList
import java.util.Calendar
import com.jalrevo.module.balance.ui.statement.StatementCheckedChangeListener

@Router(path = "/item/bookkeeping")
open class BookkeepingActivity :
    XActivity<BookkeepingViewModel, ModuleItemActivityAccountBinding>() {

    /**
     * When true, initView does not register the transaction-status listener;
     * updateTransactionStatus registers it later.
     */
    var fromEdit = false
    var isAmountValid = false
    /**
     * Current payment status key. The radio listener and the partial-payment dialog callbacks
     * change it, and it decides deposit handling on submit.
     */
    var payType = PayTypeEnum.PAY_TYPE_FULLY_PAID.key
    /**
     * Payment method key sent on submit, changed by onPaymentMethodChecked and
     * updateTransactionType.
     */
    var payMethod = PayMethodEnum.PAY_METHOD_CASH.key
    var orderType = OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key

    /**
     * Start bound handed to the date and time pickers; updateDate sets it to the same value as
     * timestamp.
     */
    var _initStartTimestamp = 0L
    /**
     * Creation time sent as createTime; the date picker replaces it and the time picker adjusts
     * it.
     */
    var timestamp = 0L

    /**
     * The "add picture" tile kept inside memoItems; its show flag is toggled as pictures are added
     * or removed.
     */
    lateinit var modelImageSelectModel: ImageSelectModel

    var partialPaymentDialog: PartialPaymentDialog? = null

    var realPayAmount = ""
    var memo = ""
    /**
     * Backs memoAdapter. It holds the select tile first and then picture strings appended by
     * updatePic, so a size of 1 means no pictures.
     */
    val memoItems = mutableListOf<Any>()

    lateinit var orderViewModel: OrderViewModel

    var addCustomerDialog: AddCustomerDialog? = null

    /**
     * Set by updateOptional from its payType argument; the shown code never reads it.
     */
    private var initPayTypeFullPayment = false

    var bizOrderNo: String? = ""

    private lateinit var trackProxy: ActivityProxy

    private lateinit var adapter: MultiTypeAdapter
    lateinit var memoAdapter: MultiTypeAdapter
    /**
     * Hides the calculator keypad at once. Called before pickers, dialogs, saving and other taps
     * so the keypad does not cover them.
     */
    internal val hideCalculateAction = { updateShowCalculateKeypad(false) }

    var showTransactionType = false

    /**
     * Shared state for deposit, customer and pay-back data. initView replaces this instance before
     * it is added to items, so the list row, the dialogs and submit all use that later instance.
     */
    var optionalItemModel: OptionalItemModel = OptionalItemModel(payType = payType)

    private val items = mutableListOf<Any>()

    private val calculateViewClickListener =
        object : CalculateViewLayout.CalculateViewClickListener {
            override fun onUpdateCalculateInput(amount: String) {
                // Mirrors the keypad's raw input text onto the amount field.
                binding.vAmountCalculate.updateText(amount)
            }

            override fun onUpdateCalculateResult(
                amount: String,
                show: Boolean
            ) {
                binding.vAmountCalculate.updateResult(amount, show)
                // Keeps the deposit model's total in sync with the calculator result in cents.
                // This only happens when a deposit model already exists.
                optionalItemModel.amountPaidItemModel?.totalAmount = amount.toAmountCent()
                adapter.notifyDataSetChanged()
                // Re-checks the amount rules after every new result, because a total change can
                // make an existing deposit invalid.
                checkAmountValid()
                checkingBtnEnable()
            }
        }

    /**
     * Decides whether the deposit fits the total. Fully paid orders always pass. Otherwise the
     * deposit must be non-empty, must not be at or above the calculator result in cents, and must
     * stay above zero. For example, a deposit equal to the total fails the first isGreaterOrEqual
     * check, and a deposit of "0" fails the second.
     */
    private fun checkAmountValid(): Boolean {
        if (payType == PayTypeEnum.PAY_TYPE_FULLY_PAID.key) {
            return true
        }
        val amountPaidItemModel = optionalItemModel.amountPaidItemModel
        val billAmount = amountPaidItemModel?.depositAmount
        if (billAmount.isNullOrEmpty()) {
            return false
        }
        return !(AmountCompareUtils.isGreaterOrEqual(
            billAmount,
            binding.vAmountCalculate.getResultText().toAmountCent()
        ) ||
            AmountCompareUtils.isGreaterOrEqual("0", billAmount))
    }

    /**
     * Combines every validity rule into the enabled state of both save buttons. The amount hint is
     * shown whenever the calculator result is not positive, apart from the enable flag.
     */
    private fun checkingBtnEnable() {
        var enable = checkAmountValid()
        if (binding.vAmountCalculate.isInvalid()) {
            enable = false
        }
        binding.tvAmountHint.visibility = if (binding.vAmountCalculate.isPositive()) View.GONE else View.VISIBLE
        if (binding.vMemo.isInvalid()) {
            enable = false
        }

        // Partly paid orders also need a valid partial-payment model, on top of the deposit range
        // in checkAmountValid.
        if (payType == PayTypeEnum.PAY_TYPE_PARTLY_PAID.key &&
            optionalItemModel.isPartialPaymentInvalid()
        ) {
            enable = false
        }

        binding.tvSave.isEnabled = enable
        binding.tvMoneyOutSave.isEnabled = enable
    }

    internal fun onSaveClick() {
        // The keypad is hidden before the save runs so it is not left open over the loading state.
        hideCalculateAction()
        onSaveAction()
    }

    private fun fullScroll() {
        binding.vContent.post {
            binding.vScroll.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Sets up the single-row list for optionalItemModel. Its tap opens the customer dialog when
     * fully paid and the partial-payment dialog otherwise. Its second callback writes an edited
     * model back through updateOptional. The row is only added for money-in orders, so money-out
     * forms show an empty list.
     */
    private fun initBookkeepingRecycleView() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvBookkeeping.layoutManager = layoutManager
        adapter = MultiTypeAdapter()
        adapter.register(OptionalItemModel::class.java,
            OptionalItemBinder(
                {
                    if (payType == PayTypeEnum.PAY_TYPE_FULLY_PAID.key) {
                        showAddCustomerDialog()
                    } else {
                        showPartialPaymentDialog()
                    }
                },
                { model ->
                    updateOptional(model.amountPaidItemModel, model.customerItemModel, model.payingBackInModel)
                }))
        adapter.items = items
        binding.rvBookkeeping.adapter = adapter
        val isAccountMoneyIn = orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key
        if (isAccountMoneyIn) {
            items.add(optionalItemModel)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onCreateViewBinding(): ModuleItemActivityAccountBinding = ModuleItemActivityAccountBinding.inflate(layoutInflater)

    override fun initVM(): BookkeepingViewModel = ViewModelProvider(this).get(BookkeepingViewModel::class.java)

    /**
     * A missing order type reads as 0 from Bundle.getInt, and missing amount or memo strings
     * become empty. The order type must be read before initView, because initView branches on it.
     */
    override fun initData(params: Bundle?) {
        super.initData(params)
        params?.let {
            it.getInt("param_order_type").also { value -> orderType = value }
            it.getString("param_real_pay_amount").orEmpty().also { value -> realPayAmount = value }
            it.getString("param_memo").orEmpty().also { value -> memo = value }
        }
        modelImageSelectModel = ImageSelectModel()
        // Set from the order type here; the shown code never reads it.
        showTransactionType = orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key

        initView()
    }

    /**
     * Starts the form at the current time. The date label and its arrow open the same picker,
     * bounded by the start and selected timestamps.
     */
    private fun initDate() {
        updateDate(System.currentTimeMillis())
        binding.tvDate.singleClick {
            showDatePicker(_initStartTimestamp, timestamp) { updateDate(it) }
        }
        binding.ivDateNarrow.singleClick {
            showDatePicker(_initStartTimestamp, timestamp) { updateDate(it) }
        }
    }

    /**
     * Builds the horizontal memo picture strip. Removing a picture string re-shows the select tile
     * once fewer than three pictures remain. Tapping the tile opens the gallery upload flow, whose
     * callback is expected to add results through updatePic.
     */
    private fun initRecycleView() {
        binding.rvList.also { rvList ->
            rvList.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            memoAdapter = MultiTypeAdapter()
            memoAdapter.register(
                String::class.java,
                ImageItemBinder(
                    { item: String? ->
                        item?.let {
                            // Only string items reach this callback, so the select tile itself is
                            // never removed.
                            memoItems.remove(item)
                            modelImageSelectModel.show = (memoItems.size != 4)
                            memoAdapter.notifyDataSetChanged()
                        }
                    },
                    { }
                )
            )
            memoAdapter.register(
                ImageSelectModel::class.java,
                ImageSelectItemBinder(
                    {
                        GalleryHelper.showGalleryAndUpload(
                            this,
                            Constants.IMPORT_BUSINESS_APPLICATION,
                            MemoGalleryCallback(this),
                            true
                        )
                        hideCalculateAction()
                        // The track node and event name depend on the order type, so money-in and
                        // money-out picture taps are counted apart.
                        Tracker.setTrackNode(rvList, TrackNode("businessElementName" to "Picture", "businessModuleName" to "Pic"))
                        if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key) {
                            Tracker.trackEvent(rvList, "businessAppMoneyInClick")
                        } else {
                            Tracker.trackEvent(rvList, "businessAppMoneyOutClick")
                        }
                    }
                )
            )
            memoAdapter.items = memoItems
            rvList.adapter = memoAdapter
            // The tile is added before any picture, so it stays at position 0 and getPictures can
            // treat a list of size 1 as "no pictures".
            memoItems.add(modelImageSelectModel)
        }
    }

    private fun initTime() {
        // Shows the time part of the start timestamp set by initDate; the label and arrow both
        // open the time picker.
        binding.tvTime.text = _initStartTimestamp.toTimeFormat()

        binding.tvTime.singleClick {
            showTimePicker()
        }
        binding.ivTimeNarrow.singleClick {
            showTimePicker()
        }
    }

    /**
     * Handles fully-paid and amount-paid selection. Choosing fully paid clears the deposit and
     * pay-back models but keeps the customer. Choosing amount paid while the order is still fully
     * paid does not change payType; it opens the partial-payment dialog, whose confirm or dismiss
     * callbacks set the real status.
     */
    private fun initTransactionStatus() {
        binding.rgTransactionStatus.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, id: Int) {
                    hideCalculateAction()
                    // NO_ID comes from clearCheck, and un-checked buttons come from the old
                    // selection in a switch; neither should act.
                    if (View.NO_ID == id) {
                        return
                    }
                    val view = findViewById<View>(id)
                    if (view is RadioButton) {
                        if (!view.isChecked) {
                            return
                        }
                    }
                    if (id == R.id.rb_fully_paid) {
                        payType = PayTypeEnum.PAY_TYPE_FULLY_PAID.key
                        updateAmountPaid()
                        updatePayingBackIn()
                        optionalItemModel.payType = payType
                        adapter.notifyDataSetChanged()
                        checkingBtnEnable()
                        Tracker.setTrackNode(binding.rgTransactionStatus, TrackNode("businessElementName" to PayTypeEnum.PAY_TYPE_FULLY_PAID.value, "businessModuleName" to "TransactionStatus"))
                        Tracker.trackEvent(binding.rgTransactionStatus, "businessAppMoneyInClick")
                    } else if (id == R.id.rb_amount_paid) {
                        if (payType == PayTypeEnum.PAY_TYPE_FULLY_PAID.key) {
                            showPartialPaymentDialog()
                        } else {
                            // This branch runs when the status is already partly paid, for example
                            // after the dialog's dismiss action sets payType and then checks this
                            // button. In that case the existing deposit is kept.
                            payType = PayTypeEnum.PAY_TYPE_PARTLY_PAID.key
                            updateAmountPaid(optionalItemModel.amountPaidItemModel)
                            optionalItemModel.payType = payType
                            adapter.notifyDataSetChanged()
                            checkingBtnEnable()
                            Tracker.setTrackNode(binding.rgTransactionStatus, TrackNode("businessElementName" to PayTypeEnum.PAY_TYPE_PARTLY_PAID.value, "businessModuleName" to "TransactionStatus"))
                            Tracker.trackEvent(binding.rgTransactionStatus, "businessAppMoneyInClick")
                        }
                        // Keeps the list row's status equal to the field in both branches,
                        // including when the dialog was only opened.
                        optionalItemModel.payType = payType
                    }
                }
            })
    }

    /**
     * Order matters here. The date must be set before the time label reads it. The memo list must
     * exist before updatePic can run. checkingBtnEnable runs against the field-initialised model,
     * which is then replaced with a fresh OptionalItemModel just before the list is built.
     */
    private fun initView() {
        binding.vScroll.setOnTouchListener(TouchDispatcher(this))
        binding.vTitle.setLeftTitle(OrderTypeEnum.getOrderType(orderType))
        initDate()
        initTime()
        updateAmount(realPayAmount)
        binding.vAmountCalculate.setResultClickAction {
            checkAmountValid()
            updateShowCalculateKeypad(true)
        }
        binding.vAmountCalculate.setClearAction {
            binding.lyCalculate.vCalculate.clearCalculate()
            binding.vAmountCalculate.updateText("")
            binding.vAmountCalculate.updateResult("", false)
            checkingBtnEnable()
        }
        updateMemo(memo)
        binding.vMemo.updateAction(null, {
            checkingBtnEnable()
        }, {
            hideCalculateAction()
        })
        initRecycleView()

        // POS and bank-transfer payment options are hidden in POS device mode, leaving cash.
        binding.rbPaymentMethodPos.visibility = if (DeviceModeHelper.isPosMode()) View.GONE else View.VISIBLE
        binding.rbPaymentMethodBankTransfer.visibility = if (DeviceModeHelper.isPosMode()) View.GONE else View.VISIBLE
        binding.rgPaymentMethod.setOnCheckedChangeListener(StatementCheckedChangeListener(this))

        // Money-out orders hide the payment status controls and swap the main save bar for
        // tvMoneyOutSave. Both buttons still call onSaveClick.
        binding.tvPaymentTitle.visibility = if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_OUT.key
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.rgTransactionStatus.visibility = if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_OUT.key
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // An edit flow skips the listener here so that updateTransactionStatus can preset the
        // selection without triggering the dialog.
        if (!fromEdit) {
            initTransactionStatus()
        }

        binding.tvMoneyOutSave.visibility = if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_OUT.key
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.vSave.visibility = if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_OUT.key
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvMoneyOutSave.singleClick {
            onSaveClick()
        }
        binding.tvSave.singleClick {
            onSaveClick()
        }
        checkingBtnEnable()
        optionalItemModel = OptionalItemModel()
        initBookkeepingRecycleView()
    }

    @Suppress("LocalVariableName")
    private fun requestOrderSubmit() {
        // These values are captured before the request lambda, so edits made while the request is
        // in flight are not included.
        val real_pay_amount = binding.vAmountCalculate.getResultText().toAmountCent()
        val memo = binding.vMemo.content
        val customerId = optionalItemModel.customerItemModel?.customerId
        val customerPhone = optionalItemModel.customerItemModel?.phoneNumber
        val customerName = optionalItemModel.customerItemModel?.fullName
        val depositAmount =
            optionalItemModel.amountPaidItemModel?.depositAmount
                .takeIf { payType ==
                    PayTypeEnum.PAY_TYPE_PARTLY_PAID.key }
        launchNetWithLoadingAndCollect(
            this,
            {
                val param = OrderSubmitParam()
                param.createTime = timestamp
                param.realPayAmount = real_pay_amount
                param.totalAmount = real_pay_amount
                param.remark = memo
                param.customerName = customerName
                param.customerPhone = customerPhone
                param.customerId = customerId
                // The buyer id is the customer id as a string, and null when no customer is
                // chosen.
                param.buyerId = customerId?.toString()
                param.orderType = orderType
                param.depositAmount = depositAmount
                if (payType !=
                    PayTypeEnum.PAY_TYPE_PARTLY_PAID.key
                ) {
                    param.depositAmount = real_pay_amount
                }
                param.payMethod = payMethod
                val pictures = getPictures()
                // extraInfo is left out entirely when there are no pictures, instead of being sent
                // as an empty list.
                param.extraInfo = if (pictures.isNullOrEmpty()) {
                    null
                } else {
                    ExtraInfoModel(
                        pictures.toMutableList()
                    )
                }

                if (payType ==
                    PayTypeEnum.PAY_TYPE_PARTLY_PAID.key
                ) {
                    // planTime
                    param.payBackPlanTime = optionalItemModel.payingBackInModel?.payBackPlanTime
                }

                orderViewModel.requestOrderSubmit(param)
            }
        ) {
            setOnSuccess { order ->
                val toastText = getString(R.string.module_item_save_success)
                showLongToast(toastText)
                // On success the receipt flow gets the submitted amount and the customer phone, or
                // an empty string when no phone is set.
                ReceiptStartListener(this@BookkeepingActivity, real_pay_amount, customerPhone.orEmpty())(order)
            }
            setOnError { }
        }
    }

    @Suppress("LongMethod")
    internal fun showDatePicker(
        initStartTimestamp: Long,
        timestamp: Long,
        endTimestamp: Long = Calendar.getInstance().setEndOfDay(),
        action: ((Long) -> Unit)? = null
    ) {
        XDatePickerDialog
            .Builder(this, this)
            .apply {
                setTitle("Select date")
                setMode(1)
                setInitStartTimestamp(initStartTimestamp)
                setEndTimestamp(endTimestamp)
                setSelectedTimestamp(timestamp)
                setShowNegativeAction(true)
                setPositiveAction { selected, _ ->
                    action?.invoke(selected)
                }
            }
            .build()
            .show()
    }

    @Suppress("LongMethod")
    private fun showDatePickerPayingBackIn(
        initStartTimestamp: Long,
        timestamp: Long,
        endTimestamp: Long = Calendar.getInstance().setEndOfDay(),
        action: ((Long) -> Unit)? = null
    ) {
        XDatePickerDialog
            .Builder(this, this)
            .apply {
                setTitle("Select date")
                setMode(1)
                setInitStartTimestamp(initStartTimestamp)
                setStartTimestamp(Calendar.getInstance().setEndOfDay())
                setEndTimestamp(endTimestamp)
                setSelectedTimestamp(timestamp)
                setShowNegativeAction(true)
                setPositiveAction { selected, _ ->
                    action?.invoke(selected)
                }
            }
            .build()
            .show()
    }

    /**
     * Opens the deposit and pay-back dialog, or does nothing while a previous instance is still
     * added. The dialog is seeded after show with the current models. When no deposit model exists
     * yet, one is created holding the calculator total in cents, so the dialog always gets an
     * amount.
     */
    private fun showPartialPaymentDialog() {
        partialPaymentDialog?.apply {
            if (isAdded) return
        }
        partialPaymentDialog =
            PartialPaymentDialog
                .Builder()
                .setCustomerId(optionalItemModel.customerItemModel?.customerId)
                .setTimeAction { payingBackInModel ->
                    val startTimestamp = payingBackInModel.payBackPlanTime ?: 1.weekAfter()
                    showDatePickerPayingBackIn(
                        startTimestamp,
                        payingBackInModel.payBackPlanTime ?: 1.weekAfter(),
                        endTimestamp = 100.yearAfter(),
                        action = { timestamp ->
                            (optionalItemModel.payingBackInModel ?: payingBackInModel).let {
                                it.payBackPlanTime = timestamp
                                partialPaymentDialog?.updatePayingBackIn(it)
                            }
                        }
                    )
                }
                .setConfirmAction { amountPaidItemModel, customerItemModel, payingBackInModel ->
                    updateOptional(
                        amountPaidItemModel,
                        customerItemModel,
                        payingBackInModel
                    )
                    // updateOptional resets the row's status to fully paid by its default
                    // argument, so the real status is re-derived here from the confirmed models.
                    payType =
                        if (optionalItemModel.isPartialPayment()) {
                            PayTypeEnum.PAY_TYPE_PARTLY_PAID
                        } else {
                            PayTypeEnum.PAY_TYPE_FULLY_PAID
                        }.key
                    optionalItemModel.payType = payType
                    adapter.notifyDataSetChanged()
                }
                .setDismissAction {
                    // Dismissal re-syncs the radio group with the model. payType is set before
                    // check runs, so the listener sees a partly paid status and does not reopen
                    // this dialog.
                    val rbId = if (optionalItemModel.isPartialPayment()) {
                        R.id.rb_amount_paid
                    } else {
                        R.id.rb_fully_paid
                    }
                    payType =
                        if (optionalItemModel.isPartialPayment()) {
                            PayTypeEnum.PAY_TYPE_PARTLY_PAID
                        } else {
                            PayTypeEnum.PAY_TYPE_FULLY_PAID
                        }.key
                    optionalItemModel.payType = payType
                    adapter.notifyDataSetChanged()
                    binding.vScroll.hideKeyboard()
                    binding.rgTransactionStatus.check(rbId)
                    // Cleared so the next tap builds a new dialog instead of hitting the isAdded
                    // guard.
                    partialPaymentDialog = null
                }
                .show(supportFragmentManager)
        if (optionalItemModel.amountPaidItemModel == null) {
            optionalItemModel.amountPaidItemModel = AmountPaidItemModel(totalAmount = binding.vAmountCalculate.getResultText().toAmountCent())
        }
        optionalItemModel.amountPaidItemModel?.let { partialPaymentDialog?.updateAmountPaid(it) }
        optionalItemModel.customerItemModel?.let { partialPaymentDialog?.updateCustomer(it) }
        optionalItemModel.payingBackInModel?.let { partialPaymentDialog?.updatePayingBackIn(it) }
    }

    /**
     * Opens the customer picker seeded with the current customer. Confirming passes null for the
     * deposit and pay-back models through updateOptional, so only the customer survives.
     */
    private fun showAddCustomerDialog() {
        addCustomerDialog =
            AddCustomerDialog
                .Builder()
                .setCustomerId(optionalItemModel.customerItemModel?.customerId)
                .setTitle(resources.getString(R.string.module_item_add_customer))
                .setConfirmAction { customerItemModel ->
                    updateOptional(
                        null,
                        customerItemModel,
                        null
                    )
                    adapter.notifyDataSetChanged()
                    checkingBtnEnable()
                }
                .show(supportFragmentManager)
        // update data
        addCustomerDialog?.updateCustomer(optionalItemModel.customerItemModel)
    }

    @Suppress("LongMethod")
    internal fun showTimePicker() {
        XDatePickerDialog
            .Builder(this, this)
            .apply {
                setTitle("Select time")
                setMode(5)
                setInitStartTimestamp(_initStartTimestamp)
                setStartTimestamp(this@BookkeepingActivity.timestamp)
                setSelectedTimestamp(this@BookkeepingActivity.timestamp)
                setShowNegativeAction(true)
                setPositiveAction { selected, _ ->
                    this@BookkeepingActivity.timestamp =
                        this@BookkeepingActivity.timestamp.setTimeOfDate(selected)
                    binding.tvTime.text = selected.toTimeFormat()
                }
            }
            .build()
            .show()
    }

    /**
     * Pre-fills the amount field, keypad input and result together so they start consistent. Null
     * or empty amounts leave the field untouched.
     */
    fun updateAmount(amount: String?) {
        if (amount?.isNotEmpty() == true) {
            binding.vAmountCalculate.updateText(amount)
            binding.lyCalculate.vCalculate.updateCalculateInputStr(amount)
            binding.vAmountCalculate.updateResult(amount, false)
        }
    }

    fun updateAmountPaid(amountPaidItemModel: AmountPaidItemModel? = null) {
        optionalItemModel.amountPaidItemModel = amountPaidItemModel
    }

    fun updateCustomer(customerItemModel: CustomerItemModel? = null) {
        optionalItemModel.customerItemModel = customerItemModel
    }

    /**
     * Replaces all three models at once, so any argument left null clears that model. The payType
     * parameter only affects the row model and initPayTypeFullPayment, not the activity's payType
     * field.
     */
    fun updateOptional(
        amountPaidItemModel: AmountPaidItemModel? = null,
        customerItemModel: CustomerItemModel? = null,
        payingBackInModel: PayingBackInModel? = null,
        payType: Int = PayTypeEnum.PAY_TYPE_FULLY_PAID.key
    ) {
        optionalItemModel.payType = payType
        initPayTypeFullPayment = payType == PayTypeEnum.PAY_TYPE_FULLY_PAID.key
        updateAmountPaid(amountPaidItemModel)
        updateCustomer(customerItemModel)
        updatePayingBackIn(payingBackInModel)
        checkingBtnEnable()
        adapter.notifyDataSetChanged()
    }

    /**
     * A null timestamp means now. Both the start bound and the submit time are reset to the same
     * value, so picking a new date also drops any earlier time selection.
     */
    fun updateDate(timestamp: Long?) {
        val curTime = timestamp ?: System.currentTimeMillis()
        _initStartTimestamp = curTime
        this.timestamp = curTime
        curTime.setTimeOfDate(curTime)
        binding.tvDate.text = curTime.toDateFormatMdy()
        binding.tvTime.text = curTime.toTimeFormat()
    }

    /**
     * An empty memo leaves the memo view's existing content alone.
     */
    fun updateMemo(memo: String) {
        if (memo.isNotEmpty()) {
            binding.vMemo.updateContent(memo)
        }
    }

    fun updatePayingBackIn(payingBackInModel: PayingBackInModel? = null) {
        optionalItemModel.payingBackInModel = payingBackInModel
    }

    /**
     * A null list only refreshes the adapter without changing items.
     */
    fun updatePic(img: List<String>? = null) {
        img?.let {
            memoItems.addAll(img)
            // Tile visibility depends on the total in memoItems, which includes the tile itself.
            // The tile is hidden once three pictures are present.
            modelImageSelectModel.show = (memoItems.size < 4)
        }
        memoAdapter.notifyDataSetChanged()
    }

    /**
     * Presets the status for an existing order, with null and unknown types falling back to fully
     * paid. The button is checked before the listener is registered, so when fromEdit skipped
     * registration this preset does not run the dialog logic.
     */
    fun updateTransactionStatus(type: Int?) {
        payType = type ?: PayTypeEnum.PAY_TYPE_FULLY_PAID.key
        val id = when (type) {
            PayTypeEnum.PAY_TYPE_FULLY_PAID.key -> {
                R.id.rb_fully_paid
            }

            PayTypeEnum.PAY_TYPE_PARTLY_PAID.key -> {
                R.id.rb_amount_paid
            }

            else -> {
                R.id.rb_fully_paid
            }
        }
        binding.rgTransactionStatus.check(id)
        initTransactionStatus()
    }

    /**
     * Presets the payment method, with null and unknown types falling back to cash.
     */
    fun updateTransactionType(type: Int?) {
        payMethod = type ?: PayMethodEnum.PAY_METHOD_CASH.key
        val id = when (type) {
            PayMethodEnum.PAY_METHOD_CASH.key -> {
                R.id.rb_payment_method_cash
            }

            PayMethodEnum.PAY_METHOD_POS.key -> {
                R.id.rb_payment_method_pos
            }

            PayMethodEnum.PAY_METHOD_BANK_TRANSFER.key -> {
                R.id.rb_payment_method_bank_transfer
            }

            else -> {
                R.id.rb_payment_method_cash
            }
        }
        binding.rgPaymentMethod.check(id)
    }

    /**
     * Showing is delayed 500 ms while hiding is immediate. A hide issued inside that delay is
     * followed by the posted show.
     */
    private fun updateShowCalculateKeypad(isShow: Boolean) {
        if (isShow) {
            binding.lyCalculate.root.postDelayed(
                {
                    binding.lyCalculate.root.visibility = View.VISIBLE
                },
                500
            )
        } else {
            binding.lyCalculate.root.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        trackProxy.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        trackProxy.onPause(this)
    }

    override fun onStop() {
        super.onStop()
        trackProxy.onStop(this)
    }

    override fun onBackPressed() {
        // While the keypad is visible, back only closes the keypad.
        if (binding.lyCalculate.root.visibility == View.VISIBLE) {
            binding.lyCalculate.root.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * orderViewModel and the keypad listener are bound here, and submit and calculator results
     * depend on them. The track proxy records a page view event with one attribute and value pair
     * and the page duration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        binding.lyCalculate.vCalculate.setCalculateViewClickListener(calculateViewClickListener)

        trackProxy = ActivityProxy()
        trackProxy.setHook(true)
        trackProxy.setEventId("businessAppMoneyInView")
        trackProxy.setReferrer(true)
        trackProxy.setRecordDuration(true)
        val attributes: ArrayList<String> = ArrayList()
        attributes.add("businessPage")
        val values: ArrayList<String> = ArrayList()
        values.add("AppMoneyIn")
        trackProxy.setAttribute(attributes)
        trackProxy.setValue(values)
        trackProxy.onCreate(this)
    }

    /**
     * Open so a subclass can replace what saving does; the default submits a new order.
     */
    open fun onSaveAction() {
        requestOrderSubmit()
    }

    /**
     * Returns null when only the select tile is present. Otherwise it returns the non-empty
     * picture strings, which can still be an empty list if all strings were empty.
     */
    fun getPictures(): List<String>? {
        if (memoItems.size == 1) {
            return null
        }
        var pictureList = ArrayList<String>()
        for (item in memoItems) {
            if (item is String) {
                if (item.isNotEmpty()) {
                    pictureList.add(item)
                }
            }
        }
        return pictureList
    }

    companion object {
        @JvmStatic
        fun handleTouch(activity: BookkeepingActivity, view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                activity.hideCalculateAction()
                activity.binding.vScroll.hideKeyboard()
            }
            return false
        }

        @JvmStatic
        fun onPaymentMethodChecked(activity: BookkeepingActivity, group: RadioGroup?, checkedId: Int) = with(activity) {
            hideCalculateAction()
            val selectedMethod = when (checkedId) {
                R.id.rb_payment_method_cash -> PayMethodEnum.PAY_METHOD_CASH
                R.id.rb_payment_method_pos -> PayMethodEnum.PAY_METHOD_POS
                R.id.rb_payment_method_bank_transfer -> PayMethodEnum.PAY_METHOD_BANK_TRANSFER
                else -> null
            } ?: return@with
            payMethod = selectedMethod.key
            Tracker.setTrackNode(binding.rgPaymentMethod, TrackNode("businessElementName" to selectedMethod.value, "businessModuleName" to "TransactionType"))
            if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key) {
                Tracker.trackEvent(binding.rgPaymentMethod, "businessAppMoneyInClick")
            } else {
                Tracker.trackEvent(binding.rgPaymentMethod, "businessAppMoneyOutClick")
            }
        }
    }
}
