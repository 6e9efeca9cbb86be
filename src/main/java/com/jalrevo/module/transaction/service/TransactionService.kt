/*
 * Implements the transaction module's navigation and receipt-sharing calls, exposed as the
 * ITransactionService implementation. Most methods pack their arguments into a Bundle under fixed
 * string keys and hand it to ServiceLocator.navigate with a route string. requestOrderDetail runs
 * a detail request through TransactionDetailViewModel and passes the model, or null, to a
 * callback. Sharing runs in order: shareClick requests storage permissions,
 * onStoragePermissionResult calls generate only when all were granted, generate renders the view
 * to a file on the ImageSaver handler, and startSharePic sends that file through a chooser.
 */
package com.jalrevo.module.transaction.service

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import toast.ToastUtils
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.transaction.model.TransactionDetailModel
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.param.TransactionDetailParam
import com.jalrevo.module.transaction.util.SharePicModel
import com.jalrevo.module.transaction.viewmodel.TransactionDetailViewModel
import com.permissionx.guolindev.PermissionMediator
import app.scheduling.TaskCallback
import imagesave.ImageSaver
import service.ServiceLocator
import java.io.File

@Service(function = [ITransactionService::class])
class TransactionService : ITransactionService {

    override fun startTransactionList(context: Context?) {
        val bundle = Bundle()
        // The referrer track node is added only for Activity contexts; application or null
        // contexts navigate without it.
        if (context is Activity) {
            Tracker.putReferrerTrackNode(bundle, context)
        }
        ServiceLocator.navigate(context, "/main/transaction/all/list", bundle)
    }

    // 交易详情
    override fun startTransactionDetail(
        context: Context?,
        tradeId: String?,
        bizTransType: Int?
    ) {
        val bundle = Bundle().apply {
            putString("biz_order_id", tradeId)
            // A null bizTransType is stored as -1, so the key is always present as an Int.
            putInt("biz_trans_type", bizTransType ?: -1)
            if (context is Activity) {
                Tracker.putReferrerTrackNode(this, context)
            }
        }
        ServiceLocator.navigate(context, "/main/transaction/detail", bundle)
    }

    // 交易收据页
    override fun startReceipt(
        context: Context?,
        amount: String?,
        bizOrderNo: String?,
        payMethod: Int?,
        orderType: Int?,
        phoneNum: String?
    ) {
        val bundle = Bundle()
        bundle.putString("receipt_amount_cent", amount)
        bundle.putString("biz_order_id", bizOrderNo)
        // Null arguments get defaults: startReceipt(ctx, "1000", "A1", null, null, null) stores
        // pay method 1, the checkout order type key, no dynamic page and an empty phone string.
        bundle.putInt("receipt_pay_method", payMethod ?: 1)
        bundle.putInt("order_type", orderType ?: OrderTypeEnum.ORDER_TYPE_CHECKOUT.key)
        if (context is Activity) {
            Tracker.putReferrerTrackNode(bundle, context)
        }
        // Only the money-in and money-out order types get a dynamic tracking page; a checkout or
        // null orderType gets none, because the check uses the raw argument rather than the
        // defaulted value.
        if (orderType != null && orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key) {
            Tracker.putDynamicPage(bundle, "businessAppMoneyInCompletedView", "AppMoneyInCompleted")
        } else if (orderType != null && orderType == OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_OUT.key) {
            Tracker.putDynamicPage(bundle, "businessAppMoneyOutCompletedView", "AppMoneyOutCompleted")
        }
        bundle.putString("receipt_phone_num", phoneNum ?: "")
        ServiceLocator.navigate(context, "transaction/receipt", bundle)
    }

    override fun startReceiptEdit(
        context: Context?,
        amount: String?,
        bizOrderNo: String?,
        payMethod: Int?,
        phoneNum: String?
    ) {
        // Uses the same keys as startReceipt but without the order type and without any tracking
        // data.
        val bundle = Bundle()
        bundle.putString("receipt_amount_cent", amount)
        bundle.putString("biz_order_id", bizOrderNo)
        bundle.putInt("receipt_pay_method", payMethod ?: 1)
        bundle.putString("receipt_phone_num", phoneNum ?: "")
        ServiceLocator.navigate(context, "transaction/receipt/edit", bundle)
    }

    // 债务列表页
    override fun startDebtList(context: Context?) {
        ServiceLocator.navigate(context, "/main/transaction/debt/list")
    }

    // 债务交易记录页
    override fun startDebtsRecord(context: Context?, params: Bundle?) {
        // The caller's Bundle is forwarded unchanged, including when it is null.
        ServiceLocator.navigate(context, "/main/transaction/debts/record", params)
    }

