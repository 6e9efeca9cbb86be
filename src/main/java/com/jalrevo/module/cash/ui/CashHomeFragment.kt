/*
 * Runs a cashier home screen: a calculator keypad builds an amount, and the user then either takes
 * a bank-card payment through an external cashier client or opens bookkeeping for money received.
 * The active shop is loaded from MMKV at start. In device mode it is then fetched from the server
 * by terminal serial; otherwise it is picked from the merchant's shop list in a popup. Each
 * selection is persisted under the "shop_item" key. curAmount is set only by evaluating the keypad
 * expression when a payment entry is tapped. reset() clears the amount and note after each payment
 * attempt that returns a result.
 */
package com.jalrevo.module.cash.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import appcontext.AppContextHolder
import apputils.AppInfoUtils
import device.DeviceModeHelper
import amount.AmountCompareUtils
import com.didi.drouter.annotation.Router
import com.didi.drouter.router.RouterCallback
import com.google.gson.Gson
import app.dialog.actions.ClickDispatcher
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.cash.model.ShopItemModel
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.api.main.IMainService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.base.enum_.OrderTypeEnum
import com.jalrevo.module.base.extension.showRolePermissionPageState
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.jalrevo.module.base.util.permission.RolePermissionUtil
import com.jalrevo.module.base.util.tts.TtsManager
import com.jalrevo.module.cash.R
import com.jalrevo.module.cash.databinding.ModuleCashActivityHomeBinding
import com.jalrevo.module.cash.model.DeviceModel
import com.jalrevo.module.cash.model.POSModel
import com.jalrevo.module.cash.param.ShopListParam
import com.jalrevo.module.cash.util.CalculateUtils
import com.jalrevo.module.cash.util.aes.AesUtils
import com.jalrevo.module.cash.viewmodel.CashViewModel
import com.jalrevo.module.cash.widget.CalculateViewLayout
import com.jalrevo.module.cash.widget.ShopNamePopupWindow
import com.tencent.mmkv.MMKV
import deviceserial.DeviceSerialProvider
import app.resource.CacheRegistry
import poscashier.CashierResultWrapper
import poscashier.PosResultCallback
import com.didi.drouter.api.DRouter
import service.ServiceLocator
import java.util.HashMap

/**
 * 现金首页
 *
 */
@Router(path = "/cash/home")
class CashHomeFragment : XFragment<CashViewModel, ModuleCashActivityHomeBinding>() {

    /**
     * Created once by initPageHelper over llContent; the role-permission observer toggles it
     * between content and the permission-denied state.
     */
    var pageHelper: XPageHelper? = null
    /**
     * Last shop list fetched from the server; its contents are replaced on each successful fetch
     * and handed to the popup.
     */
    private var shopList: MutableList<ShopItemModel>? = null

    /**
     * Shop shown in the title bar and used to highlight the popup entry; every assignment in this
     * class is paired with a write under "shop_item".
     */
    private var curShopItem: ShopItemModel? = null

    /**
     * Built lazily on the first popup request and reused afterwards, so its listener is attached
     * only once.
     */
    private var shopNamePopupWindow: ShopNamePopupWindow? = null

    /**
     * Keypad result as a decimal string, set from CalculateUtils.exec when a payment entry is
     * tapped and put back to "0" by resetCalculator.
     */
    private var curAmount: String = "0"

    /**
     * Mirrors the keypad's callbacks into the display views; the two onUpdateCalculateResultInput
     * overloads differ by parameter, one setting text and one setting visibility.
     */
    private val calculateViewClickListener: CalculateViewLayout.CalculateViewClickListener =
        object : CalculateViewLayout.CalculateViewClickListener {
            override fun onUpdateCalculateResult(amount: String) {
                binding.tvCalculateResult.text = amount
            }

            override fun onUpdateCalculateResultInput(amount: String) {
                binding.tvCalculateResultInput.text = amount
            }

            override fun onUpdateCalculating(amount: String) {
                binding.tvCalculating.text = amount
            }

            override fun onUpdateClear(show: Boolean) {
                binding.ivClear.visibility = if (show) View.VISIBLE else View.GONE
            }

