/*
 * Binds one transaction record into a list row. On each bind it looks up the row's views and wires
 * a click that passes the record to the constructor's action callback. It then fills the icon or
 * avatar, title, time, signed amount, status text and colour, and payer line from the model's
 * fields. The record's orderType picks the icon and can swap the title, while payType and
 * orderStatus together decide the status label.
 */
package com.jalrevo.module.transaction.holder.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jalrevo.lib.base.widget.pagingKtx.adapter.ItemHelper
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimpleHolder
import com.jalrevo.module.base.extension.getColorCompat
import com.jalrevo.module.base.extension.toAmountInThousands
import com.jalrevo.module.base.extension.toDateFormat
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.enum_.TransactionsOrderStatusEnum
import com.jalrevo.module.transaction.model.TransactionModel
import imageloader.AvatarImageLoader

/**
 * The callback receives the bound TransactionModel on a tap; it is a var, so it can be replaced
 * after construction and later taps use the new one.
 */
class TransactionItemHolder(
    var action: (TransactionModel) -> Unit
) : SimpleHolder<TransactionModel>(R.layout.module_base_layout_item_transaction) {

    override fun bindItem(helper: ItemHelper, item: TransactionModel, payloads: List<Any>?) {
        val container = helper.itemView.findViewById<ViewGroup>(R.id.v_container)
        val ivIcon = helper.itemView.findViewById<ImageView>(R.id.iv_icon)
        val tvTitle = helper.itemView.findViewById<TextView>(R.id.tv_title)
        val tvTime = helper.itemView.findViewById<TextView>(R.id.tv_time)
        val tvMoney = helper.itemView.findViewById<TextView>(R.id.tv_amount)
        val tvStatus = helper.itemView.findViewById<TextView>(R.id.tv_status)
        val tvReceiveName = helper.itemView.findViewById<TextView>(R.id.tv_receive)
        val ivAvatar = helper.itemView.findViewById<ImageView>(R.id.iv_avatar)
        val ivDot = helper.itemView.findViewById<ImageView>(R.id.iv_dot)
        val vDivider = helper.itemView.findViewById<View>(R.id.v_divider)
        val context = container.context
        // Ignore further clicks for 2 seconds after one is handled
        container.setOnClickListener {
            // Turning off clickability before the callback runs means a second tap, whether during
            // action or during the delay, is not delivered.
            container.isClickable = false
            action(item)
            container.postDelayed({ container.isClickable = true }, 2000L)
        }

        val margin = context.resources.getDimension(R.dimen.dp_16).toInt()
        (vDivider.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginEnd = margin
            vDivider.layoutParams = this
        }

        var iconResId = R.drawable.module_transaction_bookkeeping
        tvTitle.text = item.orderTypeDesc

        when (val orderType = item.orderType) {
            12 -> { // shows the payer's avatar instead of a type icon
                AvatarImageLoader.loadAvatar(ivAvatar, item.payerPortrait ?: "", R.drawable.module_base_avatar_primary)
            }

            else -> {
                // Types without their own icon fall to the bookkeeping drawable; for example,
                // orderType 3 gets that icon, and its title is replaced by itemNameJoin in place
                // of orderTypeDesc.
                iconResId = when (orderType) {
                    1 -> R.drawable.module_transaction_pos
                    2 -> R.drawable.module_transaction_fund
                    7 -> R.drawable.module_transaction_withdraw
                    6 -> R.drawable.module_transaction_transfer
                    11, 13 -> R.drawable.module_transaction_interbank

                    else -> {
                        tvTitle.text = item.itemNameJoin
                        R.drawable.module_transaction_bookkeeping
                    }
                }

                ivIcon.setImageResource(iconResId)
            }
        }

        // Visibility is set both ways on every bind, so the avatar and dot reflect only the
        // current item.
        ivAvatar.isVisible = item.orderType == 12
        ivDot.isVisible = item.orderStatus == 5

        tvTime.text = item.transStartTime?.toDateFormat()

        // A moneyType of 2 gets a minus sign; any other value, including null, gets a plus sign.
        val symbol = if (item.moneyType == 2) "-" else "+"
        tvMoney.text = item.amount?.toAmountInThousands(symbol)

        val text: String
        var statusColor = helper.itemView.context.getColorCompat(R.color.base_color_text_03)
        // A payType of 1 overrides both the status label and its colour; otherwise the label comes
        // from the orderStatus lookup and keeps the base_color_text_03 colour.
        if (item.payType == 1) {
            text = helper.itemView.context.getString(R.string.module_base_partially_paid)
            statusColor = helper.itemView.context.getColorCompat(R.color.colorPrimary)
        } else {
            text = TransactionsOrderStatusEnum.getOrderStatus(item.orderStatus)
        }
        tvStatus.text = text
        tvStatus.setTextColor(statusColor)

        // A null or empty payerName hides the line instead of showing the prefix with no name.
        if (item.payerName.isNullOrEmpty()) {
            tvReceiveName.isVisible = false
        } else {
            tvReceiveName.isVisible = true
            tvReceiveName.text = "Received from ${item.payerName}"
        }
    }
}
