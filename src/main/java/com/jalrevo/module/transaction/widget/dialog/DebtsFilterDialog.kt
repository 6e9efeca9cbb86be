/*
 * A bottom-anchored, full-screen dialog that collects a debts filter made of one payment method
 * and an optional start/end timestamp, and hands the choice back only through action when the
 * positive button is tapped. initView builds the payment-method list, binds it to a two-column
 * grid and wires the buttons. Tapping a grid item stores its type in payMethod, and updateMethods
 * then re-derives every item's selection from that value. Date picking is left to the caller
 * through timeSelectAction, and the caller must push its result back with updateDate.
 */
package com.jalrevo.module.transaction.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.api.item.model.PayMethodEnum
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.databinding.ModuleTransactionDialogDebtsFilterBinding
import com.jalrevo.module.transaction.holder.FilterItemHolder
import com.jalrevo.module.transaction.model.FilterItemModel
import com.jalrevo.module.transaction.widget.NoScrollGridLayoutManager

/**
 * Disables the view while the click is handled and re-enables it after [delayMillis],
 * so that repeated taps are ignored.
 */
private inline fun View.singleClick(delayMillis: Long = 2000L, crossinline block: (View) -> Unit) {
    // Replaces any listener already set on the view.
    setOnClickListener {
        isClickable = false
        block(this)
        postDelayed({ isClickable = true }, delayMillis)
    }
}

class DebtsFilterDialog(
    context: Context,
    val action: (paymentMethod: Int?, startTimestamp: Long?, endTimestamp :Long?) -> Unit,
    val timeSelectAction : (()->Unit)?,
) : BaseBindingDialog<ModuleTransactionDialogDebtsFilterBinding>(context) {
    /**
     * Starts at the "all" key so the state matches the first list entry, which is created already
     * selected.
     */
    private var payMethod: Int? = PayMethodEnum.PAY_METHOD_ALL.key
    /**
     * Null means no bound; both timestamps are passed to action unchanged, null included.
     */
    private var startTimestamp: Long? = null
    private var endTimestamp: Long? = null

    /**
     * Typed as Any for the adapter, but every element added is a FilterItemModel, and the cast in
     * updateMethods depends on that.
     */
    private val paymentMethods = arrayListOf<Any>()
    private val paymentMethodAdapter = MultiTypeAdapter()
    private fun initPaymentMethods() {
        // Clearing first stops a second call from duplicating the entries; with two grid columns
        // the order gives the rows All, Cash and then POS, Bank transfer.
        paymentMethods.clear()
        paymentMethods.add(
            FilterItemModel(
                type = PayMethodEnum.PAY_METHOD_ALL.key,
                typeName = PayMethodEnum.PAY_METHOD_ALL.value,
                isSelected = true,
            )
        )
        paymentMethods.add(
            FilterItemModel(
                type = PayMethodEnum.PAY_METHOD_CASH.key,
                typeName = PayMethodEnum.PAY_METHOD_CASH.value,
                isSelected = false,
            )
        )
        paymentMethods.add(
            FilterItemModel(
                type = PayMethodEnum.PAY_METHOD_POS.key,
                typeName = PayMethodEnum.PAY_METHOD_POS.value,
                isSelected = false,
            )
        )
        paymentMethods.add(
            FilterItemModel(
                type = PayMethodEnum.PAY_METHOD_BANK_TRANSFER.key,
                typeName = PayMethodEnum.PAY_METHOD_BANK_TRANSFER.value,
                isSelected = false,
            )
        )
    }
        private fun updateMethods(){
            // Each item is selected only when its type equals payMethod, so one tap deselects the
            // previous choice without tracking it.
            paymentMethods.forEach {
                (it as FilterItemModel).let { model ->
                    model.isSelected = (payMethod == model.type)
                }
            }
            paymentMethodAdapter.notifyDataSetChanged()
        }

        fun updateDate(text: String, startTimestamp: Long?, endTimestamp: Long?){
            // The timestamps are stored even when binding is null; only the label update is
            // skipped then.
            this.startTimestamp = startTimestamp
            this.endTimestamp = endTimestamp
            binding?.tvDateSelect?.text = text
        }


    override fun initView(binding: ModuleTransactionDialogDebtsFilterBinding) {
        window?.let {
            it.setWindowAnimations(R.style.dialog_bottom_in_out)
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
        // The list is filled before it is handed to the adapter.
        initPaymentMethods()
        paymentMethodAdapter.register(
            FilterItemModel::class.java,
            FilterItemHolder(
                object : FilterItemHolder.ActionListener {
                    override fun onItemClick(item: FilterItemModel, itemView: View) {
                        payMethod = item.type
                        updateMethods()
                    }

                }
            )
        )
        binding.recyclerPaymentMethod.layoutManager = NoScrollGridLayoutManager(context, 2)
        binding.recyclerPaymentMethod.adapter = paymentMethodAdapter
        paymentMethodAdapter.items = paymentMethods
        paymentMethodAdapter.notifyDataSetChanged()

        binding.vClose.singleClick {
            dismiss()
        }

        binding.tvDateSelect.singleClick {
            timeSelectAction?.invoke()
        }

        binding.tvPositive.singleClick {
            // The filter reaches the caller only here; Reset and close never call action.
            action.invoke(payMethod, startTimestamp, endTimestamp)
            dismiss()
            // The clicked view stays usable for tracking after dismiss because it is the lambda
            // parameter.
            Tracker.setTrackNode(
                it,
                TrackNode(
                    "businessElementName" to "Confirm",
                    "businessModuleName" to "Button",
                ),
            )
            Tracker.trackEvent(it, "businessAppTransactionsFilterClick")
        }

        binding.tvNegative.singleClick {
            // Resets the label and state locally, so the previous filter stays in effect until
            // Confirm is pressed.
            binding.tvDateSelect.text = "Select"
            payMethod = PayMethodEnum.PAY_METHOD_ALL.key
            updateMethods()
            startTimestamp = null
            endTimestamp = null
            Tracker.setTrackNode(
                it,
                TrackNode(
                    "businessElementName" to "Reset",
                    "businessModuleName" to "Button",
                ),
            )
            Tracker.trackEvent(it, "businessAppTransactionsFilterClick")
        }

    }

}
