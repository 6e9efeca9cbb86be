/*
 * Shows one customer's debt orders as a paged list, with a collapsible summary of that customer's
 * repayment figures, a filter dialog for pay method and date range, and per-row remind, update and
 * open-detail actions. initData reads the customer from the arguments and the merchant from the
 * locally stored user, builds the views and calendars, then fetches the summary and hands a new
 * pager from the activity-scoped DebtViewModel to the adapter. Remind sends an order-detail
 * request and opens the receipt dialog at once; vTicket and shareOnTicket let a share tap made
 * before the detail result arrives finish once it does. initView must run before loadData, because
 * loadData uses the adapter that initRecycleView assigns.
 */
package com.jalrevo.module.transaction.ui.debts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import toast.ToastUtils
import com.didi.drouter.annotation.Router
import app.dialog.actions.ClickDispatcher
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimplePagingAdapter
import com.jalrevo.lib.widget.picker.date.XDatePickerDialog
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.api.item.model.PayMethodEnum
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.transaction.model.TransactionDetailModel
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.extension.formMoney
import com.jalrevo.module.base.extension.setEndOfDay
import com.jalrevo.module.base.extension.setEndOfMonth
import com.jalrevo.module.base.extension.setStartOfDay
import com.jalrevo.module.base.extension.setStartOfMonth
import com.jalrevo.module.base.model.ApiResult
import com.jalrevo.module.base.model.GetReceiptItemModel
import com.jalrevo.module.base.widget.dialog.GetReceiptDialog
import com.jalrevo.module.base.widget.paging.XStateAdapter
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.databinding.ModuleTransactionDebtsFragmentListBinding
import com.jalrevo.module.transaction.holder.list.DebtsMoreItemHolder
import com.jalrevo.module.transaction.model.list.TransactionItemModel
import com.jalrevo.module.transaction.param.DebtsMoreParam
import com.jalrevo.module.transaction.param.TransactionDetailParam
import com.jalrevo.module.transaction.ui.receipt.TicketView
import com.jalrevo.module.transaction.viewmodel.DebtViewModel
import com.jalrevo.module.transaction.widget.dialog.DebtsFilterDialog
import com.jalrevo.module.transaction.widget.dialog.UpdatePaymentDialog
import app.resource.CacheRegistry
import service.ServiceLocator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

/**
 *  @Description Debts more
 */
