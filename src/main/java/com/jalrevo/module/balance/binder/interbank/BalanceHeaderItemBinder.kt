/*
 * Binds the balance header row of a multitype list: it shows the account number, the total,
 * available and settling amounts, and the action areas, each wired to a caller-supplied lambda or
 * a navigation call. onCreateViewHolder inflates the layout, then onBindViewHolder fills the views
 * and attaches click listeners that capture the bound item. The hide-amounts toggle is stored in
 * the default MMKV store under a single key. It is read on every bind and written on every eye
 * tap, so all header rows share one hidden state. updateAmounts reads the eye's selected flag, so
 * that flag must be set before amounts are drawn.
 */
package com.jalrevo.module.balance.binder.interbank

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import toast.ToastUtils

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceLayoutItemBalanceHeaderBinding
import com.jalrevo.module.balance.model.BalanceHeaderItemModel
import com.jalrevo.module.base.extension.showAlertDialog
import com.jalrevo.module.base.extension.toAmountInThousands
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.tencent.mmkv.MMKV

import service.ServiceLocator

/**
 * Every constructor lambda may be null. A tap on an area whose lambda is null does nothing beyond
 * its two-second lock.
 */
class BalanceHeaderItemBinder(
    private val funClickAction: (() -> Unit)? = null,
    private val transferClickAction: (() -> Unit)? = null,
    private val withdrawClickAction: (() -> Unit)? = null,
    private val interbankClickAction: (() -> Unit)? = null,
    private val downloadPosterClickAction: (() -> Unit)? = null
) : ItemViewBinder<BalanceHeaderItemModel, BalanceHeaderItemBinder.ItemHolder>() {

    /**
     * Assigned in onCreateViewHolder, set to the bound holder's binding in onBindViewHolder and the
     * eye click handler, and read by every bind and click handler, so a holder must be
     * created before onBindViewHolder runs or the lateinit access throws.
     */
    private lateinit var binding: ModuleBalanceLayoutItemBalanceHeaderBinding

    /**
     * Keeps its own binding built from the item view. The shared binding field is pointed at it on
     * each bind.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ModuleBalanceLayoutItemBalanceHeaderBinding.bind(itemView)
    }

    private fun gotoFund(context: Context, params: Bundle?) {
        params?.putString("step", "/fund/select")
        params?.let { Tracker.putReferrerTrackNode(it, context as Activity) }
        ServiceLocator.navigate(
            context = context,
            "/balance",
            params
        )
    }

    /**
     * Formats the amount through toAmountInThousands with the currency unit read from the default
     * MMKV store, falling back to "₦" when none is stored. When showSymbol is false the prefix is
     * empty instead. A null amount yields null text. When hidden is true, the masked resource
     * string replaces the value whatever the amount is.
     */
    private fun updateAmount(context: Context, textView: TextView, amount: Long?, hidden: Boolean, showSymbol: Boolean = true) {
        val text = amount?.toString()?.toAmountInThousands(
            if (showSymbol) deserialize(MMKV.defaultMMKV(), "SP_CURRENCY_UNIT", String::class.java, "₦")
            else ""
        )
        textView.text = if (hidden) context.resources.getString(R.string.module_base_text_hidden) else text
    }

    /**
     * Does nothing for a null item. The mask state comes from the eye's selected flag rather than
     * from storage, so it reflects a toggle just made.
     */
    private fun updateAmounts(context: Context, item: BalanceHeaderItemModel? = null) {
        item?.let {
            val hidden = binding.ivEye.isSelected

            // Total Balance
            updateAmount(context, binding.txTotalAmount, it.totalAmount, hidden, showSymbol = false)
            // The total is drawn without a symbol because txCurrency shows the unit beside the
            // figure. That label hides together with the amounts.
            binding.txCurrency.visibility = if (hidden) View.GONE else View.VISIBLE

            // Available Balance
            updateAmount(context, binding.withdrawAmount, it.availableAmount, hidden)

            // Settling Balance
            updateAmount(context, binding.settlingAmount, it.settlingAmount, hidden)
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, item: BalanceHeaderItemModel) {
        val context = holder.itemView.context
        binding = holder.binding

        // A null account number leaves an empty suffix after the label.
        binding.txAccount.text = "Account No: ${item.accountNo ?: ""}"
        // Each tap target ignores further taps for two seconds after a click
        val imgCopy = binding.imgCopy
        imgCopy.setOnClickListener {
            imgCopy.isClickable = false
            (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("AccountNo", item.accountNo))
            ToastUtils.show("Copy success")
            Tracker.setTrackNode(imgCopy, TrackNode(
                "businessElementName" to "CopyAccountNo"
            ))
            Tracker.trackEvent(imgCopy, "businessAppBalanceClick")
            imgCopy.postDelayed({ imgCopy.isClickable = true }, 2000L)
        }

        // A missing stored value counts as not hidden, so amounts show until the eye is first
        // tapped.
        binding.ivEye.isSelected = deserialize<Boolean>(
            MMKV.defaultMMKV(),
            "sp_balance_account_hidde",
        ) ?: false

        // Runs after the eye state is restored, so the first draw already honours the saved mask.
        updateAmounts(context, item)
        binding.ivEye.setOnClickListener {
            // Points the shared field back at this holder's binding, because a later bind may have
            // moved it. This way updateAmounts writes into the row that was tapped.
            binding = holder.binding
            binding.ivEye.isSelected = !binding.ivEye.isSelected
            // Remember whether the amounts are hidden
            serialize("sp_balance_account_hidde", binding.ivEye.isSelected)
            updateAmounts(context, item)
        }

        val layoutFund = binding.layoutFund
        layoutFund.setOnClickListener {
            layoutFund.isClickable = false
            // Without fund permission the tap shows a toast naming the fund role instead of
            // calling the lambda. The two-second lock applies in both cases.
            if (RolePermissionAccessUtil.accessDoFund()) {
                funClickAction?.invoke()
            } else {
                val hint = context?.resources?.getString(
                    R.string.module_base_role_permission_hint,
                    context.resources.getString(R.string.module_base_role_permission_fund)
                )
                ToastUtils.show(hint)
            }
            layoutFund.postDelayed({ layoutFund.isClickable = true }, 2000L)
        }

        binding.llTransfer.apply {
            // Permission is checked once per bind, so the button's visibility changes only when
            // the row is bound again.
            val accessTransfer = RolePermissionAccessUtil.accessTransfer()
            visibility = if (accessTransfer) View.VISIBLE else View.GONE
            setOnClickListener {
                isClickable = false
                transferClickAction?.invoke()
                postDelayed({ isClickable = true }, 2000L)
            }
        }

        val layoutWithdraw = binding.layoutWithdraw
        layoutWithdraw.setOnClickListener {
            layoutWithdraw.isClickable = false
            // Status 3 marks a frozen account
            if (item.accountStatus != 3) {
                withdrawClickAction?.invoke()
            } else if (context != null) {
                context.showAlertDialog(
                    context.resources.getString(R.string.dialog_title_frozen),
                    context.resources.getString(R.string.dialog_btn_know)
                )
            }
            layoutWithdraw.postDelayed({ layoutWithdraw.isClickable = true }, 2000L)
        }

        val tvCollectPayment = binding.tvCollectPayment
        tvCollectPayment.setOnClickListener {
            tvCollectPayment.isClickable = false
            interbankClickAction?.invoke()
            tvCollectPayment.postDelayed({ tvCollectPayment.isClickable = true }, 2000L)
        }

        val tvPoster = binding.tvPoster
        tvPoster.setOnClickListener {
            tvPoster.isClickable = false
            downloadPosterClickAction?.invoke()
            tvPoster.postDelayed({ tvPoster.isClickable = true }, 2000L)
        }

        val more = binding.more
        more.setOnClickListener {
            more.isClickable = false
            // Opens the statement list through the located cash service. The bundle passed along
            // carries this view's referrer track node.
            ServiceLocator.getService(ICashService::class.java)
                .startStatementList(context, Bundle().apply {
                    Tracker.putReferrerTrackNode(this, more)
                })
            more.postDelayed({ more.isClickable = true }, 2000L)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        // Inflated without a parent. The result goes into the shared field and its root is handed
        // to the holder, which binds that root again.
        binding = ModuleBalanceLayoutItemBalanceHeaderBinding.inflate(inflater)
        return ItemHolder(binding.root)
    }

}
