/*
 * Lets the user pick a POS terminal (the first or second item of a fetched list), buy or rent, and
 * one of two fee options, then hands the choice to the balance service for payment. initData asks
 * the view model for the item list and wires every control; the companion handlers flip the
 * selection flags and call the show* methods, which repaint the highlights and recompute the
 * price, fee texts, group number and introduction image from those flags. The pay tap sends
 * whatever the last showPay and getGroupNo calls stored in price and groupNo, and the screen
 * closes once the shared "isComplete" entry reports true.
 */
package com.jalrevo.module.compliance.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.log.LogHelper
import app.resource.CacheRegistry
import attribute.AttributeListFactory
import com.didi.drouter.annotation.Router
import com.jalrevo.image.loader.ImageLoaderOptions
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.proxy.ActivityProxy
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.webview.IWebViewService
import com.jalrevo.module.base.extension.getColorCompat
import com.jalrevo.module.base.extension.showAlertDialog
import com.jalrevo.module.compliance.R
import com.jalrevo.module.compliance.databinding.ModuleApplyPosPayBinding
import com.jalrevo.module.compliance.model.ApplyPosItemModel
import com.jalrevo.module.compliance.model.POSList
import com.jalrevo.module.compliance.viewmodel.ApplyPosViewModel
import loader.LoadCallback
import loader.ImageSize
import service.ServiceLocator
import screen.ScreenUtils
import linktext.ClickableLinkSpan
import linktext.LinkTextBuilder
import linktext.LinkTouchMovementMethod
import util.AppUtils2
import androidx.lifecycle.Observer
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

/**
 * Screen reachable by the router path below; the selection fields are public so the static
 * companion handlers can change them.
 */
@Router(path = "/pos/apply")
class ApplyPOSActivity : XActivity<ApplyPosViewModel, ModuleApplyPosPayBinding>() {

    /**
     * The flags start at true so they match the first highlighting that initData applies with
     * showSmartPos, showBuy and showNextDay.
     */
    var isSmartPos = true
    var itemId_Smart: String? = null
    var isBuy = true
    var agreeOn = false
    var itemId_Linux: String? = null
    /**
     * True selects the tvNextDay option, which is filled from the D0 fee and group entries; false
     * selects tvRealTime and the D1 entries.
     */
    private var isNextDay = true
    /**
     * Set as a side effect of priceOfPos, so it holds the price of the selection as of the last
     * showPay call; the pay tap sends this value.
     */
    var price: Long? = 0
    private var level = 1
    /**
     * Group numbers for the first item, indexed [payment 0 = buy, 1 = rent][group 0 = D0, 1 = D1],
     * filled by onPosListChanged.
     */
    private var groupNo_Smart_Buy_D0: String? = ""
    private var groupNo_Smart_Buy_D1: String? = ""
    private var groupNo_Smart_Rent_D0: String? = ""
    private var groupNo_Smart_Rent_D1: String? = ""

    /**
     * Fee texts with the same indexing as the group numbers; showFeeText prints them into
     * tvNextDay and tvRealTime.
     */
    private var fee_Smart_Buy_D0: String? = ""
    private var fee_Smart_Buy_D1: String? = ""
    private var fee_Smart_Rent_D0: String? = ""
    private var fee_Smart_Rent_D1: String? = ""


    /**
     * Buy and lease prices come from paymentList entries 0 and 1 of each item and stay null until
     * onPosListChanged runs.
     */
    private var buyPrice_Smart: Long? = null
    private var leasePrice_Smart: Long? = null

    private var linuexPos: POSList? = null
    private var smartPos: POSList? = null
    private var buyPrice_Linux: Long? = null
    private var leasePrice_Linux: Long? = null
    private var groupNo: String? = ""
    private var isFromClick = false
    /**
     * Whether the introduction image is expanded; only onImageToggleClick toggles it, and the
     * other handlers pass it on so an open image follows the new selection.
     */
    private var isShowImg = false
    /**
     * Derived by switchDetailUrl from curGroup, so it is only current after switchDetailUrl has
     * run.
     */
    private var curIntroduceUrl = ""
    private var curGroup = ""
    /**
     * Group code of the image last requested; showIntroduce compares curGroup with it to skip
     * reloading the same image.
     */
    private var preGroup = ""
    /**
     * Assigned in onCreate, before any of the lifecycle callbacks below can reach it.
     */
    private lateinit var trackProxy: ActivityProxy


