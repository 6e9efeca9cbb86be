/*
 * Runs the screen for adding or editing an item with a name, a required selling price and an
 * optional cost price. initData loads the starting values from the launch bundle into fields, then
 * initView wires the inputs and fills them in. Each change to the name or selling price re-runs
 * checkingBtnEnable, so confirm is enabled only when both are non-empty. A confirm click goes to
 * the companion's onConfirmClick and then to confirm, which either closes the screen when nothing
 * changed or sends an add or audit request. onResultChanged then hides the progress dialog and, on
 * success, notifies the listener, posts a refresh event and finishes.
 */
package com.jalrevo.module.bookkeeping.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import b6.ToastUtils
import amount.AmountCompareUtils
import com.didi.drouter.annotation.Router
import app.dialog.actions.ClickDispatcher
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.base.extension.AMOUNT_MAX_DECIMAL
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.base.model.ApiResult
import com.jalrevo.module.base.widget.AmountInputView
import com.jalrevo.module.bookkeeping.databinding.ModuleItemFragmentItemsAddBinding
import com.jalrevo.module.bookkeeping.param.ItemAddParam
import com.jalrevo.module.bookkeeping.viewmodel.ItemRemovableViewModel
import app.resource.CacheRegistry
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/item/add")
class ItemAddActivity : XActivity<ItemRemovableViewModel, ModuleItemFragmentItemsAddBinding>() {

