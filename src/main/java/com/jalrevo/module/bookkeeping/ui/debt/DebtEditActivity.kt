/*
 * Reuses the new-debt form to edit an existing debt order. On start it reads the order number from
 * the launch bundle, requests that transaction's detail, and fills the inherited form models from
 * the reply. Saving builds a modify request from the current form values. On a non-null reply it
 * flags the cached transaction list and detail for refresh and closes the screen; on error it
 * shows the message.
 */
package com.jalrevo.module.bookkeeping.ui.debt

import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.api.item.model.PayMethodEnum
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.transaction.model.TransactionDetailModel
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.base.extension.toAmountCent
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.param.ModifyOrderParam
import app.resource.CacheRegistry
import toast.ToastUtils
import service.ServiceLocator

@Router(path = "/item/debt/edit")
class DebtEditActivity : NewDebtActivity() {

    /**
     * Stays empty until initData reads "param_biz_order_no", and is then sent unchanged as the key
     * of the modify request.
     */
    private var bizOrderNo: String = ""

    private fun initView() {
        binding.vTitle.setLeftTitle(getString(R.string.module_item_edit_debt))
    }

    /**
     * 请求交易详情
     */
    private fun requestDetail(bizOrderNo: String? = null) {
        ServiceLocator.getService(ITransactionService::class.java).requestOrderDetail(
            this,
            bizOrderNo,
        ) { updateView(it) }
    }

    /**
     * 修改订单
     */
    private fun requestModifyOrder(customerId: Long?) {
        // The entered amount is converted to cents, and a missing result becomes an empty string.
        // The same value fills both realPayAmount and totalAmount, with the pay method fixed to
        // cash.
        val amount = amountItemModel.result?.toAmountCent().orEmpty()
        val remark = memoItemModel.memo.orEmpty()
        val phone = customerItemModel.phoneNumber
        val name = customerItemModel.firstName
        launchNetWithLoadingAndCollect({
            orderViewModel.requestModifyOrder(ModifyOrderParam().apply {
                bizOrderNo = this@DebtEditActivity.bizOrderNo
                payMethod = PayMethodEnum.PAY_METHOD_CASH.key
                createTime = timeItemModel.timestamp
                realPayAmount = amount
                totalAmount = amount
                this.remark = remark
                customerName = name
                customerPhone = phone
                buyerId = customerId?.toString()
                payBackPlanTime = payingBackInModel.payBackPlanTime
                customerEmail = emailItemModel.customerEmail
                orderType = OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key
            })
        }) {
            // A null success reply sets no flags and leaves the screen open.
            onSuccess = {
                if (it != null) {
                    // 更新列表
                    CacheRegistry.getOrCreate("event_item_need_update_transaction", Boolean::class.java).set(true)
                    CacheRegistry.getOrCreate("event_item_need_update_transaction_detail", Boolean::class.java)
                        .set(true)
                    finish()
                }
            }
            onError = { ToastUtils.show(it.message) }
        }
    }

    private fun updateView(detailModel: TransactionDetailModel? = null) {
        detailModel?.let {
            // When the detail has no buyer id, the customerId already held by the form is kept and
            // passed on to updateCustomer.
            if (!it.buyerId.isNullOrEmpty()) {
                customerId = it.buyerId?.toLong()
            }
            updateDate(it.payTime)
            updateCustomer(it.customerPhone, it.customerName, customerId)
            updateDebtHint(it.owedAmount)
            updateAmount(it.realPayAmount?.toAmount(""))
            updateMemo(it.remark.orEmpty())
            updatePayingBackIn(it.payBackPlanTime)
            updateEmail(it.customerEmail)
        }
        // Posting defers checkingBtnEnable until after the field updates above have been queued,
        // and it also runs when the detail is null.
        binding.rvDebt.post { checkingBtnEnable() }
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Without a bundle, no detail is requested and bizOrderNo stays empty.
        params?.let {
            bizOrderNo = it.getString("param_biz_order_no", "")
            // 请求交易详情
            requestDetail(bizOrderNo)
        }

        // 初始化View
        initView()
    }

    /**
     * The save action is routed to the modify request with the customer id chosen on the form.
     */
    override fun onSaveAction(customerId: Long?) {
        // 修改订单
        requestModifyOrder(customerId)
    }

}
