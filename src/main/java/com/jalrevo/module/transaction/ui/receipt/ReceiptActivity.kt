/*
 * Shows the completion receipt for a transaction. It reads the amount, order number, pay method,
 * order type and phone number from the launch bundle, asks TransactionDetailViewModel for the
 * order detail, and fills a detached ticket layout when a successful result arrives. The share,
 * SMS, new-entry and back buttons all act on that state. Sharing needs the ticket to have been
 * inflated by a successful result and needs storage permission; it then renders the ticket to an
 * image and hands the file to the transaction service. Each button logs a tracking event and
 * blocks repeat taps for two seconds, and page-view tracking is forwarded through an ActivityProxy
 * across lifecycle callbacks.
 */
package com.jalrevo.module.transaction.ui.receipt

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import attribute.AttributeListFactory
import com.didi.drouter.annotation.Router
import com.didi.drouter.page.IPageBean
import com.didi.drouter.page.IPageRouter
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.proxy.ActivityProxy
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.api.item.model.PayMethodEnum
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.transaction.model.TransactionDetailModel
import com.jalrevo.module.base.extension.toAmountInThousands
import com.jalrevo.module.base.model.ApiResult
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.databinding.ModuleTransactionActivityReceiptBinding
import com.jalrevo.module.transaction.param.TransactionDetailParam
import com.jalrevo.module.transaction.util.SharePicModel
import com.jalrevo.module.transaction.viewmodel.TransactionDetailViewModel
import com.permissionx.guolindev.PermissionMediator
import service.ServiceLocator
import app.resource.CacheRegistry
import com.didi.drouter.api.DRouter
import imagesave.ImageSaver
import toast.ToastUtils

@Router(path = "transaction/receipt")
class ReceiptActivity : XActivity<TransactionDetailViewModel, ModuleTransactionActivityReceiptBinding>() {

    /**
     * Pay method code from the launch bundle. It picks the PayMethodEnum shown in the header and
     * is passed to the receipt editor for non-debt orders.
     */
    private var payMethod: Int? = null

    /**
     * Assigned in initData before initView formats it with toAmountInThousands, so reading it any
     * earlier throws.
     */
    lateinit var realPayAmount: String
    /**
     * Order number used both to query the detail and to open the receipt editors.
     */
    lateinit var bizOrderNo: String
    private var phoneNum: String = ""

    //订单类型
    var orderType: Int = OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN_DEBT.key


    /**
     * Stays null until a successful detail result inflates the ticket layout, so ticket updates
     * and image generation do nothing before that.
     */
    var vTicket: ViewGroup? = null

    /**
     * Renders the v_root view of the detached ticket through SharePicModel on ImageSaver's
     * handler. The callback then either opens the share flow with the produced file or shows a
     * failure toast.
     */
    private fun generate() {
        vTicket?.let { ticket ->

            val sharePicModel = SharePicModel(this, ticket.findViewById<ViewGroup>(R.id.v_root))

            // the image is produced on the saver's handler and handed back to the callback
            val imageSaver = ImageSaver.getInstance()
            imageSaver.handler.post {
                imageSaver.save(sharePicModel) { e, uri, file ->
                    when {

                        file != uri -> {
                            val service: ITransactionService =
                                ServiceLocator.getService(ITransactionService::class.java)
                            // The file goes to the transaction service's share screen under the
                            // title Receipt.
                            service.startSharePic(this, "Receipt", file)
                        }

                        else -> {
                            ToastUtils.showToast("Failed to share")
                        }

                    }
                }
            }
        }
    }

    /**
     * Null models are ignored. Otherwise the TicketView inside the inflated ticket receives the
     * detail.
     */
    private fun handleTicket(model: TransactionDetailModel?) {
        model?.let {
            vTicket?.findViewById<TicketView>(R.id.v_ticket)?.let {

                it.updateModel(model)

            }
        }
    }

