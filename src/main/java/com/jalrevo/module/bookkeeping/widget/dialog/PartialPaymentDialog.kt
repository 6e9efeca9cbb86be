/*
 * Shows a bottom-sheet dialog for recording a partial repayment, built as a list of three rows: an
 * amount-paid input, a customer form and a choice of pay-back date. The row models are fields that
 * the binders edit in place, and each edit re-checks whether the confirm button can be enabled. A
 * customer picked elsewhere arrives through a CacheRegistry event that is observed from
 * initViewObservable until onDismiss. On confirm, the customer is saved or looked up over the
 * network to get an id, and only then does confirmAction receive the three models and the dialog
 * close. Callers configure it through Builder, whose setters must take effect before
 * onCreateDialog builds the rows.
 */
package com.jalrevo.module.bookkeeping.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.extension.hideKeyboard
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.widget.dialog.XBindingDialogFragment
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.customer.param.CustomerParam
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.extension.monthAfter
import com.jalrevo.module.base.extension.spiltPhoneNum
import com.jalrevo.module.base.extension.weekAfter
import com.jalrevo.module.base.model.ResultDataModel
import com.jalrevo.module.base.widget.AmountInputView
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.binder.bookkeeping.AmountPaidInputItemBinder
import com.jalrevo.module.bookkeeping.binder.bookkeeping.CustomerFormItemBinder
import com.jalrevo.module.bookkeeping.binder.bookkeeping.PayingBackInBinder
import com.jalrevo.module.bookkeeping.databinding.ModuleItemDialogPartialPaymentBinding
import com.jalrevo.module.bookkeeping.model.bookkeeping.AmountPaidItemModel
import com.jalrevo.module.bookkeeping.model.bookkeeping.PayingBackInItemModel
import com.jalrevo.module.bookkeeping.model.bookkeeping.PayingBackInModel
import com.jalrevo.module.bookkeeping.viewmodel.BookkeepingViewModel
import app.resource.CacheRegistry
import app.ui.input.TouchDispatcher
import service.ServiceLocator
import screen.ScreenUtils

/**
 * 部分还款
 */
