/*
 * Shows the outcome of a balance transfer: it reads the pay ids and transfer type from the launch
 * bundle, asks the view model for the transfer detail, and then fills in a status image, status
 * texts and a list of detail rows. The list uses a MultiTypeAdapter built on the shared items
 * list. showDetail rebuilds that list, and its last row is a "more" item whose callback calls
 * showDetail again with a new expand flag. For a submitted transfer it also fetches approvers and
 * shows their names. Leaving through the title back button or the negative button posts a
 * finish-transfer event, while the positive button only closes the screen.
 */
package com.jalrevo.module.balance.ui.transfer.result

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import app.resource.CacheRegistry
import toast.ToastUtils
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.cash.model.TransactionDetailItemModel
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.annotation.TransferStatus
import com.jalrevo.module.balance.annotation.TransferType
import com.jalrevo.module.balance.binder.transfer.TransferResultMoreItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityTransferResultBinding
import com.jalrevo.module.balance.model.transfer.TransferDetailModel
import com.jalrevo.module.balance.model.transfer.TransferResultMoreItemModel
import com.jalrevo.module.balance.viewmodel.TransferViewModel
import com.jalrevo.module.cash.binder.TransactionDetailItemBinder
import com.jalrevo.module.base.extension.formAccountNumWithDivision
import com.jalrevo.module.base.extension.spiltPhoneNumWithDivision
import com.jalrevo.module.base.extension.toAmount
import service.ServiceLocator

