/*
 * Runs a "new debt" form as one RecyclerView whose MultiTypeAdapter shows eight shared item
 * models: date and time, debtor picker, customer, owed-amount hint, amount, memo, pay-back plan
 * and email. Binder callbacks, the calculator keypad and the CacheRegistry customer observer write
 * into those models. Each then refreshes the matching row through a fixed position field and
 * reruns checkingBtnEnable, which gates the Save button. Saving first saves or queries the
 * customer when a phone number is present, then submits a debt order with the resolved customer id
 * through OrderViewModel. DebtViewModel supplies the debtor list and the owed amount for one phone
 * number, and an ActivityProxy receives the lifecycle callbacks for tracking.
 */
package com.jalrevo.module.bookkeeping.ui.debt

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import app.dialog.actions.ClickDispatcher
import com.jalrevo.lib.base.extension.hideKeyboard
import com.jalrevo.lib.base.extension.singleClick
import com.jalrevo.lib.base.http.launchNetAndCollect
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.track.proxy.ActivityProxy
import com.jalrevo.lib.widget.picker.date.XDatePickerDialog
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.api.item.model.PayMethodEnum
import com.jalrevo.module.base.extension.monthAfter
import com.jalrevo.module.base.extension.setEndOfDay
import com.jalrevo.module.base.extension.setTimeOfDate
import com.jalrevo.module.base.extension.showAlertDialog
import com.jalrevo.module.base.extension.spiltPhoneNum
import com.jalrevo.module.base.extension.toAmountCent
import com.jalrevo.module.base.extension.weekAfter
import com.jalrevo.module.base.extension.yearAfter
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.binder.bookkeeping.AmountInputItemBinder
import com.jalrevo.module.bookkeeping.binder.bookkeeping.CustomerItemBinder
import com.jalrevo.module.bookkeeping.binder.bookkeeping.DebtHintItemBinder
import com.jalrevo.module.bookkeeping.binder.bookkeeping.MemoInputItemBinder
import com.jalrevo.module.bookkeeping.binder.bookkeeping.PayingBackInBinder
import com.jalrevo.module.bookkeeping.binder.bookkeeping.TimeItemBinder
import com.jalrevo.module.bookkeeping.binder.debt.DebtDebtorBinder
import com.jalrevo.module.bookkeeping.binder.debt.EmailInputItemBinder
import com.jalrevo.module.bookkeeping.databinding.ModuleItemActivityNewDebtBinding
import com.jalrevo.module.bookkeeping.model.bookkeeping.AmountItemModel
import com.jalrevo.module.bookkeeping.model.bookkeeping.DebtHintItemModel
import com.jalrevo.module.bookkeeping.model.bookkeeping.EmailItemModel
import com.jalrevo.module.bookkeeping.model.bookkeeping.MemoItemModel
import com.jalrevo.module.bookkeeping.model.bookkeeping.PayingBackInItemModel
import com.jalrevo.module.bookkeeping.model.bookkeeping.PayingBackInModel
import com.jalrevo.module.bookkeeping.model.bookkeeping.TimeItemModel
import com.jalrevo.module.bookkeeping.model.debt.DebtDebtorItemModel
import com.jalrevo.module.bookkeeping.param.OrderSubmitParam
import com.jalrevo.module.bookkeeping.viewmodel.BookkeepingViewModel
import com.jalrevo.module.bookkeeping.viewmodel.DebtViewModel
import com.jalrevo.module.bookkeeping.viewmodel.OrderViewModel
import com.jalrevo.module.bookkeeping.widget.CalculateViewLayout
import app.resource.CacheRegistry
import attribute.AttributeListFactory
import java.util.Calendar

/**
 * Reachable through the router path below; the class is open so a subclass can override
 * onSaveAction and replace the order submission.
 */
@Router(path = "/item/debt/new")
open class NewDebtActivity : XActivity<DebtViewModel, ModuleItemActivityNewDebtBinding>() {

    /**
     * Created in initDebtRecycleView, where each init* method registers one binder per model class
     * before adapter.items is assigned.
     */
    internal lateinit var adapter: MultiTypeAdapter