    /**
     * Maps the buy/rent and fee flags to one of four codes, e.g. isBuy true and isNextDay false
     * gives "000052"; the code picks the introduction URL.
     */
    private fun computerLevel(): String {
        if (isBuy) {
            return if (isNextDay) {
                "000051"
            } else {
                "000052"
            }
        } else {
            return if (isNextDay) {
                "000053"
            } else {
                "000054"
            }
        }
    }


    /**
     * Copies the group matching the current buy/rent and fee flags into groupNo, which the pay tap
     * sends; it reads only the first item's group fields.
     */
    private fun getGroupNo() {
        if (isBuy) {
            groupNo = if (isNextDay) groupNo_Smart_Buy_D0 else groupNo_Smart_Buy_D1
        } else {

            groupNo = if (isNextDay) groupNo_Smart_Rent_D0 else groupNo_Smart_Rent_D1
        }
    }

    /**
     * Picks one of four prices from the item and buy/rent flags; the result is null until the list
     * arrives or if the payment has no price.
     */
    private fun priceOfPos(): Long? {
        val result = if (isSmartPos) {
            if (isBuy) {
                buyPrice_Smart
            } else {
                leasePrice_Smart
            }
        } else {
            if (isBuy) {
                buyPrice_Linux
            } else {
                leasePrice_Linux
            }
        }
        // Stored so the pay tap can read it without recomputing.
        price = result
        return result
    }


    /**
     * Builds the agreement line as a plain prefix followed by a coloured clickable span, and
     * attaches LinkTouchMovementMethod so the span receives taps.
     */
    private fun setAgreement() {
        val highRiskColor = getColorCompat(this, R.color.colorPrimary)
        val builder = LinkTextBuilder.of(this, "I agree to the ")
        builder.build()
        builder.text = "NORTHWIND AGENT POS SERVICE AGREEMENT."
        builder.foregroundColor = highRiskColor
        builder.clickSpan = object : ClickableLinkSpan(
            highRiskColor,
            highRiskColor
        ) {
            override fun onClick(widget: View) {

                // isBuy is read at tap time, so the page shown follows the current buy/rent choice
                // rather than the one present when the span was built.
                val url = if (isBuy) {
                    "https://agreement.shop.example/APPbusiness-PosPurchasing.html"
                } else {
                    "https://agreement.shop.example/APPbusiness-PosDirectLeasing.html"
                }
                ServiceLocator.get(IWebViewService::class.java)
                    .startWeb(this@ApplyPOSActivity, url)
            }
        }
        builder.build()
        val spannable = builder.spannable
        binding.urlLink.text = spannable
        // A transparent highlight keeps the span from being tinted while it is pressed.
        binding.urlLink.highlightColor =
            getColorCompat(
                this,
                android.R.color.transparent
            )
        binding.urlLink.movementMethod = LinkTouchMovementMethod()
    }

    override fun onCreateViewBinding(): ModuleApplyPosPayBinding {
        return ModuleApplyPosPayBinding.inflate(layoutInflater)
    }

