/*
 * Binds one transaction row in a MultiType list: a fixed title and icon, an optional time, a
 * signed amount and a status label whose colors depend on the order status. The holder keeps each
 * view and the layout's default amount colors. onBindViewHolder stores the model in the root
 * view's tag, and the holder's click listener reads it back from there for ActionListener.
 */
package com.jalrevo.module.balance.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import amount.AmountCompareUtils
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.TransactionItemModel
import com.jalrevo.module.base.extension.getColorCompat
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.jalrevo.module.base.util.date.DateFormatUtil
import com.jalrevo.module.cash.enum_.FundOrderStatusEnum

/**
 * The listener may be null; clicks then still run the 2-second lock but report nothing.
 */
class TransactionItemBinder(
    val listener: ActionListener?
) : ItemViewBinder<TransactionItemModel, TransactionItemBinder.TransactionHolder>() {

    override fun onBindViewHolder(holder: TransactionHolder, item: TransactionItemModel) {
        // The click listener set in TransactionHolder reads the model from this tag, so the tag
        // must be set on every bind.
        holder.vRoot.tag = item
        holder.tvTitle.text = "Fund"
        holder.ivIcon.setImageResource(R.drawable.module_base_img_bankcard)

        //时间
        item.transactionTime?.let {
            holder.tvTime.text = DateFormatUtil.formatMillsToString(it.toLong())
        }
        // A null time hides the time view; otherwise it is shown again, so a recycled view hidden
        // by an earlier item comes back.
        holder.tvTime.visibility = if (item.transactionTime == null) View.GONE else View.VISIBLE
        //金额
        val amount = item.amount?.toString() ?: "0"
        // Only amounts greater than zero get an added plus. A null amount becomes "0" and, like a
        // negative one, gets no symbol: for example "1500" gets "+" and "-200" gets "".
        val symbol = if (AmountCompareUtils.gt(amount, "0")) "+" else ""
        holder.tvAmount.text = AmountFormatUtils.formatAmountCent(amount, symbol)
        //订单状态
        val orderStatus = item.orderStatus
        // Holders are recycled, so the status text, amount color and alpha are reset before the
        // branches. Without this, a failed row's grey and 0.8 alpha would carry over to the next
        // item bound here. A status that matches no branch leaves the label empty.
        holder.tvStatus.text = ""
        holder.tvAmount.setTextColor(holder.defaultAmountColors)
        holder.vRoot.alpha = 1f
        if (orderStatus == FundOrderStatusEnum.ORDER_STATUS_PENDING.key) {
            holder.tvStatus.text = FundOrderStatusEnum.ORDER_STATUS_PENDING.value
            holder.tvStatus.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_function_warning))
        } else if (orderStatus == FundOrderStatusEnum.ORDER_STATUS_COMPLETED.key) {
            holder.tvStatus.text = FundOrderStatusEnum.ORDER_STATUS_COMPLETED.value
            holder.tvStatus.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_38d79f))
        } else if (orderStatus == FundOrderStatusEnum.ORDER_STATUS_FAILED.key) {
            holder.tvStatus.text = FundOrderStatusEnum.ORDER_STATUS_FAILED.value
            holder.tvStatus.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_hint))
            holder.tvAmount.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_hint))
            holder.vRoot.alpha = 0.8f
        } else if (orderStatus == FundOrderStatusEnum.ORDER_STATUS_CLOSED.key) {
            holder.tvStatus.text = FundOrderStatusEnum.ORDER_STATUS_CLOSED.value
            holder.tvStatus.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_hint))
            holder.tvAmount.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_hint))
            holder.vRoot.alpha = 0.8f
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TransactionHolder {
        val view = inflater.inflate(
            R.layout.module_balance_layout_item_transaction,
            parent, false
        )
        return TransactionHolder(view)
    }

    interface ActionListener {
        fun onItemClick(item: TransactionItemModel)
    }

    inner class TransactionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var vRoot: ViewGroup = itemView.findViewById(R.id.v_container)
        var ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvTime: TextView = itemView.findViewById(R.id.tv_time)
        var tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
        var tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        /**
         * Read once when the holder is built, before any bind recolors the amount, so it holds the
         * layout's own colors for the reset in onBindViewHolder.
         */
        val defaultAmountColors = tvAmount.textColors

        init {
            val clickView = vRoot
            clickView.setOnClickListener(
                View.OnClickListener {
                    // Clicks are locked for 2000 ms after each tap, so a quick double tap reports
                    // one item.
                    clickView.isClickable = false
                    val item = vRoot.tag as TransactionItemModel
                    listener?.onItemClick(item)
                    clickView.postDelayed({
                        clickView.isClickable = true
                    }, 2000)
                })
        }
    }
}