class PartialPaymentDialog(
) : XBindingDialogFragment<BookkeepingViewModel, ModuleItemDialogPartialPaymentBinding>(),
    AmountInputView.ActionListener {

    /**
     * Rows are registered by model class, so each row type has exactly one binder and one model
     * instance.
     */
    private var adapter = MultiTypeAdapter()
    private val items = mutableListOf<Any>()
    private var dismissAction: (() -> Unit)? = null
    private var timeAction: ((payingBackInModel: PayingBackInModel) -> Unit)? = null
    private var confirmAction: ((AmountPaidItemModel, CustomerItemModel, PayingBackInModel) -> Unit)? = null
    private var amountPaidItemModel = AmountPaidItemModel()
    private var customerItemModel = CustomerItemModel()
    private var payingBackInModel = PayingBackInModel()
    /**
     * Row indexes that match the order in which initRecycleView adds the rows: amount, customer,
     * pay-back plan.
     */
    private var amountPaidItemPosition = 0
    private var customerItemPosition = 1
    private var payingBackInPosition = 2
    /**
     * Customer id sent with the save request. It is replaced by a customer picked through the
     * observer and by the id that comes back from saving.
     */
    private var customerId: Long? = null
    /**
     * Created in initViewObservable and removed in onDismiss, so dismissal relies on
     * initViewObservable having already run.
     */
    private lateinit var customerObserver: CustomerObserver

    /**
     * Confirm is enabled only when the amount is valid and the customer form is not invalid.
     * Either check failing disables it.
     */
    private fun checkingBtnEnable() {
        var subEnabled = !(amountPaidItemModel.inAmountPaidInvalid(context))
        if (customerItemModel.isInvalid) {
            subEnabled = false
        }
        binding?.tvConfirm?.isEnabled = subEnabled
    }

    private fun initAmountPaidItem() {
        // The callback writes to whatever amountPaidItemModel the field holds when it fires, so it
        // still applies after updateAmountPaid swaps the model.
        val binder = AmountPaidInputItemBinder { amount, action ->
            amountPaidItemModel.depositAmount = amount
            checkingBtnEnable()
        }
        adapter.register(AmountPaidItemModel::class.java, binder)
        items.add(amountPaidItemModel)
    }

    private fun initCustomerItem() {
        // Any change to the customer form re-runs the enable check. The flag passed in is ignored.
        val binder = CustomerFormItemBinder(null, { isCustomer -> checkingBtnEnable() }, null)
        adapter.register(CustomerItemModel::class.java, binder)
        items.add(customerItemModel)
    }

    /**
     * Builds four fixed options (one week, two weeks, one month, three months). Only the one-week
     * option is preselected, and its timestamp is the default plan time, so a plan time exists
     * even if the user never taps an option.
     */
    private fun initPayingBackModel(): PayingBackInModel {
        val payingBackInModel = PayingBackInModel()
        val list = mutableListOf<PayingBackInItemModel>()
        val weekItemModel =
            PayingBackInItemModel(resources.getString(R.string.module_base_one_week), 1.weekAfter(), true)
        list.add(weekItemModel)
        list.add(
            PayingBackInItemModel(
                resources.getString(R.string.module_base_two_weeks),
                2.weekAfter(),
                false
            )
        )
        list.add(
            PayingBackInItemModel(
                resources.getString(R.string.module_base_one_month),
                1.monthAfter(),
                false
            )
        )
        list.add(
            PayingBackInItemModel(
                resources.getString(R.string.module_base_three_months),
                3.monthAfter(),
                false
            )
        )
        payingBackInModel.list = list
        payingBackInModel.payBackPlanTime = weekItemModel.timestamp
        return payingBackInModel
    }

    private fun initRecycleView() {
        binding?.let { b ->
            val linearLayoutManager = LinearLayoutManager(context)
            b.rvBookkeeping.layoutManager = linearLayoutManager
            // The plan model must exist before its binder is registered, because the binder is
            // given this model's option list.
            payingBackInModel = initPayingBackModel()
            adapter.register(
                PayingBackInModel::class.java,
                PayingBackInBinder(context, payingBackInModel.list, {
                    payingBackInModel.payBackPlanTime = it.timestamp
                    adapter.notifyDataSetChanged()
                }, timeAction)
            )
            adapter.items = items
            b.rvBookkeeping.adapter = adapter
            // Clearing the list first keeps the row order, and so the three position fields,
            // correct even if this runs again.
            items.clear()
            initAmountPaidItem()
            initCustomerItem()
            items.add(payingBackInModel)
        }
    }

    /**
     * Copies the form values before the request, because the request is asynchronous and the form
     * may change in the meantime. The callback writes the full name into firstName, blanks
     * lastName, stores the returned id, and only then calls confirmAction and dismisses. If no id
     * is ever found, the dialog stays open.
     */
    fun onConfirmClick() {
        val phone = customerItemModel.phoneNumber ?: ""
        val phoneNum: String? = customerItemModel.phoneNumber
        val fullName = customerItemModel.fullName
        requestSaveCustomer(phoneNum ?: "", fullName, customerId) {
            customerItemModel.phoneNumber = phone
            customerItemModel.firstName = fullName
            customerItemModel.lastName = ""
            customerId = it
            customerItemModel.customerId = customerId
            confirmAction?.invoke(amountPaidItemModel, customerItemModel, payingBackInModel)
            dismiss()
        }
        // Runs right after the request starts, without waiting for its result.
        binding?.let {
            it.rvBookkeeping?.hideKeyboard()
        }
    }

    /**
     * Used when saving fails. Only the first search result supplies the id, and an empty or null
     * result means action is never called.
     */
    fun requestCustomerList(mobile: String, fullName: String?, action: (customerId: Long?) -> Unit) {
        val liveActivity = activity as? LiveActivity<*>
        liveActivity?.launchNetWithLoadingAndCollect(requestBlock = {
            val param = CustomerParam()
            param.businessId = ServiceLocator.getService(IMerchantService::class.java).merchantModel?.businessId
            param.phoneNumber = mobile
            viewModel.searchCustomerList(mobile, fullName)
        }) {
            onSuccess = {
                if (it?.isNotEmpty() == true) {
                    action.invoke(it[0].customerId)
                }
            }
        }
    }

    /**
     * Handles the save response. A null response does nothing. A resultData other than -1 is used
     * directly as the id. -1 falls back to the same search as requestCustomerList and takes the
     * first match.
     */
    fun requestSaveAndQueryCustomer(
        it: ResultDataModel?,
        mobile: String,
        fullName: String?,
        action: (customerId: Long?) -> Unit
    ) {
        val liveActivity = activity as? LiveActivity<*>
        it?.let {
            if (it.resultData != -1L) {
                action.invoke(it.resultData)
            } else {
                liveActivity?.launchNetWithLoadingAndCollect(requestBlock = {
                    val param = CustomerParam()
                    param.businessId =
                        ServiceLocator.getService(IMerchantService::class.java).merchantModel?.businessId
                    param.phoneNumber = mobile
                    viewModel.searchCustomerList(mobile, fullName)
                }) {
                    onSuccess = {
                        if (it?.isNotEmpty() == true) {
                            action.invoke(it[0].customerId)
                        }
                    }
                }
            }
        }
    }

    /**
     * A blank mobile skips the network entirely and returns the given customerId unchanged. For
     * example, confirming with no phone number passes on the id set by setCustomerId or by the
     * observer.
     */
    private fun requestSaveCustomer(
        mobile: String,
        fullName: String?,
        customerId: Long? = null,
        action: (customerId: Long?) -> Unit
    ) {
        if (mobile.isNotEmpty()) {
            val liveActivity = activity as? LiveActivity<*>
            liveActivity?.launchNetWithLoadingAndCollect(
                requestBlock = {
                    viewModel.savaAndQueryCustomer(mobile, fullName, customerId = customerId)
                }
            ) {
                // Both the success and error paths end with action being called at most once, or
                // not at all.
                onSuccess = {
                    requestSaveAndQueryCustomer(it, mobile, fullName, action)
                }
                onError = {
                    requestCustomerList(mobile, fullName, action)
                }
            }
        } else {
            action.invoke(customerId)
        }
    }

    private fun updatePhoneNum(phoneNum: String?) {
        // A null number leaves the previous phone number in place; one that spiltPhoneNum throws
        // on clears it.
        phoneNum?.let {
            try {
                val destNum = it.spiltPhoneNum()
                customerItemModel.phoneNumber = destNum
            } catch (e: Exception) {
                e.printStackTrace()
                customerItemModel.phoneNumber = null
            }
        }
    }

    override fun createDialog(): Dialog? {
        // With no attached context this returns null, and onCreateDialog then falls back to the
        // base dialog.
        val context = context ?: return null
        val dialog = Dialog(context, R.style.BottomSheetDialog)
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun initVM(): BookkeepingViewModel {
        return ViewModelProvider(this).get(BookkeepingViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        customerObserver = CustomerObserver()
        // The event key has to match the one used in onDismiss, or the observer would never be
        // removed.
        CacheRegistry.getOrCreate("event_key_payment_partly_customer_item_selected", CustomerItemModel::class.java)
            .observe(this, customerObserver)
    }

    override fun initView(binding: ModuleItemDialogPartialPaymentBinding) {
        binding?.apply {
            // Ignore repeated taps for 2 seconds after a click
            ivClose.setOnClickListener {
                ivClose.isClickable = false
                dismiss()
                ivClose.postDelayed({ ivClose.isClickable = true }, 2000L)
            }
            // Rows must be built before checkingBtnEnable below, so the first check sees the
            // default models.
            initRecycleView()
            tvConfirm.setOnClickListener {
                tvConfirm.isClickable = false
                onConfirmClick()
                tvConfirm.postDelayed({ tvConfirm.isClickable = true }, 2000L)
            }
            checkingBtnEnable()
            // this is the binding, because it is the receiver of apply.
            rvBookkeeping.setOnTouchListener(TouchDispatcher(this))
        }

    }

    override fun onCreateViewBinding(): ModuleItemDialogPartialPaymentBinding {
        return ModuleItemDialogPartialPaymentBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding and initView run before setContentView, so the views are wired up before the
        // dialog shows them. In the fallback branch the binding's root is never attached to any
        // dialog.
        binding = onCreateViewBinding()
        if (binding == null) {
            binding = getBind()
        }
        val customDialog = createDialog()
        binding?.apply {
            initView(this@apply)
        }
        if (customDialog != null) {
            binding?.root?.let { customDialog.setContentView(it) }
        } else {
            return super.onCreateDialog(savedInstanceState)
        }
        return customDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops selections from being delivered to a dismissed dialog. dismissAction runs after
        // the observer has been removed.
        CacheRegistry.getOrCreate("event_key_payment_partly_customer_item_selected", CustomerItemModel::class.java)
            .removeObserver(customerObserver)
        dismissAction?.invoke()
    }

    fun setConfirmAction(
        confirmAction: (
            (
                AmountPaidItemModel, CustomerItemModel, PayingBackInModel
            ) -> Unit
        )? = null
    ) {
        this.confirmAction = confirmAction
    }

    fun setCustomerId(customerId: Long?) {
        this.customerId = customerId
    }

    fun setDismissAction(dismissAction: (() -> Unit)? = null) {
        this.dismissAction = dismissAction
    }

    fun setTimeAction(timeAction: ((payingBackInModel: PayingBackInModel) -> Unit)? = null) {
        this.timeAction = timeAction
    }

    /**
     * Null values are ignored. A selection updates customerId and then copies the customer into
     * the existing row model, so the row redraws in place.
     */
    inner class CustomerObserver : Observer<CustomerItemModel?> {
        override fun onChanged(customer: CustomerItemModel?) {
            customer?.let {
                customerId = it.customerId
                updateCustomer(it)
            }
        }
    }

    override fun setupWindow(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val lp = window.attributes
            // Sets the window to the full screen width and pins it to the bottom.
            lp.width = ScreenUtils.getScreenWidth(window.context)
            lp.gravity = android.view.Gravity.BOTTOM
            window.attributes = lp
        }
    }

    /**
     * The size check skips replacing the row when the rows haven't been built yet. The new model
     * is still kept for initRecycleView, and the position is still notified either way.
     */
    fun updateAmountPaid(amountPaidItemModel: AmountPaidItemModel) {
        this.amountPaidItemModel = amountPaidItemModel
        if (amountPaidItemPosition < items.size) {
            items[amountPaidItemPosition] = amountPaidItemModel
        }
        adapter.notifyItemChanged(amountPaidItemPosition)
    }

    /**
     * Copies the selected customer's values into the current row model rather than replacing it.
     * The phone number goes through updatePhoneNum, the name goes into firstName, and lastName is
     * blanked, matching what onConfirmClick does.
     */
    fun updateCustomer(customerItemModel: CustomerItemModel) {
        updatePhoneNum(customerItemModel.phoneNumber)
        this.customerItemModel.firstName = customerItemModel.fullName
        this.customerItemModel.lastName = ""
        this.customerItemModel.customerId = customerItemModel.customerId
        adapter.notifyItemChanged(customerItemPosition)
        checkingBtnEnable()
    }

    /**
     * Same guard as updateAmountPaid. The plan binder keeps the option list it was given at
     * registration, so a new model's list is not shown by that binder.
     */
    fun updatePayingBackIn(payingBackInModel: PayingBackInModel) {
        this.payingBackInModel = payingBackInModel
        if (payingBackInPosition < items.size) {
            items[payingBackInPosition] = payingBackInModel
        }
        adapter.notifyItemChanged(payingBackInPosition)
    }

    /**
     * Both listener callbacks are empty. Amount changes reach this dialog only through the binder
     * callback in initAmountPaidItem.
     */
    override fun onAmountInput(input: String) {
    }

    override fun onAmountFocusChange(hasFocus: Boolean) {
    }

    companion object {
        @JvmStatic
        fun handleTouch(binding: ModuleItemDialogPartialPaymentBinding, view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.rvBookkeeping.hideKeyboard()
            }
            return false
        }
    }

    /**
     * Holds the settings until show, then hands them to a new dialog.
     */
    class Builder() {
        private var dismissAction: (() -> Unit)? = null
        private var timeAction: ((payingBackInModel: PayingBackInModel) -> Unit)? = null
        private var confirmAction: ((AmountPaidItemModel, CustomerItemModel, PayingBackInModel) -> Unit)? = null
        private var customerId: Long? = null

        private fun create(): PartialPaymentDialog {
            return PartialPaymentDialog()
        }

        fun setCustomerId(customerId: Long?): Builder {
            this.customerId = customerId
            return this
        }

        fun setDismissAction(dismissAction: (() -> Unit)? = null): Builder {
            this.dismissAction = dismissAction
            return this
        }

        fun setTimeAction(timeAction: ((payingBackInModel: PayingBackInModel) -> Unit)? = null): Builder {
            this.timeAction = timeAction
            return this
        }

        fun setConfirmAction(
            confirmAction: (
                (
                    AmountPaidItemModel, CustomerItemModel, PayingBackInModel
                ) -> Unit
            )? =
                null
        ): Builder {
            this.confirmAction = confirmAction
            return this
        }

        /**
         * DialogFragment.show only commits a fragment transaction, so the setters below still run
         * before onCreateDialog builds the rows and captures timeAction.
         */
        fun show(manager: FragmentManager): PartialPaymentDialog {
            val dialog = create()
            dialog.show(manager, "PartialPaymentDialog")
            dialog.setCustomerId(customerId)
            dialog.setTimeAction(timeAction)
            dialog.setDismissAction(dismissAction)
            dialog.setConfirmAction(confirmAction)
            return dialog
        }
    }
}