    /**
     * The tracking proxy is configured and given its attribute list and value before onCreate is
     * forwarded to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackProxy = ActivityProxy().apply {
            // ActivityProxy setting
            setHook(true)

            setEventId("businessAppApplyPosView")

            setReferrer(true)
            setRecordDuration(true)
        }
        val list = ArrayList<String>().apply {
            add("businessPage")
        }
        val attr = AttributeListFactory.create("AppApplyPos")

        trackProxy.setAttribute(list)
        trackProxy.setValue(attr)

        trackProxy.onCreate(this)
    }

    override fun onPause() {
        super.onPause()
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

    /**
     * setAgreement must run before any tap can reach the agreement link, and the observer is
     * attached right after the list request so the first result fills prices and fees.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)


        setAgreement()
        binding.titleBar.setLeftTitle(resources.getText(R.string.apply_pos) as String)
        // Checking the box reaches onAgreeChecked, which stores agreeOn and restyles the pay
        // button.
        binding.agreeOn.setOnCheckedChangeListener(CheckedChangeRouter(this))
        binding.txtLease.text = resources.getString(R.string.lease)
        viewModel.posItemList()
        viewModel.posList.observe(this, BalanceLiveDataObserver(this))
        // These calls paint the initial highlights from the default flags; showPay shows the label
        // without a price here because the price fields are still null.
        showSmartPos()
        showBuy()
        showPay()
        showNextDay()

        // Each option view gets a tracking node naming its module and element before its click
        // listener is set.
        Tracker.setTrackNode(
            binding.layoutSmart, TrackNode(
                "businessModuleName" to "TypeofPOS",
                "businessElementName" to "Smart",
            )
        )
        binding.layoutSmart.setOnClickListener(ApplyPosClickListener(this, 0))
        Tracker.setTrackNode(
            binding.layoutLinux, TrackNode(
                "businessModuleName" to "TypeofPOS",
                "businessElementName" to "Linux",
            )
        )
        binding.layoutLinux.setOnClickListener(ApplyPosMultiClickListener(this, 0))

        Tracker.setTrackNode(
            binding.layoutBuy, TrackNode(
                "businessModuleName" to "Buy/Rent",
                "businessElementName" to "Buy",
            )
        )
        binding.layoutBuy.setOnClickListener(ApplyPosSecondClickListener(this, 0))

        Tracker.setTrackNode(
            binding.layoutLease, TrackNode(
                "businessModuleName" to "Buy/Rent",
                "businessElementName" to "Rent",
            )
        )
        binding.layoutLease.setOnClickListener(ApplyPosMultiClickListener(this, 1))

        binding.layoutFeeNextDay.setOnClickListener(ApplyPosClickListener(this, 1))
        binding.layoutFeeReal.setOnClickListener(ApplyPosSecondClickListener(this, 1))
        Tracker.setTrackNode(
            binding.imgDownIcon, TrackNode(
                "businessModuleName" to "Details",
                "businessElementName" to "Details",
            )
        )
        binding.imgDownIcon.setOnClickListener(ApplyPosMultiClickListener(this, 2))
        val imgBuyRent = binding.imgBuyRent
        // The dialog button is disabled for 2000 ms after a tap so repeated taps within that time
        // do not open more dialogs.
        imgBuyRent.setOnClickListener {
            // Ignore repeated taps until the delay has passed
            imgBuyRent.isClickable = false
            showAlertDialog(
                this,
                resources.getString(R.string.dialog_title_buy),
                resources.getString(R.string.dialog_title_buy_message),
                resources.getString(R.string.dialog_btn_know)
            )
            imgBuyRent.postDelayed({ imgBuyRent.isClickable = true }, 2000L)
        }

        val pay = binding.pay
        // The button is disabled at once and re-enabled 2000 ms later whether or not the agreement
        // was accepted.
        pay.setOnClickListener {
            // Ignore repeated taps until the delay has passed
            pay.isClickable = false
            if (!agreeOn) {
                showToast(getString(R.string.module_compliance_read_and_agree_service_hint))
            } else {
                // The bundle carries orderType 1 for buy and 2 for rent, the groupNo and price
                // stored by the last getGroupNo and showPay calls, and the item id of the selected
                // terminal.
                ServiceLocator.get(IBalanceService::class.java).startBalance(
                    this@ApplyPOSActivity,
                    Bundle().apply {
                        // posPrice is left out of the bundle when no price is known.
                        price?.let { putLong("posPrice", it) }
                        putInt("orderType", if (isBuy) 1 else 2)
                        putString("groupNo", groupNo)
                        putString("itemId", if (isSmartPos) itemId_Smart else itemId_Linux)
                    }
                )
                // The observer is added on each successful tap; CompleteObserver removes itself on
                // its first change.
                CacheRegistry.getOrCreate("isComplete", Boolean::class.java)
                    .observe(this@ApplyPOSActivity, CompleteObserver())
            }
            pay.postDelayed({ pay.isClickable = true }, 2000L)
        }

    }

    companion object {

        /**
         * Static handlers share one pattern: set a selection flag, repaint with the show* methods,
         * then record a click event for the tapped view.
         */
        @JvmStatic fun onSmartPosClick(activity: ApplyPOSActivity, view: View) {
            activity.isSmartPos = true
            activity.showSmartPos()
            activity.showPay()
            activity.showFeeText()
            Tracker.trackEvent(view,"businessAppApplyPosClick")
        }

