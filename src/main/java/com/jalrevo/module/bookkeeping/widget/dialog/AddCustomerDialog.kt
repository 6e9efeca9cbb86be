/*
 * A bottom-sheet dialog that lets the user enter or pick one customer, saves it through
 * BookkeepingViewModel, and passes the resulting model to a confirm callback. Builder creates the
 * fragment and hands it the title, id and callbacks. initView then builds a RecyclerView whose
 * single row edits the shared customerItemModel. A CacheRegistry event overwrites that model when
 * a customer is picked elsewhere. On confirm, a save request runs and falls back to a customer
 * search; confirmAction then receives the same model instance, and the dialog is dismissed.
 */
package com.jalrevo.module.bookkeeping.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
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
import com.jalrevo.module.base.extension.spiltPhoneNum
import com.jalrevo.module.base.model.ResultDataModel
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.binder.bookkeeping.CustomerFormItemBinder
import com.jalrevo.module.bookkeeping.databinding.ModuleItemDialogPartialPaymentBinding
import com.jalrevo.module.bookkeeping.viewmodel.BookkeepingViewModel
import app.resource.CacheRegistry
import service.ServiceLocator
import screen.ScreenUtils

class AddCustomerDialog : XBindingDialogFragment<BookkeepingViewModel, ModuleItemDialogPartialPaymentBinding>() {

    /**
     * One adapter instance backed by items; initRecycleView attaches it and registers the row
     * binder.
     */
    private var adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * After initRecycleView this holds exactly one entry, customerItemModel, because it is cleared
     * before the add.
     */
    private val items: MutableList<Any> = mutableListOf()

    /**
     * The single mutable model shared by the form row, updateCustomer and onConfirmClick;
     * confirmAction receives this same instance.
     */
    private var customerItemModel: CustomerItemModel = CustomerItemModel()
    /**
     * Stays 0, matching the index where initCustomerItem adds the model into the freshly cleared
     * list.
     */
    private var customerItemPosition: Int = 0

    /**
     * 客户
     */
    private lateinit var customerObserver: CustomerObserver

    private var title: String? = null
    /**
     * Sent with the save request; replaced by the id the save or search returns, and by the id of
     * an observed selection.
     */
    private var customerId: Long? = null
    private var dismissAction: (() -> Unit)? = null
    private var confirmAction: ((CustomerItemModel) -> Unit)? = null

    /**
     * Returns null when the fragment has no context; onCreateDialog then falls back to the
     * superclass dialog.
     */
    override fun createDialog(): Dialog? {
        val context = context ?: return null
        return Dialog(context, R.style.BottomSheetDialog).apply {
            setCanceledOnTouchOutside(true)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateViewBinding(): ModuleItemDialogPartialPaymentBinding {
        return ModuleItemDialogPartialPaymentBinding.inflate(layoutInflater)
    }

    /**
     * The observer is bound to this fragment's lifecycle, so selection events stop arriving once
     * it is destroyed.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        customerObserver = CustomerObserver()
        CacheRegistry.get("event_key_payment_partly_customer_item_selected", CustomerItemModel::class.java)
                .observe(this, customerObserver)
    }

    override fun initVM(): BookkeepingViewModel {
        return ViewModelProvider(this).get(BookkeepingViewModel::class.java)
    }

    /**
     * Stretches the window to full screen width and pins it to the bottom edge.
     */
    override fun setupWindow(dialog: Dialog) {
        dialog.window?.apply {
            attributes = attributes.apply {
                width = ScreenUtils.getScreenWidth(context)
                gravity = Gravity.BOTTOM
            }
        }
    }

    override fun initView(binding: ModuleItemDialogPartialPaymentBinding) {
        binding.apply {
            tvTitle.text = title
            ivClose.apply {
                // Clickability is turned off for 2000 ms so rapid repeat taps cannot trigger a
                // second dismiss.
                setOnClickListener {
                    isClickable = false
                    dismiss()
                    postDelayed({
                        isClickable = true
                    }, 2000)

                }
            }
            initRecycleView()

            tvConfirm.apply {
                // Uses the same 2000 ms guard. The save request is asynchronous, so a slow
                // response can outlast the guard and allow a second request.
                setOnClickListener {
                    isClickable = false
                    onConfirmClick()
                    postDelayed({
                        isClickable = true
                    }, 2000)
                }
            }
            // Sets the initial confirm state from the model before the form row reports any
            // change.
            checkingBtnEnable()
            // Hides the keyboard on each touch-down. Returning false leaves scrolling and child
            // clicks to the RecyclerView.
            rvBookkeeping.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    rvBookkeeping.hideKeyboard()
                }
                false
            }
        }
    }

