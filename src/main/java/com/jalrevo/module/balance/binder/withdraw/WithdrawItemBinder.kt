/*
 * Binds a WithdrawDetailModel into the shared transaction row and reports row taps to an optional
 * ActionListener. onBindViewHolder stores the item as the container's tag, and the holder's click
 * handler reads it back at tap time. The tag must therefore be set before the row can be tapped.
 * Binding fills the title, a fixed withdraw icon, a dot, the time, a signed amount and a status
 * label. Default colors are applied first, and the status branch may then override them.
 */
package com.jalrevo.module.balance.binder.withdraw

import amount.AmountCompareUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.WithdrawDetailModel
import com.jalrevo.module.base.enum_.OrderStatusEnum
import com.jalrevo.module.base.extension.getColorCompat
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.jalrevo.module.base.util.date.DateFormatUtil

/**
 * When listener is null, a tap still triggers the two-second lockout but reports nothing.
 */
class WithdrawItemBinder(val listener: ActionListener?) : ItemViewBinder<WithdrawDetailModel, WithdrawItemBinder.TransactionHolder>() {

    inner class TransactionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var vRoot: ViewGroup = itemView.findViewById(R.id.v_container)
        var ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        var ivDot: ImageView = itemView.findViewById(R.id.iv_dot)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvTime: TextView = itemView.findViewById(R.id.tv_time)
        var tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
        var tvStatus: TextView = itemView.findViewById(R.id.tv_status)

        /**
         * The handler is installed once per holder. Because it reads vRoot.tag when tapped, it
         * always gets the item from the most recent bind, not the item from when the holder was
         * created.
         */
        init {
            // Ignore further taps for 2 seconds after a click
            vRoot.setOnClickListener {
                it.isClickable = false
                val item = vRoot.tag as WithdrawDetailModel
                listener?.onItemClick(item)

                it.postDelayed({
                    it.isClickable = true
                }, 2000L)
            }
        }
    }

    /**
     * onItemClick receives the same model object that was stored as the row's tag in
     * onBindViewHolder.
     */
    interface ActionListener {
        fun onItemClick(item: WithdrawDetailModel)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TransactionHolder {
        val view =
            inflater.inflate(R.layout.module_base_layout_item_transaction, parent, false)
        return TransactionHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionHolder, item: WithdrawDetailModel) {
        // This is set first so that a tap on a reused holder reports this item rather than the
        // previous one.
        holder.vRoot.tag = item

        holder.tvTitle.text = item.paymentTypeDesc
        holder.ivIcon.setImageResource(R.drawable.module_base_img_withdraw)

        // The dot is visible only when status is exactly the string "11". Any other value,
        // including null, hides it.
        val isUnread = item.status == "11"
        holder.ivDot.visibility = if (isUnread) View.VISIBLE else View.GONE

        // When reqCompleteDate is null, the text is left as it was from an earlier bind. The next
        // line hides the view in that case.
        item.reqCompleteDate?.let {
            holder.tvTime.text = DateFormatUtil.formatMillsToString(it.toLong())
        }

        holder.tvTime.visibility = if (item.reqCompleteDate != null) View.VISIBLE else View.GONE
        // The color is applied on every bind so a reused row never keeps a color from elsewhere.
        holder.tvTime.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_hint))

        // A null amount is shown as "0". The "+" sign is added only when the amount is above zero.
        // For example, "1500" gets "+" and "0" gets no sign.
        val amount = item.topShowAmount ?: "0"
        val signChar = if (AmountCompareUtils.gt(amount, "0")) "+" else ""
        holder.tvAmount.text = AmountFormatUtils.formatAmountCent(amount, signChar)

        // The amount color is reset here because the failed and closed branches turn it grey, and
        // a reused holder would otherwise stay grey.
        holder.tvAmount.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_text_01))

        // The match is an exact string comparison, and the label shows the enum value itself.
        // Pending and submitted use the warning color, completed uses green, rejected uses the
        // error color, and failed and closed grey out both the label and the amount.
        when {
            item.statusDesc == OrderStatusEnum.ORDER_STATUS_PENDING.value -> {
                holder.tvStatus.text = OrderStatusEnum.ORDER_STATUS_PENDING.value
                holder.tvStatus.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_function_warning))
            }
            item.statusDesc == OrderStatusEnum.ORDER_STATUS_COMPLETED.value -> {
                holder.tvStatus.text = OrderStatusEnum.ORDER_STATUS_COMPLETED.value
                holder.tvStatus.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_38d79f))
            }
            item.statusDesc == OrderStatusEnum.ORDER_STATUS_FAILED.value -> {
                holder.tvStatus.text = OrderStatusEnum.ORDER_STATUS_FAILED.value
                holder.tvStatus.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_c0c3c8))
                holder.tvAmount.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_c0c3c8))

            }
            item.statusDesc == OrderStatusEnum.ORDER_STATUS_CLOSED.value -> {
                holder.tvStatus.text = OrderStatusEnum.ORDER_STATUS_CLOSED.value
                holder.tvStatus.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_c0c3c8))
                holder.tvAmount.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_c0c3c8))

            }
            item.statusDesc == OrderStatusEnum.ORDER_STATUS_SUBMITTED.value -> {
                holder.tvStatus.text = OrderStatusEnum.ORDER_STATUS_SUBMITTED.value
                holder.tvStatus.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_function_warning))
            }
            item.statusDesc == OrderStatusEnum.ORDER_STATUS_REJECTED.value -> {
                holder.tvStatus.text = OrderStatusEnum.ORDER_STATUS_REJECTED.value
                holder.tvStatus.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_function_error))
            }
            else -> {
                // Any unmatched status is shown as raw text in the hint color. A null statusDesc
                // leaves the label empty.
                holder.tvStatus.text = item.statusDesc
                holder.tvStatus.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_hint))
            }
        }

    }
}