    /**
     * All three strings are stored even when null; there are no defaults here.
     */
    override fun startDebtsDetail(context: Context?, name: String?, customerId: String?, phoneNum: String?) {
        val params = Bundle()
        params.putString("debts_detail_name", name)
        params.putString("debts_detail_customer_id", customerId)
        params.putString("debts_detail_phone_number", phoneNum)
        ServiceLocator.navigate(context, "/main/transaction/debts/detail/activity", params)
    }

    override fun startDebtReceiptEdit(context: Context?, bizOrderNo: String?, phoneNum: String?) {
        val params = Bundle()
        params.putString("biz_order_id", bizOrderNo)
        params.putString("receipt_phone_num", phoneNum ?: "")
        ServiceLocator.navigate(context, "transaction/debt/receipt/edit", params)
    }

    override fun startInterbankDetail(context: Context?, payId: String?) {
        val params = Bundle()
        params.putString("pay_id", payId)
        ServiceLocator.navigate(context, "transaction/detail/interbank", params)
    }

    override fun requestOrderDetail(
        owner: LiveActivity<out BaseViewModel>,
        bizOrderNo: String?,
        action: ((detailModel: TransactionDetailModel?) -> Unit)?
    ) {
        // The first block issues the request and the second maps its outcome to the callback. A
        // null action silently drops the result.
        owner.launchNetWithLoadingAndCollect(
            {
                // The ViewModel is obtained from owner, so it is scoped to that activity and the
                // same instance is reused by repeated calls.
                val viewModel = ViewModelProvider(owner).get(TransactionDetailViewModel::class.java)
                val param = TransactionDetailParam()
                param.bizOrderNo = bizOrderNo
                viewModel.requestOrderDetail(param)
            },
            {
                onSuccess = {
                    action?.invoke(it)
                }
                // Errors invoke the callback with null, so callers cannot tell a failure apart
                // from a missing model.
                onError = {
                    action?.invoke(null)
                }
            }
        )
    }

    override fun shareClick(activity: FragmentActivity, context: Context?, viewGroup: ViewGroup) {
        // A null context returns before any permission prompt appears.
        context ?: return
        // Read and write storage are requested together, and TaskCallback receives this service,
        // the context and the view to render.
        PermissionMediator(activity)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request(TaskCallback(this, context, viewGroup))
    }

    // Renders the receipt view to an image on the saver's handler, then shares the resulting file
    private fun generate(context: Context?, viewGroup: ViewGroup) {
        context?.let {
            val model = SharePicModel(it, viewGroup)
            val imageSaver = ImageSaver.getInstance()
            // If no ImageSaver instance exists, nothing is rendered and no message is shown.
            if (imageSaver != null) {
                imageSaver.handler.post {
                    // A null targetFile means saving failed and shows a toast; otherwise the file
                    // is shared under the title "Receipt".
                    imageSaver.save(model) { _, _, targetFile ->
                        if (targetFile == null) {
                            ToastUtils.show("Failed to share")
                        } else {
                            // The share goes through the registered service from ServiceLocator
                            // rather than calling this instance directly.
                            val transactionService: ITransactionService =
                                ServiceLocator.getService(ITransactionService::class.java)
                            transactionService.startSharePic(it, "Receipt", targetFile)
                        }
                    }
                }
            }
        }
    }

    override fun startSharePic(context: Context, title: String, targetFile: File) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        // getDestinationUri also sets the grant flags on the intent, so it must run before the
        // chooser is started.
        val targetUri: Uri = getDestinationUri(context, intent, targetFile)
        intent.putExtra(Intent.EXTRA_STREAM, targetUri)
        context.startActivity(Intent.createChooser(intent, title))
    }

    private fun getDestinationUri(context: Context, intent: Intent, targetFile: File): Uri {
        // setFlags replaces any flags already on the intent with read and write URI grants for the
        // receiving app.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
            context,
            "com.jalrevo.business.module.base.fileprovider",
            targetFile
        ) else Uri.fromFile(targetFile)
    }

    companion object {
        @JvmStatic
        fun onStoragePermissionResult(
            service: TransactionService, context: Context, viewGroup: ViewGroup,
            allGranted: Boolean, grantedList: List<String>, deniedList: List<String>
        ) {
            // Only allGranted decides the outcome; grantedList and deniedList are not read, so a
            // partial grant is treated as a decline.
            if (allGranted) {
                service.generate(context, viewGroup)
            } else {
                ToastUtils.show(context.resources.getString(R.string.decline))
            }
        }
    }
}
