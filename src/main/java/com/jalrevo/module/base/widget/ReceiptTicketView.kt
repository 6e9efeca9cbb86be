/*
 * Renders an interbank transfer receipt as a vertical list. Once the layout finishes inflating, a
 * view binding is inflated into this view and a MultiTypeAdapter is bound to one shared list, and
 * updateModel later rebuilds that list from a transfer model. The list holds one header row with
 * the merchant business name and a title, then one label/value row for each model field that has a
 * value. updateModel must not run before onFinishInflate, because the adapter is a lateinit set
 * only during inflation.
 */
package com.jalrevo.module.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.R
import com.jalrevo.module.base.binder.ReceiptTickerHeaderItemBinder
import com.jalrevo.module.base.binder.ReceiptTicketItemBinder
import com.jalrevo.module.base.databinding.ModuleTransactionLayoutReceiptInterbankTicketBinding
import com.jalrevo.module.base.extension.toDateFormat
import com.jalrevo.module.base.model.InterbankTransferDetailModel
import com.jalrevo.module.base.model.ReceiptTicketHeaderItemModel
import com.jalrevo.module.base.model.ReceiptTicketItemModel
import service.ServiceLocator

/**
 * 转账电子发票
 */
class ReceiptTicketView :LinearLayout{
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Set once in initView and null until onFinishInflate runs, which is why the list setup
     * reaches it through null-safe calls.
     */
    private var ticketBinding: ModuleTransactionLayoutReceiptInterbankTicketBinding? = null
    /**
     * Holds the last model passed to updateModel, null included.
     */
    private var model: InterbankTransferDetailModel? = null

    /**
     * The adapter holds this same list by reference, and update changes it in place, so the
     * adapter sees new rows without its items being set again.
     */
    private val items = ArrayList<Any>()
    /**
     * Assigned only in initRecycleView, so calling update before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MultiTypeAdapter

    private fun initRecycleView() {
        ticketBinding
            ?.rvList
            ?.layoutManager = LinearLayoutManager(context)


        adapter =  MultiTypeAdapter()
        // Rows are dispatched by class: header models go to the header binder and label/value
        // models go to the item binder.
        adapter.register(ReceiptTicketHeaderItemModel::class.java,ReceiptTickerHeaderItemBinder())
        adapter.register(ReceiptTicketItemModel::class.java,ReceiptTicketItemBinder())
        adapter.items = items
        ticketBinding?.rvList?.adapter = adapter
    }


    private fun initView(binding: ModuleTransactionLayoutReceiptInterbankTicketBinding) {
        this.ticketBinding = binding
        initRecycleView()

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun update(model: InterbankTransferDetailModel?) {
        // Cleared first, so a null model leaves the list empty and repeated calls never stack
        // duplicate rows.
        items.clear()
        if (model != null) {
            // Falls back to an empty string when no merchant service or merchant model is
            // available, so a non-null model always gets a header row.
            val businessName = ServiceLocator.get(IMerchantService::class.java)?.getMerchantModel()?.businessName ?: ""
            val title = context.getString(R.string.module_transaction_interbank_transfer_receipt_title)
            items.add(
                ReceiptTicketHeaderItemModel(
                   businessName,
                   title
                )
            )
            // Each optional row is skipped when its value is null or empty, and rows keep a fixed
            // order; for example, a model with only transactionId and statusDesc set yields the
            // header, then transaction ID, then status.
            if (model.senderName.isNullOrEmpty().not()) {
                items.add(
                    ReceiptTicketItemModel(
                        context.getString(R.string.module_transaction_detail_item_sender_name),
                        model.senderName
                    )
                )
            }

            if (model.senderBankName.isNullOrEmpty().not()) {
                items.add(
                    ReceiptTicketItemModel(
                        context.getString(R.string.module_transaction_detail_item_sender_bank),
                        model.senderBankName
                    )
                )
            }

            if (model.senderAccountNumber.isNullOrEmpty().not()) {
                items.add(
                    ReceiptTicketItemModel(
                        context.getString(R.string.module_transaction_detail_item_sender_account_number),
                        model.senderAccountNumber
                    )
                )
            }

            if (model.notes.isNullOrEmpty().not()) {
                items.add(
                    ReceiptTicketItemModel(
                        context.getString(R.string.module_transaction_detail_item_note),
                        model.notes
                    )
                )
            }
            if (model.transactionId.isNullOrEmpty().not()) {
                items.add(
                    ReceiptTicketItemModel(
                        context.getString(R.string.module_transaction_detail_item_transaction_id),
                        model.transactionId
                    )
                )
            }

            // The date is checked only for null, not for emptiness, and is shown through
            // toDateFormat.
            if (model.transactionDate != null) {
                items.add(
                    ReceiptTicketItemModel(
                        context.getString(R.string.module_transaction_detail_item_transaction_date),
                       model.transactionDate?.toDateFormat()
                    )
                )
            }

            if (model.statusDesc.isNullOrEmpty().not()) {
                items.add(
                    ReceiptTicketItemModel(
                        context.getString(R.string.module_transaction_detail_item_transaction_status),
                        model.statusDesc ?: ""
                    )
                )
            }
        }

        // A full refresh is used because the list is rebuilt from scratch on every call.
        adapter.notifyDataSetChanged()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated with attachToParent true, so the layout's views become children of this
        // LinearLayout after any children declared in XML.
        val binding = ModuleTransactionLayoutReceiptInterbankTicketBinding
            .inflate(LayoutInflater.from(context), this, true)

        initView(binding)
    }


    fun updateModel(model: InterbankTransferDetailModel?) {
        this.model = model
        update(model)
    }
}