    /**
     * The item models below are created in initData before initView, because each init* method
     * adds its model instance to items; later updates mutate these same instances and then notify
     * their row.
     */
    lateinit var orderViewModel: OrderViewModel
    internal lateinit var bookkeepingViewModel: BookkeepingViewModel
    lateinit var timeItemModel: TimeItemModel
    lateinit var debtDebtorItemModel: DebtDebtorItemModel
    lateinit var customerItemModel: CustomerItemModel
    lateinit var debtHintItemModel: DebtHintItemModel
    lateinit var amountItemModel: AmountItemModel
    lateinit var memoItemModel: MemoItemModel
    lateinit var payingBackInModel: PayingBackInModel
    lateinit var emailItemModel: EmailItemModel

    /**
     * Built in onCreate and then fed onCreate, onResume, onPause and onStop of this activity.
     */
    private lateinit var trackProxy: ActivityProxy
    /**
     * Shared by binders, touch handling, back handling and the companion's onRootClick so every
     * path closes the keypad the same way.
     */
    private val hideCalculateAction = { updateShowCalculateKeypad(false) }
    /**
     * Null until a debtor is picked, a customer arrives through CustomerObserver, or a customer
     * save returns an id; onSaveClick hands it to requestSaveCustomer.
     */
    var customerId: Long? = null
    /**
     * These indexes must match the order in which initDebtRecycleView calls the init* methods (0
     * time through 7 email); reordering those calls without updating them makes notifyItemChanged
     * redraw the wrong row.
     */
    internal var timeItemPosition: Int = 0
    internal var debtDebtorItemPosition = 1
    private var customerItemPosition = 2
    internal var debtHintItemPosition = 3
    private var amountItemPosition = 4
    private var memoItemPosition = 5
    internal var payingBackInPosition = 6
    internal var emailItemPosition = 7

    /**
     * Filled by the init* methods in order, then handed to the adapter once in
     * initDebtRecycleView.
     */
    private val items: MutableList<Any> = mutableListOf()
    private lateinit var customerObserver: CustomerObserver

    /**
     * The activity-scoped DebtViewModel becomes viewModel, which requestDebtorList and
     * requestSingerDebtor use for their searches.
     */
    override fun initVM(): DebtViewModel {
        return ViewModelProvider(this)[DebtViewModel::class.java]
    }

    override fun onCreateViewBinding(): ModuleItemActivityNewDebtBinding {
        return ModuleItemActivityNewDebtBinding.inflate(layoutInflater)
    }

