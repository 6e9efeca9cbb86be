/*
 * Binds an OptionalItemModel to a list row that shows either a tappable customer-info prompt or a
 * summary of the paid amount, hint, customer and payback date. The row's visible controls depend
 * on two flags, full payment and invalid customer. Edit taps go to editAction. Clear taps empty
 * the item's sub-models before calling clearAction.
 */
package com.jalrevo.module.bookkeeping.binder.bookkeeping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.api.item.model.PayTypeEnum
import com.jalrevo.module.base.extension.buildSpannableString
import com.jalrevo.lib.base.extension.singleClick
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.base.extension.toDateFormatMdy
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.model.bookkeeping.OptionalItemModel
import linktext.LinkTextBuilder

/**
 * Both callbacks default to null, so without them taps run but do nothing.
 */
class OptionalItemBinder(
    private val editAction: ((OptionalItemModel) -> Unit)? = null,
    private val clearAction: ((OptionalItemModel) -> Unit)? = null,
) : ItemViewBinder<OptionalItemModel, OptionalItemBinder.ItemHolder>() {
    /**
     * Views are looked up once per inflated row and reused across binds.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvAdd: TextView = itemView.findViewById(R.id.tv_add)
        val ivEdit: ImageView = itemView.findViewById(R.id.iv_edit)
        val ivClear: ImageView = itemView.findViewById(R.id.iv_clear)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val view = inflater.inflate(R.layout.module_item_layout_item_optional, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, item: OptionalItemModel) {
        val context = holder.ivClear.context
        val isInvalid = item.isCustomerInvalid()
        // The prompt replaces the summary only when the item is full payment and the customer is
        // invalid; every other combination builds the summary.
        if (item.isPayTypeFullPayment() && isInvalid) {
            val text = context.resources.getString(R.string.module_item_customer_info)
            val linkTextBuilder = LinkTextBuilder.create(context, text)
            linkTextBuilder.build()
            holder.tvTitle.text = linkTextBuilder.spannable
        } else {
            holder.tvTitle.buildSpannableString {
                // The paid block needs a non-full-payment item with a deposit amount. Inside it,
                // the error-coloured hint is added only when the hint is non-empty and payType is
                // not the fully-paid key.
                if (!item.isPayTypeFullPayment() && item.amountPaidItemModel?.depositAmount != null) {
                    append(context.resources.getString(R.string.module_item_amount_paid) + ":") {
                        setForegroundColor(R.color.base_color_text_03)
                    }
                    append(item.amountPaidItemModel?.depositAmount?.toAmount("").toString())
                    append("\n")
                    val hintText = item.amountPaidItemModel?.getHintText(context)
                    if (item.payType != PayTypeEnum.PAY_TYPE_FULLY_PAID.key && hintText != null && hintText.isNotEmpty()) {
                        append("$hintText \n") {
                            setForegroundColor(R.color.base_color_error)
                        }
                    }
                }
                // Because fullName is known non-null and non-empty here, the toString on it yields
                // the real name.
                if (item.customerItemModel?.fullName.isNullOrEmpty().not()) {
                    append(context.resources.getString(R.string.module_item_customer) + ":") {
                        setForegroundColor(R.color.base_color_text_03)
                    }
                    append(item.customerItemModel?.fullName.toString())
                }
                if (item.payingBackInModel?.payBackPlanTime != null) {
                    append("\n")
                    append(context.resources.getString(R.string.module_item_paying_back_in_title) + ":") {
                        setForegroundColor(R.color.base_color_text_03)
                    }
                    append(item.payingBackInModel?.payBackPlanTime?.toDateFormatMdy().toString())
                }
            }
        }
        // The add link shows in exactly the case that draws the prompt, so it is the edit entry
        // point there.
        holder.tvAdd.isVisible = item.isPayTypeFullPayment() && isInvalid
        // Listeners are set again on every bind, so a recycled row acts on the item it currently
        // shows.
        holder.tvAdd.singleClick {
            editAction?.invoke(item)
        }
        holder.ivEdit.isGone = isInvalid
            holder.ivEdit.singleClick {
                editAction?.invoke(item)
            }

        // Clear shows only for a full-payment item with a valid customer.
        holder.ivClear.isGone = isInvalid || item.isPayTypeFullPayment().not()
        holder.ivClear.singleClick {
            // The three sub-models are nulled on the shared model object itself. The binder does
            // not redraw the row, so clearAction is the only signal that the data changed.
            item.amountPaidItemModel = null
            item.customerItemModel = null
            item.payingBackInModel = null
            clearAction?.invoke(item)
        }
    }
}
