/*
 * Renders a receipt ticket from a TransactionDetailModel into a view binding that onFinishInflate
 * creates, so the view must be inflated from XML before it can show anything. Until then every
 * binding access is a null-safe no-op. updateModel stores the model and calls update, which fills
 * the merchant, customer and item rows. update then branches to updateBusinessCash or updateTicket
 * for the memo, payment, time and total rows, and finishes with the email, pay-back time, discount
 * and owed rows. The stored model is shared state: update may write a fallback merchant name into
 * it, and updateBusinessName edits it and re-renders.
 */
package com.jalrevo.module.transaction.ui.receipt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import amount.AmountCompareUtils

import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.api.item.model.PayMethodEnum
import com.jalrevo.module.api.transaction.model.TransactionDetailModel
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.base.extension.toDateFormat
import com.jalrevo.module.base.extension.toDateFormatMdy
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.databinding.ModuleTransactionLayoutReceiptTicketBinding
import com.tencent.mmkv.MMKV

import service.ServiceLocator
import screen.ScreenUtils

class TicketView : LinearLayout {

    /**
     * Set only through initView from onFinishInflate; while it is null every render step silently
     * does nothing.
     */
    private var ticketBinding: ModuleTransactionLayoutReceiptTicketBinding? = null

    /**
     * Last model given to updateModel; updateBusinessName mutates this same object and re-renders
     * it.
     */
    private var model: TransactionDetailModel? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()

        // attachToRoot is true, so the ticket layout is added as this view's child here.
        val ticketBinding =
            ModuleTransactionLayoutReceiptTicketBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