    /**
     * The proxy is fully configured before trackProxy.onCreate is called, so the first event
     * already carries the event id, referrer and duration flags and the attributes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackProxy = ActivityProxy().apply {
            setHook(true)
            setEventId("businessAppNewDebtView")
            setReferrer(true)
            setRecordDuration(true)
            // A single key, "businessPage", is paired with the values list built for "AppNewDebt".
            val keys = arrayListOf<String>()
            keys.add("businessPage")
            val values = AttributeListFactory.createAttributes("AppNewDebt")
            setAttribute(keys)
            setValue(values)
        }
        trackProxy.onCreate(this)
    }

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

    /**
     * requestDebtorList is started here, and its onSuccess writes debtDebtorItemModel and notifies
     * the adapter.
     */
    override fun initData(params: Bundle?) {
        super.initData(params)
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]
        bookkeepingViewModel = ViewModelProvider(this)[BookkeepingViewModel::class.java]
        requestDebtorList()
        // Both the picker's initial start and the selected timestamp begin at the current time.
        timeItemModel = TimeItemModel(System.currentTimeMillis(), System.currentTimeMillis())
        debtDebtorItemModel = DebtDebtorItemModel()
        customerItemModel = CustomerItemModel()
        debtHintItemModel = DebtHintItemModel()
        amountItemModel = AmountItemModel()
        memoItemModel = MemoItemModel()
        payingBackInModel = PayingBackInModel()
        emailItemModel = EmailItemModel()
        initView()
    }

    /**
     * Observes with this activity as lifecycle owner, so customer selections posted under that key
     * reach CustomerObserver only while the activity is active.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        customerObserver = CustomerObserver()
        val clazz = CustomerItemModel::class.java
        // 注册自定义监听
        CacheRegistry.observeCus("event_key_payment_partly_customer_item_selected", clazz)
            .observe(this, customerObserver)
    }

    /**
     * A first back press only closes a visible calculator keypad; the activity is left only when
     * the keypad is already hidden.
     */
    override fun onBackPressed() {
        if (binding.lyCalculate.root.visibility == View.VISIBLE) {
            updateShowCalculateKeypad(false)
            return
        }
        super.onBackPressed()
    }

    private fun initView() {
        binding.vTitle.setLeftTitle(resources.getString(R.string.module_item_new_debt))
        initDebtRecycleView()

        // Clicks on the list are routed through a ClickDispatcher built on this activity.
        binding.rvDebt.setOnClickListener(ClickDispatcher(this))

        binding.tvSave.singleClick {
            onSaveClick()
        }

        binding.lyCalculate.vCalculate.setCalculateViewClickListener(calculateViewClickListener)
        // The touch listener returns false, so the touch is not consumed and the list still
        // scrolls and its rows still receive clicks.
        binding.rvDebt.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 隐藏计算器
                hideCalculateAction()
                // 隐藏键盘
                binding.rvDebt.hideKeyboard()
            }
            return@setOnTouchListener false
        }
    }

    private fun initDebtRecycleView() {

        binding.rvDebt.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter().also {
            binding.rvDebt.adapter = it
        }
        // 先加入日期
        initTimeItem()
        // 先加入选择客户
        initDebtorItem()
        // 输入客户信息
        initCustomerItem()
        // 欠款提示
        initDebtHintItem()
        // 输入金额
        initAmountItem()
        // 输入备注
        initMemoItem()
        // 补款时间
        initPayingBackIn()
        // 输入邮箱
        initEmailItem()
        // Assigned only after every binder is registered and every model added, so the adapter
        // never sees a model class without a binder.
        adapter.items = items

        // Posted, so the runnable runs later on the main thread after initView has returned.
        binding.rvDebt.post(NewDebtActionRunnable(this, 1))
    }

    private fun initTimeItem() {
        // The date action caps selection at the end of today and routes the confirmed date to
        // updateDate; both actions also close the keypad.
        val binder = TimeItemBinder(dateAction = { initStartTimestamp, timestamp ->
            showDatePicker(
                initStartTimestamp,
                timestamp,
                Calendar.getInstance().setEndOfDay(),
                { date -> updateDate(date) }
            )
            hideCalculateAction()
        }, timeAction = { initStartTimestamp, timestamp ->
            showTimePicker(initStartTimestamp, timestamp)
            hideCalculateAction()
        })
        adapter.register(TimeItemModel::class.java, binder)
        items.add(timeItemModel)
    }

    private fun initDebtorItem() {
        // Picking a debtor copies its full name into firstName with an empty lastName, splits its
        // phone number, and puts its owed amount into the hint model. The customer and hint rows
        // are then redrawn and Save is rechecked.
        val binder = DebtDebtorBinder(this, { data ->
            val customerid = data.customerId
            // customerId is replaced by the picked debtor's id, or cleared when the debtor has
            // none. toLong throws on a non-numeric id.
            if (!customerid.isNullOrEmpty()) {
                customerId = customerid.toLong()
            } else {
                customerId = null
            }
            customerItemModel.firstName = data.getFullName()
            customerItemModel.lastName = ""
            updatePhoneNum(data.phoneNumber)
            adapter.notifyItemChanged(customerItemPosition)
            debtHintItemModel.owedAmount = data.owedAmount
            adapter.notifyItemChanged(debtHintItemPosition)
            checkingBtnEnable()
        })
        adapter.register(DebtDebtorItemModel::class.java, binder)
        items.add(debtDebtorItemModel)

    }

    private fun initCustomerItem() {
        // Three callbacks: the first closes the keypad, the second rechecks Save, and the third,
        // when given false, fetches the owed amount for the phone now in the model.
        val binder = CustomerItemBinder({
            hideCalculateAction() // 隐藏计算器
        }, {
            checkingBtnEnable()
        }, {
            if (!it) {
                requestSingerDebtor()
            }
            hideCalculateAction() // 隐藏计算器
        })
        adapter.register(CustomerItemModel::class.java, binder)
        items.add(customerItemModel)
    }

    private fun initDebtHintItem() {
        // The hint row only displays owedAmount; it is written by the debtor callback and
        // updateDebtHint.
        val binder = DebtHintItemBinder()
        adapter.register(DebtHintItemModel::class.java, binder)
        items.add(debtHintItemModel)
    }

    private fun initAmountItem() {
        // The clear callback empties text and result, hides the result, and also clears the
        // calculator. Without that, the next keypad input would carry on from the old expression.
        val binder = AmountInputItemBinder(InitAmountItemCallback(this), {
            binding.lyCalculate.vCalculate.clearCalculate() //清理计算
            amountItemModel.text = ""
            amountItemModel.result = ""
            amountItemModel.showResult = false
            adapter.notifyItemChanged(amountItemPosition)
            checkingBtnEnable()
        })
        adapter.register(AmountItemModel::class.java, binder)
        items.add(amountItemModel)
    }

    private fun initMemoItem() {
        // The first callback rechecks Save after the memo changes; the second closes the keypad.
        val binder = MemoInputItemBinder({
            checkingBtnEnable()
        }, {
            hideCalculateAction() // 隐藏计算器
        })
        adapter.register(MemoItemModel::class.java, binder)
        items.add(memoItemModel)
    }

    private fun initPayingBackIn() {
        // Replaces the empty model from initData with one holding the four presets, before it is
        // added to items.
        payingBackInModel = initPayingBackModel()
        // The first callback stores a tapped preset's timestamp as the plan time. The second opens
        // the date picker at the current plan time, or one week ahead when none is set, with an
        // end bound 100 years ahead.
        var binder = PayingBackInBinder(this, payingBackInModel.list, {
            payingBackInModel.payBackPlanTime = it.timestamp
            adapter.notifyItemChanged(payingBackInPosition)
        }, {
            var initStartTimestamp = it.payBackPlanTime
            if (initStartTimestamp == null) {
                initStartTimestamp = 1.weekAfter()
            }
            var timestamp = it.payBackPlanTime
            if (timestamp == null) {
                timestamp = 1.weekAfter()
            }
            showDatePickerPayingBackIn(
                initStartTimestamp,
                timestamp,
                100.yearAfter(),
                { date -> updatePayingBackIn(date) }
            )
        })
        adapter.register(PayingBackInModel::class.java, binder)
        items.add(payingBackInModel)
    }

    /**
     * Builds the presets one week, two weeks, one month and three months ahead. Only the one-week
     * entry is marked true, and its timestamp is also the initial payBackPlanTime, so a form saved
     * untouched plans repayment one week out.
     */
    private fun initPayingBackModel(): PayingBackInModel {
        var model = PayingBackInModel()
        var list = mutableListOf<PayingBackInItemModel>()
        var weekItem = PayingBackInItemModel(
            resources.getString(
                R.string.module_base_one_week
            ),
            1.weekAfter(),
            true
        )
        model.payBackPlanTime = weekItem.timestamp
        list.add(weekItem)
        list.add(
            PayingBackInItemModel(
                resources.getString(
                    R.string.module_base_two_weeks
                ),
                2.weekAfter(),
                false
            )
        )
        list.add(
            PayingBackInItemModel(
                resources.getString(
                    R.string.module_base_one_month
                ),
                1.monthAfter(),
                false
            )
        )
        list.add(
            PayingBackInItemModel(
                resources.getString(
                    R.string.module_base_three_months
                ),
                3.monthAfter(),
                false
            )
        )
        model.list = list
        return model
    }

    private fun initEmailItem() {
        // The first callback shows an alert with the email hint text; the second rechecks Save.
        val binder = EmailInputItemBinder({
            // 提示邮箱
            showAlertDialog(
                message = resources.getString(R.string.module_item_new_debt_email_hint),
                positiveText = "OK"
            )
        }, {
            checkingBtnEnable()
        })
        adapter.register(EmailItemModel::class.java, binder)
        items.add(emailItemModel)
    }

    inner class CustomerObserver : Observer<CustomerItemModel?> {
        /**
         * A null customer is ignored. updateCustomer runs before requestSingerDebtor so the
         * owed-amount lookup reads the newly set phone number.
         */
        override fun onChanged(customer: CustomerItemModel?) {
            customer?.let {
                customerId = it.customerId
                updateCustomer(it.phoneNumber, it.fullName, customerId)
                requestSingerDebtor()
                checkingBtnEnable()
            }
        }
    }

    /**
     * 显示日期选择器
     */
    private fun showDatePicker(
        initStartTimestamp: Long,
        timestamp: Long,
        endTimestamp: Long = Calendar.getInstance().setEndOfDay(),
        action: ((Long) -> Unit)? = null
    ) {
        // Confirming passes the picked value to action; no start bound is set here, only the end
        // bound and the initial and selected timestamps.
        val datePicker = XDatePickerDialog.Builder(this, this).apply {
            setTitle("Select date")
            setMode(1)
            setInitStartTimestamp(initStartTimestamp)
            setEndTimestamp(endTimestamp)
            setSelectedTimestamp(timestamp)
            setShowNegativeAction(true)
            setPositiveAction { value, _ ->
                action?.invoke(value)
            }
        }.build()
        datePicker.show()
    }

    /**
     * 显示日期选择器
     */
    private fun showDatePickerPayingBackIn(
        initStartTimestamp: Long,
        timestamp: Long,
        endTimestamp: Long = Calendar.getInstance().setEndOfDay(),
        action: ((Long) -> Unit)? = null
    ) {
        // Differs from showDatePicker by also setting a start bound of the end of today, alongside
        // the caller's end bound.
        val datePicker = XDatePickerDialog.Builder(this, this).apply {
            setTitle("Select date")
            setMode(1)
            setInitStartTimestamp(initStartTimestamp)
            setStartTimestamp(Calendar.getInstance().setEndOfDay())
            setEndTimestamp(endTimestamp)
            setSelectedTimestamp(timestamp)
            setShowNegativeAction(true)
            setPositiveAction { value, _ ->
                action?.invoke(value)
            }
        }.build()
        datePicker.show()
    }

    private fun showTimePicker(initStartTimestamp: Long, timestamp: Long) {
        // Uses the timestamp captured when the picker opened both as the start bound and as the
        // selected value.
        val timePicker = XDatePickerDialog.Builder(this, this).apply {
            setTitle("Select time")
            setMode(5)
            setInitStartTimestamp(initStartTimestamp)
            setStartTimestamp(timestamp)
            setSelectedTimestamp(timestamp)
            setShowNegativeAction(true)
            setPositiveAction { value, _ ->
                timeItemModel.timestamp = timestamp.setTimeOfDate(value)
                adapter.notifyItemChanged(timeItemPosition) // 更新时间
            }
        }.build()
        timePicker.show()
    }

    internal fun updateShowCalculateKeypad(isShow: Boolean) {
        // GONE rather than INVISIBLE, so the keypad frees its space; onBackPressed tests for
        // VISIBLE to decide whether to close it.
        binding.lyCalculate.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private val calculateViewClickListener = object : CalculateViewLayout.CalculateViewClickListener {

        // A calculation result fills result and showResult, while raw input fills text; both
        // redraw the amount row and recheck Save, since the amount's validity depends on them.
        override fun onUpdateCalculateResult(amount: String, show: Boolean) {
            amountItemModel.result = amount
            amountItemModel.showResult = show
            adapter.notifyItemChanged(amountItemPosition) // 更新金额
            checkingBtnEnable()
        }

        override fun onUpdateCalculateInput(amount: String) {
            amountItemModel.text = amount
            adapter.notifyItemChanged(amountItemPosition) // 更新金额
            checkingBtnEnable()
        }
    }

    /**
     * Receives the id chosen by requestSaveCustomer: the saved customer's id, or the one held
     * before saving.
     */
    open fun onSaveAction(customerId: Long?) {
        requestOrderSubmit(customerId)
    }

    private fun requestOrderSubmit(customerId: Long?) {
        // A null result becomes an empty string; otherwise toAmountCent converts it. The same
        // value is sent as both realPayAmount and totalAmount.
        val amount = amountItemModel.result
        var realPayAmount = if (amount == null) null else amount.toAmountCent()
        realPayAmount = realPayAmount ?: ""
        val memo = memoItemModel.memo ?: ""
        // Phone and name are read once before the request; the timestamp, plan time and email are
        // read from the models when the block runs.
        val phoneNumber = customerItemModel.phoneNumber
        val fullName = customerItemModel.fullName
        launchNetWithLoadingAndCollect(this@NewDebtActivity, {
            val orderSubmitParam = OrderSubmitParam().apply {
                createTime = timeItemModel.timestamp //下单时间
                this.realPayAmount = realPayAmount //实付金额(分)
                totalAmount = realPayAmount //总金额 (分)
                remark = memo //备注
                customerName = fullName //客户姓名
                customerPhone = phoneNumber //客户手机号
                this.customerId = customerId //客户Id
                buyerId = customerId?.toString() //买主Id
                orderType = OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key //订单类型
                payBackPlanTime = payingBackInModel.payBackPlanTime
                // Marked as a debt order of the money-in type with cash as payment method; the
                // plan time comes from the pay-back row.
                debtOrder = 1
                payMethod = PayMethodEnum.PAY_METHOD_CASH.key
                customerEmail = emailItemModel.customerEmail
            }
            orderViewModel.requestOrderSubmit(orderSubmitParam)
        }) {
            // The callback is given this activity, the submitted amount and the phone number, with
            // an empty string when the phone is null.
            onSuccess = OrderSubmitCallback(this@NewDebtActivity, realPayAmount, phoneNumber.orEmpty())
            onError = {
            }
        }
    }

    /**
     * A null phone number becomes an empty string, which makes requestSaveCustomer skip the
     * customer request and submit straight away.
     */
    internal fun onSaveClick() {
        hideCalculateAction() // 隐藏计算器
        val phoneNum = customerItemModel.phoneNumber ?: ""
        requestSaveCustomer(phoneNum, customerItemModel.fullName, customerId, {
            onSaveAction(it)
        })
    }

    private fun requestSaveCustomer(
        mobile: String,
        fullName: String?,
        customerId: Long? = null,
        action: (Long?) -> Unit
    ) {
        // With no mobile the customer request is skipped and action gets the id unchanged.
        // Otherwise action runs after the request in both success and error, so saving always goes
        // on to submission.
        if (mobile.isNotEmpty()) {
            launchNetWithLoadingAndCollect(
                this@NewDebtActivity,
                {
                    var email = emailItemModel.customerEmail
                    // The saved customer's id (resultData, -1 when none is returned) is handed on
                    // to action; without one the id passed in goes on.
                    bookkeepingViewModel.savaAndQueryCustomer(
                        mobile, fullName, email, customerId
                    )
                },
            ) {
                onSuccess = {
                    val savedId = it?.resultData?.takeIf { id -> id != -1L } ?: customerId
                    updateCustomer(mobile, fullName, savedId)
                    action(savedId)
                }
                onError = {
                    updateCustomer(mobile, fullName, customerId)
                    action(customerId)
                }
            }
        } else {
            action(customerId)
        }
    }

    /**
     * Save is enabled only when none of the customer, amount, memo or email models is invalid; the
     * time, hint and pay-back rows never affect it. For example, an invalid amount alone keeps
     * Save disabled.
     */
    fun checkingBtnEnable() {
        var isDebtorInvalid = customerItemModel.isInvalid
        var isAmountInvalid = amountItemModel.isInvalid
        var isMemoInvalid = memoItemModel.isInvalid
        var isEmailInvalid = emailItemModel.isInvalid

        var isEnable =
            !isDebtorInvalid && !isAmountInvalid && !isMemoInvalid && !isEmailInvalid
        binding.tvSave.isEnabled = isEnable
    }

    /**
     * Replaces the email, with null as the default, and redraws only the email row; Save is not
     * rechecked here.
     */
    fun updateEmail(customerEmail: String? = null) {
        this.emailItemModel.customerEmail = customerEmail
        adapter.notifyItemChanged(emailItemPosition)
    }

    /**
     * A null plan time is stored as given.
     */
    fun updatePayingBackIn(payBackPlanTime: Long? = null) {
        this.payingBackInModel.payBackPlanTime = payBackPlanTime
        adapter.notifyItemChanged(payingBackInPosition)
    }

    /**
     * A null phone leaves the current number untouched; a number that spiltPhoneNum can parse
     * replaces it.
     */
    private fun updatePhoneNum(phoneNum: String?) {
        phoneNum?.let {
            // If spiltPhoneNum throws, the exception is printed and the phone number is cleared.
            try {
                val phoneNumPair =
                    it.spiltPhoneNum()
                customerItemModel.phoneNumber = phoneNumPair
            } catch (e: Exception) {
                e.printStackTrace()
                customerItemModel.phoneNumber = null
            }
        }
    }

    fun updateCustomer(phoneNum: String?, fullName: String?, customerId: Long?) {
        // The full name goes into firstName with lastName emptied, the same split the debtor
        // callback uses.
        updatePhoneNum(phoneNum)
        this.customerItemModel.firstName = fullName
        this.customerItemModel.lastName = ""
        this.customerItemModel.customerId = customerId
        adapter.notifyItemChanged(customerItemPosition)
    }

    /**
     * A null timestamp falls back to now; both the picker's initial start and the selected value
     * are set so the next picker opens on this date.
     */
    fun updateDate(timestamp: Long?) {
        val time = timestamp ?: System.currentTimeMillis()
        timeItemModel._initStartTimestamp = time
        timeItemModel.timestamp = time
        adapter.notifyItemChanged(timeItemPosition)
    }

    /**
     * Null or empty input is ignored. Otherwise text and result both take the value with the
     * result hidden, and the calculator receives the same string so further keys continue from it.
     */
    fun updateAmount(realPayAmount: String?) {
        if (!realPayAmount.isNullOrEmpty()) {
            amountItemModel.text = realPayAmount
            amountItemModel.result = realPayAmount
            amountItemModel.showResult = false
            adapter.notifyItemChanged(amountItemPosition) // 更新金额
            binding.lyCalculate.vCalculate.updateCalculateInputStr(realPayAmount)
        }
    }

    fun updateDebtHint(owedAmount: String?) {
        debtHintItemModel.owedAmount = owedAmount
        adapter.notifyItemChanged(debtHintItemPosition)
    }

    /**
     * An empty memo is ignored, so this cannot clear an existing memo.
     */
    fun updateMemo(memo: String) {
        if (memo.isNotEmpty()) {
            memoItemModel.memo = memo
            adapter.notifyItemChanged(memoItemPosition)
        }
    }

    /**
     * Runs with a loading indicator; on success the full list replaces the debtor model's list and
     * the debtor row is redrawn.
     */
    private fun requestDebtorList() {
        launchNetWithLoadingAndCollect(
            this@NewDebtActivity,
            { viewModel.searchDebtorList() },
        ) {
            onSuccess = {
                debtDebtorItemModel.list = it
                adapter.notifyItemChanged(debtDebtorItemPosition)
            }
            onError = {
            }
        }
    }

    /**
     * Reads the phone number when called and runs without a loading indicator. Any error clears
     * the hint by passing null.
     */
    private fun requestSingerDebtor() {
        val phoneNumber = customerItemModel.phoneNumber
        launchNetAndCollect(
            this@NewDebtActivity,
            { viewModel.searchSingerDebtor(phoneNumber) },
        ) {
            onSuccess = {
                updateDebtHint(it?.owedAmount)
            }
            onError = {
                updateDebtHint(null)
            }
        }
    }

    companion object {
        /**
         * JvmStatic makes these callable as static methods from Java; both act on the given
         * activity's list and keypad.
         */
        @JvmStatic
        fun scrollDebtListToTop(activity: NewDebtActivity) {
            activity.binding.rvDebt.scrollToPosition(0)
        }

        @JvmStatic
        fun onRootClick(activity: NewDebtActivity, view: View?) {
            activity.hideCalculateAction() // 隐藏计算器
        }
    }
}
