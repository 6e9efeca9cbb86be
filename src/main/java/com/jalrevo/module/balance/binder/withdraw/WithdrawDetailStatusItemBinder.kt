/*
 * Binds a WithdrawDetailStatusModel into one status row of a withdraw-detail list. The row shows a
 * formatted completion time, a status icon, the detailed hint text, and a hint bottom margin that
 * depends on the status. The icon and the margin are both chosen by comparing statusDesc with
 * OrderStatusEnum values.
 */
package com.jalrevo.module.balance.binder.withdraw

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.WithdrawDetailStatusModel
import com.jalrevo.module.base.enum_.OrderStatusEnum
import com.jalrevo.module.base.util.date.DateFormatUtil

class WithdrawDetailStatusItemBinder :
    ItemViewBinder<WithdrawDetailStatusModel, WithdrawDetailStatusItemBinder.TransactionHolder>() {

    /**
     * The views are looked up once, when the holder is created, so each bind only sets values and
     * does not search the view tree.
     */
    inner class TransactionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvDate: TextView = itemView.findViewById(R.id.tv_date)
        var ivStatus: ImageView = itemView.findViewById(R.id.iv_status)
        var tvHint: TextView = itemView.findViewById(R.id.tv_hint)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TransactionHolder {
        val view =
            inflater.inflate(R.layout.module_balance_layout_item_withdraw_detail_status, parent, false)
        return TransactionHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionHolder, item: WithdrawDetailStatusModel) {

        // reqCompleteDate is passed to DateFormatUtil as milliseconds, and the formatted string is
        // shown as is.
        holder.tvDate.text = DateFormatUtil.formatMillsToString(item.reqCompleteDate)

        // statusDesc must match an enum value exactly to get its icon. Any other value, including
        // null, falls back to the pending icon, so an unknown status looks the same as a pending
        // one.
        holder.ivStatus.setImageResource(
            when {
                item.statusDesc == OrderStatusEnum.ORDER_STATUS_PENDING.value -> R.drawable.module_base_withdraw_detail_status_pending
                item.statusDesc == OrderStatusEnum.ORDER_STATUS_COMPLETED.value -> R.drawable.module_base_transaction_detail_item_state_complete
                item.statusDesc == OrderStatusEnum.ORDER_STATUS_CLOSED.value -> R.drawable.module_base_withdraw_detail_status_closed
                item.statusDesc == OrderStatusEnum.ORDER_STATUS_FAILED.value -> R.drawable.module_base_withdraw_detail_status_failed
                else -> R.drawable.module_base_withdraw_detail_status_pending
            }
        )

        // The cast needs tv_hint's parent to be a ConstraintLayout. Completed rows get the dp_27
        // margin and every other status gets dp_13. getDimension returns pixels as a float, which
        // toInt truncates. Both branches set the margin because holders are reused.
        holder.tvHint.text = item.statusDetailedDesc
        (holder.tvHint.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
            (if (item.statusDesc == OrderStatusEnum.ORDER_STATUS_COMPLETED.value) holder.itemView.context.resources.getDimension(R.dimen.dp_27) else holder.itemView.context.resources.getDimension(R.dimen.dp_13)).toInt()

    }
}
