/*
 * Declares the transaction module service. It opens transaction, debt, receipt and detail screens,
 * shares a view group or a picture file, and fetches an order detail that is passed to a callback.
 * It extends TransactionPath, so the route constants sit beside these methods.
 */
package com.jalrevo.module.api.transaction

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.module.api.transaction.model.TransactionDetailModel
import java.io.File

interface ITransactionService : TransactionPath {

    fun startTransactionList(context: Context?)

    fun startDebtList(context: Context?)

    fun startTransactionDetail(context: Context?, tradeId: String?, bizTransType: Int? = null)

    fun startInterbankDetail(context: Context?,  payId: String?)

    /**
     * payMethod and orderType default to null but phoneNum does not. Callers that omit the
     * defaulted pair must therefore pass phoneNum by name.
     */
    fun startReceipt(context: Context?,  amount: String?, bizOrderNo: String?, payMethod: Int? = null, orderType: Int? = null, phoneNum: String?)

    fun startReceiptEdit(context: Context?,  amount: String?, bizOrderNo: String?,  payMethod: Int?, phoneNum: String?)

    fun shareClick(activity: FragmentActivity, context: Context?, viewGroup: ViewGroup)

    fun startSharePic(context: Context,title: String, targetFile: File)

    fun startDebtReceiptEdit(context: Context?, bizOrderNo: String?,  phoneNum: String?)

    fun startDebtsRecord(context: Context?, params: Bundle?=null)

    /**
     * action is nullable and receives a nullable model.
     */
    fun requestOrderDetail(owner: LiveActivity<out BaseViewModel>,  bizOrderNo: String?, action: ((data: TransactionDetailModel?) -> Unit)?)

    fun startDebtsDetail(context: Context?, name: String?, customerId: String?, phoneNum: String?)

}