        @JvmStatic fun onBuyClick(activity: ApplyPOSActivity, view: View) {
            activity.isBuy = true
            activity.showBuy()
            activity.showPay()
            // The image is refreshed without a toggle so an open image switches to the new
            // combination; a closed one stays closed.
            activity.showImage(activity.isShowImg, false)
            Tracker.trackEvent(view,"businessAppApplyPosClick")
        }

        /**
         * Flips isShowImg and passes true so showImage changes visibility and the arrow icon as
         * well as loading the image.
         */
        @JvmStatic fun onImageToggleClick(activity: ApplyPOSActivity, view: View) {
            activity.isFromClick = true
            activity.isShowImg = !activity.isShowImg
            activity.showImage(activity.isShowImg, true)
            Tracker.trackEvent(view,"businessAppApplyPosClick")
        }

        /**
         * Only stores the flag and restyles the pay button; the pay tap itself checks agreeOn
         * again.
         */
        @JvmStatic fun onAgreeChecked(activity: ApplyPOSActivity, buttonView: CompoundButton?, isChecked: Boolean) {
            activity.agreeOn = isChecked
            activity.showPay()
        }

        @JvmStatic fun onRealTimeClick(activity: ApplyPOSActivity, view: View) {
            activity.isNextDay = false
            activity.showRealTime()
            activity.showImage(activity.isShowImg, false)
            Tracker.trackEvent(view,"businessAppApplyPosClick")
        }

        @JvmStatic fun onLinuxPosClick(activity: ApplyPOSActivity, view: View) {
            activity.isSmartPos = false
            activity.showLinuxPos()
            activity.showPay()
            Tracker.trackEvent(view,"businessAppApplyPosClick")
        }

        @JvmStatic fun onRentClick(activity: ApplyPOSActivity, view: View) {
            activity.isBuy = false
            activity.showRent()
            activity.showPay()
            activity.showImage(activity.isShowImg, false)
            Tracker.trackEvent(view,"businessAppApplyPosClick")
        }

        @JvmStatic fun onNextDayClick(activity: ApplyPOSActivity, view: View) {
            activity.isNextDay = true
            activity.showNextDay()
            activity.showImage(activity.isShowImg, false)
            Tracker.trackEvent(view,"businessAppApplyPosClick")
        }

