/*
 * Renders one debt transaction row and sends its taps to an optional ActionListener: the update
 * and remind buttons call onUpdate and onRemind, and the root calls onItemClick. payStatus decides
 * whether the due-date line and both buttons appear, while payBackPlanTime decides the due-date
 * text and its color. Because action is a var, a listener assigned later is used by every tap
 * after that.
 */
package com.jalrevo.module.transaction.holder.list

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.jalrevo.lib.base.widget.pagingKtx.adapter.ItemHelper
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimpleHolder
import com.jalrevo.module.base.extension.between
import com.jalrevo.module.base.extension.getColorCompat
import com.jalrevo.module.base.extension.toAmountInThousandsWithoutPrefix
import com.jalrevo.module.base.extension.toDateFormat
import com.jalrevo.module.base.extension.toDateFormatMdy
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.model.list.TransactionItemModel

class DebtsMoreItemHolder(var action: ActionListener?) : SimpleHolder<TransactionItemModel>(R.layout.module_transaction_layout_debt_item) {

    interface ActionListener {
        fun onItemClick(model: TransactionItemModel)
        fun onUpdate(model: TransactionItemModel)
        fun onRemind(model: TransactionItemModel)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun bindItem(helper: ItemHelper, item: TransactionItemModel, payloads: MutableList<Any>?) {
        val vRoot = helper.itemView.findViewById<ViewGroup>(R.id.v_root)
        val ivIcon = helper.itemView.findViewById<ImageView>(R.id.iv_icon)
        val tvTitle = helper.itemView.findViewById<TextView>(R.id.tv_title)
        val tvTime = helper.itemView.findViewById<TextView>(R.id.tv_time)
        val tvAmount = helper.itemView.findViewById<TextView>(R.id.tv_amount)
        val tvEndTime = helper.itemView.findViewById<TextView>(R.id.tv_end_time)
        val tvUpdate = helper.itemView.findViewById<TextView>(R.id.tv_update)
        val tvRemind = helper.itemView.findViewById<TextView>(R.id.tv_remind)
        // Listeners are set again on every bind, so each lambda holds the item now bound rather
        // than one from an earlier use of this recycled view.
        tvUpdate.setOnClickListener {
            action?.onUpdate(item)
        }
        tvRemind.setOnClickListener {
            action?.onRemind(item)
        }
        // Each branch sets visibility both ways, because a recycled view may still carry the state
        // of the last item it showed.
        when (item.payStatus) {
            3 -> {
                tvEndTime.visibility = View.GONE
                tvUpdate.visibility = View.GONE
                tvRemind.visibility = View.GONE
                // With payStatus 3 the amount always reads "0", whatever owedAmount holds.
                tvAmount.text = "0"
            }
            else -> {
                tvEndTime.visibility = View.VISIBLE
                tvUpdate.visibility = View.VISIBLE
                tvRemind.visibility = View.VISIBLE
                tvAmount.text = item.owedAmount?.toAmountInThousandsWithoutPrefix()
                if (item.payBackPlanTime != null) {
                    tvEndTime.text = "Paying back in ${item.payBackPlanTime?.toDateFormatMdy()}"
                    // The between result picks the color: above 7 gives text_02, 0 through 7 gives
                    // the warning color, and anything else, such as a negative value, gives the
                    // error color. For example, a result of 3 gives the warning color. Each check
                    // calls between with a fresh clock reading.
                    when {
                        item.payBackPlanTime!!.between(System.currentTimeMillis()) > 7 -> {
                            tvEndTime.setTextColor(helper.context.getColorCompat(R.color.base_color_text_02))
                        }
                        item.payBackPlanTime!!.between(System.currentTimeMillis()) in 0..7 -> {
                            tvEndTime.setTextColor(helper.context.getColorCompat(R.color.base_color_function_warning))
                        }
                        else -> {
                            tvEndTime.setTextColor(helper.context.getColorCompat(R.color.base_color_function_error))
                        }
                    }
                } else {
                    // Only the text is cleared; the color from an earlier bind stays as it was.
                    tvEndTime.text = ""
                }

            }
        }
        // Debounced click: disable the root for 2 seconds after each click
        vRoot.setOnClickListener {
            vRoot.isClickable = false
            // The root becomes unclickable before onItemClick runs, so taps during the callback
            // and the following 2000 ms are not handled.
            action?.onItemClick(item)
            vRoot.postDelayed({ vRoot.isClickable = true }, 2000L)
        }
        ivIcon.setImageResource(R.drawable.module_transaction_bookkeeping)
        tvTime.text = item.gmtCreated?.toDateFormat()
        tvTitle.text = item.itemNameJoin
    }
}
