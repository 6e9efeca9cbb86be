/*
 * Loads one funding order and shows its details. initData reads the pay id and a lookup flag from
 * the arguments and starts the query. It then builds the views: Dispatchers.Main posts the
 * launched block rather than running it at once, so the adapter already exists when results
 * arrive. On success, showContent fills the header with the signed amount, status and help link.
 * showBankCard then rebuilds the shared items list that the MultiTypeAdapter renders as labelled
 * rows.
 */
package com.jalrevo.module.balance.ui.fund

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.cash.model.TransactionDetailItemModel
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityFundTransactionDetailBinding
import com.jalrevo.module.balance.model.TransactionDetailModel
import com.jalrevo.module.balance.viewmodel.FundViewModel
import com.jalrevo.module.cash.binder.TransactionDetailItemBinder
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.jalrevo.module.base.util.date.DateFormatUtil
import com.jalrevo.module.cash.enum_.FundOrderStatusEnum
import com.jalrevo.module.cash.enum_.FundOrderTypeEnum
import amount.AmountCompareUtils
import service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.StatusBarUtils

@Router(path = "/fund/detail")
class FundTransactionDetailActivity : XActivity<FundViewModel, ModuleBalanceActivityFundTransactionDetailBinding>() {
    /**
     * Set from the shown entry in showContent, falling back to "0" when the entry has no amount.
     */
    private var amount: String = ""
    private var payId: String = ""
    private var bizOrderNo: String = ""
    private var rrn: String = ""
    /**
     * When false, which includes a missing argument, no query is made and the screen stays empty.
     */
    private var typePayOrderId = true
    /**
     * Overwritten on every query result; it falls back to the cash type when the entry or its type
     * is null.
     */
    private var orderType = FundOrderTypeEnum.ORDER_TYPE_CASH.key  // 订单类型
    private var cashEntry: TransactionDetailModel? = null
    private lateinit var adapter: MultiTypeAdapter
    /**
     * The adapter holds this same list, so showBankCard changes it in place and then notifies
     * rather than replacing it.
     */
    private val items = arrayListOf<Any>()
    private var isRunning = false

    private fun formatAmount(amount: String?): String {
        // A null amount is formatted as "0" with the currency character.
        return AmountFormatUtils.formatAmountCent(amount ?: "0", resources.getString(R.string.core_currency_char_nig))
    }

    private fun formatTimeMillis(millis: Long?): String {
        return DateFormatUtil.formatMillsToString(millis)
    }

    private fun getPayMethod(cardType: Int?): String {
        // A null cardType falls into the else branch as well.
        return when (cardType) {
            1 -> "Visa card"   // 银行卡类型 -> 1:Visa 2：Master 3：Verve 4：银行账户
            2 -> "Master card"
            3 -> "Verve card"
            else -> {
                "Bank account"
            }
        }
    }

