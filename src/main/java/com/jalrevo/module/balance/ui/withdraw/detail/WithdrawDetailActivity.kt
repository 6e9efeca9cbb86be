/*
 * Shows the detail of one withdrawal. initData reads payId and orderNo, loadData fetches the
 * record through the view model, and showContent fills the header views and rebuilds the items
 * list that backs the RecyclerView adapter. When the record's status equals the submitted status,
 * a menu-permission check decides whether the confirm button appears. Tapping that button, or
 * opening with checkAdmin set, runs an optional PIN step, then an employee lookup, then the review
 * dialog. A cached "isUpdateWithdraw" value is observed for the activity's lifetime, and the
 * companion method reloads the record using the stored identifiers.
 */
package com.jalrevo.module.balance.ui.withdraw.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.resource.CacheRegistry
import toast.ToastUtils
import amount.AmountCompareUtils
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
import com.jalrevo.module.balance.binder.StatementDetailFooterBinder
import com.jalrevo.module.balance.binder.withdraw.WithdrawDetailStatusItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityStatementDetailBinding
import com.jalrevo.module.balance.model.StatementDetailFooterModel
import com.jalrevo.module.balance.model.WithdrawDetailModel
import com.jalrevo.module.balance.model.WithdrawDetailStatusModel
import com.jalrevo.module.balance.viewmodel.WithdrawViewModel
import com.jalrevo.module.balance.widget.dialog.WithdrawReviewDialog
import com.jalrevo.module.cash.binder.TransactionDetailItemBinder
import com.jalrevo.module.base.enum_.OrderStatusEnum
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.jalrevo.module.base.util.date.DateFormatUtil
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import service.ServiceLocator
import imageloader.AvatarImageLoader
import app.ui.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/statement/withdraw/detail")
class WithdrawDetailActivity :
    XActivity<WithdrawViewModel, ModuleBalanceActivityStatementDetailBinding>() {

    /**
     * Created in initRecycleView, which initView calls, so showContent must not run before
     * initView has set it.
     */
    private lateinit var adapter: MultiTypeAdapter
    /**
     * Handed to the adapter as its items; showContent clears and refills this same list, then
     * notifies the adapter.
     */
    private val items = ArrayList<Any>()
    /**
     * Read by showReviewDialog and passed to the review dialog, so it must be set by initData
     * before any review starts.
     */
    var orderNo: String? = null
    private var payId: String? = null
    /**
     * Taken only from the params bundle, with no intent fallback; when true, the review flow
     * starts as soon as the screen opens.
     */
    var checkAdmin = false

    //审核前需要校验merchant用户当前是否是admin
    fun checkAndSetPinAndCheckShowReviewDialog() {
        // The merchant service is fetched first, but it is only used when the role may change the
        // business PIN.
        val merchantService: IMerchantService = ServiceLocator.getService(IMerchantService::class.java)

        if (RolePermissionAccessUtil.accessChangeBusinessPin()) {
            // The admin check runs only when the PIN callback reports success; on a false status
            // nothing follows, and no message is shown here.
            merchantService.checkAndSetPin(this, object : IMerchantService.IPinCallback {
                override fun onResult(status: Boolean, pin: String) {
                    if (status) {
                        getIsAdmin()
                    }
                }
            })
        } else {
            getIsAdmin()
        }
    }

    private fun getIsAdmin() {
        val userService = ServiceLocator.getService(IUserService::class.java)
        val user = userService?.getUserFromLocal()
        val employeeService = ServiceLocator.getService(IEmployeeService::class.java)
        // The user id is taken from the locally stored user and passed as text. The callback
        // either toasts the error or opens the dialog with the employee's admin flag.
        employeeService.requestEmployeeDetail(this, userId = user?.userId.toString()) { employeeData, error ->
            if (error != null) {
                ToastUtils.show(error.message)
            } else {
                showReviewDialog(employeeData?.isRoleTypeAdmin)
            }
        }
    }

    private fun initEvent() {
        // The observer is built with this activity and bound to its lifecycle, so it stops
        // receiving values once the activity is destroyed.
        CacheRegistry.getOrCreate("isUpdateWithdraw", Boolean::class.java)
            .observe(this, BalanceLiveDataObserver(this))
    }

    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter().apply {
            register(WithdrawDetailStatusModel::class.java, WithdrawDetailStatusItemBinder())
            register(TransactionDetailItemModel::class.java, TransactionDetailItemBinder())
            register(StatementDetailFooterModel::class.java, StatementDetailFooterBinder())
            items = this@WithdrawDetailActivity.items
        }
        binding.recyclerview.adapter = adapter
    }

    private fun initStatusBar() {
        // The title block's height is the status bar height plus the dp_218 dimension, truncated
        // to Int. For example, 63 px plus 654.0 px gives 717.
        PageStatusImpl().setStatusBar(this, binding.vDetailTitle.vStatusBar)
        val height = StatusBarUtils.getStatusBarHeight(this)
        val params = binding.vDetailTitle.root.layoutParams
        params.height = (height + resources.getDimension(R.dimen.dp_218)).toInt()
        binding.vDetailTitle.root.layoutParams = params
    }

    private fun initView() {
        initStatusBar()
        binding.vDetailTitle.ivBack.setOnClickListener {
            // Each clickable here is disabled for 2000 ms after a tap, so repeated taps cannot
            // start the same action twice.
            it.setClickable(false)
            finish()
            it.postDelayed(Runnable {
                it.setClickable(true)
            }, 2000)
        }
        AvatarImageLoader.load(
            binding.vDetailTitle.ivAvatar,
            "res://drawable/" + R.drawable.module_base_statement_bank_icon,
            resources.getDimension(R.dimen.dp_1).toInt(),
            Color.parseColor("#FFFFFF")
        )

        binding.vDetailTitle.tvRight.setOnClickListener {
            it.setClickable(false)
            val cashService: ICashService = ServiceLocator.getService(ICashService::class.java)
            cashService.startCustomerService(this)
            it.postDelayed(Runnable {
                it.setClickable(true)
            }, 2000)
        }

        binding.confirmButton.setOnClickListener {
            it.setClickable(false)
            // Starts the same PIN, admin lookup and dialog sequence that initData starts when
            // checkAdmin is true.
            this.checkAndSetPinAndCheckShowReviewDialog()
            it.postDelayed(Runnable {
                it.setClickable(true)
            }, 2000)
        }
        initRecycleView()
    }

    private fun loadData(payId: String?, orderNo: String?) {
        // The view is changed only when the result succeeds and has a non-null entry; on any other
        // result this block leaves the screen as it was.
        showProgressDialog()
        // lifecycleScope ties the request to the activity, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val result = viewModel.getWithdrawDetailNew(payId, orderNo)
            if (result.isSuccess && null != result.entry) {
                showContent(result.entry as WithdrawDetailModel)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showContent(info: WithdrawDetailModel?) {
        // The button is hidden first and shown only if the permission callback later returns true.
        // Any other status, or a false or null answer, keeps it gone.
        binding.confirmButton.visibility = View.GONE
        if (OrderStatusEnum.ORDER_STATUS_SUBMITTED.value == info?.statusDesc) {
            // 检查用户是否有提现审核权限
            requestCheckMenuApprovalByUser(
                "business_10040203",
                info?.creator
            ) { hasPermission ->
                binding.confirmButton.visibility =
                    if (hasPermission == true) View.VISIBLE else View.GONE
            }
        }

        binding.vDetailTitle.tvBank.text = "TO ${info?.bankName ?: ""}(${info?.bankAccountNo ?: ""})"
        var prefix = ""
        // A missing amount counts as "0". Only a value above zero gets a "+" prefix, so "1500"
        // shows with "+", while "0" shows without one.
        val topShowAmount = info?.topShowAmount ?: "0"
        if (AmountCompareUtils.isGreaterThan(topShowAmount, "0")) {
            prefix = "+"
        }
        binding.vDetailTitle.tvAmount.text = AmountFormatUtils.formatAmountCent(topShowAmount, prefix)
        binding.vDetailTitle.tvOrderStatus.text = info?.statusDesc ?: ""

        // The whole list is rebuilt on every load, so a reload replaces rows instead of appending
        // to them.
        items.clear()
        items.add(
            TransactionDetailItemModel(
                "WITHDRAWAL",
                "",
                "TRANSACTION_TYPE_NORMAL"
            )
        )
        items.add(
            WithdrawDetailStatusModel(
                info?.statusDesc,
                info?.statusDetailedDesc,
                info?.reqCompleteDate
            )
        )
        items.add(
            TransactionDetailItemModel(
                "Amount",
                AmountFormatUtils.formatAmountCent(info?.withdrawAmount ?: "0", resources.getString(R.string.currency_symbol)),
                "TRANSACTION_TYPE_NORMAL"
            )
        )
        items.add(TransactionDetailItemModel(
            "FEE",
            AmountFormatUtils.formatAmountCent(info?.fee ?: "0", resources.getString(R.string.currency_symbol)),
            "TRANSACTION_TYPE_SUB_WITHOUT_DIVIDER"
        ))
        items.add(
            TransactionDetailItemModel(
                "VAT",
                AmountFormatUtils.formatAmountCent(info?.vat ?: "0", resources.getString(R.string.currency_symbol)),
                "TRANSACTION_TYPE_SUB_WITHOUT_DIVIDER"
            )
        )
        // The TOTAL row gets the disabled style when the record is failed or closed, and the
        // highlighted style otherwise.
        items.add(
            TransactionDetailItemModel(
                "TOTAL",
                AmountFormatUtils.formatAmountCent(info?.totalAmount ?: "0", resources.getString(R.string.currency_symbol)),
                if (info?.isFailedOrClosed() == true) "TRANSACTION_TYPE_SUB_DISABLE" else "TRANSACTION_TYPE_SUB_HIGHLIGHT"
            )
        )
        items.add(
            TransactionDetailItemModel(
                "Payment Type",
                "${info?.paymentTypeDesc}",
                "TRANSACTION_TYPE_LIGHT_TITLE"
            )
        )
        items.add(
            TransactionDetailItemModel(
                "Recipient",
                info?.recipient ?: "",
                "TRANSACTION_TYPE_LIGHT_TITLE"
            )
        )

        items.add(
            TransactionDetailItemModel(
                "Payment Method",
                info?.paymentMethodDesc ?: "",
                "TRANSACTION_TYPE_LIGHT_TITLE"
            )
        )
        // The Remark row is added only when the remark is neither null nor empty.
        if (!info?.remark.isNullOrEmpty()) {
            items.add(
                TransactionDetailItemModel(
                    "Remark",
                    "${info?.remark}",
                    "TRANSACTION_TYPE_LIGHT_TITLE"
                )
            )
        }

        // A non-empty payId wins. Otherwise orderNo is used, and "" if that is null too: payId ""
        // with orderNo "W1" gives "W1".
        val transactionNo =
            if (!info?.payId.isNullOrEmpty()) info?.payId else info?.orderNo ?: ""
        val postDate = DateFormatUtil.formatMillsToString(info?.postedDate)
        val cancelTime = DateFormatUtil.formatMillsToString(info?.transactionDate)
        items.add(StatementDetailFooterModel(transactionNo ?: "",postDate,cancelTime))
        // A full refresh is needed because the row count varies with the Remark row and every row
        // is replaced.
        adapter.notifyDataSetChanged()
    }

    /**
     * 请求检查指定菜单权限（根据用户创建人ID）
     */
    private fun requestCheckMenuApprovalByUser(
        menuCode: String,
        orderUserId: String?,
        action: ((Boolean?) -> Unit)? = null
    ) {
        val employeeService = ServiceLocator.getService(IEmployeeService::class.java)
        // If the service lookup yields null, the action never runs and the confirm button stays
        // hidden.
        employeeService?.requestCheckMenuApprovalByUser(
            this@WithdrawDetailActivity,
            menuCode,
            orderUserId
        ) { canAccess ->
            action?.invoke(canAccess)
        }
    }


    private fun showReviewDialog(isAdmin: Boolean?) {
        // A null admin flag from the employee lookup is treated as false.
        WithdrawReviewDialog(this@WithdrawDetailActivity, orderNo, isAdmin ?: false).show()
    }

    override fun onCreateViewBinding(): ModuleBalanceActivityStatementDetailBinding {
        return ModuleBalanceActivityStatementDetailBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        initEvent()

        // Values from params take priority. An empty or missing one falls back to the intent extra
        // with the same key.
        payId = params?.getString("payId", "")
        if (payId.isNullOrEmpty()) {
            payId = intent.getStringExtra("payId")
        }

        orderNo = params?.getString("orderNo", "")
        if (orderNo.isNullOrEmpty()) {
            orderNo = intent.getStringExtra("orderNo")
        }

        checkAdmin = params?.getBoolean("checkAdmin", false) ?: false

        // The load starts before initView runs, so the adapter must already exist by the time the
        // coroutine reaches showContent.
        loadData(payId, orderNo)

        if (checkAdmin) {
            checkAndSetPinAndCheckShowReviewDialog()
        }

        initView()
    }

    companion object {
        @JvmStatic
        fun reloadOnWithdrawUpdate(activity: WithdrawDetailActivity, value: Boolean?) = with(activity) {
            loadData(payId, orderNo)
        }
    }
}
