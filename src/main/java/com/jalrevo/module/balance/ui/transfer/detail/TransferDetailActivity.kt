/*
 * Shows the detail of one transfer and lets an approver open a review dialog for it. Route
 * parameters supply the pay and order ids. initData starts a coroutine that asks TransferViewModel
 * for the detail; showContent then fills the header, and showDetail rebuilds the row list behind a
 * MultiTypeAdapter. The review path starts from the review button, or once after a load when the
 * caller asked for it, and runs through an optional PIN check and an employee lookup to
 * TransferReviewDialog. A balance-update event reloads the detail with the stored ids.
 */
package com.jalrevo.module.balance.ui.transfer.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import toast.ToastUtils
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.cash.model.TransactionDetailItemModel
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.annotation.TransferType
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityTransferDetailBinding
import com.jalrevo.module.balance.model.transfer.TransferDetailModel
import com.jalrevo.module.balance.viewmodel.TransferViewModel
import com.jalrevo.module.balance.widget.dialog.TransferReviewDialog
import com.jalrevo.module.cash.binder.TransactionDetailItemBinder
import com.jalrevo.module.base.enum_.OrderStatusEnum
import com.jalrevo.module.base.extension.toDateFormat
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import app.resource.CacheRegistry
import service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import imageloader.AvatarImageLoader
import app.ui.StatusBarUtils
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

/**
 * Registered with DRouter under this path; callers pass pay_id, pay_order_id, record_id and
 * param_transfer_check_admin in the Bundle that initData reads.
 */
@Router(path = "/transfer/detail")
class TransferDetailActivity : XActivity<TransferViewModel, ModuleBalanceActivityTransferDetailBinding>() {

    /**
     * Starts as the route value but is replaced by the loaded model's recordId in showContent, so
     * the review check and the dialog use the server's value.
     */
    private var recordId: String? = null
    private var payId: String? = null
    private var payOrderId: String? = null
    /**
     * When true, showContent starts the PIN and review flow by itself after a load, then clears
     * the flag so the flow fires once.
     */
    var checkAdmin: Boolean = false
    private lateinit var adapter: MultiTypeAdapter
    private var model: TransferDetailModel? = null
    /**
     * The same list object is handed to the adapter, so showDetail edits it in place and then
     * notifies the adapter.
     */
    private val items: ArrayList<Any> = ArrayList()

    override fun onCreateViewBinding(): ModuleBalanceActivityTransferDetailBinding {
        return ModuleBalanceActivityTransferDetailBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // 获取路由传参
        params?.apply {
            // Missing keys fall back to empty strings; if the Bundle itself is null, these fields
            // stay null and loadData gets nulls.
            payId = getString("pay_id", "")
            recordId = getString("record_id", "")
            payOrderId = getString("pay_order_id", "")
            checkAdmin = getBoolean("param_transfer_check_admin", false)
        }
        // showDetail needs adapter, which initView assigns below. This order works because the
        // launched block is dispatched to the main looper and suspends on the request, so it runs
        // after initData returns.
        loadData(payId, payOrderId)

        initView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 转账更新事件，重新加载详情
        CacheRegistry.get("event_balance_update_transfer", Boolean::class.java).observe(this, BalanceLiveDataObserver(this))
    }

    private fun initStatusBar() {
        PageStatusImpl().let {
            it.setStatusBar(
                this,
                binding.vStatusBar
            )
        }
        val statusBarHeight: Int =
            StatusBarUtils.getStatusBarHeight(this)
        val paramsTitle: ViewGroup.LayoutParams = binding.vTitle.layoutParams
        // Title height is the status bar height plus the dp_218 dimension, truncated to Int; for
        // example, 63 px plus 654.0 px gives 717 px.
        paramsTitle.height =
            (statusBarHeight + resources.getDimension(R.dimen.dp_218)).toInt()
        binding.vTitle.layoutParams = paramsTitle

    }
    /**
     * Public entry to the review flow, used by the review button and by showContent. Users whose
     * role may change the business PIN must have a PIN set first; if the callback reports it is
     * not set, the flow stops without a message. Other roles go straight to the admin lookup.
     */
    fun checkAndSetPinAndCheckShowReviewDialog() {
        // 检查PIN码是否设置
        val service = ServiceLocator.getService(IMerchantService::class.java)
        if (RolePermissionAccessUtil.accessChangeBusinessPin()) {
            service.checkAndSetPin(this, object : IMerchantService.IPinCallback {
                override fun onResult(isSet: Boolean, pin: String) {
                    if (isSet) {
                        getIsAdmin()
                    }
                }
            })
        } else {
            getIsAdmin()
        }
    }