        initView(ticketBinding)
    }

    private fun initView(ticketBinding: ModuleTransactionLayoutReceiptTicketBinding) {
        this.ticketBinding = ticketBinding
    }

    /**
     * A null model renders nothing. Safe to call repeatedly, because item rows are cleared before
     * being rebuilt and every other row's text and visibility are reassigned.
     */
    private fun update(model: TransactionDetailModel?) {
        model?.let {
            // Fall back to the merchant's business name when the transaction carries none
            if (model.merchantName.isNullOrEmpty()) {
                // The fallback is written into the model itself, so later re-renders keep it; it
                // stays null if the service or its merchant model is unavailable.
                model.merchantName = ServiceLocator.getService(IMerchantService::class.java)
                    ?.merchantModel
                    ?.businessName
            }
            model.merchantName?.let {
                ticketBinding?.tvBusinessName?.setText(it)
            }
            ticketBinding?.lyCustomer?.let {
                model.customerName?.let { customerName ->
                    it.tvCustomerName.setText(customerName)
                }
                // Text is only set for a non-null name, but the group is hidden for both null and
                // empty names.
                it.gpCustomerName.visibility =
                    if (!model.customerName.isNullOrEmpty()) View.VISIBLE else View.GONE

                model.customerPhone?.let { customerPhone ->
                    it.tvCustomerPhone.setText(customerPhone)
                }
                it.tvCustomerPhone.visibility =
                    if (!model.customerPhone.isNullOrEmpty()) View.VISIBLE else View.GONE

                it.gpCustomerPhone.visibility =
                    if (!model.customerPhone.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            // Without clearing, each re-render would append a second copy of every item row.
            ticketBinding?.vItems?.removeAllViews()

            // The top divider, title row, bottom title divider and bottom item divider all toggle
            // together on this one flag.
            val hasItems = !model.items.isNullOrEmpty()
            ticketBinding?.tvItemTitleDividerTop?.visibility = if (hasItems) View.VISIBLE else View.GONE
            ticketBinding?.lyItemTitle?.root?.visibility = if (hasItems) View.VISIBLE else View.GONE
            ticketBinding?.tvItemTitleDividerBottom?.visibility = if (hasItems) View.VISIBLE else View.GONE
            ticketBinding?.tvItemDividerBottom?.visibility = if (hasItems) View.VISIBLE else View.GONE
            if (model.items?.isNotEmpty() == true) {
                model.items?.let { items ->
                    if (items.isEmpty()) return@let
                    for ((index, item) in items.withIndex()) {
                        val itemView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.module_transaction_ticket_item_layout, null, false)
                        // The divider is hidden under the last row only; with 3 items, indices 0
                        // and 1 show it and index 2 hides it.
                        itemView.findViewById<View>(R.id.v_divider).visibility =
                            if (index == items.size - 1) View.GONE else View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tv_qty).text = item.quantity?.toString()
                        itemView.findViewById<TextView>(R.id.tv_item).text = item.skuName
                        itemView.findViewById<TextView>(R.id.tv_price).text =
                            item.unitAmount?.toAmount("")
                        // Line amount is unitAmount times quantity, with a null quantity treated
                        // as "1"; for example unitAmount "250" and quantity 3 give "750" before
                        // formatting.
                        itemView.findViewById<TextView>(R.id.tv_amt).text =
                            AmountCompareUtils.multiply(item.unitAmount, item.quantity?.toString() ?: "1")
                                ?.toAmount("")
                        // Row width is the screen width minus the dp_40 dimension in pixels,
                        // truncated to Int; for example a 1080 px screen with dp_40 resolving to
                        // 120 px gives 960.
                        val itemViewWidth = (ScreenUtils.getScreenWidth(context) - context.resources.getDimension(R.dimen.dp_40)).toInt()
                        val itemViewLayoutParams = LayoutParams(itemViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                        ticketBinding?.vItems?.addView(itemView, itemViewLayoutParams)
                    }
                }
            }

            // The flag picks which model fields feed the memo, payment, time and total rows; both
            // branches write the same rows, so one branch's values fully replace the other's.
            if (model.isBusinessCash) {
                updateBusinessCash(model)
            } else {
                updateTicket(model)
            }

            ticketBinding?.lyEmail?.let {
                it.tvTitle.setText(context.getString(R.string.module_base_email))
                it.tvContent.setText(model.customerEmail)
                it.vRoot.visibility =
                    if (model.customerEmail.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            ticketBinding?.lyPayBackTime?.let {
                it.tvTitle.setText(context.getString(R.string.transaction_detail_title_paying_back_time))
                it.tvContent.setText(model.payBackPlanTime?.let { time ->
                    time.toDateFormatMdy(
                    )
                } ?: "")
                it.vRoot.visibility = if (model.payBackPlanTime == null) View.GONE else View.VISIBLE
            }
            ticketBinding?.lyDiscount?.let {
                it.tvTitle.setText(context.resources.getString(R.string.transaction_detail_title_discount))
                // The prefix is "- " followed by the currency unit stored in the default MMKV
                // under "SP_CURRENCY_UNIT", or the literal default when nothing is stored.
                it.tvContent.setText(
                    model.merchantDiscountAmount?.toAmount(
                        "- ${
                            deserialize(MMKV.defaultMMKV(), "SP_CURRENCY_UNIT", String::class.java, "₦")
                        }"
                    )
                )
                // Shown only when the amount compares greater than "0"; for example "0" or "-5"
                // hides the row, and so does null or empty.
                it.vRoot.visibility =
                    if (model.merchantDiscountAmount.isNullOrEmpty() ||
                        !AmountCompareUtils.isGreaterThan(model.merchantDiscountAmount, "0")
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }

            ticketBinding?.lySumOwed?.let {
                it.tvTitle.setText(context.resources.getString(R.string.transaction_detail_title_sum_owed))
                it.tvContent.setText(model.owedAmount?.toAmount())
                // Same rule as the discount row: the owed sum shows only when it is greater than
                // zero.
                it.vRoot.visibility =
                    if (model.owedAmount.isNullOrEmpty()
                        || !AmountCompareUtils.isGreaterThan(model.owedAmount, "0")
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        }
    }

    /**
     * Business cash rows take the memo from note and the total from amount, unlike updateTicket,
     * which uses remark and realPayAmount.
     */
    private fun updateBusinessCash(model: TransactionDetailModel?) {
        model?.let {
            ticketBinding?.let {
                ticketBinding?.lyMemo?.let {
                    it.tvTitle.setText(context.resources.getString(R.string.transaction_detail_title_memo))
                    it.tvContent.setText(model.note)
                    it.root.visibility =
                        if (model.note.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                ticketBinding?.lyPaymentMethod?.let {
                    it.tvTitle.setText(context.resources.getString(R.string.transaction_detail_title_transaction_type))
                    // Business cash always shows the cash payment method and keeps the row visible,
                    // ignoring model.paymentMethod.
                    it.tvContent.setText(PayMethodEnum.getPayMethod(PayMethodEnum.PAY_METHOD_CASH.key))
                    it.vRoot.visibility = View.VISIBLE
                }
                ticketBinding?.lyTransactionTime?.let {
                    it.tvTitle.setText(context.resources.getString(R.string.transaction_detail_title_transaction_time))
                    it.tvContent.setText(model.gmtCreated?.let { time -> time.toDateFormat() })
                    // The row is hidden only when gmtCreated is null; any non-null time is
                    // formatted and shown.
                    it.vRoot.visibility = if (model.gmtCreated == null) View.GONE else View.VISIBLE
                }
                ticketBinding?.lyTotal?.let {
                    it.tvTitle.setText(context.resources.getString(R.string.transaction_detail_title_total))
                    it.tvContent.setText(model.amount?.toAmount())
                    // Hidden for a null or empty amount; unlike the discount and owed rows, a zero
                    // amount is still shown.
                    it.vRoot.visibility = if (model.amount.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Fills the same rows as updateBusinessCash from the regular transaction fields.
     */
    private fun updateTicket(model: TransactionDetailModel?) {
        model?.let { it ->
            ticketBinding?.let {
                ticketBinding?.lyMemo?.let {
                    it.tvTitle.setText(context.resources.getString(R.string.transaction_detail_title_memo))
                    it.tvContent.setText(model.remark)
                    // The memo is hidden for checkout orders even when a remark exists, and for
                    // any order whose remark is null or empty.
                    it.root.visibility =
                        if ((model.orderType != null && model.orderType == OrderTypeEnum.ORDER_TYPE_CHECKOUT.key)
                            || model.remark.isNullOrEmpty())
                            View.GONE
                        else View.VISIBLE
                }
                ticketBinding?.lyPaymentMethod?.let {
                    it.tvTitle.setText(context.resources.getString(R.string.transaction_detail_title_transaction_type))
                    it.tvContent.setText(PayMethodEnum.getPayMethod(model.paymentMethod))
                    // The label is looked up before the null check, but the row is hidden whenever
                    // paymentMethod is null.
                    it.vRoot.visibility = if (model.paymentMethod == null) View.GONE else View.VISIBLE
                }
                ticketBinding?.lyTransactionTime?.let {
                    it.tvTitle.setText(context.resources.getString(R.string.transaction_detail_title_transaction_time))
                    it.tvContent.setText(model.gmtCreated?.let { time -> time.toDateFormat() })
                    it.vRoot.visibility = if (model.gmtCreated == null) View.GONE else View.VISIBLE
                }
                ticketBinding?.lyTotal?.let {
                    it.tvTitle.setText(context.resources.getString(R.string.transaction_detail_title_total))
                    // The total here is realPayAmount, not amount.
                    it.tvContent.setText(model.realPayAmount?.toAmount())
                    it.vRoot.visibility =
                        if (model.realPayAmount.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Public entry point; it stores the model first so updateBusinessName can re-render it later.
     */
    fun updateModel(model: TransactionDetailModel?) {
        this.model = model
        update(model)
    }

    /**
     * When no model has been stored, update(null) does nothing and the given name is not kept
     * anywhere.
     */
    fun updateBusinessName(businessName: String) {
        model?.let {
            it.merchantName = businessName
        }
        update(model)
    }
}
