/*
 * Binds each statement entry of a multi-type RecyclerView list to a transaction row showing a
 * title, an optional time, a signed amount, the balance, an icon or payer avatar, and an optional
 * "Received from" line. onCreateViewHolder inflates the row, and the holder looks up its views
 * once. onBindViewHolder then fills those views and stores the model in the container's tag. The
 * holder's click handler reads that tag back and passes the item to the optional listener, then
 * blocks further clicks for two seconds.
 */
package com.jalrevo.module.balance.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import amount.AmountCompareUtils

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.StatementItemModel
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.jalrevo.module.base.util.date.DateFormatUtil

import imageloader.AvatarImageLoader

class StatementItemBinder(
    val listener: ActionListener?,
) : ItemViewBinder<StatementItemModel, StatementItemBinder.ItemViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, item: StatementItemModel) {
        val context = holder.itemView.context

        // Holders are reused, so the tag must be set on every bind. It is the only way the click
        // handler finds the item currently shown.
        holder.vRoot.tag = item
        holder.tvTitle.text = item.transTypeDesc ?: ""
        item.updateTime?.toLong()?.let {
            DateFormatUtil.formatMillsToString(it).let { d ->
                holder.tvTime.text = d
            }
        }
        // Visibility is set on every bind because a recycled row can still hold an earlier item's
        // time. When updateTime is null, that old text stays in the view but is hidden.
        holder.tvTime.visibility = if (item.updateTime == null) View.GONE else View.VISIBLE
        val amount = item.amount ?: "0"
        // A missing amount counts as "0". Only amounts strictly greater than zero get a "+"
        // prefix: "1500" gets "+", while "0" and negative values get an empty prefix.
        val sign = if (AmountCompareUtils.gt(amount, "0")) "+" else ""
        val text = AmountFormatUtils.formatAmountCent(amount, sign)
        holder.tvAmount.text = text
        holder.tvStatus.text =
            AmountFormatUtils.formatAmountCent(item.balanceAmount, "₦ ")

        // This icon is kept for non-ToB items whose transType matches none of the cases below.
        @DrawableRes
        var icon = R.drawable.module_base_img_interbank
        if (!item.isTransferTypeToB()) {
            when (item.transType) {
                /* transfer */
                "q1", "q2", "q3", "q4" -> icon = R.drawable.module_base_transfer
                "i0" -> icon = R.drawable.module_base_img_pos
                "68" -> icon = R.drawable.module_base_img_withdraw
                "50" -> icon = R.drawable.module_base_img_withdraw_refund
                "33" -> icon = R.drawable.module_base_img_bankcard
                "25" -> icon = R.drawable.module_base_img_purchase
            }
            holder.ivIcon.setImageResource(icon)
        } else {
            AvatarImageLoader.load(
                holder.ivAvatar,
                item.payerPortrait,
                R.drawable.module_base_avatar_primary
            )
            // For ToB transfers, this fixed string overwrites the title taken from transTypeDesc
            // above.
            holder.tvTitle.text = context.getString(R.string.module_base_jalrevo_transfer)
        }
        holder.ivAvatar.visibility = if (item.isTransferTypeToB()) View.VISIBLE else View.GONE

        // The line is hidden when payerName is null or empty.
        if (item.payerName.isNullOrEmpty()) {
            holder.tvReceive.visibility = View.GONE
        } else {
            holder.tvReceive.visibility = View.VISIBLE
            val payerName = "${"Received from "}${item.payerName}"
            holder.tvReceive.text = payerName
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        val itemView =
            inflater.inflate(R.layout.module_balance_layout_item_transaction, parent, false)
        return ItemViewHolder(itemView)
    }

    /**
     * Declared inner so the click handler can reach the binder's listener.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var vRoot: ViewGroup
        var tvTitle: TextView
        var tvTime: TextView
        var tvAmount: TextView
        var tvStatus: TextView
        var ivIcon: ImageView
        var ivAvatar: ImageView
        var tvReceive: TextView

        init {
            vRoot = itemView.findViewById(R.id.v_container)
            tvTitle = itemView.findViewById(R.id.tv_title)
            tvTime = itemView.findViewById(R.id.tv_time)
            tvAmount = itemView.findViewById(R.id.tv_amount)
            tvStatus = itemView.findViewById(R.id.tv_status)
            ivIcon = itemView.findViewById(R.id.iv_icon)
            ivAvatar = itemView.findViewById(R.id.iv_avatar)
            tvReceive = itemView.findViewById(R.id.tv_receive)
            val root = vRoot
            root.setOnClickListener {
                root.isClickable = false // 设置父布局为不可点击, 避免重复点击事件
                // The cast relies on onBindViewHolder having stored a StatementItemModel in the
                // tag before any click can happen.
                val item = vRoot.tag as StatementItemModel
                listener?.onItemClick(item)
                // Clicks are re-enabled after 2000 ms through a callback posted to the view, so
                // taps within that window are ignored.
                root.postDelayed({ root.isClickable = true }, 2000)
            }
        }
    }

    interface ActionListener {
        fun onItemClick(item: StatementItemModel)
    }
}