    /**
     * Looks up the local user's employee record to learn whether the role is admin. On error only
     * a toast is shown; otherwise the result, possibly null, goes to showReviewDialog.
     */
    private fun getIsAdmin() {
        val user = ServiceLocator.getService(IUserService::class.java)?.getUserFromLocal()
        ServiceLocator.getService(IEmployeeService::class.java).requestEmployeeDetail(
            this,
            null,
            (user?.userId).toString()
        ) { u, error ->
            if (error != null) {
                ToastUtils.show(error.message)
            } else {
                showReviewDialog(u?.isRoleTypeAdmin)
            }
        }
    }

    private fun initView() {
        initStatusBar()
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Disabling the button for 2000 ms ignores repeated taps; the postDelayed runnable
                // restores it.
                binding.ivBack.isClickable = false
                finish()
                binding.ivBack.postDelayed(Runnable {
                    binding.ivBack.isClickable = true
                }, 2000)
            }

        })
        binding.tvRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Same 2000 ms tap guard as the back button.
                binding.tvRight.isClickable = false
                ServiceLocator.getService(ICashService::class.java)
                    .startCustomerService(this@TransferDetailActivity)
                binding.tvRight.postDelayed(Runnable {
                    binding.tvRight.isClickable = true
                }, 2000)
            }

        })

        initRecycleView()

        binding.tvReview.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Same tap guard; the flow itself is asynchronous, so the guard only limits how
                // often it can start.
                binding.tvReview.isClickable = false
                checkAndSetPinAndCheckShowReviewDialog()
                binding.tvReview.postDelayed(Runnable {
                    binding.tvReview.isClickable = true
                }, 2000)
            }

        })
    }

    private fun initRecycleView() {
        // RecyclerView 初始化逻辑
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter()
        // Only TransactionDetailItemModel is registered, so items must hold nothing else.
        adapter.register(TransactionDetailItemModel::class.java, TransactionDetailItemBinder())
        adapter.items = items
        binding.recyclerview.adapter = adapter
    }

    private fun loadData(payId: String?, payOrderId: String? = null) {
        val merchantService = ServiceLocator.getService(IMerchantService::class.java)
        // businessId may be null if no merchant model is available; it is passed through as is.
        val merchantData = merchantService.getMerchantModel()

        lifecycleScope.launch(Dispatchers.Main) {
            val response = viewModel.requestTransferDetail(
                merchantData?.businessId,
                payId, payOrderId
            )

            // Failed responses or empty entries are ignored, which leaves the previous content on
            // screen.
            if (response.isSuccess && response.entry != null) {
                showContent(response.entry!!)
            }

        }
    }

    private fun showContent(model: TransferDetailModel?) {
        // Overwrites the route recordId even with null, and a null value keeps the review button
        // hidden.
        recordId = model?.recordId
        // 先全部隐藏审核入口
        binding.tvReview.visibility = View.GONE
        // 如果是等待审核状态，则检查权限
        if (OrderStatusEnum.ORDER_STATUS_SUBMITTED.value == model?.statusDesc) {
            // The approval check is asynchronous, and its callback reads recordId at that moment.
            // For example, if the status equals the submitted value, the user is an approver and
            // recordId is "R1", the button shows; with a null recordId it stays hidden.
            requestCheckMenuApprovalByUser(
                "business_100302",
                model?.creatorId
            ) { isApprover ->
                // 有审批权限且存在 recordId 时显示审核入口
                binding.tvReview.visibility = if (isApprover == true && !recordId.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }


        this.model = model

        // This runs on every successful load, including reloads from the update event, but
        // checkAdmin is cleared once used, so the review flow starts only after the first load.
        if (this.checkAdmin) {
            this.checkAdmin = false
            checkAndSetPinAndCheckShowReviewDialog()
        }
        val defaultUri = if (TransferType.isTransferTypeToBankAccount(model?.transferType)) {
            "res://drawable/${R.drawable.module_base_statement_bank_icon}"
        } else {
            "res://drawable/${R.drawable.module_base_logo_round}"
        }
        val targetUri = if (model?.portrait.isNullOrEmpty()) {
            defaultUri   // 如果头像为空，则使用默认图片
        } else {
            model?.portrait       // 否则使用模型中的 URI
        }
        AvatarImageLoader.load(
            binding.ivAvatar,
            targetUri,
            resources.getDimension(R.dimen.dp_1).toInt(),
            resources.getColor(R.color.white)
        )

        binding.tvBank.text = model?.headerRecipient
        // Missing values show "0" for the amount and hide the status label.
        binding.tvAmount.text = model?.showAmount ?: "0"
        binding.tvOrderStatus.text = model?.statusDesc ?: ""
        binding.tvOrderStatus.visibility = if (model?.statusDesc.isNullOrEmpty()) View.GONE else View.VISIBLE

        showDetail(model)
    }

    // 查询用户对该菜单的审批权限
    private fun requestCheckMenuApprovalByUser(
        menuCode: String?,
        orderUserId: String?,
        action: ((Boolean?) -> Unit)? = null
    ) {
        ServiceLocator.getService(IEmployeeService::class.java)?.requestCheckMenuApprovalByUser(
            this,
            menuCode,
            orderUserId
        ) {
            action?.invoke(it)
        }
    }

    // 动态添加
    private fun showDetail(model: TransferDetailModel?) {
        // ✅ 关键：清空旧数据
        items.clear()

        // Rows are rebuilt in a fixed order. Amount, fee, VAT and total always appear, defaulting
        // to "0" before they are formatted with the currency symbol. Remark, recipient, order
        // number, time and note appear only when present.
        val amount = model?.orderAmount ?: "0"
        items.add(
            TransactionDetailItemModel(
                resources.getString(R.string.module_balance_amount),
                AmountFormatUtils.formatAmountCent(amount, resources.getString(R.string.currency_symbol)),
                "TRANSACTION_TYPE_LIGHT_TITLE",
            )
        )

        val fee = model?.fee ?: "0"
        items.add(
            TransactionDetailItemModel(
                "FEE",
                AmountFormatUtils.formatAmountCent(fee, resources.getString(R.string.currency_symbol)),
                "TRANSACTION_TYPE_SUB",
            )
        )

        val vat = model?.vat ?: "0"
        items.add(
            TransactionDetailItemModel(
                "VAT",
                AmountFormatUtils.formatAmountCent(vat, resources.getString(R.string.currency_symbol)),
                "TRANSACTION_TYPE_SUB",
            )
        )

        val total = model?.totalAmount ?: "0"
        items.add(
            TransactionDetailItemModel(
                "Total",
                AmountFormatUtils.formatAmountCent(total, resources.getString(R.string.currency_symbol)),
                "TRANSACTION_TYPE_SUB",
            )
        )

        val remark = model?.remark
        // Remark is skipped when null or empty, unlike the note below, which is added for any
        // non-null value, including an empty string.
        if (!remark.isNullOrEmpty()) {
            items.add(
                TransactionDetailItemModel(
                    "Remark",
                    remark,
                    "TRANSACTION_TYPE_LIGHT_TITLE_MULTI_LINE",
                )
            )
        }

        items.add(
            TransactionDetailItemModel(
                "Transaction Type",
                model?.paymentType ?: "",
                "TRANSACTION_TYPE_LIGHT_TITLE",
            )
        )

        val recipient = model?.recipient ?: ""
        if (recipient.isNotEmpty()) {
            items.add(
                TransactionDetailItemModel(
                    "Recipient",
                    recipient,
                    "TRANSACTION_TYPE_LIGHT_TITLE",
                )
            )
        }

        items.add(
            TransactionDetailItemModel(
                "Payment Method",
                model?.paymentMethod ?: "",
                "TRANSACTION_TYPE_LIGHT_TITLE",
            )
        )

        val orderNo = model?.orderNo
        if (!orderNo.isNullOrEmpty()) {
            items.add(
                TransactionDetailItemModel(
                    "Order Number",
                    orderNo,
                    "TRANSACTION_TYPE_LIGHT_TITLE_WITH_COPY",
                )
            )
        }

        val time = model?.transactionTime
        // transactionTime is formatted by toDateFormat only when non-null.
        if (time != null) {
            items.add(
                TransactionDetailItemModel(
                    "Transaction Time",
                    time.toDateFormat(),
                    "TRANSACTION_TYPE_LIGHT_TITLE",
            ))
        }

        val reviewNote = model?.reviewNote
        if (reviewNote != null) {
            items.add(
                TransactionDetailItemModel(
                    "Note",
                    reviewNote,
                    "TRANSACTION_TYPE_LIGHT_TITLE_MULTI_LINE",
                )
            )
        }
        // ✅ 数据刷新
        adapter.notifyDataSetChanged()
    }


    /**
     * isForbidApprove is true when the local user's id, as a string, equals the order creator's
     * id; a null creatorId is compared against an empty string.
     */
    private fun showReviewDialog(isAdmin: Boolean?) {
        val user = ServiceLocator.getService(IUserService::class.java)?.getUserFromLocal()
        val isForbidApprove: Boolean = user?.userId?.toString().equals(model?.creatorId ?: "")
        // Only an admin who is also the creator passes true in this argument. For example, admin
        // user 42 viewing an order created by 42 passes true, while user 43 passes false.
        TransferReviewDialog(this, payId, recordId, model?.orderAmount ?: "", null, isAdmin == true && isForbidApprove, null).show()
    }

    companion object {
        /**
         * Static reload hook for the balance-update event. It reloads with the ids stored from the
         * route, which runs showContent again; checkAdmin is already false after the first load.
         */
        @JvmStatic
        fun onBalanceUpdateEvent(activity: TransferDetailActivity, value: Boolean?) = with(activity) {
            loadData(payId, payOrderId)
        }
    }
}