    private fun initView() {
        // 设置沉浸式
        PageStatusImpl().setStatusBar(this, binding.lyHeader.vStatusBar)
        // 支付平台
        val payMethodEnum = PayMethodEnum.getPayMethod(payMethod)
        // The enum's string form leads the status text.
        binding.lyHeader.tvStatus.text = "$payMethodEnum Transaction Completed"

        binding.lyHeader.tvAmount.text = realPayAmount.toAmountInThousands()
        binding.ivShare.setOnClickListener {
            // Disabled at once and re-enabled 2000 ms later, so a quick double tap does not start
            // two shares. The other buttons use the same guard.
            binding.ivShare.isClickable = false
            onShareClick()

            // 添加点击需要的参数
            Tracker.setTrackNode(
                binding.ivShare,
                TrackNode(
                    "businessElementName" to "Share",
                    "businessModuleName" to "Button",
                )
            )

            // Only MONEY_IN logs the money-in event. Every other type logs the money-out event, so
            // ORDER_TYPE_ACCOUNT_MONEY_IN_DEBT also falls to the else branch.
            if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key) {
                Tracker.trackEvent(binding.ivShare, "businessAppMoneyInCompletedClick")
            } else {
                Tracker.trackEvent(binding.ivShare, "businessAppMoneyOutCompletedClick")
            }


            binding.ivShare.postDelayed(
                {
                    binding.ivShare.isClickable = true
                }, 2000
            )

        }



        binding.ivSms.setOnClickListener {
            binding.ivSms.isClickable = false
            onSmsClick()

            // 添加点击需要的参数

            Tracker.setTrackNode(
                binding.ivSms,
                TrackNode(
                    "businessElementName" to "SMS",
                    "businessModuleName" to "Button",
                )

            )
            if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key) {
                Tracker.trackEvent(binding.ivSms, "businessAppMoneyInCompletedClick")
            } else {
                Tracker.trackEvent(binding.ivSms, "businessAppMoneyOutCompletedClick")
            }

