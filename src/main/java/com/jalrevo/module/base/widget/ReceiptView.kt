/*
 * Shows a transaction receipt with fixed merchant and device fields at the top and a list of
 * transaction detail rows beneath. The binding is inflated after XML inflation completes; this
 * fills the merchant name, phone, serial number and app version once and sets up the list.
 * updateModel then replaces the rows and must come after that setup, because the adapter is
 * lateinit.
 */
package com.jalrevo.module.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import device.DeviceModeHelper
import com.jalrevo.module.api.transaction.model.TransactionDetailContentModel
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.databinding.ModuleTransactionLayoutReceiptBinding
import com.jalrevo.module.base.widget.adapter.TransactionReceiptAdapter
import service.ServiceLocator
import appinfo.AppInfoProvider

class ReceiptView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private var ticketBinding: ModuleTransactionLayoutReceiptBinding? = null

    private val items = ArrayList<Any>()
    private lateinit var itemAdapter: TransactionReceiptAdapter

    private fun initRecycleView() {
        ticketBinding
            ?.rvContents?.apply {
                // Vertical scrolling is turned off, so the list does not scroll on its own inside
                // the receipt.
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                itemAdapter = TransactionReceiptAdapter()
                // Same instance as items, so the in-place changes made by update reach the
                // adapter.
                itemAdapter.items = items
                adapter = itemAdapter
            }
    }


    private fun initView(binding: ModuleTransactionLayoutReceiptBinding) {
        this.ticketBinding = binding

        // Merchant fields fall back to empty strings when the merchant model is null.
        val merchantModel = ServiceLocator.get(IMerchantService::class.java).getMerchantModel()

        binding.apply {
            itemMchName.setContent(merchantModel?.businessName ?: "")
            itemMchTel.setContent(merchantModel?.phoneNumber ?: "")

            // The serial is written only when the device mode allows it; otherwise the row is
            // hidden and keeps whatever content the layout gave it.
            if (DeviceModeHelper.isSerialVisible()) {
                itemSn.setContent(Build.SERIAL)
            }

            itemSn.visibility = if (DeviceModeHelper.isSerialVisible()) VISIBLE else GONE
            // Prefixed with V; for example, versionName 2.3.1 shows as V2.3.1.
            itemAppVersion.setContent(
                "V${
                    ServiceLocator.get(AppInfoProvider::class.java)
                        .getAppInfo().versionName
                }"
            )
        }
        initRecycleView()

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun update(list: List<TransactionDetailContentModel>?) {
        // A null list clears all rows instead of keeping the previous ones.
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        itemAdapter.notifyDataSetChanged()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val binding = ModuleTransactionLayoutReceiptBinding
            .inflate(LayoutInflater.from(context), this, true)

        initView(binding)
    }


    fun updateModel(list: List<TransactionDetailContentModel>?) {
        update(list)
    }
}