            override fun onUpdateCalculateResultInput(show: Boolean) {
                binding.tvCalculateResultInput.visibility = if (show) View.VISIBLE else View.GONE
            }
        }

    override fun initViewObservable() {
        super.initViewObservable()
        // A true value shows the normal content; any other value swaps the content area for the
        // role-permission empty state.
        CacheRegistry.get<Boolean>("event_main_role_permission_update").observe(this) { isRolePermissionUpdated: Boolean ->
            if (isRolePermissionUpdated) {
                pageHelper?.showPageContent()
            } else {
                pageHelper.showRolePermissionPageState(false, true, context)
            }
        }
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleCashActivityHomeBinding =
        ModuleCashActivityHomeBinding.inflate(layoutInflater)

    override fun initViewModel(): Class<out CashViewModel> = CashViewModel::class.java

    override fun initData(params: Bundle?) {
        super.initData(params)

        // Restores the previously chosen shop so the title shows a name before any network reply
        // arrives.
        curShopItem = deserialize(MMKV.defaultMMKV(), "shop_item", ShopItemModel::class.java, null)
        curShopItem?.let {
            binding.vTitle.tvShopName.text = it.shopName
        }

        // In device mode the shop is bound to the terminal; otherwise the list fetch may pick the
        // first shop when none was cached, so the title is refreshed in its callback.
        if (DeviceModeHelper.isDeviceMode()) {
            requestShopByPos()
        } else {
            requestShopList {
                curShopItem?.let {
                    binding.vTitle.tvShopName.text = it.shopName
                }
            }
        }

        initView()
    }

    companion object {
        /**
         * Static entry point that sends a shop-name click to onShopNameClick; the view argument is
         * ignored.
         */
        @JvmStatic
        fun forwardShopNameClick(fragment: CashHomeFragment, view: View?) = fragment.onShopNameClick()
    }

    /**
     * The selected state of the shop name stands for "popup open": a second tap closes it, while a
     * first tap fetches a fresh list before showing it.
     */
    private fun onShopNameClick() {
        if (binding.vTitle.tvShopName.isSelected) {
            shopNamePopupWindow?.dismiss()
            binding.vTitle.tvShopName.isSelected = !binding.vTitle.tvShopName.isSelected
            binding.vBg.visibility = if (binding.vTitle.tvShopName.isSelected)  View.VISIBLE else View.GONE
            onShopNameSelectUpdate(binding.vTitle.tvShopName.isSelected)
        } else {
            requestShopList {
                showShopNameDialog()
                binding.vTitle.tvShopName.isSelected = !binding.vTitle.tvShopName.isSelected
                binding.vBg.visibility = if (binding.vTitle.tvShopName.isSelected)  View.VISIBLE else View.GONE
                onShopNameSelectUpdate(binding.vTitle.tvShopName.isSelected)
            }
        }
    }

    /**
     * Switches the title bar between popup mode (white background, icons hidden, dimming view
     * shown) and normal mode.
     */
    private fun onShopNameSelectUpdate(isSelect: Boolean) {
        binding.vTitle.tvShopName.isSelected = isSelect
        binding.vTitle.root.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                if (isSelect) R.color.white else R.color.base_color_f6f6fa,
                null
            )
        )
        binding.vTitle.ivCustomerService.visibility = if (isSelect) View.GONE else View.VISIBLE
        binding.vTitle.ivNotification.visibility = if (isSelect) View.GONE else View.VISIBLE
        binding.vBg.visibility = if (isSelect)  View.VISIBLE else View.GONE
    }

    /**
     * Guarded by a null check so repeated calls keep the first helper and its registered state.
     */
    private fun initPageHelper() {
        if (pageHelper == null) {
            pageHelper = XPageHelper().apply {
                init(binding.llContent)
                registerState(image = R.drawable.module_base_empty_role_permission)
            }
        }
    }

    private fun initView() {
        PageStatusImpl().setStatusBar(this, binding.vTitle.vStatusBar)

        // Each click handler here disables its view for 2000 ms after a tap, so quick double taps
        // do not launch the action twice.
        binding.vTitle.ivMenu.setOnClickListener {
            it.isClickable = false
            onMenuClick()
            it.postDelayed({ it.isClickable = true }, 2000L)
        }

        // The shop cannot be changed in device mode, so the name is disabled there and the
        // dropdown arrow drawable is omitted.
        binding.vTitle.tvShopName.isEnabled = !DeviceModeHelper.isDeviceMode()
        val drawable = if (!DeviceModeHelper.isDeviceMode()) {
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.module_cash_shop_name_click_selector,
                null
            )
        } else {
            null
        }
        binding.vTitle.tvShopName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        binding.vTitle.tvShopName.setOnClickListener(ClickDispatcher(this))

        binding.vTitle.ivNotification.setOnClickListener {
            it.isClickable = false
            onNotificationClick()
            it.postDelayed({ it.isClickable = true }, 2000L)
        }
        binding.vTitle.ivCustomerService.setOnClickListener {
            it.isClickable = false
            onCustomerServiceClick()
            it.postDelayed({ it.isClickable = true }, 2000L)
        }

        initPageHelper()

        binding.flClear.setOnClickListener {
            it.isClickable = false
            resetCalculator()
            it.postDelayed({ it.isClickable = true }, 2000L)
        }
        binding.tvCalculating.movementMethod = ScrollingMovementMethod.getInstance()

        binding.ivNote.setOnClickListener {
            it.isClickable = false
            routeAddNote(binding.tvNote.text.toString())
            it.postDelayed({ it.isClickable = true }, 2000L)
        }
        binding.tvNoteHint.setOnClickListener {
            it.isClickable = false
            routeAddNote(binding.tvNote.text.toString())
            it.postDelayed({ it.isClickable = true }, 2000L)
        }
        binding.tvNote.setOnClickListener {
            it.isClickable = false
            routeAddNote(binding.tvNote.text.toString())
            it.postDelayed({ it.isClickable = true }, 2000L)
        }

        binding.vCalculate.vKeyboard.setCalculateViewClickListener(calculateViewClickListener)

        // The bank-card entry is shown only in device mode; the money-in entry below is always
        // shown.
        binding.vBankCard.visibility = if (DeviceModeHelper.isDeviceMode()) View.VISIBLE else View.GONE
        val bankCardIcon = R.drawable.module_cash_home_type_bankcard
        val bankCardTitle = resources.getString(R.string.module_base_transaction_type_bank_card)
        val bankCardHint = resources.getString(R.string.transaction_bank_card_hint)
        binding.vBankCard.iconView.setImageResource(bankCardIcon)
        binding.vBankCard.nameView.text = bankCardTitle
        binding.vBankCard.detailView.text = bankCardHint
        binding.vBankCard.setOnClickListener {
            it.isClickable = false
            // onBankCardClick runs only when the permission helper lets it through; the helper is
            // expected to show a toast otherwise.
            RolePermissionUtil.handleAccessCollectPOSPaymentsWithToast(context) {
                onBankCardClick()
            }
            it.postDelayed({ it.isClickable = true }, 2000L)
        }

        val moneyInIcon = R.drawable.module_cash_home_type_money_in
        val moneyInTitle = resources.getString(R.string.transaction_type_money_in)
        val moneyInHint = resources.getString(R.string.transaction_type_bookkeeping_hint)
        binding.vCash.iconView.setImageResource(moneyInIcon)
        binding.vCash.nameView.text = moneyInTitle
        binding.vCash.detailView.text = moneyInHint
        binding.vCash.setOnClickListener {
            it.isClickable = false
            RolePermissionUtil.handleAccessMoneyInWithToast(context) {
                onMoneyInClick()
            }
            it.postDelayed({ it.isClickable = true }, 2000L)
        }

        // Any touch on the dimming view closes the popup and consumes the event by returning true;
        // performClick keeps accessibility click handling in step.
        binding.vBg.setOnTouchListener { _, _ ->
            onShopNameSelectUpdate(false)
            shopNamePopupWindow?.dismiss()
            binding.vBg.performClick()
            true
        }
    }

    /**
     * Clears both the keypad state and the note; called after every payment attempt that returns a
     * result.
     */
    private fun reset() {
        resetCalculator()
        resetNote()
    }

    private fun resetCalculator() {
        curAmount = "0"

        binding.vCalculate.vKeyboard.resetCalculator()

        binding.tvCalculating.text = ""
        binding.tvCalculateResult.text = ""
        binding.tvCalculateResultInput.text = ""

        // Keeps the bank-card entry enabled only in device mode, matching its visibility.
        binding.vBankCard.isEnabled = DeviceModeHelper.isDeviceMode()

        binding.ivClear.visibility = View.GONE
    }

    private fun resetNote() {
        binding.tvNote.text = ""
        binding.tvNoteHint.visibility = View.VISIBLE
    }

    /**
     * Only called from initData in device mode, so the Build.SERIAL branch always replaces the
     * provider's serial here.
     */
    private fun requestShopByPos() {
        launchNetWithLoadingAndCollect(
            this,
            requestBlock = {
                var deviceId = DeviceSerialProvider.getSerialNumber(context)
                if (DeviceModeHelper.isDeviceMode()) {
                    deviceId = Build.SERIAL
                }
                viewModel.requestShopByPos(DeviceModel(deviceId))
            },
            resultCallback = {
                setOnSuccess { shopItem ->
                    shopItem?.let {
                        // Copies only name, id and phone into a new ShopItemModel before
                        // persisting it as the current shop.
                        val shop = ShopItemModel()
                        shop.shopName = it.shopName
                        shop.shopId = it.shopId
                        shop.shopPhone = it.shopPhone
                        binding.vTitle.tvShopName.text = shop.shopName
                        serialize("shop_item", shop)
                        curShopItem = shop
                    }
                }
            }
        )
    }

    /**
     * The block runs only when the fetch succeeds with a non-null list; a failure or null result
     * leaves shopList and the popup unchanged.
     */
    private fun requestShopList(block: (list: List<ShopItemModel>) -> Unit) {
        launchNetWithLoadingAndCollect(
            this,
            requestBlock = {
                val merchantId =
                    ServiceLocator.getService(IMerchantService::class.java).merchantModel?.businessId
                viewModel.requestShopList(ShopListParam(merchantId))
            },
            resultCallback = {
                setOnSuccess { list ->
                    list?.let {
                        // Fills the list in place, so the same list object stays referenced
                        // between fetches.
                        if (shopList == null) {
                            shopList = mutableListOf()
                        }
                        shopList?.clear()
                        shopList?.addAll(list)

                        // With no shop chosen yet, the first entry becomes current; an empty list
                        // persists and assigns null, so the title stays blank.
                        if (curShopItem == null) {
                            val first = if (list.isNotEmpty()) list[0] else null
                            serialize("shop_item", first)
                            curShopItem = first
                        }

                        block(list)
                    }
                }
            }
        )
    }

    private fun createBankCardTrade(merchant: MerchantModel) {
        // Converts the decimal keypad result to cents, matching the "order_amount" unit noted
        // below.
        val amount = AmountFormatUtils.toCent(curAmount)
        val terminalFlowId = generateTerminalFlowId()
        val businessMerchantId = merchant.businessId.orEmpty()
        val agentName = merchant.businessName.orEmpty()
        val mobile = merchant.phoneNumber.orEmpty()
        onConsumeBankCard(
            amount,
            terminalFlowId,
            businessMerchantId,
            agentName,
            mobile,
            merchant.getAddress()
        )
    }

    /**
     * Builds the terminal serial left-padded with zeros to 16 characters, then the current epoch
     * milliseconds, then AesUtils.getRandomStr(3). For example, a 10-character serial gets six
     * leading zeros. A null serial gives sixteen zeros followed by the text "null", since
     * StringBuilder appends null that way.
     */
    private fun generateTerminalFlowId(): String {
        val builder = StringBuilder()
        var terminalId: String? = DeviceSerialProvider.getSerialNumber(context)
        if (DeviceModeHelper.isDeviceMode()) {
            terminalId = Build.SERIAL
        }
        // device-id + 时间戳 + 随机数
        val terminalIdLength = terminalId?.length ?: 0
        if (terminalIdLength < 16) {
            for (i in 0 until (16 - terminalIdLength)) {
                builder.append("0")
            }
        }

        builder.append(terminalId).append(System.currentTimeMillis())
            .append(AesUtils.getRandomStr(3))
        return builder.toString()
    }

    private fun onConsumeBankCard(
        amount: String,
        terminalFlowNo: String,
        businessMerchantId: String,
        agentName: String,
        mobile: String,
        address: String?
    ) {

        // Values are nullable because address and thirdAppName may be absent; the map is passed to
        // the cashier client as given.
        val params = HashMap<String, String?>()

        // 商户id
        params["businessMerchantId"] = businessMerchantId

        // 门店
        params["agentName"] = agentName

        // 门店电话
        params["phone"] = mobile

        // 门店地址
        params["address"] = address

        // POS终端流水号
        params["third_trans_no"] = terminalFlowNo
        // 交易金额，以“分”为单位
        params["order_amount"] = amount

        var thirdAppName: String? = null
        val packageName: String =
            AppContextHolder.application.packageName
        // The app label is looked up only for packages AppInfoUtils does not ignore; a
        // NameNotFoundException leaves thirdAppName null.
        if (!AppInfoUtils.isIgnoredPackage(packageName)) {
            try {
                val packageManager: PackageManager =
                    AppContextHolder.application.packageManager
                val packageInfo: PackageInfo? = packageManager.getPackageInfo(packageName, 0)
                if (packageInfo != null) {
                    thirdAppName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        // 接入方app的应用名
        params["thirdAppName"] = thirdAppName

        // 接入方app的版本名
        params["thirdAppVersion"] = AppInfoUtils.getAppVersionName()

        // 请求来源
        params["reqSource"] = "1"

        // 打印联数
        params["print_count"] = "2"

        // The note is sent only when non-empty, so an empty note leaves the "note" key out of the
        // map.
        val title = binding.tvNote.text?.toString() ?: ""
        if (!TextUtils.isEmpty(title)) {
            params["note"] = title
        }

        // The spoken prompt is queued before the cashier client is invoked.
        ttsSpeak(context, resources.getString(R.string.cash_speak_bank_card))
        params["pay_type"] = "1001"
        com.ixritec.cashier.CashierClient.getInstance().invokeAction(
            context,
            2,
            params,
            CashierResultWrapper(object : PosResultCallback {
                // The reply is parsed as JSON into POSModel. Only a model whose isSuccess is true
                // triggers the spoken confirmation with curAmount and the receipt screen, using
                // the server-reported actual_amount and orderNo.
                override fun success(posModelJsonStr: String?) {
                    try {
                        val posModel = Gson().fromJson(posModelJsonStr, POSModel::class.java)
                        posModel?.let { model ->
                            if (model.isSuccess) {
                                val tips = resources.getString(
                                    R.string.cash_speak_bank_card_successful,
                                    curAmount
                                )
                                ttsSpeak(context, tips)

                                val trans = model.data
                                ServiceLocator.getService(ICashService::class.java).startReceipt(
                                    context,
                                    trans.actual_amount,
                                    "",
                                    model.orderNo,
                                    OrderTypeEnum.ORDER_TYPE_BANK_CARD.key
                                )
                            }
                        }

                        // Runs after any result that parses, including a non-successful one or a
                        // null model, so the amount and note are cleared either way. If handling
                        // the result throws, the inputs are cleared and an error is shown.
                        // failed() leaves them untouched.
                        reset()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        reset()
                        showErrorToast(e.message ?: e.toString())
                    }
                }

                override fun failed(reason: String?) {
                }
            })
        )
    }

    /**
     * Speech is skipped for empty text or when the fragment has no context, for example after it
     * has been detached; every call uses the ShowBankCard bean.
     */
    private fun ttsSpeak(context: Context?, text: String) {
        if (text.isEmpty() || context == null) return
        TtsManager.speak(TtsManager.TtsBean.ShowBankCard(text))
    }

    private fun onMenuClick() {
        ServiceLocator.getService(IMainService::class.java).startPOSMore(context)
    }

    private fun onCustomerServiceClick() {
        ServiceLocator.getService(ICashService::class.java).startCustomerService(context)
    }

    private fun onNotificationClick() {
        ServiceLocator.getService(ICashService::class.java).startNotification(context)
    }

    private fun onBankCardClick() {
        // Re-evaluates the keypad expression at tap time, so the amount reflects the keys pressed
        // since the last reset.
        curAmount = CalculateUtils.exec(binding.vCalculate.vKeyboard.calculatingStr)

        val merchantService = ServiceLocator.getService(IMerchantService::class.java)
        // Returns without any remote call or dialog when the fragment is detached.
        val context = context ?: return
        showProgressDialog()
        merchantService.getMerchantModelFromRemote(
            context,
            object : IMerchantService.IMerchantCallback {
                override fun onFail(errorMsg: String) {
                    hideProgressDialog()
                    showErrorToast(errorMsg)
                }

                // Fresh merchant data is required before charging. Unapproved merchants get a
                // verification hint. Otherwise the amount must be non-empty, at most 9999999999
                // after multiplying by 100, and at least 10. For example, "5" fails the lower
                // bound, "10" passes, and "100000000" becomes 10000000000 and fails the upper
                // bound.
                override fun onSuccess(merchant: MerchantModel) {
                    hideProgressDialog()
                    if (merchant.hasApproved()) {
                        if (curAmount.isEmpty()) {
                            showToast(getString(R.string.cash_home_cash_less_than_0_hint))
                        } else if (AmountCompareUtils.isGreater(
                                AmountCompareUtils.multiply(
                                    curAmount,
                                    "100",
                                ),
                                "9999999999"
                            )
                        ) {
                            showToast("The transaction amount exceeds the maximum amount limit")
                        } else if (AmountCompareUtils.isGreater(
                                "10",
                                curAmount,
                            )
                        ) {
                            showToast("The transaction amount needs to be greater than 10 Naria.")
                        } else {
                            createBankCardTrade(merchant)
                        }
                    } else {
                        showToast(resources.getString(R.string.business_not_verified_hint))
                    }
                }
            })
    }

    private fun onMoneyInClick() {
        // "0" is sent as an empty amount, so the bookkeeping screen opens without a preset value;
        // the note text is passed as the order number argument.
        curAmount = CalculateUtils.exec(binding.vCalculate.vKeyboard.calculatingStr)
        val orderNo =
            binding.tvNote.text?.toString() ?: ""
        val service = ServiceLocator.getService<IItemService>(IItemService::class.java)
        service?.startBookkeeping(
            context,
            com.jalrevo.module.api.item.model.OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key,
            if (curAmount == "0") "" else curAmount,
            orderNo
        )
        // The keypad and note are cleared as soon as bookkeeping is launched, without waiting for
        // its outcome.
        reset()
    }

    /**
     * Opens the note editor with the current note and a cleanable flag, wrapped under the "BUNDLE"
     * extra; binding to the fragment lifecycle ties the callback to this screen's lifetime.
     */
    private fun routeAddNote(note: String?) {
        val bundle = Bundle()
        bundle.putString("add_note", note)
        bundle.putBoolean("note_cleanable", true)
        val request = DRouter.build("/note/add")
        request.extra.putBundle("BUNDLE", bundle)
        val navigator = request
        navigator.setLifecycle(lifecycle)
        navigator.start(context, object : RouterCallback.ActivityCallback() {
            // Only a returned Intent updates the note; an empty result shows the hint again, and a
            // non-empty one hides it.
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                data?.let {
                    val note = it.getStringExtra("add_note") ?: ""
                    binding.tvNote.text = ""
                    binding.tvNote.text = note
                    binding.tvNoteHint.visibility = if (note.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        })
    }

    /**
     * Refreshes the popup with the cached shop list and the current shop id each time it opens, so
     * the current choice can be marked.
     */
    private fun showShopNameDialog() {
        if (shopNamePopupWindow == null) {
            shopNamePopupWindow = ShopNamePopupWindow(context, object : ShopNamePopupWindow.ActionListener {
                override fun onDismiss() {
                    onShopNameSelectUpdate(false)
                }

                // Picking a shop persists it, updates the title, restores the title bar and closes
                // the popup.
                override fun onItemClick(item: ShopItemModel) {
                    serialize("shop_item", item)
                    curShopItem = item
                    onShopNameSelectUpdate(false)
                    binding.vTitle.tvShopName.text = item.shopName
                    shopNamePopupWindow?.dismiss()
                }
            })
        }
        shopNamePopupWindow?.updateList(shopList, curShopItem?.shopId)
        shopNamePopupWindow?.showAt(binding.vTitle.root)
    }
}
