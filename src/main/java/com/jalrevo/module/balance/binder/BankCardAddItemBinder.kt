/*
 * Binds a plain string as an "add bank card" row. It reuses the bank card item layout with a fixed
 * add icon and the check mark hidden. Taps pass the bound string to the optional ActionListener.
 */
package com.jalrevo.module.balance.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R

class BankCardAddItemBinder(val listener: ActionListener?) : ItemViewBinder<String, BankCardAddItemBinder.BinkCardAddItemHolder>() {


    override fun onBindViewHolder(holder: BinkCardAddItemHolder, item: String) {
        holder.tvBank.text = item
        holder.ivBank.setImageResource(R.drawable.module_balance_add_new_bank)
        // The shared layout carries a check mark view, and this row hides it on every bind.
        holder.ivRight.visibility = View.GONE
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // With clickability off, touches no longer reach this listener, so a double tap
                // cannot call onItemClick twice. A tap at time t blocks taps until t + 2000 ms,
                // when the posted runnable turns clicks back on.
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
    ): BinkCardAddItemHolder {
        val root = inflater.inflate(R.layout.module_balance_layout_bank_card_item, parent, false)
        return BinkCardAddItemHolder(root)
    }

    inner class BinkCardAddItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBank: ImageView = itemView.findViewById(R.id.iv_bank)
        val tvBank: TextView = itemView.findViewById(R.id.tv_bank)
        val ivRight: ImageView = itemView.findViewById(R.id.iv_right)
    }


    interface ActionListener {
        fun onItemClick(item: String)
    }

}
