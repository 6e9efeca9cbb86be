/*
 * Implements the ITransferService contract by sending screens their arguments and by submitting
 * transfer approvals. Most methods pack their arguments into a Bundle under fixed keys and
 * navigate to a route through ServiceLocator. requestApproveTransfer builds a TransferApproveParam
 * and fills the operator id from the locally stored user. It then runs the request through
 * TransferViewModel with a loading indicator and reports the outcome to the callback.
 * checkPinAndSubmitApproveTransfer first gets a PIN from the merchant service, then sends a POS
 * payment request, opens the result screen and passes the order status back.
 */
package com.jalrevo.module.balance.service

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.balance.IPayService
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.api.balance.param.TransferSubmitParam
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.balance.api.BalanceApi
import com.jalrevo.module.balance.entry.PayPosEntry
import com.jalrevo.module.balance.param.PayPosParam
import com.jalrevo.module.balance.param.transfer.TransferApproveParam
import com.jalrevo.module.balance.viewmodel.TransferViewModel
import service.ServiceLocator
import callback.HttpCallback
import io.reactivex.disposables.Disposable
import app.util.AppUtils2

/**
 * Registers the class with DRouter as the implementation of ITransferService, so callers reach it
 * through the interface.
 */
@Service(function = [ITransferService::class])
class TransferService : ITransferService {

    /**
     * owner is cast to Context and later to XActivity, so an owner that is not an XActivity fails
     * with ClassCastException; callback may be null.
     */
    private fun checkPinAndSubmitApproveTransfer(owner: LifecycleOwner, param: PayPosParam,
                                                 callback: IPayService.IPayCallback?) {
        val service: IMerchantService = ServiceLocator.getService(
            IMerchantService::class.java
        )
        service.checkAndSetPinAndValid(owner as Context, object : IMerchantService.IPinCallback {
            override fun onResult(status: Boolean, pin: String) {
                // The request is sent only when the PIN check succeeds with a non-empty PIN;
                // otherwise nothing further happens and callback is never called.
                if (status && pin.isNotEmpty()) {
                    val hostActivity = owner as XActivity<*, *>
                    hostActivity.showProgressDialog()
                    // The PIN passes through AppUtils2.rsaEncrypt before it is set on the request
                    // parameter.
                    param.pin = AppUtils2.rsaEncrypt(pin)
                    val call = ApiProvider.Holder.instance.create(BalanceApi::class.java)
                        .payPOS(param)
                    call.enqueue(owner,
                        object : HttpCallback<CommonEntry<PayPosEntry?>>() {
                            override fun onError(e: ServerException?) {
                                super.onError(e)
                                // The progress dialog shown before the call is hidden on both the
                                // error path and the success path.
                                hostActivity.hideProgressDialog()
                                hostActivity.showErrorToast(e?.message)
                            }

                            override fun onSuccess(t: CommonEntry<PayPosEntry?>) {
                                super.onSuccess(t)
                                hostActivity.hideProgressDialog()

                                val bundle = Bundle()
                                // The result screen receives type 2 together with the response
                                // entry, which may be null.
                                bundle.putInt("key_result_type", 2)
                                bundle.putParcelable("key_entry", t.entry)
                                ServiceLocator.navigate(
                                    owner as Context?,
                                    "/trans/result",
                                    bundle
                                )

                                if (callback != null) {
                                    // orderStatus is null when the response carries no entry.
                                    callback.onResult(t.entry?.orderStatus)
                                }
                            }

                            override fun onSubscribe(handle: Disposable) {}
                        })
                }
            }
        })
    }


