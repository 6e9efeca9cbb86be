/*
 * Binds a transfer record into the shared transaction row of a paged list. It sets a fixed icon
 * and title, the amount, date and status text, and a dot shown only for pending records. Row taps
 * go to the optional action callback, and each tap locks the row for two seconds.
 */
package com.jalrevo.module.balance.binder.transfer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.model.transfer.TransferItemModel
import com.jalrevo.module.base.databinding.ModuleBaseLayoutItemTransactionBinding
import com.jalrevo.module.base.extension.toDateFormat

class TransferItemBinder(private val action: ((TransferItemModel) -> Unit)? = null) :
    ViewBindingItemViewBinder<TransferItemModel, ModuleBaseLayoutItemTransactionBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleBaseLayoutItemTransactionBinding>,
        binding: ModuleBaseLayoutItemTransactionBinding,
        data: TransferItemModel
    ) {
        val context = binding.vContainer.context
        binding.ivIcon.setImageResource(R.drawable.module_balance_transfer_to)
        // Only the exact string "1" shows the dot. Null or any other status hides it with GONE, so
        // the dot takes no space.
        val isPending = data.status == "1"
        binding.ivDot.visibility = if (isPending) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvTitle.text = context.resources.getString(R.string.module_balance_transfer)
        binding.tvAmount.text = data.showAmount ?: ""
        // A null applicationTime leaves the text null, which the TextView shows as empty.
        binding.tvTime.text = data.applicationTime?.toDateFormat()
        binding.tvStatus.text = data.statusDesc ?: ""
        val container = binding.vContainer
        // Ignore repeated taps for 2 seconds after a click
        binding.vContainer.setOnClickListener {
            // Clickability is turned off before the callback runs, so taps during the action are
            // dropped. The delayed post turns it back on even when action is null.
            container.isClickable = false
            action?.invoke(data)
            container.postDelayed({
                container.isClickable = true
            }, 2000)
        }
    }

    /**
     * attachToRoot is false because the list adds the row to its parent itself.
     */
    override fun onCreateViewBinding(container: ViewGroup?): ModuleBaseLayoutItemTransactionBinding {
        return ModuleBaseLayoutItemTransactionBinding.inflate(
            LayoutInflater.from(container?.context),
            container,
            false
        )
    }
}
