/*
 * Shows the merchant's balance header and the current month's statement list in a RecyclerView,
 * and decides whether the page may be shown based on role permission and account activation.
 * initData sets up the page helper, the month's time window and the adapter, then calls
 * requestBalance. In a lifecycle coroutine, requestBalance fetches the balance, stores the derived
 * amounts through onRequestBalanceSuccess, then fetches statements and rebuilds the shared items
 * list. Event observers, onResume and the companion handlers call requestBalance with a callback
 * that runs checkPermissionAndBalance. That method picks between page content, a compliance prompt
 * and a permission state. Tracking callbacks are forwarded to a FragmentProxy that is created in
 * onAttach.
 */
package com.jalrevo.module.balance.ui.balance

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.didi.drouter.page.IPageBean
import com.didi.drouter.page.IPageRouter
import com.drakeet.multitype.MultiTypeAdapter
import app.dialog.actions.ClickDispatcher
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.requestAwait
import com.jalrevo.lib.refresh.layout.XRefreshLayout
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.proxy.FragmentProxy
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.compliance.IComplianceService
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.api.BalanceApi
import com.jalrevo.module.balance.api.StatementApi
import com.jalrevo.module.balance.binder.BalanceEmptyBinder
import com.jalrevo.module.balance.binder.StatementItemBinder
import com.jalrevo.module.balance.binder.interbank.BalanceHeaderItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentShowNewBinding
import com.jalrevo.module.balance.exception.BalanceErrorCode
import com.jalrevo.module.balance.model.BalanceEmptyModel
import com.jalrevo.module.balance.model.BalanceHeaderItemModel
import com.jalrevo.module.balance.model.StatementItemModel
import com.jalrevo.module.balance.param.BalanceStatementPageParam
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.jalrevo.module.base.constant.Constants
import com.jalrevo.module.base.extension.showRolePermissionPageState
import com.jalrevo.module.base.util.CalendarUtil
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import app.resource.CacheRegistry
import service.ServiceLocator
import attribute.AttributeListFactory
import com.didi.drouter.api.DRouter
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * DRouter registers the fragment under this path.
 */
