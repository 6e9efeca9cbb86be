/*
 * Shows the detail of one POS application, loaded by the payId passed in the launch bundle, at the
 * route /pos/detail. initData asks ApplyPosViewModel to fetch the record and observes
 * applyPosDetail, so initView runs for each non-null model it emits. initView fills the price, SN,
 * business name, time and bind-status views, then attaches three click handlers: pay, copy SN and
 * fee detail. Each handler disables the tapped view and re-enables it 2000 ms later.
 */
package com.jalrevo.module.compliance.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.didi.drouter.annotation.Router
import com.jalrevo.image.loader.ImageLoaderOptions
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.compliance.R
import com.jalrevo.module.compliance.databinding.ModuleApplyPosDetailBinding
import com.jalrevo.module.compliance.model.ApplyPosItemModel
import com.jalrevo.module.compliance.viewmodel.ApplyPosViewModel
import util.DateUtil
import app.dialog.ApplyPosDetailDialog
import app.dialog.IntroImageCallback
import imageloader.AvatarImageLoader
import service.ServiceLocator
import util.AppUtils2

@Router(path = "/pos/detail")
class POSOrderDetailActivity : XActivity<ApplyPosViewModel, ModuleApplyPosDetailBinding>() {

    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.titleBar.setLeftTitle(resources.getString(R.string.order_detail))
        // payId is null when the bundle or its key is missing, and it goes to getDetailByPayId
        // unchanged.
        val payId = params?.getString("payId")
        viewModel.getDetailByPayId(payId)
        viewModel.applyPosDetail.observe(this) { model ->
            if (model != null) {
                initView(model)
            }
        }
    }

    override fun onCreateViewBinding(): ModuleApplyPosDetailBinding? {
        return ModuleApplyPosDetailBinding.inflate(layoutInflater)
    }

    private fun initView(apply: ApplyPosItemModel) {
        // Without an image URL, only item names starting with Linux get a local drawable; other
        // names keep the image set in the layout. With a URL, the loader also receives the
        // smart_pos drawable.
        if (apply.itemImg.isNullOrEmpty()) run {
            if (apply.itemName?.startsWith("Linux") == true) {
                binding.posImg.setImageResource(R.drawable.linux_pos)
            }
        } else {
            AvatarImageLoader.load(binding.posImg, apply.itemImg,
                R.drawable.smart_pos)
        }
        binding.posType.text = apply.itemName
        var combinationWords = StringBuilder()
        // Only paymentMethod 2 selects the lease label; any other value, null included, selects
        // buy.
        val buyOrLease = if (apply.paymentMethod == 2) {
            resources.getString(R.string.lease)
        } else {
            resources.getString(R.string.buy)
        }

        // Price
        val currencySymbol = resources.getString(R.string.currency_char_nig)
        val priceStr = apply.payAmount?.let { AppUtils2.formatCents(it) }

        // Reads as the mode, a space, then symbol and price with no gap, e.g. Lease followed by
        // the currency char and the formatted cents.
        combinationWords.append(buyOrLease).append(" ").append(currencySymbol).append(priceStr)
        binding.price.text = combinationWords.toString()
        val snPrefix = resources.getString(R.string.pos_sn)
        var sn = snPrefix + apply.sn
        // A null or empty SN shows the applied text and hides the copy button, so copying is
        // offered only when an SN exists.
        if (apply.sn.isNullOrEmpty()) {
            sn = snPrefix + resources.getString(R.string.pos_sn_applied)
            binding.snCpyBtn.visibility = View.GONE
        }
        val selectedFee = buyOrLease + "+" + apply.fee + " fee"
        binding.tvChosenFee.text = selectedFee
        binding.snTxt.text = sn

        // Business Name
        val bizPrefix = resources.getString(R.string.business_name_low)
        val bizName = bizPrefix + ": " + apply.merchantName
        val finalBizName = if (apply.merchantName.isNullOrEmpty()) {
            bizPrefix + ": " + resources.getString(R.string.pos_sn_applied)
        } else {
            bizName
        }
        binding.businessNameTxt.text = finalBizName

        // Apply Time
        val applyTime = apply.applyTime?.let { DateUtil.formatDate(it, DateUtil.format) }
        binding.applyTimeTxt.text = resources.getString(R.string.apply_time) + ": " + applyTime

        // Bind Time
        val bindTimePrefix = resources.getString(R.string.bind_time)
        val bindTime = apply.bindTime?.let { DateUtil.formatDate(it, DateUtil.format) }
        var bindTimeStr = "$bindTimePrefix: $bindTime"
        // A null bindTime is replaced by the applied text rather than a formatted date.
        if (apply.bindTime == null) {
            bindTimeStr = "$bindTimePrefix: ${resources.getString(R.string.pos_sn_applied)}"
        }
        binding.bindTimeTxt.text = bindTimeStr

        // Pay POS Amount
        val payPosStr = resources.getString(R.string.pay_pos)
        val posPayAmount = payPosStr + priceStr

        // Bind Status
        when (apply.bindStatus) {
            1 -> {
                binding.bound.visibility = View.VISIBLE
            }
            2 -> {
                binding.unbind.visibility = View.VISIBLE
            }
            0 -> {
                binding.applied.visibility = View.VISIBLE
                binding.bindTimeTxt.visibility = View.GONE
            }
            else -> {
            }
        }

        // Bottom card
        val orderStatus = apply.orderStatus
        // Any orderStatus other than 2 swaps the icon to the unselected drawable; 2 keeps the
        // layout's icon.
        if (orderStatus != 2) {
            binding.bottomLayout.selectIconSymbol.setImageResource(R.drawable.pos_deposit_item_unselected)
        }
        var navigationTo = "$buyOrLease price:"
        binding.bottomLayout.itemTitle.text = buyOrLease
        navigationTo = "$navigationTo $currencySymbol$priceStr"
        binding.bottomLayout.orderNoLabel.text = navigationTo
        // The refund group is shown only for a positive amount; null or zero leaves it as the
        // layout set it.
        if (apply.refundableAmount != null && apply.refundableAmount > 0) {
            val refundableAmount = AppUtils2.formatCents(apply.refundableAmount)
            val refundable = resources.getString(R.string.refund_amount) + " " + currencySymbol + refundableAmount
            binding.bottomLayout.group.visibility = View.VISIBLE
            binding.bottomLayout.refundAmt.text = refundable
        }

        // Pay btn
        binding.pay.setOnClickListener { v ->
            v.isClickable = false
            // The bundle carries paymentMethod and payAmount, each defaulting to 0 when null, plus
            // itemId, and is handed to the balance service's startBalance.
            val service = ServiceLocator.get(IBalanceService::class.java)
            val bundle = Bundle()

            bundle.putInt("orderType", apply.paymentMethod ?:0)
            bundle.putLong("posPrice", apply.payAmount ?:0L)
            bundle.putString("itemId", apply.itemId)

            service.startBalance(this, bundle)
            v.postDelayed({ v.isClickable = true }, 2000)
        }

        // Copy SN
        binding.snCpyBtn.setOnClickListener { v ->
            v.isClickable = false
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip holds the raw SN without the prefix shown on screen, under the label sn.
            val clip = ClipData.newPlainText("sn", apply.sn)
            clipboard.setPrimaryClip(clip)
            showToast(" Copy success")
            v.postDelayed({ v.isClickable = true }, 2000)
        }

        // chosen fee
        val introduceUrl = ApplyPosItemModel.getIntroduceUrl(apply.feeGroupNo)
        binding.tvChosenFee.setOnClickListener { view ->
            view.isClickable = false
            // A new dialog is created on each tap. Its rows are filled after show() with values
            // captured when initView ran.
            val feeDialog = ApplyPosDetailDialog(this@POSOrderDetailActivity)
            feeDialog.show()
            val amountFee = currencySymbol + priceStr
            val fee = apply.fee
            val settlePeriodDesc = apply.settlePeriodDesc
            val buying = buyOrLease
            val img = introduceUrl
            feeDialog.binding.itemAmount.tvRight.text = amountFee
            feeDialog.binding.itemFee.tvRight.text = fee
            feeDialog.binding.itemSettlement.tvRight.text = settlePeriodDesc
            feeDialog.binding.itemBuy.tvRight.text = buying

            // The intro image is loaded into the dialog's imgIntroduce view, with an
            // IntroImageCallback that holds that dialog.
            val imageBuilder = ImageLoaderOptions.Builder(feeDialog.context)
            imageBuilder.target = feeDialog.binding.imgIntroduce
            imageBuilder.url = img
            imageBuilder.listener = IntroImageCallback(feeDialog)
            imageBuilder.build().display()
            view.postDelayed({ view.isClickable = true }, 2000)
        }
    }
}