@Router(path = "/main/transaction/debts/more")
class DebtsMoreFragment : XFragment<DebtViewModel, ModuleTransactionDebtsFragmentListBinding>(),
    UpdatePaymentDialog.ActionListener {

    /**
     * Built only when a context exists at initView time. Its confirm callback writes the
     * calendars, payMethod, startTime and endTime, then reloads the list.
     */
    private var mFilterDialog: DebtsFilterDialog? = null
    /**
     * Assigned by resetDateRange during initData; reading this before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mStartDate: Calendar
    private lateinit var mEndDate: Calendar
    /**
     * Lower and upper bounds handed to the date picker: 00:00 on the first of the current month,
     * and 00:00 today.
     */
    private var _initStartTimestamp = 0L
    private var _initEndTimestamp = 0L
    /**
     * Assigned in initRecycleView; every loadData call replaces its pager.
     */
    private lateinit var adapter: SimplePagingAdapter
    private var orderType: Int? = OrderTypeEnum.ORDER_TYPE_ALL.key
    private var payMethod: Int? = PayMethodEnum.PAY_METHOD_ALL.key
    /**
     * 3 means a whole month was picked and 2 means a day range, as set in the date picker's
     * confirm action; updateDate shows month-only text while it is 3.
     */
    private var datePickerMode = 3
    /**
     * Null means the query carries no time bound; only the filter dialog's callback sets these.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    private var merchantId: String? = null
    private var customerId: String? = null
    private var phoneNumber: String? = null
    /**
     * Ticket view for the most recently reminded row. It is cleared on each remind and inflated
     * again when a successful detail result arrives.
     */
    private var vTicket: ViewGroup? = null
    /** Share was tapped before the reminded row's ticket arrived; the ticket shares itself then. */
    private var shareOnTicket = false
    /**
     * True only while initData runs, so the first load keeps its progress dialog until the
     * load-state collector hides it.
     */
    private var isInit = true
    
    private var isSpread = false

    /**
     * One param object is reused, and loadData overwrites each field before every load.
     */
    val param = DebtsMoreParam(1)

    override fun initData(params: Bundle?) {
        super.initData(params)
        params?.let {
            val name = it.getString("debts_detail_name")
            binding.vTitle.setLeftTitle(name ?: "")
            customerId = it.getString("debts_detail_customer_id")
            phoneNumber = it.getString("debts_detail_phone_number")
        }
        // The adapter has to exist before loadData calls setPager on it.
        initView()
        val userInfo =
            ServiceLocator.getService(IUserService::class.java).userFromLocal
        // Null when no local user is stored, which leaves merchantId off the query.
        merchantId = userInfo?.merchantId
        resetDateRange()
        debtsAnalytics()
        loadData()
        isInit = false
    }

    /**
     * Runs the suspend analytics call in the fragment's lifecycle scope. A null entry or field
     * sets the matching text to null rather than skipping it.
     */
    private fun debtsAnalytics() {
        lifecycleScope.launch {
           val entry = viewModel.getCustomerDebtAnalytics(customerId, phoneNumber).entry
           binding.tvAllGet.text = entry?.owedAmount?.formMoney()
           binding.tvTotalDebtsNumber.text = entry?.totalNumber?.toString()
           binding.tvAverageRepaymentCycle.text = entry?.averageRepaymentCycle?.toString()
           binding.tvMaximum.text = entry?.maxRepaymentPeriod?.toString()
           binding.tvMinimum.text = entry?.minRepaymentPeriod?.toString()
           binding.tvOntimeRepayment.text = entry?.ontimeRepaymentCount?.toString()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.result.observe(this, ObserverDispatcher(this))
        // Reload event: onPaymentUpdate posts to this key, and the same key is observed here
        // through BalanceLiveDataObserver.
        CacheRegistry.getOrCreate(
            "event_item_need_update_transaction",
            Boolean::class.java
        ).observe(this, BalanceLiveDataObserver(this))
        // A new-sale tap on a receipt finishes the host activity, not only this fragment.
        CacheRegistry.get<Boolean>("event_receipt_new_sale_click")
            .observe(this) {
                activity?.finish()
            }
    }

    /**
     * Clears isBusinessCash before the model reaches the TicketView. If vTicket is null, nothing
     * is updated.
     */
    private fun handleTicket(model: TransactionDetailModel) {
        model.isBusinessCash = false
        vTicket?.findViewById<TicketView>(R.id.v_ticket)?.updateModel(model)
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this ViewModel. Throws
     * if the fragment is not attached to a FragmentActivity.
     */
    override fun initVM(): DebtViewModel {
        return ViewModelProvider(activity as FragmentActivity).get(DebtViewModel::class.java)
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleTransactionDebtsFragmentListBinding {
        return ModuleTransactionDebtsFragmentListBinding.inflate(layoutInflater)
    }

    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        adapter = SimplePagingAdapter(
            DebtsMoreItemHolder(object : DebtsMoreItemHolder.ActionListener {

                // Clearing vTicket and shareOnTicket stops a ticket or pending share left over
                // from an earlier row from being used for this one. The detail request goes out
                // before the dialog appears, so the ticket may arrive either before or after the
                // user picks an action.
                override fun onRemind(model: TransactionItemModel) {
                    showProgressDialog()
                    val param = TransactionDetailParam(model.bizOrderNo)
                    vTicket = null
                    shareOnTicket = false
                    viewModel.queryOrderDetail(param)
                    // The dialog is built once and reused by later reminds.
                    if (getReceiptDialog == null) {
                        val list = mutableListOf<GetReceiptItemModel>()
                        list.add(
                            GetReceiptItemModel(
                                R.drawable.module_base_transaction_get_receipt_sms_normal,
                                getString(R.string.module_transaction_get_receipt_type_sms),
                                GetReceiptItemModel.GET_RECEIPT_TYPE_SMS
                            )
                        )
                        list.add(
                            GetReceiptItemModel(
                                R.drawable.module_base_transaction_get_receipt_share_normal,
                                getString(R.string.module_transaction_get_receipt_type_share),
                                GetReceiptItemModel.GET_RECEIPT_TYPE_SHARE
                            )
                        )
                        getReceiptDialog = GetReceiptDialog.Builder(requireActivity())
                            .setTitle(context?.resources?.getString(R.string.debt_remind) ?: "")
                            .setList(list).create()
                    }
                    // 1 = SMS, 2 = share
                    getReceiptDialog?.setAction {
                        // The action is set again on every remind, so the SMS branch uses the row
                        // that was just reminded.
                        when (it) {
                            GetReceiptItemModel.GET_RECEIPT_TYPE_SMS -> onSmsClick(model)
                            GetReceiptItemModel.GET_RECEIPT_TYPE_SHARE -> onShareClick()
                        }
                    }
                    getReceiptDialog?.show()
                }

                override fun onUpdate(model: TransactionItemModel) {
                    UpdatePaymentDialog.Builder(requireActivity()).setListener(this@DebtsMoreFragment)
                        .setBizOrderNo(model.bizOrderNo).setOwedAmount(model.owedAmount)
                        .show(requireActivity().supportFragmentManager)
                }

                override fun onItemClick(model: TransactionItemModel) {
                    ServiceLocator.getService(ITransactionService::class.java).startTransactionDetail(
                        context,
                        model.bizOrderNo
                    )
                }
            })
        )
        binding.recyclerview.adapter = adapter.withLoadStateFooter(XStateAdapter())
        binding.srl.setOnRefreshListener {
            binding.srl.isRefreshing = true
            adapter.refresh()
        }
        // distinctUntilChangedBy lets through only changes in the refresh state, and filter keeps
        // only NotLoading. So this runs once each time a refresh settles: it stops the swipe
        // spinner, hides the progress dialog shown by the first load or by a remind, and scrolls
        // to the top.
        lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow.distinctUntilChangedBy {
                it.refresh
            }.filter {
                it.refresh is LoadState.NotLoading
            }.collectLatest {
                binding.srl.isRefreshing = false
                hideProgressDialog()
                binding.recyclerview.scrollToPosition(0)
            }
        }
    }

    private var getReceiptDialog: GetReceiptDialog? = null

    /**
     * Opens the debt receipt editor with the row's order number and phone, then closes the
     * chooser.
     */
    fun onSmsClick(model: TransactionItemModel) {
        ServiceLocator.getService(ITransactionService::class.java)?.apply {
            startDebtReceiptEdit(requireActivity(), model.bizOrderNo, model.customerPhone)
        }
        getReceiptDialog?.dismiss()
    }

    /**
     * If the ticket has not arrived, this only sets shareOnTicket, and onTicketResult calls back
     * here after inflating it. On that second call vTicket is set, so the flag goes back to false
     * and the share runs once.
     */
    fun onShareClick() {
        val service = ServiceLocator.getService(ITransactionService::class.java)
        shareOnTicket = vTicket == null
        vTicket?.let {
            service?.shareClick(requireActivity(), context, it.findViewById(R.id.v_root))
        }
        getReceiptDialog?.dismiss()
    }

    private fun initView() {
        context?.resources?.let {
            ResourcesCompat.getDrawable(
                it,
                R.drawable.module_transaction_sort,
                null
            )?.let { drawable ->
                binding.vTitle.updateRightDrawable(drawable)
            }
        }
        binding.vTitle.setRightClickListener("") {
            showFilter()
        }
        binding.tvAllGet.setOnClickListener(ClickDispatcher(this))
        initRecycleView()
        // When the callback gives a null timestamp, the calendar keeps its value but startTime or
        // endTime becomes null, which removes that bound from the next query.
        context?.let { ctx ->
            mFilterDialog = DebtsFilterDialog(ctx, { payMethod, startTimestamp, endTimestamp ->
                startTimestamp?.let {
                    mStartDate.timeInMillis = it
                }
                endTimestamp?.let {
                    mEndDate.timeInMillis = it
                }
                this.payMethod = payMethod
                startTime = startTimestamp
                endTime = endTimestamp
                loadData()
            }, {
                // Second callback: the filter dialog asks this fragment to open the date picker.
                showDateDialog()
            })
        }
    }

    /**
     * Every call builds a new pager from the current filter fields. After the first load, the
     * progress dialog is hidden right away instead of waiting for the load-state collector.
     */
    private fun loadData() {
        if (isInit) {
            showProgressDialog()
        }
        param.orderType = orderType
        param.startTime = startTime
        param.endTime = endTime
        param.payMethod = payMethod
        param.payType = 1
        param.merchantId = merchantId
        param.buyerId = customerId
        adapter.setPager(viewModel.loadDebts(param))
        if (!isInit) {
            hideProgressDialog()
        }
    }

    /**
     * Adding 0 months leaves the month as it is. The start becomes 00:00 on the first of this
     * month and the end 00:00 today, so on the 17th the range runs from the 1st 00:00 to the 17th
     * 00:00.
     */
    private fun resetDateRange() {
        mStartDate = Calendar.getInstance().apply {
            add(Calendar.MONTH, 0)
            set(Calendar.DAY_OF_MONTH, 1)
            setStartOfDay()
        }
        _initStartTimestamp = mStartDate.timeInMillis

        mEndDate = Calendar.getInstance().apply {
            setStartOfDay()
        }
        _initEndTimestamp = mEndDate.timeInMillis
    }

    /**
     * When the picker confirms with no end, month mode snaps the start to the beginning of its
     * month and sets the end to that month's end. With an end, the picked range is kept as given.
     * The calendars and the filter dialog's text change here, while the query's startTime and
     * endTime change only through the filter dialog's callback.
     */
    private fun showDateDialog() {
        val dialog: XDatePickerDialog? = activity?.let { fragmentActivity ->
            XDatePickerDialog.Builder(requireContext(), fragmentActivity).apply {
                setMode(4)
                setInitStartTimestamp(_initStartTimestamp)
                setStartTimestamp(mStartDate.timeInMillis)
                setSelectedTimestamp(mStartDate.timeInMillis)
                setInitEndTimestamp(_initEndTimestamp)
                setEndTimestamp(mEndDate.timeInMillis)
                setShowNegativeAction(true)
                setPositiveAction { startTimestamp: Long, endTimestamp: Long? ->
                    // 3: a whole month was picked, 2: a day range was picked
                    datePickerMode = if (endTimestamp == null) {
                        3
                    } else {
                        2
                    }
                    mStartDate.timeInMillis = startTimestamp
                    if (datePickerMode == 3) {
                        mStartDate.setStartOfMonth(mStartDate)
                        mEndDate.timeInMillis = startTimestamp
                        mEndDate.setEndOfMonth(mStartDate)
                    }
                    endTimestamp?.let {
                        mEndDate.timeInMillis = it
                    }
                    updateDate()
                    loadData()
                }
            }.build()
        }
        dialog?.show()

    }

    private fun showFilter() {
        mFilterDialog?.show()
    }

    /**
     * Builds text as two "MMM dd yyyy" dates joined by a hyphen, or a single "MMM, yyyy" in month
     * mode. It passes the start-of-day and end-of-day values of the calendars along with it.
     */
    private fun updateDate() {
        val fmt = SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH)
        var rangeText = String.format("%1\$s-%2\$s", fmt.format(mStartDate.time), fmt.format(mEndDate.time))

        val monthFmt = SimpleDateFormat("MMM, yyyy", Locale.ENGLISH)
        if (datePickerMode == 3) {
            rangeText = monthFmt.format(mStartDate.time)
        }

        mFilterDialog?.updateDate(
            rangeText,
            mStartDate.setStartOfDay(),
            mEndDate.setEndOfDay()
        )
    }

    /**
     * Called after a payment is updated. It refreshes the summary and the list, then posts the
     * shared update event so other observers of that key reload too.
     */
    override fun onPaymentUpdate() {
        debtsAnalytics()
        loadData()
        CacheRegistry.getOrCreate(
            "event_item_need_update_transaction",
            Boolean::class.java
        ).post(true)
    }

    companion object {
        @JvmStatic
        fun onReloadEvent(fragment: DebtsMoreFragment, value: Boolean?) = with(fragment) {
            debtsAnalytics()
            loadData()
        }

        @JvmStatic
        fun onTicketResult(fragment: DebtsMoreFragment, result: ApiResult<*>?): Unit = with(fragment) {
            hideProgressDialog()
            when (result) {
                is ApiResult.Success -> {
                    vTicket = LayoutInflater.from(context).inflate(
                        R.layout.module_transaction_layout_ticket,
                        null,
                        false
                    ) as ViewGroup
                    (result.t as? TransactionDetailModel)?.let { handleTicket(it) }
                    if (shareOnTicket) onShareClick()
                }

                is ApiResult.Error -> {
                    ToastUtils.show(result.msg)
                }

                else -> {}
            }
        }

        @JvmStatic
        fun onToggleSpreadClick(fragment: DebtsMoreFragment, view: View?): Unit = with(fragment) {
            if (isSpread) {
                isSpread = false
                binding.clDebtsAnalytics.visibility = View.GONE
                binding.tvAllGet.isSelected = false
            } else {
                isSpread = true
                binding.clDebtsAnalytics.visibility = View.VISIBLE
                binding.tvAllGet.isSelected = true
            }
        }
    }
}
