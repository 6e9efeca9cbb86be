/*
 * Binds BankInfo rows in the bank card list and switches between a loading placeholder and a real
 * bank entry. An empty bankCode marks a placeholder row, which gets the loading background and
 * icon and no check icon. Otherwise the background is cleared and the logo loads from bankUrl,
 * with a default bank logo as placeholder. The checked flag then decides whether the check mark
 * shows. Taps reach the optional listener behind a two second click guard.
 */
package com.jalrevo.module.balance.binder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.BankInfo
import imageloader.AvatarImageLoader

// 银行卡列表item
class BankCardItemBinder(val listener: ActionListener?) :
    ItemViewBinder<BankInfo, BankCardItemBinder.BinkCardItemHolder>() {
    override fun onBindViewHolder(holder: BinkCardItemHolder, item: BankInfo) {
        holder.tvBank.text = item.bankName
        holder.tvBank.isSelected = true
        if (TextUtils.isEmpty(item.bankCode)) {
            // 银行loading 数据
            holder.tvBank.setBackgroundResource(R.drawable.module_balance_bank_loading_name_bg)
            holder.ivBank.setImageResource(R.drawable.module_balance_bank_loading_icon)
            holder.ivRight.visibility = View.GONE
        } else {
            // Clears the loading background that a recycled holder may still carry from a
            // placeholder row.
            holder.tvBank.background = null
            holder.tvBank.text = item.bankName
            AvatarImageLoader.loadImageWithPlaceholder(
                holder.ivBank,
                item.bankUrl,
                R.drawable.module_base_default_bank_logo
            )
            holder.ivRight.setImageResource(R.drawable.module_balance_check_primary)
        }
        // Runs after both branches, so when checked == 1 it overrides the GONE set in the loading
        // branch.
        if (item.checked == 1) {
            // 选中才展示
            holder.ivRight.visibility = View.VISIBLE
        } else {
            holder.ivRight.visibility = View.GONE
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Stays disabled until the posted runnable fires 2000 ms later, so repeated taps
                // in that window do not reach onItemClick.
                v.isClickable = false
                if (null != listener) listener.onItemClick(item)
                v.postDelayed({
                    v.isClickable = true
                }, 2000)
            }
        })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BinkCardItemHolder {
        val root = inflater.inflate(R.layout.module_balance_layout_bank_card_item, parent, false)
        return BinkCardItemHolder(root)
    }

    inner class BinkCardItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBank: ImageView = itemView.findViewById(R.id.iv_bank)
        val tvBank: TextView = itemView.findViewById(R.id.tv_bank)
        val ivRight: ImageView = itemView.findViewById(R.id.iv_right)
    }

    interface ActionListener {
        fun onItemClick(item: BankInfo)
    }
}