    override fun requestApproveTransfer(
        owner: LiveActivity<out BaseViewModel?>?,
        orderNo: String?,
        recordId: String?,
        approveStatus: String?,
        pin: String?,
        remark: String?,
        otp: String?,
        callback: IBalanceService.IBalanceCallback
    ) {
        val param = TransferApproveParam(orderNo)
        param.approveType = approveStatus
        // The PIN is attached only when approveType is exactly "1"; any other value, including
        // null, leaves pin unset. For example, approveStatus "2" sends remark, recordId and otp
        // but no PIN.
        if (param.approveType == "1") {
            param.pin = pin
        }
        param.remark = remark
        param.recordId = recordId
        val service = ServiceLocator.getService(
            IUserService::class.java
        )
        // operatorId ends up null if the user service, the stored user or its userId is missing.
        param.operatorId = service?.getUserFromLocal()?.userId?.toString()
        param.otp = otp
        // With a null owner no request is made and callback is never invoked.
        owner?.let {
            owner.launchNetWithLoadingAndCollect({
                // ViewModelProvider(it) scopes TransferViewModel to the owning activity, so
                // repeated approvals from one screen share one instance.
                ViewModelProvider(it).get(TransferViewModel::class.java)
                    .requestApproveTransfer(param)
            }) {
                // Success always reports an empty message; failure passes the exception message,
                // which may be null.
                onSuccess = { callback.onResult(true, "") }
                onError = { ex -> callback.onResult(false, ex.message) }
            }
        }
    }

    override fun startInterbankTransfer(context: Context?, fromOpenMMO: Boolean, params: Bundle?) {
        val bundle = Bundle()
        // The flag is written before putAll, so a "param_from_open_mmo" entry inside params
        // replaces it.
        bundle.putBoolean("param_from_open_mmo", fromOpenMMO)
        if (params != null) {
            bundle.putAll(params)
        }
        ServiceLocator.navigate(context, "/balance/interbank/info", bundle)
    }

    override fun startInterbankTransferDetail(context: Context?, bundle: Bundle?) {
        ServiceLocator.navigate(context, "/balance/interbank/detail", bundle)
    }

    override fun startToBTransferDetail(context: Context?, payId: String?) {
        val bundle = Bundle()
        bundle.putString("pay_id", payId)
        ServiceLocator.navigate(context, "/transfer/details/jalrevo", bundle)
    }

    override fun startTransfer(context: Context?) {
        ServiceLocator.navigate(context, "/transfer")
    }

    /**
     * Each id is stored as given, so a null id arrives at the detail screen as a missing string.
     */
    override fun startTransferDetail(context: Context?, payId: String?, payOrderId: String?, recordId:String?) {
        val bundle = Bundle()
        bundle.putString("pay_id", payId)
        bundle.putString("pay_order_id", payOrderId)
        bundle.putString("record_id", recordId)
        ServiceLocator.navigate(context, "/transfer/detail", bundle)
    }

    override fun startTransferHistory(context: Context?) {
        ServiceLocator.navigate(context, "/transfer/history")
    }

    override fun startTransferPreview(
        context: Context?,
        transferSubmitParam: TransferSubmitParam?,
        type: Int?,
        amount: String?,
        payeeAccountNo: String?,
        payeeAccountName: String?,
        bankCode: String?,
        bankName: String?,
        bankLogo: String?,
        checkAdmin: Boolean,
        avatar: String?
    ) {
        val bundle = Bundle()
        bundle.putSerializable("param_transfer_submit_param", transferSubmitParam)
        // A null type falls back to 1, the same default startTransferResult uses.
        bundle.putInt("param_transfer_type", type ?: 1)
        bundle.putString("param_transfer_amount", amount)
        bundle.putString("param_transfer_payee_account_no", payeeAccountNo)
        bundle.putString("param_transfer_payee_account_name", payeeAccountName)
        bundle.putString("param_transfer_bank_code", bankCode)
        bundle.putString("param_transfer_bank_name", bankName)
        bundle.putString("param_transfer_bank_logo", bankLogo)
        bundle.putBoolean("param_transfer_check_admin", checkAdmin)
        ServiceLocator.navigate(context, "/transfer/preview", bundle)
    }

    override fun startTransferResult(context: Context?, payId: String?, payOrderId: String?, type: Int?) {
        val bundle = Bundle()
        bundle.putString("pay_id", payId)
        bundle.putString("pay_order_id", payOrderId)
        // Null type defaults to 1 here as well, which keeps the preview and result screens
        // consistent.
        bundle.putInt("param_transfer_type", type ?: 1)
        ServiceLocator.navigate(context, "/transfer/result", bundle)
    }

}
