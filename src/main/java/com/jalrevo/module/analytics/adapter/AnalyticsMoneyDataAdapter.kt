/*
 * Binds one row per order type into an analytics list, showing its rank, a label and an icon
 * picked from the numeric type, the quantity and the formatted total. Both diff callbacks return
 * false, so DiffUtil treats every item as changed and rebinds each row whenever a new list is
 * submitted.
 */
package com.jalrevo.module.analytics.adapter

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.jalrevo.module.analytics.R
import com.jalrevo.module.analytics.databinding.ModuleAnalyticsHeaderItemsLayoutBinding
import com.jalrevo.module.analytics.model.AnalyticsOrderTypeModel
import com.jalrevo.module.base.extension.formMoney
import com.jalrevo.module.base.extension.getColorCompat
import com.jalrevo.module.base.widget.paging.ViewBindingPageAdapter

class AnalyticsMoneyDataAdapter :
    ViewBindingPageAdapter<AnalyticsOrderTypeModel, ModuleAnalyticsHeaderItemsLayoutBinding>(
        object : DiffUtil.ItemCallback<AnalyticsOrderTypeModel>() {
            override fun areItemsTheSame(
                oldItem: AnalyticsOrderTypeModel,
                newItem: AnalyticsOrderTypeModel,
            ): Boolean {
                return false
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: AnalyticsOrderTypeModel,
                newItem: AnalyticsOrderTypeModel,
            ): Boolean {
                return false
            }
        }
    ) {

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindView(
        holder: DataViewHolder<ModuleAnalyticsHeaderItemsLayoutBinding>,
        data: AnalyticsOrderTypeModel,
        position: Int,
    ) {
        // Text colours are reset on every bind because holders are reused; a holder without a
        // binding throws here.
        val binding = holder.binding!!
        binding.tvNumber.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_text_02))
        binding.tvMethod.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_text_02))
        binding.tvQty.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_text_02))
        binding.tvAmount.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_text_02))
        binding.ivMethod.isVisible = true

        // Types that set no icon of their own keep this default, so 4, 8, 3, 9, 5, 10 and any
        // unknown type show the bookkeeping icon.
        var drawable = R.drawable.module_analytics_bookkeeping
        data.orderType.let {
            // Codes are checked in order: 2 gives "Fund" with the fund icon, and 1 gives
            // "Purchase" with the POS icon. Codes 5 and 6 both read "Transfer", but only 6 gets
            // the transfer icon. An unmatched code such as 0 falls through to "Cash".
            if (it in arrayOf(4, 8)) {
                binding.tvMethod.text = "POS"
            } else if (it == 2) {
                binding.tvMethod.text = "Fund"
                drawable = R.drawable.module_analytics_fund
            } else if (it == 1) {
                binding.tvMethod.text = "Purchase"
                drawable = R.drawable.module_analytics_pos
            } else if (it in arrayOf(3, 9)) {
                binding.tvMethod.text = "CASH"
            } else if (it in arrayOf(5, 10)) {
                binding.tvMethod.text = "Transfer"
            } else if (it == 7) {
                binding.tvMethod.text = "Withdraw"
                drawable = R.drawable.module_analytics_withdraw
            } else if (it == 6) {
                binding.tvMethod.text = "Transfer"
                drawable = R.drawable.module_analytics_transfer
            } else if (it == 11) {
                binding.tvMethod.text = "Pay with Transfer"
                drawable = R.drawable.module_analytics_interbank
            } else if (it == 12) {
                binding.tvMethod.text = "JalreVo Transfer"
                drawable = R.drawable.module_analytics_jalrevo_transfer
            } else {
                binding.tvMethod.text = "Cash"
            }
        }
        binding.ivMethod.setImageResource(drawable)
        // Rows are numbered from 1, so position 0 shows 1.
        binding.tvNumber.text = "${position + 1}"
        binding.tvQty.text = "${data.qty}"
        // A null total leaves the amount text empty.
        binding.tvAmount.text = data.totalAmount?.formMoney()

        // The divider is hidden only on the last row; with 5 items, position 4 hides it.
        binding.typeLineView.isGone = position == itemCount - 1
    }
}