    /**
     * 查询订单详情
     */
    private fun getTransactionDetail(payId: String) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.Main) {
            showProgressDialog()
            if (typePayOrderId) {
                viewModel.getTransactionDetailByPayId(payId).apply {
                    val result = this
                    // orderType and rrn are taken from the entry even when isSuccess is false; a
                    // null entry resets them to their defaults.
                    orderType = result.entry?.orderType ?: FundOrderTypeEnum.ORDER_TYPE_CASH.key
                    rrn = result.entry?.rrn ?: ""
                    // The view is only filled on success with a non-null entry; otherwise the
                    // header and list stay as laid out.
                    if (result.isSuccess && result.entry != null) {
                        showContent(result.entry)
                    }
                }
            } else {
                // The view model hides the dialog when a query answers; with no query it is hidden here.
                hideProgressDialog()
                return@launch
            }
        }
    }

    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter()
        // Every row added to items is a TransactionDetailItemModel, the only class registered with
        // a binder.
        adapter.register(TransactionDetailItemModel::class.java, TransactionDetailItemBinder())
        adapter.items = items
        binding.recyclerview.adapter = adapter
    }

    private fun initStatusBar() {
        val pageStatus = PageStatusImpl()
        pageStatus.setStatusBar(this, binding.vDetailTitle.mLayoutTop)
        StatusBarUtils.setup(this)
    }

    private fun initView() {
        initStatusBar()
        initRecycleView()
    }

    /**
     * bank card
     */
    private fun showBankCard(entry: TransactionDetailModel?) {
        val status = entry?.orderStatus
        val isSuccess = FundOrderStatusEnum.isOrderStatusSuccess(status)
        // Clearing first keeps repeated calls from duplicating rows.
        items.clear()
        items.add(TransactionDetailItemModel("Amount", formatAmount(entry?.amount), "TRANSACTION_TYPE_NORMAL"))
        // Failed or closed orders show "--" as the fee; any other status, including null, formats
        // totalFee, and a null totalFee becomes "0".
        val fee = when {
            FundOrderStatusEnum.isOrderStatusFailedOrClosed(status) -> "--"
            else -> formatAmount(entry?.totalFee)
        }
        items.add(TransactionDetailItemModel("FEE", fee, "TRANSACTION_TYPE_SUB"))
        items.add(TransactionDetailItemModel("Transaction Type", "Fund", "TRANSACTION_TYPE_NORMAL"))
        // The third argument picks the row style, and this row's style adds a copy action for the
        // reference number.
        items.add(TransactionDetailItemModel("Reference Number", entry?.payOrderId
                ?: "", "TRANSACTION_TYPE_LIGHT_TITLE_WITH_COPY"))
        items.add(TransactionDetailItemModel("Payment Method", entry?.cardOrgan, "TRANSACTION_TYPE_LIGHT_TITLE"))
        // Only cardType 4 is labelled as an account number; null and every other value get "Card
        // Number".
        val titleCardNumber = if (entry?.cardType == 4) {
            "Account Number"
        } else {
            "Card Number"
        }
        items.add(TransactionDetailItemModel(titleCardNumber, entry?.desensitizationCardNumber
                ?: "", "TRANSACTION_TYPE_LIGHT_TITLE"))
        items.add(TransactionDetailItemModel("Transaction Time", formatTimeMillis(entry?.transactionTime), "TRANSACTION_TYPE_LIGHT_TITLE"))
        // A full refresh is used because every row was rebuilt.
        adapter.notifyDataSetChanged()
    }

    private fun showContent(entry: TransactionDetailModel?) {
        bizOrderNo = entry?.bizOrderNo ?: ""
        amount = entry?.amount ?: "0"
        // Only amounts above zero get a "+": "1500" gets the prefix, while "0" or a negative
        // amount is formatted with an empty prefix.
        val isPlus = AmountCompareUtils.isGreaterThan(amount, "0")
        val prefix = if (isPlus) "+" else ""
        binding.vDetailTitle.mTvAmount.text = AmountFormatUtils.formatAmountCent(amount, prefix)
        binding.vDetailTitle.mTvStatus.text = FundOrderStatusEnum.getOrderStatus(entry?.orderStatus
                ?: 0)
        // orderType 1 hides the help link; any other value, including null, shows it.
        binding.vDetailTitle.mTvHelp.visibility = if (entry?.orderType == 1) View.GONE else View.VISIBLE
        binding.vDetailTitle.mTvHelp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Same 2000 ms guard against repeated taps, applied to the help link.
                binding.vDetailTitle.mTvHelp.isClickable = false
                val service = ServiceLocator.getService(ICashService::class.java)
                // If no ICashService is found the tap does nothing, but the link is still disabled
                // for 2000 ms.
                service?.startCustomerService(this@FundTransactionDetailActivity)
                binding.vDetailTitle.mTvHelp.postDelayed(object : Runnable {
                    override fun run() {
                        binding.vDetailTitle.mTvHelp.isClickable = true
                    }
                }, 2000)
            }
        })
        showBankCard(entry)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        payId = params?.getString("pay_id", "") ?: ""
        // The null fallback covers null params; with params present but no key, getBoolean already
        // returns false.
        typePayOrderId = params?.getBoolean("type_pay_order_id") ?: false
        // This runs before initView, which works because the query body only starts after initData
        // returns.
        getTransactionDetail(payId)
        initView()
    }

    override fun onCreateViewBinding(): ModuleBalanceActivityFundTransactionDetailBinding {
        return ModuleBalanceActivityFundTransactionDetailBinding.inflate(layoutInflater)
    }
}