    private var isEdit: Boolean = false
    /**
     * These fields hold the starting values, set from extras or setters; confirm compares the
     * current input against them to detect changes.
     */
    private var itemName: String = ""
    private var sellingAmount: String = ""
    private var supplierAmount: String = ""
    private var productId: String? = null
    private lateinit var addItemBinding: ModuleItemFragmentItemsAddBinding
    private var mOnConfirmListener: OnConfirmListener? = null
    private val textSwitcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            checkingBtnEnable()
        }
    }
    /**
     * Picks which refresh event onResultChanged posts on success.
     */
    private var fromItemEditable: Boolean = false

    /**
     * Reads the live widget text rather than the fields, so it reflects what the user typed; it
     * needs addItemBinding to be assigned, which initView does first.
     */
    private fun checkingBtnEnable() {
        val itemName = addItemBinding.vItemName.content
        val sellingAmount = addItemBinding.lySellingPrice.vAmount.text
        val enable = !TextUtils.isEmpty(itemName) && !TextUtils.isEmpty(sellingAmount)
        addItemBinding.tvConfirm.isEnabled = enable
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        params?.also {
            // Each default is the field's current value, so a value set through a setter survives
            // when the bundle lacks that key.
            isEdit = it.getBoolean("param_item_edit_is_edit", isEdit)
            itemName = it.getString("param_item_edit_item_name", itemName)
            sellingAmount = it.getString("param_item_edit_selling_rice", sellingAmount)
            supplierAmount = it.getString("param_item_edit_cost_rice", supplierAmount)
            productId = it.getString("param_item_edit_product_id", null)
        }
        // Runs after the fields are loaded because initView prefills the inputs from them.
        initView(getBinding())
    }

    private fun initView(binding: ModuleItemFragmentItemsAddBinding) {
        // Assigned first, since checkingBtnEnable and the listeners below read this property.
        addItemBinding = binding
        binding.titleBar.setLeftTitle(if (isEdit) "Edit Item" else "Add Item")
        // Starts disabled; the call at the end recomputes it after prefilling.
        binding.tvConfirm.isEnabled = false
        binding.vItemName.setTextChangeAction {
            checkingBtnEnable()
        }
        binding.lySellingPrice.tvTitle.text = "Selling Price"
        val sell = binding.lySellingPrice.vAmount
        sell.setHintTextWithoutUnit("Input")
        sell.setMax(AMOUNT_MAX_DECIMAL)
        sell.setListener(object : AmountInputView.ActionListener {
            override fun onAmountInput(input: String) {
                checkingBtnEnable()
                // Clearing the price brings back the bare hint; any input switches to showing the
                // unit.
                if (input.isEmpty()) {
                    sell.setHintTextWithoutUnit("Input")
                } else {
                    sell.updateShowUnit(true)
                }
            }

            // Only gaining focus shows the unit; losing focus leaves the display as it is.
            override fun onAmountFocusChange(hasFocus: Boolean) {
                if (hasFocus) {
                    sell.updateShowUnit(hasFocus)
                }
            }
        })
        binding.lyCostPrice.tvTitle.text = "Cost/Supplier Price(Optional)"
        val supplier = binding.lyCostPrice.vAmount
        supplier.setHintTextWithoutUnit("Input(Optional)")
        supplier.setMax(AMOUNT_MAX_DECIMAL)
        supplier.setListener(object : AmountInputView.ActionListener {
            // Does not call checkingBtnEnable, because the cost price is optional and never
            // affects the confirm button.
            override fun onAmountInput(input: String) {
                if (input.isEmpty()) {
                    supplier.setHintTextWithoutUnit("Input(Optional)")
                } else {
                    supplier.updateShowUnit(true)
                }
            }

            override fun onAmountFocusChange(hasFocus: Boolean) {
                if (hasFocus) {
                    supplier.updateShowUnit(hasFocus)
                }
            }
        })

        binding.tvConfirm.setOnClickListener(ClickDispatcher(this))

        addItemBinding.vItemName.updateContent(itemName)
        addItemBinding.lySellingPrice.vAmount.updateText(sellingAmount.toAmount(""))
        // The cost field is filled only when a starting value exists, so an empty value leaves its
        // optional hint in place.
        if (supplierAmount.isNotEmpty()) {
            addItemBinding.lyCostPrice.vAmount.updateText(supplierAmount.toAmount(""))
        }
        // With an edit that starts with a name and a price, this enables confirm right away.
        checkingBtnEnable()
    }

    private fun confirm() {
        val name = addItemBinding.vItemName.content
        val selling = AmountCompareUtils.parseAmount(addItemBinding.lySellingPrice.vAmount.text)
        val cost = AmountCompareUtils.parseAmount(addItemBinding.lyCostPrice.vAmount.text)
        // Nothing changed: close without sending a request
        if (itemName == name && sellingAmount == selling.toString() && supplierAmount == cost.toString()) {
            finish()
            return
        }
        // Hidden again in onResultChanged once the view model posts a result.
        showProgressDialog()
        val param = ItemAddParam(name, selling, cost, productId)
        // An edit goes to productAudit and a new item to productAdd; productId stays null unless
        // it came from extras or setProductId.
        if (isEdit) {
            viewModel.productAudit(param)
        } else {
            viewModel.productAdd(param)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.result.observe(this, BalanceLiveDataObserver(this))
    }

    override fun initVM(): ItemRemovableViewModel {
        return ViewModelProvider(this)[ItemRemovableViewModel::class.java]
    }

    override fun onCreateViewBinding(): ModuleItemFragmentItemsAddBinding {
        return ModuleItemFragmentItemsAddBinding.inflate(layoutInflater)
    }

    fun setFromItemEditable(fromItemEditable: Boolean) {
        this.fromItemEditable = fromItemEditable
    }

    fun setOnConfirmListener(listener: OnConfirmListener?) {
        mOnConfirmListener = listener
    }

    /**
     * Setters change only fields. Prefill and the title read them once in initView, while confirm
     * reads them at click time.
     */
    fun setName(name: String) {
        this.itemName = name
    }

    fun setSell(sellAmount: String) {
        this.sellingAmount = sellAmount
    }

    fun setSupplier(supplierAmount: String) {
        this.supplierAmount = supplierAmount
    }

    fun setProductId(productId: String) {
        this.productId = productId
    }

    fun setTitle(title: String) {
        // The cast selects the platform's setTitle(CharSequence) overload, so this does not call
        // itself.
        setTitle(title as CharSequence)
    }

    fun setIsEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    /**
     * Called only after a successful add or edit, before the refresh event is posted.
     */
    interface OnConfirmListener {

        fun confirm()
    }

    companion object {
        @JvmStatic
        fun onResultChanged(activity: ItemAddActivity, result: ApiResult<*>?) = with(activity) {
            hideProgressDialog()
            when (result) {
                is ApiResult.Success<*> -> {
                    mOnConfirmListener?.confirm()
                    // Both keys post true through CacheRegistry so that other screens holding item
                    // lists can refresh.
                    if (fromItemEditable) {
                        CacheRegistry.get<Boolean>("event_item_refresh_from_item_editable").post(true)
                    } else {
                        CacheRegistry.get<Boolean>("item_refresh").post(true)
                    }
                    finish()
                }
                is ApiResult.Error -> {
                    // On error the screen stays open with its input intact, so the user can retry;
                    // other result types only hide the dialog.
                    ToastUtils.show(result.msg)
                }
                else -> {}
            }
        }

        @JvmStatic
        fun onConfirmClick(activity: ItemAddActivity, view: android.view.View?) = activity.confirm()
    }
}