            binding.ivSms.postDelayed(
                {
                    binding.ivSms.isClickable = true
                }, 2000
            )

        }


        // The string form of the order type names the entry the button starts.
        binding.tvNew.text = "New ${OrderTypeEnum.getOrderType(orderType)}"
        binding.tvNew.setOnClickListener {
            binding.tvNew.isClickable = false
            // Each of the three known order types opens its own entry screen. Any other type opens
            // nothing but still logs and finishes.
            if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN_DEBT.key) {
                ServiceLocator.getService(IItemService::class.java)?.apply {
                    val bundle = Bundle().apply {
                    }
                    Tracker.putReferrerTrackNode(bundle, this@ReceiptActivity)
                    startNewDebt(this@ReceiptActivity)
                }
            } else if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key) {
                ServiceLocator.getService(IItemService::class.java)?.apply {
                    startBookkeeping(
                        this@ReceiptActivity,
                        OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key
                    )
                }
            } else if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_OUT.key) {
                ServiceLocator.getService(IItemService::class.java)?.apply {
                    startBookkeeping(
                        this@ReceiptActivity,
                        OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_OUT.key
                    )
                }
            }


            // 添加点击需要的参数

            Tracker.setTrackNode(
                binding.tvNew,
                TrackNode(
                    "businessElementName" to "NewMoneyIn",
                    "businessModuleName" to "Button",
                )

            )
            if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key) {
                Tracker.trackEvent(binding.tvNew, "businessAppMoneyInCompletedClick")
            } else {
                Tracker.trackEvent(binding.tvNew, "businessAppMoneyOutCompletedClick")
            }


            // Finishes the receipt, so the newly started entry screen replaces it.
            finish()
            binding.tvNew.postDelayed(
                {
                    binding.tvNew.isClickable = true
                }, 2000
            )

        }


        binding.tvBack.setOnClickListener {
            binding.tvBack.isClickable = false
            // Posts true on the cache registry entry keyed event_receipt_new_sale_click before
            // switching pages.
            CacheRegistry.get<Boolean>("event_receipt_new_sale_click").post(true)
            // switch the main view pager back to the home page
            val routerBuilder = DRouter.build(IPageRouter::class.java)
            routerBuilder.setLifecycle(lifecycle)
            routerBuilder.setAlias("router_main_page_viewpager")
            // Only switches to the home page if a page router service resolves under that alias;
            // otherwise the safe call skips it.
            routerBuilder.getService()?.showPage(IPageBean.DefPageBean("/main/home"))

            // 添加点击需要的参数

            Tracker.setTrackNode(
                binding.tvBack,
                TrackNode(
                    "businessElementName" to "BacktoHome",
                    "businessModuleName" to "Button",
                )

            )

            if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key) {
                Tracker.trackEvent(binding.tvBack, "businessAppMoneyInCompletedClick")
            } else {
                Tracker.trackEvent(binding.tvBack, "businessAppMoneyOutCompletedClick")
            }
            finish()
            binding.tvBack.postDelayed(
                {
                    binding.tvBack.isClickable = true
                }, 2000
            )

        }

    }

    private fun onShareClick() {
        shareClick()
    }

    private fun onSmsClick() {
        smsClick()
    }

    private fun shareClick() {

        // Only a non-empty business name is pushed into the ticket before it is rendered.
        businessName?.let {

            if (it.length > 0) {

                vTicket?.findViewById<TicketView>(R.id.v_ticket)?.updateBusinessName(it)

            }

        }

        // Rendering waits until both storage permissions are granted; any refusal shows the
        // decline string instead.
        PermissionMediator(this)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    generate()
                } else {
                    showErrorToast(resources.getString(R.string.decline))
                }
            }
    }

    /**
     * Debt orders open the debt receipt editor with the order number and phone. Every other type
     * also passes the amount and pay method, and the receipt finishes in either case.
     */
    private fun smsClick() {

        val service: ITransactionService = ServiceLocator.getService(ITransactionService::class.java)

        if (orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN_DEBT.key) {
            service.startDebtReceiptEdit(this@ReceiptActivity, bizOrderNo, phoneNum)
        } else {
            service.startReceiptEdit(this@ReceiptActivity, realPayAmount, bizOrderNo, payMethod, phoneNum)
        }
        finish()

    }

    private var businessName = ""

    override fun initData(params: Bundle?) {
        super.initData(params)

        // 上个页面传递的值
        realPayAmount = params?.getString("receipt_amount_cent") ?: ""
        bizOrderNo = params?.getString("biz_order_id") ?: ""
        // When a bundle is present, Bundle.getInt returns 0 for a missing key, so the debt default
        // for orderType applies only when params is null. A null bundle gives empty amount and
        // order number strings and payMethod 0.
        payMethod = params?.getInt("receipt_pay_method") ?: 0
        orderType = params?.getInt("order_type") ?: OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN_DEBT.key
        phoneNum = params?.getString("receipt_phone_num") ?: ""

        // Both calls run only after the fields above are set, because the query needs bizOrderNo
        // and initView reads realPayAmount, payMethod and orderType.
        loadData()
        initView()
    }

    private fun loadData() {
        //查询订单详情
        val param = TransactionDetailParam(bizOrderNo)
        // The result comes back through viewModel.result, which initViewObservable observes.
        viewModel.queryOrderDetail(param)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.result.observe(this, ObserverDispatcher(this))
    }

    override fun onCreateViewBinding(): ModuleTransactionActivityReceiptBinding {
        return ModuleTransactionActivityReceiptBinding.inflate(layoutInflater)
    }

    override fun initVM(): TransactionDetailViewModel {
        return ViewModelProvider(this).get(TransactionDetailViewModel::class.java)
    }

    /** 埋点 */
    private lateinit var trackProxy: ActivityProxy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hooking, referrer tracking and duration recording are switched on. The event id and the
        // businessPage value are fixed to the money-in completed page whatever the order type.
        trackProxy = ActivityProxy()
        trackProxy.setHook(true)
        trackProxy.setEventId("businessAppMoneyInCompletedView")
        trackProxy.setReferrer(true)
        trackProxy.setRecordDuration(true)

        // 属性
        val attribute = ArrayList<String>()
        attribute.add("businessPage")
        // 参数
        val value = AttributeListFactory.create("AppMoneyInCompleted")

        trackProxy.setAttribute(attribute)
        trackProxy.setValue(value)

        // The configuration above must be complete before the proxy receives the activity.
        trackProxy.onCreate(this)




    }

    override fun onPause() {
        super.onPause()
        // trackProxy is lateinit, so these forwards rely on onCreate having assigned it, which the
        // activity lifecycle order ensures.
        trackProxy.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackProxy.onResume(this)
    }

    override fun onStop() {
        super.onStop()
        trackProxy.onStop(this)
    }

    companion object {

        const val REQUEST_CODE_PERMISSION_STORAGE = 10

        @JvmStatic
        fun onTransactionResult(activity: ReceiptActivity, result: ApiResult<*>?): Unit = with(activity) {
            when (result) {
                is ApiResult.Success -> {
                    vTicket = LayoutInflater.from(this)
                        .inflate(R.layout.module_transaction_layout_ticket, null, false) as ViewGroup
                    if (result.t is TransactionDetailModel) {
                        (result.t as? TransactionDetailModel)?.let {
                            handleTicket(it)
                        }
                    }
                }

                is ApiResult.Error -> {
                    ToastUtils.showToast(result.msg)
                }

                else -> {}
            }
        }
    }
}