        /**
         * Fills every per-item field from the fetched list, then refreshes the pay label, fee
         * texts and groupNo.
         */
        @JvmStatic
        fun onPosListChanged(activity: ApplyPOSActivity, posList: List<POSList?>) {
            // Any other list size leaves all fields and views unchanged; entry 0 feeds the first
            // item's fields and entry 1 the second's.
            if (posList.size == 2) {
                activity.smartPos = posList[0]
                activity.binding.txtSmart.text = activity.smartPos?.itemName
                activity.itemId_Smart = activity.smartPos?.itemId
                // Each item needs at least two payments and each used payment at least two groups;
                // List.get throws IndexOutOfBoundsException on a shorter list, while null lists
                // yield null.
                activity.buyPrice_Smart = activity.smartPos?.paymentList?.get(0)?.paymentPrice
                activity.leasePrice_Smart = activity.smartPos?.paymentList?.get(1)?.paymentPrice
                activity.groupNo_Smart_Buy_D0 =
                    activity.smartPos?.paymentList?.get(0)?.groupList?.get(0)?.groupNo
                activity.groupNo_Smart_Buy_D1 =
                    activity.smartPos?.paymentList?.get(0)?.groupList?.get(1)?.groupNo
                activity.groupNo_Smart_Rent_D0 =
                    activity.smartPos?.paymentList?.get(1)?.groupList?.get(0)?.groupNo
                activity.groupNo_Smart_Rent_D1 =
                    activity.smartPos?.paymentList?.get(1)?.groupList?.get(1)?.groupNo

                activity.fee_Smart_Buy_D0 =
                    activity.smartPos?.paymentList?.get(0)?.groupList?.get(0)?.feeDesc
                activity.fee_Smart_Buy_D1 =
                    activity.smartPos?.paymentList?.get(0)?.groupList?.get(1)?.feeDesc
                activity.fee_Smart_Rent_D0 =
                    activity.smartPos?.paymentList?.get(1)?.groupList?.get(0)?.feeDesc
                activity.fee_Smart_Rent_D1 =
                    activity.smartPos?.paymentList?.get(1)?.groupList?.get(1)?.feeDesc
                // Only price and item id are read from the second entry; its fee and group fields
                // are not stored.
                activity.linuexPos = posList[1]
                activity.itemId_Linux = activity.linuexPos?.itemId
                activity.binding.txtLinux.text = activity.linuexPos?.itemName
                activity.buyPrice_Linux = activity.linuexPos?.paymentList?.get(0)?.paymentPrice
                activity.leasePrice_Linux = activity.linuexPos?.paymentList?.get(1)?.paymentPrice

                // getGroupNo runs here so a pay tap before any option tap still sends a group
                // number.
                activity.showPay()
                activity.showFeeText()
                activity.getGroupNo()
            }
        }
    }


    /**
     * Each show* pair paints the chosen view with the primary colour and selected background and
     * resets its partner to the default look.
     */
    @SuppressLint("ResourceAsColor")
    private fun showLinuxPos() {

        binding.txtLinux.setTextColor(getColorCompat(this, R.color.colorPrimary))
        binding.layoutLinux.setBackgroundResource(R.drawable.applay_pos_bg_sel)

        binding.txtSmart.setTextColor(getColorCompat(this, R.color.base_color_text_01))
        binding.layoutSmart.setBackgroundResource(R.drawable.applay_pos_bg)
        // Both hot markers are hidden for the second item; feeHot comes back through showFeeText.
        binding.buyHot.visibility = View.GONE
        binding.feeHot.visibility = View.GONE
    }

    @SuppressLint("ResourceAsColor")
    private fun showSmartPos() {
        binding.layoutSmart.setBackgroundResource(R.drawable.applay_pos_bg_sel)
        binding.txtSmart.setTextColor(getColorCompat(this, R.color.colorPrimary))

        binding.txtLinux.setTextColor(getColorCompat(this, R.color.base_color_text_01))
        binding.layoutLinux.setBackgroundResource(R.drawable.applay_pos_bg)
        binding.buyHot.visibility = View.VISIBLE
    }

    @SuppressLint("ResourceAsColor")
    private fun showBuy() {
        binding.txtBuy.setTextColor(getColorCompat(this, R.color.colorPrimary))
        binding.txtBuy.setBackgroundResource(R.drawable.applay_pos_bg_sel)

        binding.txtLease.setTextColor(getColorCompat(this, R.color.base_color_text_01))
        binding.txtLease.setBackgroundResource(R.drawable.applay_pos_bg)
        showFeeText()
    }

    /**
     * feeHot shows only when buy and the first item are selected; a null fee string is written as
     * "null" by the string templates.
     */
    private fun showFeeText() {

        if (isBuy && isSmartPos) {
            binding.feeHot.visibility = View.VISIBLE
        } else {
            binding.feeHot.visibility = View.GONE
        }
        val fee = if (isBuy) {
            "$fee_Smart_Buy_D0"
        } else {
            "$fee_Smart_Rent_D0"
        }
        val rel = if (isBuy) {
            "$fee_Smart_Buy_D1"
        } else {
            "$fee_Smart_Rent_D1"
        }
        binding.tvNextDay.text = fee
        binding.tvRealTime.text = rel

        // Tracking nodes are rebuilt from the new texts so the next fee tap reports the label
        // shown at that time.
        Tracker.setTrackNode(
            binding.layoutFeeNextDay, TrackNode(
                "businessModuleName" to "Fee",
                "businessElementName" to binding.tvNextDay.text.toString(),
            )
        )

        Tracker.setTrackNode(
            binding.layoutFeeReal, TrackNode(
                "businessModuleName" to "Fee",
                "businessElementName" to binding.tvRealTime.text.toString(),
            )
        )

    }

    /**
     * Refreshes groupNo and the URL first; from a toggle it also sets visibility and the arrow,
     * otherwise it reloads only if the image is already open.
     */
    private fun showImage(isShow: Boolean, isFromClick: Boolean) {
        getGroupNo()
        switchDetailUrl()
        if (isFromClick) {
            if (isShow) {
                binding.imgIntroduce.visibility = View.VISIBLE
                binding.imgDownIcon.setImageResource(R.drawable.module_base_arrow_up)
                showIntroduce(curIntroduceUrl)
            } else {
                binding.imgIntroduce.visibility = View.GONE
                binding.imgDownIcon.setImageResource(R.drawable.module_base_arrow_down)
            }
        } else {
            if (isShow) {
                showIntroduce(curIntroduceUrl)
            }
        }

    }

    /**
     * Returns early when the same group code was loaded last, so repeated taps on one combination
     * do not reload the image.
     */
    private fun showIntroduce(url: String) {

        if (curGroup == preGroup) {
            return
        }
        preGroup = curGroup
        ImageLoaderOptions.Builder(this).apply {
            target = binding.imgIntroduce
            this.url = url
            listener = object : LoadCallback {
                override fun onSuccess(imgSize: ImageSize?) {
                    // Sizes the view to the full screen width and scales the height with integer
                    // maths, e.g. width 1080 and a 750 by 1500 image gives 1080 * 1500 / 750 =
                    // 2160.
                    if (imgSize == null) return
                    val layoutParams = binding.imgIntroduce.layoutParams
                    layoutParams.width = ScreenUtils.screenWidth(this@ApplyPOSActivity)
                    layoutParams.height =
                        ScreenUtils.screenWidth(this@ApplyPOSActivity) * imgSize.height / imgSize.width
                    binding.imgIntroduce.layoutParams = layoutParams
                }

                override fun onFail() {
                }

            }

        }.build().display()
    }


    /**
     * Observes the shared "isComplete" entry and detaches itself on its first change, so each
     * registration reacts once.
     */
    inner class CompleteObserver : Observer<Boolean?> {
        override fun onChanged(isComplete: Boolean?) {
            LogHelper.debug(
                "guy",
                "apply pos 交易完成 ，关闭页面:$isComplete"
            )
            CacheRegistry.getOrCreate("isComplete", Boolean::class.java)
                .remove(this)

            // Only true closes the screen; false or null leaves it open, and the observer is
            // already removed either way.
            if (isComplete == true) {
                this@ApplyPOSActivity.finish()
            }
        }

    }

    /**
     * The label is the pay_pos string plus the price formatted by AppUtils2.formatCents, or the
     * bare string while the price is null.
     */
    private fun showPay() {
        val buyName = resources.getString(R.string.pay_pos)
        val priceOfPos = priceOfPos()
        val text = buyName + (priceOfPos?.let { AppUtils2.formatCents(it) } ?: "")

        binding.pay.text = text
        // The background only signals whether the agreement is checked; the tap handler still runs
        // either way.
        if (agreeOn) {
            binding.pay.setBackgroundResource(R.drawable.main_collect_type_bg)
        } else {
            binding.pay.setBackgroundResource(R.drawable.module_base_bg_gray)
        }

    }

    /**
     * Must run before showIntroduce, which reads both curGroup and curIntroduceUrl.
     */
    private fun switchDetailUrl() {
        curGroup = computerLevel()
        curIntroduceUrl = ApplyPosItemModel.getIntroduceUrl(curGroup)

    }

    @SuppressLint("ResourceAsColor")
    private fun showNextDay() {
        binding.tvNextDay.setTextColor(getColorCompat(this, R.color.colorPrimary))
        binding.tvNextDay.setBackgroundResource(R.drawable.applay_pos_bg_sel)
        binding.tvRealTime.setTextColor(getColorCompat(this, R.color.base_color_text_01))
        binding.tvRealTime.setBackgroundResource(R.drawable.applay_pos_bg)
    }

    @SuppressLint("ResourceAsColor")
    private fun showRealTime() {
        binding.tvRealTime.setTextColor(getColorCompat(this, R.color.colorPrimary))
        binding.tvRealTime.setBackgroundResource(R.drawable.applay_pos_bg_sel)
        binding.tvNextDay.setTextColor(getColorCompat(this, R.color.base_color_text_01))
        binding.tvNextDay.setBackgroundResource(R.drawable.applay_pos_bg)
    }

    /**
     * Unlike showRealTime and showNextDay, showRent and showBuy call showFeeText, because the fee
     * texts depend on buy versus rent.
     */
    @SuppressLint("ResourceAsColor")
    private fun showRent() {
        binding.txtLease.setTextColor(getColorCompat(this, R.color.colorPrimary))
        binding.txtLease.setBackgroundResource(R.drawable.applay_pos_bg_sel)

        binding.txtBuy.setTextColor(getColorCompat(this, R.color.base_color_text_01))
        binding.txtBuy.setBackgroundResource(R.drawable.applay_pos_bg)

        showFeeText()

    }
}