    private fun checkingBtnEnable() {
        // Called from both the form binder's validAction and updateCustomer; does nothing while
        // binding is null.
        binding?.tvConfirm?.isEnabled = !customerItemModel.isInvalid
    }

    /**
     * A null number leaves the current phoneNumber untouched. A number that spiltPhoneNum rejects
     * clears it to null instead.
     */
    private fun updatePhoneNum(phoneNum: String?) {
        phoneNum?.let {
            try {
                // If the number cannot be split, the exception is swallowed and phoneNumber is
                // cleared.
                customerItemModel.phoneNumber = it.spiltPhoneNum()
            } catch (e: Exception) {
                customerItemModel.phoneNumber = null
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies the selected customer's fullName into firstName and blanks lastName. For a null
     * argument, the phone stays unchanged, while firstName and customerId become null. Row 0 is
     * then redrawn and the confirm state rechecked.
     */
    fun updateCustomer(customerItemModel: CustomerItemModel?) {
        updatePhoneNum(customerItemModel?.phoneNumber)
        this.customerItemModel.firstName = customerItemModel?.fullName
        this.customerItemModel.lastName = ""
        this.customerItemModel.customerId = customerItemModel?.customerId
        adapter.notifyItemChanged(customerItemPosition)
        checkingBtnEnable()
    }

    fun setConfirmAction(confirmAction: ((CustomerItemModel) -> Unit)? = null) {
        this.confirmAction = confirmAction
    }

    fun setCustomerId(customerId: Long?) {
        this.customerId = customerId
    }

    fun setDismissAction(dismissAction: (() -> Unit)? = null) {
        this.dismissAction = dismissAction
    }

    /**
     * Runs on every dismissal, including outside touches, the close icon and the dismiss after a
     * successful confirm.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.invoke()
    }

    fun setTitle(title: String) {
        this.title = title
    }

    private fun initRecycleView() {
        binding?.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            rvBookkeeping.layoutManager = linearLayoutManager
            adapter.items = items
            rvBookkeeping.adapter = adapter
            items.clear()
            initCustomerItem()
        }
    }

    private fun initCustomerItem() {
        adapter.register(CustomerItemModel::class.java, CustomerFormItemBinder(
                validAction = {
                    checkingBtnEnable()
                }
        ))
        items.add(customerItemModel)
    }

    /**
     * An empty phone number skips the network entirely: requestSaveCustomer calls the block at
     * once with the current customerId. The keyboard is hidden right after the request starts,
     * usually before the block runs.
     */
    fun onConfirmClick() {
        val mobile = customerItemModel.phoneNumber ?: ""
        val firstName = customerItemModel.fullName
        requestSaveCustomer(mobile, firstName, customerId) {
            customerItemModel.phoneNumber = mobile
            customerItemModel.firstName = firstName
            customerItemModel.lastName = ""
            customerId = it
            customerItemModel.customerId = customerId
            confirmAction?.invoke(customerItemModel)
            dismiss()
        }
        binding?.rvBookkeeping?.hideKeyboard()
    }

    private fun requestSaveCustomer(mobile: String, fullName: String?, customerId: Long? = null, action: (id: Long?) -> Unit) {
        // When the host activity is not a LiveActivity, this returns without calling action, so
        // the dialog stays open and confirmAction never fires.
        if (mobile.isNotEmpty()) {
            val context = (activity as? LiveActivity<*>) ?: return
            context.launchNetWithLoadingAndCollect(context, {
                viewModel.savaAndQueryCustomer(mobile, fullName, customerId = customerId)
            }, {
                // A successful save goes to requestSaveAndQueryCustomer. A failure falls back to
                // searching for the customer by phone and name.
                onSuccess = {
                    requestSaveAndQueryCustomer(it, mobile, fullName, action)
                }
                // saving failed, look up an existing customer with this number instead
                onError = {
                    requestCustomerList(mobile, fullName, action)
                }
            })
        } else {
            action(customerId)
        }

    }

    /**
     * Reads resultData as the saved customer's id, with -1 meaning no id came back. For example,
     * 42 calls action(42), while -1 triggers a search and uses the first match's customerId. A
     * null model or an empty search result never calls action, so the dialog stays open.
     */
    fun requestSaveAndQueryCustomer(model: ResultDataModel?, mobile: String, fullName: String?, action: (id: Long?) -> Unit) {
        val context = (activity as? LiveActivity<*>)
        model?.let {
            if (model.resultData != -1L) {
                action(model.resultData)
            } else {
                context?.let {
                    context.launchNetWithLoadingAndCollect(context, {
                        val customerParam = CustomerParam()
                        val userService = ServiceLocator.get(IMerchantService::class.java)
                        customerParam.businessId = userService.getMerchantModel()?.businessId
                        customerParam.phoneNumber = mobile
                        viewModel.searchCustomerList(mobile, fullName)
                    }, {
                        onSuccess = {
                            if (!it.isNullOrEmpty()) {
                                action(it[0].customerId)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Searches by mobile and fullName and passes only the first result's customerId to action.
     * With no results, action is not called and the dialog is not dismissed.
     */
    fun requestCustomerList(mobile: String, fullName: String?, action: (Long?) -> Unit) {
        val context = (activity as? LiveActivity<*>)
        context?.let {
            context.launchNetWithLoadingAndCollect(context, {
                val customerParam = CustomerParam()
                val userService = ServiceLocator.get(IMerchantService::class.java)
                customerParam.businessId = userService.getMerchantModel()?.businessId
                customerParam.phoneNumber = mobile
                viewModel.searchCustomerList(mobile, fullName)
            }, {
                onSuccess = {
                    if (!it.isNullOrEmpty()) {
                        action(it[0].customerId)
                    }
                }
            })
        }

    }


    /**
     * Builds the binding itself, falling back to getBind, and runs initView before setting the
     * binding's root as the dialog content. If createDialog returned null, the superclass dialog
     * is returned without this content view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = onCreateViewBinding()
        if (binding == null) {
            binding = getBind()
        }
        val dialog = createDialog()
        binding?.let { binding ->
            initView(binding)
        }
        return dialog?.apply {
            this@AddCustomerDialog.binding?.root?.let { setContentView(it) }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    /**
     * Null events are ignored. customerId is updated before updateCustomer, so a later save uses
     * the selected customer's id.
     */
    inner class CustomerObserver : Observer<CustomerItemModel?> {
        override fun onChanged(customer: CustomerItemModel?) {
            customer?.let {
                customerId = it.customerId
                updateCustomer(it)
            }
        }
    }

    /**
     * Collects dialog settings before the fragment exists. title defaults to an empty string
     * rather than null.
     */
    class Builder {
        private var title: String = ""
        private var customerId: Long? = null
        private var dismissAction: (() -> Unit)? = null
        private var confirmAction: ((CustomerItemModel) -> Unit)? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setCustomerId(customerId: Long?) = apply { this.customerId = customerId }

        fun setDismissAction(dismissAction: (() -> Unit)? = null) = apply { this.dismissAction = dismissAction }

        fun setConfirmAction(confirmAction: ((CustomerItemModel) -> Unit)? = null) = apply { this.confirmAction = confirmAction }


        private fun create(): AddCustomerDialog = AddCustomerDialog()

        fun show(manager: FragmentManager): AddCustomerDialog {

            // The settings are applied after show(). The fragment transaction that show commits
            // runs later, so they are already in place when onCreateDialog calls initView and
            // reads title.
            return create().apply {
                show(manager, "AddCustomerDialog")
                setCustomerId(this@Builder.customerId)
                setTitle(this@Builder.title)
                setConfirmAction(this@Builder.confirmAction)
                setDismissAction(this@Builder.dismissAction)
            }
        }

    }

}