@Router(path = "/transfer/result")
class TransferResultActivity :
    XActivity<TransferViewModel, ModuleBalanceActivityTransferResultBinding>() {
    private var model: TransferDetailModel? = null
    private var payId: String? = null
    private var payOrderId: String? = null
    private lateinit var adapter: MultiTypeAdapter
    var checkAdmin: Boolean = false
    /**
     * Bundle.getInt returns 0 when the key is missing, so a launch without this extra takes the
     * account-number branch in showDetail.
     */
    private var transferType: Int? = null //2 Phone Number, otherwise Account Number
    override fun initData(params: Bundle?) {
        super.initData(params)
        if (null != params) {
            // A missing key gives "" rather than null; both ids stay null only when the bundle
            // itself is null, and are passed to the request either way.
            payId = params.getString("pay_id","")
            payOrderId = params.getString("pay_order_id","")
            transferType = params.getInt("param_transfer_type")
        }
        // 请求详情
        requestTransferDetail(payId, payOrderId)
        // showDetail uses the lateinit adapter created here, so no detail result may be shown
        // before initView has run.
        initView()
    }




    // 初始化列表
    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter()
        adapter.register(TransactionDetailItemModel::class.java, TransactionDetailItemBinder())
        adapter.register(
            TransferResultMoreItemModel::class.java,
            TransferResultMoreItemBinder {
                // The binder hands back the new expand flag, and the list is rebuilt from the
                // stored model with that flag.
                showDetail(model, it)
            }
        )
        // The adapter holds the same list instance, so the clear and add calls in showDetail plus
        // notifyDataSetChanged refresh the rows without reassigning it.
        adapter.items = items
        binding.recyclerview.adapter = adapter
    }

    private fun initView() {

        //通知需要刷新交易记录
        CacheRegistry.getOrCreate("event_item_need_update_transaction", Boolean::class.java).post(true)
        binding.vTitle.setLeftClickListener {
            CacheRegistry.getOrCreate("event_balance_finish_transfer", Boolean::class.java).post(true)
            finish()
        }
        initRecycleView()
        binding.tvNegative.setOnClickListener {
            // Clicks are turned off for 2000 ms so repeated taps during finish do not post the
            // event twice.
            binding.tvNegative.isClickable = false
            CacheRegistry.getOrCreate("event_balance_finish_transfer", Boolean::class.java).post(true)
            finish()
            binding.tvNegative.postDelayed({
                binding.tvNegative.isClickable = true
            }, 2000)
        }
        binding.tvPositive.setOnClickListener {
            binding.tvPositive.isClickable = false
            // Unlike the back and negative paths, this path posts no finish-transfer event.
            finish()
            binding.tvPositive.postDelayed({
                binding.tvPositive.isClickable = true
            }, 2000)
        }

    }

    // 查询审核人并显示
    private fun requestSearchMenuApproval() {
        val service: IEmployeeService? = ServiceLocator.get(IEmployeeService::class.java)
        service?.requestSearchMenuApproval(
            this,
            "business_100302"
        ) { t: List<CustomerItemModel>?, exception: ServerException? ->

            var reviewer = ""
            // Non-empty fullName values are joined with ", ", so ["Ana", "", "Ben"] gives
            // "Reviewer: Ana, Ben". A null list leaves the text unchanged, and the view is hidden.
            if (null != t) {
                for (i in t.indices) {
                    val name = t[i].fullName
                    if (name.length > 0) {
                        if (reviewer.isNotEmpty()) {
                            reviewer += ", "
                        }
                        reviewer += name
                    }
                }
                binding.tvReviewer.text = "Reviewer: $reviewer"
            }
            // If every name is empty, the text is still set to "Reviewer: " but the view stays
            // GONE.
            binding.tvReviewer.visibility =
                if (reviewer.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * 转账详情请求
     *
     * @param payId           订单号
     * @param payOrderId      支付订单号
     */
    private fun requestTransferDetail(payId: String? = null, payOrderId: String? = null) {

        launchNetWithLoadingAndCollect(
            this,
            { viewModel.requestTransferDetail(payId, payOrderId) }
        ) {
            setOnSuccess {
                // The root is shown on both success and error, so the page appears even when
                // loading fails.
                binding.vRoot.visibility = View.VISIBLE
                showContent(it)
            }

            setOnError {
                binding.vRoot.visibility = View.VISIBLE
                ToastUtils.show(it.message)
            }
        }
    }

    // 页面内容
    fun showContent(detailModel: TransferDetailModel?) {
        // Stored so the "more" row callback can rebuild the list later without a new request.
        model = detailModel
        if (null != model) {
            // Submitted, success and pending each have their own image, and any other status value
            // falls back to the failure image.
            binding.ivStatus.setImageResource(
                when (model!!.status) {

                    TransferStatus.TRANSFER_STATUS_SUBMITTED -> {
                        R.drawable.module_balance_result_img_to_be_apporved
                    }

                    TransferStatus.TRANSFER_STATUS_SUCCESS -> {
                        R.drawable.module_balance_result_img_success
                    }

                    TransferStatus.TRANSFER_STATUS_PENDING -> {
                        R.drawable.module_balance_result_img_pending
                    }

                    else -> {
                        R.drawable.module_balance_result_img_fail
                    }
                }
            )
            binding.tvStatus.text = model!!.statusDesc

            // A null totalAmount leaves the amount text null.
            binding.tvTotalAmount.text = model!!.totalAmount?.toAmount()

            // 当下订单状态是 1的时候，请求search menu
            if (model!!.status == TransferStatus.TRANSFER_STATUS_SUBMITTED) {
                // Approvers are looked up only for a submitted transfer. The status and tip then
                // come from local strings instead of the server descriptions.
                requestSearchMenuApproval()
                binding.tvStatus.text =
                    getString(R.string.module_balance_transfer_result_status_desc_submitted)
                binding.tvTips.text =
                    getString(R.string.module_balance_transfer_result_tip_submitted)
            } else {
                binding.tvStatus.text = model!!.statusDesc
                // A null resultDesc shows an empty tip.
                binding.tvTips.text = model!!.resultDesc ?: ""
            }
            // The first display is always expanded.
            showDetail(model, true)
        }
    }

    /**
     * Initialised at construction, before initData runs, so initRecycleView can hand it to the
     * adapter even though it is declared lower down.
     */
    private val items = ArrayList<Any>()

    @SuppressLint("NotifyDataSetChanged")
    private fun showDetail(model: TransferDetailModel?, isExpand: Boolean = true) {
        if (null != model) {
            // Each call replaces every row instead of appending to the earlier ones.
            items.clear()

            if (!model.payeeName.isNullOrEmpty()) {
                items.add(
                    TransactionDetailItemModel(
                        getString(R.string.module_balance_beneficiary),
                        model.payeeName ?: "",
                        "TRANSACTION_TYPE_LIGHT_TITLE_BG_GRAY"
                    )
                )
            }
            if (!model.payeeId.isNullOrEmpty()) {
                val accountTitle: String
                val accountValue: String
                // Only TO_JALREVO formats payeeId as a phone number, and a null or any other type
                // is shown as an account number.
                if (transferType != null && transferType == TransferType.TO_JALREVO) {
                    //Phone Number
                    accountTitle = getString(R.string.module_balance_mobile_number)
                    accountValue = model.payeeId?.spiltPhoneNumWithDivision()?:""

                } else {
                    //Account Number
                    accountTitle = getString(R.string.module_balance_account_number)
                    accountValue = model.payeeId?.formAccountNumWithDivision()?:""
                }
                items.add(
                    TransactionDetailItemModel(
                        accountTitle,
                        accountValue,
                        "TRANSACTION_TYPE_LIGHT_TITLE_BG_GRAY"
                    )
                )
            }
            // Collapsed, only the beneficiary and account rows plus the "more" row remain; with
            // every field present that is 3 rows instead of 5.
            if (isExpand) {
                if (!model.paymentMethod.isNullOrEmpty()) {
                    items.add(
                        TransactionDetailItemModel(
                            getString(R.string.module_balance_detail_title_payment_method),
                            model.paymentMethod ?: "",
                            "TRANSACTION_TYPE_LIGHT_TITLE_BG_GRAY"
                        )
                    )
                }
                if (!model.orderNo.isNullOrEmpty()) {
                    items.add(
                        TransactionDetailItemModel(
                            getString(R.string.module_balance_transaction_id),
                            model.orderNo ?: "",
                            "TRANSACTION_TYPE_LIGHT_TITLE_BG_GRAY"
                        )
                    )
                }

            }
            // The "more" row always comes last and carries the current flag, so its binder knows
            // which way to toggle.
            items.add(TransferResultMoreItemModel(isExpand))
            // The whole list was replaced, so a full refresh is used rather than item-range
            // notifications.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewBinding(): ModuleBalanceActivityTransferResultBinding {
        return ModuleBalanceActivityTransferResultBinding.inflate(layoutInflater)
    }

}
