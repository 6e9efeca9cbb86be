/*
 * Binds BankCardInfo rows that show the account number beside the bank name, using the shared bank
 * card item layout. The logo loads only when bankUrl is non-empty. The check mark follows the
 * checked flag, and taps reach the optional listener behind a two second click guard.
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
import com.jalrevo.module.balance.model.BankCardInfo
import imageloader.AvatarImageLoader

// 带卡号显示的
class FundAndWithdrawBankCardItemBinder(
    val listener: ActionListener?
) : ItemViewBinder<BankCardInfo, FundAndWithdrawBankCardItemBinder.WithdrawBinkCardItemHolder>() {
    override fun onBindViewHolder(holder: WithdrawBinkCardItemHolder, item: BankCardInfo) {
        // The label is the name followed by the account in parentheses. For example, bankName
        // "Bank" and bankAccountNo "6789" give "Bank(6789)".
        val bankName = item.bankName + "(" + item.bankAccountNo + ")"
        holder.tvBank.text = bankName
        holder.tvBank.isSelected = true
        if (!TextUtils.isEmpty(item.bankUrl)) {
            AvatarImageLoader.loadImage(holder.ivBank, item.bankUrl, 0, 0)
        }
        // The check icon is set on every bind, and only its visibility changes with checked.
        holder.ivRight.setImageResource(R.drawable.module_balance_check_primary)
        if (item.checked == 1) {
            // 选中才展示
            holder.ivRight.visibility = View.VISIBLE
        } else {
            holder.ivRight.visibility = View.GONE
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Blocks further taps from reaching onItemClick until the runnable posted below
                // restores clickability 2000 ms later.
                v.isClickable = false
                if (null != listener) listener.onItemClick(item)
                v.postDelayed({
                    v.isClickable = true
                }, 2000)
            }
        })
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): WithdrawBinkCardItemHolder {
        val root = inflater.inflate(R.layout.module_balance_layout_bank_card_item, parent, false)
        return WithdrawBinkCardItemHolder(root)
    }

    inner class WithdrawBinkCardItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBank: ImageView = itemView.findViewById(R.id.iv_bank)
        val tvBank: TextView = itemView.findViewById(R.id.tv_bank)
        val ivRight: ImageView = itemView.findViewById(R.id.iv_right)
    }

    interface ActionListener {
        fun onItemClick(item: BankCardInfo)
    }
}
