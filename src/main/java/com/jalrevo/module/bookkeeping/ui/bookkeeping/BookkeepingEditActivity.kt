/*
 * Edits an existing bookkeeping order by reusing the entry form inherited from
 * BookkeepingActivity. initData reads the order number from the launch bundle and fetches its
 * detail, and updateView copies that detail into the form, then scrolls to the top. On save, the
 * current form and optional sections are packed into a ModifyOrderParam and sent through
 * orderViewModel. A non-null success result sets two cache flags and closes the screen. Inherited
 * fields such as bizOrderNo, payType, timestamp and optionalItemModel link the loading and saving
 * steps.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

import android.os.Bundle
import android.widget.ScrollView

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.item.model.PayTypeEnum
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.transaction.model.ExtraInfoModel
import com.jalrevo.module.api.transaction.model.TransactionDetailModel
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.base.extension.toAmountCent
import com.jalrevo.module.bookkeeping.databinding.ModuleItemActivityAccountBinding
import com.jalrevo.module.bookkeeping.model.bookkeeping.AmountPaidItemModel
import com.jalrevo.module.bookkeeping.model.bookkeeping.PayingBackInModel
import com.jalrevo.module.bookkeeping.param.ModifyOrderParam
import app.resource.CacheRegistry
import service.ServiceLocator
import toast.ToastUtils

@Router(path = "/item/bookkeeping/edit")
class BookkeepingEditActivity : BookkeepingActivity() {

    private fun fullScrollToTop() {
        // Posting defers the scroll to a later turn of the message queue, after the views filled
        // just before have had a chance to lay out.
        binding.vScroll.post { scrollToTopHelper() }
    }

    private fun scrollToTopHelper() {
        binding.vScroll.fullScroll(ScrollView.FOCUS_UP)
    }

    private fun requestDetail(bizOrderNo: String? = null) {
        ServiceLocator.get(ITransactionService::class.java).requestOrderDetail(this, bizOrderNo) {
            updateView(it)
        }
    }

    private fun requestModifyOrder() {
        // The calculator result, converted by toAmountCent, is sent as both the real pay amount
        // and the total amount.
        val amount = binding.vAmountCalculate.resultText.toAmountCent()
        val memo = binding.vMemo.content

        var depositAmount: String? = null
        if (payType == PayTypeEnum.PAY_TYPE_PARTLY_PAID.key) {
            depositAmount = optionalItemModel.amountPaidItemModel?.depositAmount
        }
        // With no customer chosen, these fall back to empty strings, so buyerId and customerId are
        // sent as "" rather than null.
        val customerId: Any = optionalItemModel.customerItemModel?.customerId ?: ""
        val customerPhone: String = optionalItemModel.customerItemModel?.phoneNumber ?: ""
        val customerName: String = optionalItemModel.customerItemModel?.fullName ?: ""
        val payBackTime: Long? = optionalItemModel.payingBackInModel?.payBackPlanTime

        launchNetWithLoadingAndCollect({
            val param = ModifyOrderParam()
            param.bizOrderNo = bizOrderNo
            param.createTime = timestamp
            param.realPayAmount = amount
            param.totalAmount = amount
            param.remark = memo
            param.customerName = customerName
            param.customerPhone = customerPhone
            param.buyerId = customerId.toString()
            param.customerId = customerId.toString()
            param.orderType = orderType
            param.depositAmount = depositAmount
            if (payType != PayTypeEnum.PAY_TYPE_PARTLY_PAID.key) {
                param.depositAmount = amount
            }
            param.payMethod = payMethod

            val pictures = getPictures()
            // A null or empty picture list sends extraInfo as null instead of an empty
            // ExtraInfoModel.
            if (!pictures.isNullOrEmpty()) {
                param.extraInfo = ExtraInfoModel(pictures.toMutableList())
            } else {
                param.extraInfo = null
            }

            // For a pay type other than partly paid, the repayment plan time is left unset on the
            // param.
            if (payType == PayTypeEnum.PAY_TYPE_PARTLY_PAID.key) {
                param.payBackPlanTime = payBackTime
            }
            orderViewModel.requestModifyOrder(param)
        }, {
            setOnSuccess {
                // A null success result leaves the screen open and sets no flags.
                if (it != null) {
                    // Both update flags are set in CacheRegistry before finish(), for whatever
                    // reads these keys.
                    CacheRegistry.getOrCreate("event_item_need_update_transaction", Boolean::class.java).set(true)
                    CacheRegistry.getOrCreate("event_item_need_update_transaction_detail", Boolean::class.java).set(true)

                    finish()
                }
            }
            setOnError {
                ToastUtils.show(it.message)
            }
        })
    }

    private fun updateView(model: TransactionDetailModel? = null) {
        // A null model skips filling the form but still scrolls to the top.
        if (model != null) {
            updateDate(model.payTime)
            updateAmount(model.realPayAmount?.toAmount(""))
            updateMemo(model.remark ?: "")
            updatePic(model.extraInfo?.pictures)
            updateTransactionType(model.payMethod)
            updateTransactionStatus(model.payType)
            val amountPaidItemModel = AmountPaidItemModel(model.totalAmount ?: "", model.depositAmount)
            var buyId: Long? = null
            try {
                // A buyerId that is not numeric is caught and leaves buyId null, so the customer
                // is shown without an id.
                buyId = model.buyerId?.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val customerItemModel = CustomerItemModel(
                customerId = buyId,
                firstName = model.customerName,
                phoneNumber = model.customerPhone
            )
            val payingBackInModel = PayingBackInModel(payBackPlanTime = model.payBackPlanTime)
            // When payType is missing, the optional sections are built as fully paid.
            updateOptional(
                amountPaidItemModel,
                customerItemModel,
                payingBackInModel,
                model.payType ?: PayTypeEnum.PAY_TYPE_FULLY_PAID.key
            )
        }
        fullScrollToTop()
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        if (params != null) {
            // If the key is absent, the order number is "", and the detail is still requested with
            // it.
            bizOrderNo = params.getString("param_biz_order_no", "")
            requestDetail(bizOrderNo)
        }
        // fromEdit is set whether or not a bundle was passed.
        fromEdit = true
    }

    override fun onSaveAction() {
        requestModifyOrder()
    }
}
