/*
 * Binds a TransactionModel into a transaction list row for a MultiType adapter. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder fills it each time a row is shown or reused.
 * Binding sets the padding, picks an icon or avatar from orderType, and shows a dot for
 * orderStatus 5. It also fills the time, a signed amount, a coloured status and an optional payer
 * line. Taps go to the optional listener and are throttled on the row container.
 */
package com.jalrevo.module.transaction.holder.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.extension.getColorCompat
import com.jalrevo.module.base.extension.toAmountInThousands
import com.jalrevo.module.base.extension.toDateFormat
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.enum_.TransactionsOrderStatusEnum
import com.jalrevo.module.transaction.model.TransactionModel

import imageloader.AvatarImageLoader

/**
 * The listener may be null, in which case taps are swallowed; hasPaddingStart controls the start
 * padding, the end padding and the divider's end margin together.
 */
class TransactionsItemBinder(
    val listener: ActionListener?,
    private val hasPaddingStart: Boolean = true
) :
    ItemViewBinder<TransactionModel, TransactionsItemBinder.TransactionsItemBinderHolder>() {

    interface ActionListener {
        fun onItemClick(item: TransactionModel)
    }

    inner class TransactionsItemBinderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TransactionsItemBinderHolder {
        val view = inflater.inflate(R.layout.module_base_layout_item_transaction, parent, false)
        return TransactionsItemBinderHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionsItemBinderHolder, item: TransactionModel) {
        // The holder stores no view references, so every bind looks up each view by id again.
        val vContainer: ViewGroup = holder.itemView.findViewById(R.id.v_container)
        val ivIcon: ImageView = holder.itemView.findViewById(R.id.iv_icon)
        val ivAvatar: ImageView = holder.itemView.findViewById(R.id.iv_avatar)
        val ivDot: ImageView = holder.itemView.findViewById(R.id.iv_dot)
        val tvTitle: TextView = holder.itemView.findViewById(R.id.tv_title)
        val tvTime: TextView = holder.itemView.findViewById(R.id.tv_time)
        val tvAmount: TextView = holder.itemView.findViewById(R.id.tv_amount)
        val tvStatus: TextView = holder.itemView.findViewById(R.id.tv_status)
        val tvReceive: TextView = holder.itemView.findViewById(R.id.tv_receive)
        val vDivider: View = holder.itemView.findViewById(R.id.v_divider)
        val context = vContainer.context
        // Ignores further taps until two seconds after a click
        vContainer.setOnClickListener {
            vContainer.isClickable = false
            listener?.onItemClick(item)
            vContainer.postDelayed({ vContainer.isClickable = true }, 2000L)
        }

        // When true, the dp_16 dimension is truncated to whole pixels, for example 42.0 to 42;
        // when false, the row sits flush at 0.
        val paddingHorizontal = when (hasPaddingStart) {
            true -> {
                context.resources.getDimension(R.dimen.dp_16).toInt()
            }
            else -> {
                0
            }
        }
        vContainer.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
        // The cast requires the divider's parent to be a ConstraintLayout; assigning layoutParams
        // back makes the margin change take effect.
        val layoutParams = (vDivider.layoutParams as ConstraintLayout.LayoutParams)
        layoutParams.marginEnd = paddingHorizontal
        vDivider.layoutParams = layoutParams
        tvTitle.text = item.orderTypeDesc
        // For orderType 12, the payer portrait goes into the avatar with the primary avatar as
        // placeholder, and a null portrait becomes an empty string. Listed bookkeeping types and
        // any unknown or null type also swap the title to itemNameJoin.
        when (item.orderType) {
            1 -> {
                ivIcon.setImageResource(R.drawable.module_transaction_pos)
            }
            11, 13 -> {
                ivIcon.setImageResource(R.drawable.module_transaction_interbank)
            }
            6 -> {
                ivIcon.setImageResource(R.drawable.module_transaction_transfer)
            }
            7 -> {
                ivIcon.setImageResource(R.drawable.module_transaction_withdraw)
            }
            2 -> {
                ivIcon.setImageResource(R.drawable.module_transaction_fund)
            }
            12 -> {
                AvatarImageLoader.load(ivAvatar, item.payerPortrait?:"", R.drawable.module_base_avatar_primary)
            }
            3,
            4,
            5,
            8,
            9,
            10 -> {
                ivIcon.setImageResource(R.drawable.module_transaction_bookkeeping)
                tvTitle.text = item.itemNameJoin
            }
            else -> {
                ivIcon.setImageResource(R.drawable.module_transaction_bookkeeping)
                tvTitle.text = item.itemNameJoin
            }
        }

        // The avatar is shown only for type 12, matching the branch that loads it; other types
        // hide it, so a reused row does not show a stale portrait.
        ivAvatar.visibility = when (item.orderType) {
            12 -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }

        }
        // The dot is shown only for orderStatus 5; a null status hides it.
        ivDot.visibility = when (item.orderStatus) {
            5 -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }

        // A null start time sets null text, which clears any time left from a reused row.
        tvTime.text = item.transStartTime?.toDateFormat()

        // Only moneyType 2 gives "-"; every other value, including null, gives "+". The sign is
        // passed to toAmountInThousands.
        val moneyType = when (item.moneyType) {
            2 -> {
                "-"
            }
            else -> {
                "+"
            }
        }
        tvAmount.text = item.amount?.toAmountInThousands(moneyType)

        // The colour is reset on every bind, so a reused row does not keep colorPrimary from an
        // earlier partially paid item.
        var color = holder.itemView.context.getColorCompat(R.color.base_color_text_03)
        // payType 1 overrides the order status with the partially paid label in colorPrimary;
        // otherwise the label comes from the enum lookup on orderStatus.
        val status = when (item.payType) {
            1 -> {
                color = holder.itemView.context.getColorCompat(R.color.colorPrimary)
                holder.itemView.context.getString(R.string.module_base_partially_paid)
            }
            else -> TransactionsOrderStatusEnum.getOrderStatus(item.orderStatus)
        }
        tvStatus.text = status
        tvStatus.setTextColor(color)
        // A null or empty payer name hides the payer line instead of showing "Received from".
        if (item.payerName.isNullOrEmpty()) {
            tvReceive.visibility = View.GONE
        } else {
            tvReceive.visibility = View.VISIBLE
            tvReceive.text = "Received from ${item.payerName}"
        }
    }
}
