/*
 * Binds named entries into an analytics list as numbered rows that show the name and the formatted
 * total. Both diff callbacks return false, so every submitted list counts as changed and all rows
 * are rebound.
 */
package com.jalrevo.module.analytics.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import com.jalrevo.module.analytics.R
import com.jalrevo.module.analytics.databinding.ModuleAnalyticsLayoutHeaderTopCustomerBinding
import com.jalrevo.module.analytics.model.DataItemModel
import com.jalrevo.module.base.extension.formMoney
import com.jalrevo.module.base.extension.getColorCompat
import com.jalrevo.module.base.widget.paging.ViewBindingPageAdapter

class DataItemAdapter :
    ViewBindingPageAdapter<DataItemModel, ModuleAnalyticsLayoutHeaderTopCustomerBinding>(
        object : DiffUtil.ItemCallback<DataItemModel>() {
            override fun areItemsTheSame(
                oldItem: DataItemModel,
                newItem: DataItemModel,
            ): Boolean {
                return false
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: DataItemModel,
                newItem: DataItemModel,
            ): Boolean {
                return false
            }
        }
    ) {

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindView(
        holder: DataViewHolder<ModuleAnalyticsLayoutHeaderTopCustomerBinding>,
        data: DataItemModel,
        position: Int,
    ) {
        // Colours are reapplied on each bind because holders are reused; a missing binding throws.
        val binding = holder.binding!!
        binding.tvNumber.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_text_02))
        binding.tvMethod.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_text_02))
        binding.tvQty.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_text_02))
        binding.tvAmount.setTextColor(holder.itemView.context.getColorCompat(R.color.base_color_text_02))

        // Numbering starts at 1 from the adapter position.
        binding.tvNumber.text = "${position + 1}"
        binding.tvMethod.text = data.name
        binding.tvQty.text = "${data.qty}"
        // The quantity is written but the view is hidden, so only the rank, name and amount show.
        binding.tvQty.visibility = View.GONE
        // A null total leaves the amount blank.
        binding.tvAmount.text = data.totalAmount?.formMoney()

        // Only the last row drops its divider; with 3 items, position 2 hides it.
        binding.typeLineView.isGone = position == itemCount - 1
    }
}