@Router(path = "/balance/fund_withdraw")
class BalanceFragment :
    XFragment<BalanceViewModel, ModuleBalanceFragmentShowNewBinding>(),
    XRefreshLayout.OnRefreshListener, StatementItemBinder.ActionListener, FragmentVisibilityListener {

    /**
     * Assigned only in initRecycleView. requestBalance calls notifyDataSetChanged on it, which is
     * why initData builds the list before it calls loadData.
     */
    lateinit var adapter: MultiTypeAdapter
    private var totalAmount: Long = 0
    private var availableAmount: Long = 0
    private var accountNo: String? = ""
    private var settlingAmount: Long = 0
    private var accountStatus: Int = 0
    /**
     * Mirrors the balance model's availableBalance, or 0 when the model or the field is null.
     * gotoWithdraw refuses to continue when it is exactly 0.
     */
    private var availableBalance: Long = 0

    /**
     * Set by initTime to the start of the first day of the current month, and sent as the
     * statement query bound.
     */
    var beginTime: Long? = null

    /**
     * Set by initTime to the end of the last day of the current month.
     */
    var endTime: Long? = null
    /**
     * The Bundle handed to initData. It is reused and mutated: the latest balance model is stored
     * under "param", and each navigation overwrites "step".
     */
    private var pageParams: Bundle? = null
    /**
     * The same list instance is given to the adapter, so requestBalance's clear and add calls show
     * up after notifyDataSetChanged.
     */
    val items = ArrayList<Any>()
    /**
     * A single shared instance, so the contains check in requestBalance can find it by identity.
     */
    val emptyItemModel = BalanceEmptyModel()

    var headerItemModel: BalanceHeaderItemModel? = null

    var balance: BalanceQueryModel? = null

    var pageHelper: XPageHelper? = null

    /**
     * Holds the code of the last failed request and is reset to null after a full successful load.
     * checkPermissionAndBalance reads it.
     */
    var errorCode: Int? = null

    fun checkPermissionAndBalance() {
        // Permission counts only when the role list is not empty and the state of the account is
        // known. That means a balance is loaded, or the request failed with the account-not-exist
        // code. For example, a failure with any other code while balance is null gives false, so
        // the permission state page is shown.
        var isPon = RolePermissionAccessUtil.isPermissionNotEmpty() && (errorCode == BalanceErrorCode.CODE_BALANCE_ACCOUNT_NOT_EXITST || balance != null)

        val isAccessBl = RolePermissionAccessUtil.accessBalance()


        // Only accountStatus 1 counts as activated. A null balance yields false and leads to the
        // compliance prompt.
        val isActivate = balance?.accountStatus == 1

        if (isPon && isAccessBl) {

            if (isActivate) {
                pageHelper?.showPageContent()
            } else {

                val hint = resources.getString(R.string.module_balance_balance_compliance_hint)
                val positiveText = resources.getString(R.string.module_balance_balance_positive_action_text)
                val negativeText = resources.getString(R.string.module_balance_balance_negative_action_text)
                // Falls back to a zero margin when the fragment has no context.
                val marginTop = context?.resources?.getDimension(R.dimen.dp_70)?.toInt() ?: 0

                pageHelper?.showPageStateEmpty(
                    desc = hint,
                    positiveActionText = positiveText,
                    negativeActionText = negativeText,
                    topMargin = marginTop,
                    positiveAction = {
                        ServiceLocator.get(IComplianceService::class.java)?.startCompliance(
                            context,
                            this
                        )
                    },
                    negativeAction = {
                        if (activity is BalanceAccountInfoActivity) {

                            // Closes the host only when the fragment sits in the standalone
                            // account activity. It then asks the main view pager router to show
                            // the home page.
                            activity?.finish()
                        }
                        val request = DRouter.build(IPageRouter::class.java)
                        request.setLifecycle(lifecycle)
                        request.setAlias("router_main_page_viewpager")
                        val pageRouter = request.getService() as IPageRouter?
                        pageRouter?.showPage(IPageBean.DefPageBean("/main/home"))
                    })
            }
        } else {
            // Either flag is false here, and the extension turns the pair into the matching
            // permission state.
            pageHelper.showRolePermissionPageState(isPon, isAccessBl, context)
        }


    }

    /**
     * Writes the fund step into the bundle, adds the referrer node and navigates to /balance. A
     * null bundle navigates with no step and no referrer.
     */
    private fun gotoFund(params: Bundle?) {
        params?.putString("step", "/fund/select")
        params?.let { Tracker.putReferrerTrackNode(it, context as Activity) }
        ServiceLocator.navigate(context, "/balance", params)
    }

    private fun gotoWithdraw(params: Bundle?) {
        // Only an available balance of exactly 0 stops the withdrawal. The user gets the
        // insufficient-funds toast instead of navigation.
        if (availableBalance == 0L) {
            showErrorToast(resources.getString(R.string.insufficient))
            return
        }

        params?.putString("step", "/balance/inputamount")
        params?.let { Tracker.putReferrerTrackNode(it, context as Activity) }
        ServiceLocator.navigate(context, "/balance", params)
    }

    /**
     * Runs its setup only once. It attaches the helper to vContainer and registers this fragment
     * as the refresh listener, so pull-to-refresh reaches onRefresh.
     */
    private fun initPageHelper() {
        if (pageHelper == null) {
            pageHelper = XPageHelper()
            pageHelper?.init(binding.vContainer)
            pageHelper?.registerRefresh(this)
            pageHelper?.registerState(
                image = R.drawable.module_base_empty_role_permission
            )
        }
    }

    /**
     * Registers one binder per item type, so the header, statement rows and empty placeholder can
     * share the single items list.
     */
    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        adapter = MultiTypeAdapter()
        val binder = BalanceHeaderItemBinder(
            funClickAction = {
                gotoFund(pageParams)
            },
            transferClickAction = {
                ServiceLocator.get(ITransferService::class.java)?.startTransfer(context)
            },
            withdrawClickAction = {
                gotoWithdraw(pageParams)
            },
            interbankClickAction = {
                val service = ServiceLocator.get(ITransferService::class.java)
                val params = Bundle()
                Tracker.putReferrerTrackNode(params, this)
                service?.startInterbankTransfer(context, params = params)
            },
            downloadPosterClickAction = {
                // Without a known merchant model the upgrade dialog is shown
                var isLevel0 =
                    ServiceLocator.get(IMerchantService::class.java)?.getMerchantModel()?.isLevel0 ?: true

                if (isLevel0) {
                    // Also taken when the merchant service or its cached model is missing, because
                    // isLevel0 then defaults to true.
                    showUpgradeDialog()
                } else {
                    // Fetches a fresh merchant model before opening the poster download. The
                    // returned model itself is not used.
                    requestAndCheckMerchant { _ ->
                        val service = ServiceLocator.get(IBalanceService::class.java)
                        val bundle = Bundle()
                        Tracker.putReferrerTrackNode(bundle, this)
                        service?.startPosterDownload(context, bundle)
                    }
                }
            }
        )
        // The header binder carries all the button actions. The statement binder reports taps back
        // to onItemClick.
        adapter.register(BalanceHeaderItemModel::class.java, binder)
        adapter.register(StatementItemModel::class.java, StatementItemBinder(listener = this))
        adapter.register(BalanceEmptyModel::class.java, BalanceEmptyBinder())
        adapter.items = items
        binding.recyclerview.adapter = adapter
    }

    /**
     * Mutates the calendar it is given. For a 30-day month, DAY_OF_MONTH is set to 1 for beginTime
     * and then to 30 for endTime.
     */
    private fun initTime(calendar: Calendar) {
        calendar[Calendar.DAY_OF_MONTH] = 1
        beginTime = CalendarUtil.getStartTimeOfDay(calendar)
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        endTime = CalendarUtil.getEndTimeOfDay(calendar)
    }

    private lateinit var trackProxy: FragmentProxy
    /**
     * The proxy is created here because every other lifecycle override forwards to it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        trackProxy = FragmentProxy()
        trackProxy.hook = true
        trackProxy.eventId = "businessAppBalanceView"
        trackProxy.referrer = true
        trackProxy.recordDuration = true
        val list = ArrayList<String>()
        list.add("businessPage")

        val map = AttributeListFactory.create("AppBalance")

        trackProxy.attribute = list
        trackProxy.value = map
        // Registers this fragment with the proxy after its event id, referrer, duration and
        // attribute settings are filled in.
        trackProxy.onAttach(this)

    }

    override fun onDetach() {
        super.onDetach()

        trackProxy.onDetach(this)
    }

    override fun onFragmentInVisible() {
        trackProxy.onInvisible(this)
    }

    override fun onFragmentVisible() {
        trackProxy.onVisible(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackProxy.onHiddenChanged(hidden, this)
    }

    override fun onPause() {
        super.onPause()
        trackProxy.onPause(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackProxy.onViewCreated(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // May be called before onAttach
        if (::trackProxy.isInitialized) {
            trackProxy.setUserVisibleHint(isVisibleToUser, this)
        }
    }

    /**
     * The order matters: page helper, time window, title bar, recycler and only then the load,
     * because requestBalance needs beginTime, endTime and the adapter. Inside the standalone
     * activity the content is shown at once. Elsewhere an empty state stays until
     * checkPermissionAndBalance decides.
     */
    override fun initData(params: Bundle?) {
        super.initData(params)
        this.pageParams = params
        initPageHelper()
        val calendar = Calendar.getInstance()
        initTime(calendar)
        if (activity is BalanceAccountInfoActivity) {
            binding.titleBar.visibility = View.VISIBLE
            binding.titleBar.setLeftTitle(resources.getString(R.string.balance))
            pageHelper?.showPageContent()
        } else {
            binding.titleBar.visibility = View.GONE

            pageHelper?.showPageStateEmpty()
        }

        initRecycleView()

        loadData()
    }

    /**
     * Reloads without a callback, so a plain refresh does not re-run the permission check.
     */
    private fun loadData() {
        requestBalance()
    }


    /**
     * Each observer is bound to this fragment's lifecycle through observe(this, ...).
     */
    override fun initViewObservable() {
        super.initViewObservable()

        CacheRegistry.get<Any>("event_main_role_permission_update")
            .observe(this, BalanceStatusObserver(this, 0))

        CacheRegistry.get<Any>("event_balance_refresh").observe(this, BalanceFragmentObserver(this, 0))

        CacheRegistry.getOrCreate(Constants.EVENT_REFRESH_BALANCE, Boolean::class.java).observe(this, ObserverDispatcher(this))

        CacheRegistry.getOrCreate(
            "event_employee_role_permission_refresh", Boolean::class.java)
            .observe(this, BalanceStatusObserver(this, 1))

        CacheRegistry.get<Any>("event_refresh_open_mmo")
            .observe(this, BalanceFragmentObserver(this, 1))
    }


    /**
     * Returns unless showDetail is exactly true, so null counts as no detail. "q1" appears in both
     * branches, and isTransferTypeToB decides which detail page opens.
     */
    override fun onItemClick(item: StatementItemModel) {
        if (item.showDetail != true) return
        //通过transType，判断跳转
        if (item.isTransferTypeToB()) {
            // For ToB transfers only these three types open a detail page. All other types do
            // nothing.
            when (item.transType) {
                "o9", "03", "q1" -> {
                    val transferService = ServiceLocator.get(ITransferService::class.java)
                    transferService?.startToBTransferDetail(context = context, item.payId)
                }
            }
        } else {
            // Any type not listed falls into the empty else and the tap is ignored.
            when (item.transType) {
                "25" -> {
                    val cashService: ICashService = ServiceLocator.get(ICashService::class.java)
                    cashService.startTransactionDetail(
                        context,
                        item.payId,
                        false
                    )
                }
                "33" -> ServiceLocator.get(IBalanceService::class.java).startFundDetail(
                    context,
                    item.payId
                )

                "q1", "q2", "q3", "q4" -> {
                    val transferService = ServiceLocator.get(ITransferService::class.java)
                    transferService?.startTransferDetail(context, item.payId, null)
                }
                "60", "s7" -> {
                    val transactionService = ServiceLocator.get(ITransactionService::class.java)
                    transactionService?.startInterbankDetail(context, item.payId)
                }
                "i0" -> {
                    ServiceLocator.get(IComplianceService::class.java)
                        .startOrderDetail(context, item.payId)
                }
                "68" -> {
                    val cashService: ICashService = ServiceLocator.get(ICashService::class.java)
                    cashService.startWithdrawDetail(context, item.payId, null)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Called by the page helper's pull-to-refresh.
     */
    override fun onRefresh() {
        loadData()
    }


    /**
     * Inside the standalone activity no reload happens here. Elsewhere each resume reloads and
     * then re-checks permission whether the request succeeds or fails.
     */
    override fun onResume() {
        super.onResume()

        if (activity is BalanceAccountInfoActivity) {

        } else {
            requestBalance { balanceModel: BalanceQueryModel?, e: ServerException? -> checkPermissionAndBalance() }
        }

        trackProxy.onResume(this)
    }

    /**
     * The ViewModel is scoped to the host activity, so other fragments of the same activity share
     * it.
     */
    override fun initVM(): BalanceViewModel {

        return ViewModelProvider(activity as FragmentActivity).get(BalanceViewModel::class.java)
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBalanceFragmentShowNewBinding {
        // The container is ignored and the root is inflated without a parent.
        return ModuleBalanceFragmentShowNewBinding.inflate(layoutInflater)
    }

    /**
     * Null fields become 0, and the header model is rebuilt with the current account number. For
     * example, a null availableBalance gives 0, which then blocks withdrawal. The callback runs
     * here with a null error, before the statements are fetched.
     */
    fun onRequestBalanceSuccess(data: BalanceQueryModel?,
                                action: ((BalanceQueryModel?, ServerException?) -> Unit)? = null){

        this.balance = data
        pageParams?.putParcelable("param", data)
        availableBalance = this.balance?.availableBalance ?: 0
        val totalBalance = this.balance?.totalBalance ?: 0L
        val unclearedBalance = this.balance?.unclearedBalance ?: 0L
        totalAmount = totalBalance
        availableAmount = availableBalance
        settlingAmount = unclearedBalance
        accountNo = this.balance?.accountNo
        headerItemModel = BalanceHeaderItemModel(accountNo)
        headerItemModel?.totalAmount = totalAmount
        headerItemModel?.availableAmount = availableAmount
        headerItemModel?.settlingAmount = settlingAmount
        headerItemModel?.accountStatus = this.balance?.accountStatus
        accountStatus =this.balance?.accountStatus?: 0
        action?.invoke(this.balance, null)

    }


    /**
     * The progress dialog is shown first. Each remote callback hides it, then shows the error
     * message or passes the model to action.
     */
    private fun requestAndCheckMerchant(action: ((MerchantModel) -> Unit)? = null) {
        showProgressDialog()
        val merchantService = ServiceLocator.get(IMerchantService::class.java)
        val ctx = context ?: return
        if (merchantService == null) return
        merchantService.getMerchantModelFromRemote(ctx, object : IMerchantService.IMerchantCallback {
            override fun onFail(errorMsg: String) {
                hideProgressDialog()
                showErrorToast(errorMsg)
            }

            override fun onSuccess(model: MerchantModel) {
                hideProgressDialog()
                action?.invoke(model)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestBalance(action: ((BalanceQueryModel?, ServerException?) -> Unit)? = null) {
        // Runs in lifecycleScope, so the requests are cancelled together with the fragment's
        // lifecycle.
        lifecycleScope.launch {
            // The balance and statement requests run one after the other. A failure in either goes
            // to onCatch, which stores the code, stops the refresh and calls the callback with a
            // null model.
            requestAwait(call = {


                val service = ServiceLocator.get(IMerchantService::class.java)

                val submitWithdrawParam = SubmitWithdrawParam()
                submitWithdrawParam.merchantId = service?.getMerchantModel()?.businessId

                var entry =ApiProvider.Holder.INSTANCE
                    .create(BalanceApi::class.java)
                    .requestBalanceAwait(submitWithdrawParam).await()


                onRequestBalanceSuccess(entry.entry,action)
                val param = BalanceStatementPageParam(1, endTime, beginTime)
                val merchantModel =
                    ServiceLocator.get(IMerchantService::class.java).getMerchantModel()
                param.merchantId = merchantModel?.businessId
                val listData =
                    ApiProvider.Holder.INSTANCE.create(StatementApi::class.java)
                        .getBalanceRecordAwait(param).await()
                val statementList = listData.entry

                pageHelper?.stopRefresh()
                items.clear()
                headerItemModel?.also {

                    // Rebuilds the list in display order: the header first, when a balance has
                    // been loaded, then the statements or the single empty placeholder.
                    items.add(
                        headerItemModel!!
                    )
                }
                if (statementList != null && statementList.isNotEmpty()) {

                    items.addAll(statementList)
                } else {
                    if (!items.contains(emptyItemModel)){
                        items.add(
                            emptyItemModel
                        )
                    }
                }

                adapter.notifyDataSetChanged()

                errorCode = null


            }, onCatch = {

                errorCode = it.code
                pageHelper?.stopRefresh()
                action?.invoke(null, it)

            })
        }
    }

    /**
     * Returns without showing anything when the fragment is detached. The confirm button is wired
     * to a ClickDispatcher that holds this fragment.
     */
    private fun showUpgradeDialog() {
        val ctx = context ?: return
        XAlertDialog.Builder(ctx)
            .setTitleHide(true)
            .setHideCloseImg(true)
            .setMessage(getString(R.string.module_main_upgrade_message))
            .setPositiveButton(R.string.module_base_upgrade_now, ClickDispatcher(this))
            .setNegativeButton(R.string.module_base_next_time, BalanceClickDispatcher.balanceClick)
            .show()
    }

    companion object {
        @JvmStatic
        fun onMainRolePermissionUpdate(fragment: BalanceFragment, value: Boolean?) = with(fragment) {
            requestBalance { balanceModel: BalanceQueryModel?, e: ServerException? -> checkPermissionAndBalance() }
        }

        @JvmStatic
        fun onBalanceRefresh(fragment: BalanceFragment, value: Boolean?) = fragment.loadData()

        @JvmStatic
        fun onProgressBalanceRefresh(fragment: BalanceFragment, value: Boolean?) = with(fragment) {
            // The dialog is hidden in the callback, which runs after the balance succeeds or after
            // either request fails.
            showProgressDialog()
            requestBalance { balanceModel: BalanceQueryModel?, e: ServerException? ->
                hideProgressDialog()
                checkPermissionAndBalance()
            }
        }

        @JvmStatic
        fun onOpenMmoRefresh(fragment: BalanceFragment, value: Boolean?) = with(fragment) {
            requestBalance { balanceModel: BalanceQueryModel?, e: ServerException? -> checkPermissionAndBalance() }
        }

        @JvmStatic
        fun onUpgradeDialogCancelled(view: View) {
        }

        @JvmStatic
        fun onEmployeeRoleRefresh(fragment: BalanceFragment, refresh: Boolean?) = with(fragment) {
            requestBalance { balanceModel: BalanceQueryModel?, e: ServerException? -> checkPermissionAndBalance() }
        }

        @JvmStatic
        fun onUpgradeDialogConfirmed(fragment: BalanceFragment, view: View?) {
            // Starts the same compliance flow as the positive action of the inactive-account
            // prompt.
            ServiceLocator.get(IComplianceService::class.java)?.startCompliance(fragment.context, fragment)
        }
    }
}
