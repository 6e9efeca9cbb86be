/*
 * Implements the cash module's service interface and registers it for lookup through the @Service
 * annotation. Most methods pack their arguments into a Bundle under fixed keys and navigate to a
 * route through ServiceLocator, so each receiving screen must read the same key names. getShopItem
 * reads a cached shop from MMKV, and printCashReceipt uses it to choose the name and phone printed
 * on the receipt. The end-of-day and bank card receipt methods instead send a string map with an
 * action code to CashierClient and handle the outcome in a ResultCallback.
 */
package com.jalrevo.module.cash.service

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.log.LogHelper
import util.DateUtil
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.cash.model.ShopItemModel
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.api.user.model.UserModel
import com.jalrevo.module.api.webview.IWebViewService
import com.jalrevo.module.base.util.model.IxritecPrintBean
import com.jalrevo.module.base.util.printer.IxritecPrint
import com.jalrevo.module.cash.R
import com.tencent.mmkv.MMKV
import com.ixritec.cashier.CashierClient
import service.ServiceLocator
import cashier.CashierCallback
import cashier.ResultCallback
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

@Service(function = [ICashService::class])
class CashHomeService : ICashService {


    override fun startWithdrawDetail(
            context: Context?,
            payId: String?,
            orderNo: String?,
            checkAdmin:Boolean
    ) {
        // payId, orderNo and checkAdmin travel under keys of the same names, which the withdraw
        // detail screen has to match.
        val bundle = Bundle()
        bundle.putString("payId", payId)
        bundle.putString("orderNo", orderNo)
        bundle.putBoolean("checkAdmin", checkAdmin)
        ServiceLocator.navigate(context, "/statement/withdraw/detail", bundle)
    }

    override fun startNotification(context: Context?) {
        ServiceLocator.navigate(context, "/notification")
    }

    override fun startWithdrawHistory(context: Context?) {
        ServiceLocator.navigate(context, "/withdraw/history")
    }

    override fun startStatementList(context: Context?, params: Bundle?) {
        ServiceLocator.navigate(context, "/statement",params)
    }

    override fun startCashHome(context: Context?) {
        ServiceLocator.navigate(context, "/cash/home")
    }

    /**
     * The result is nullable, and printCashReceipt checks it for null before reading the shop name
     * or phone.
     */
    override fun getShopItem(): ShopItemModel? {
        return MMKV.defaultMMKV().deserialize("shop_item", ShopItemModel::class.java)
    }

    /**
     * tradeId is stored under "pay_order_id", the same key the receipt routes use, and the flag is
     * stored under "type_pay_order_id".
     */
    override fun startTransactionDetail(context: Context?, tradeId: String?, typePayOrderId: Boolean) {
        val bundle = Bundle()
        bundle.putString("pay_order_id", tradeId)
        bundle.putBoolean("type_pay_order_id", typePayOrderId)
        ServiceLocator.navigate(context, "/transaction/detail", bundle)
    }

    /**
     * The amount is passed as a string under "receipt_amount_cent". startReceiptEdit builds the
     * same four keys and differs only in its route.
     */
    override fun startReceipt(context: Context?, amount: String?,payOrderId:String?,bizOrderNo:String?,orderType:Int) {
        val bundle = Bundle()
        bundle.putString("receipt_amount_cent", amount)
        bundle.putString("pay_order_id", payOrderId)
        bundle.putString("biz_order_id", bizOrderNo)
        bundle.putInt("order_type", orderType)
        ServiceLocator.navigate(context, "/receipt", bundle)
    }

    override fun startReceiptEdit(context: Context?, amount: String?,payOrderId:String?,bizOrderNo:String?,orderType: Int) {
        val bundle = Bundle()
        bundle.putString("receipt_amount_cent", amount)
        bundle.putString("pay_order_id", payOrderId)
        bundle.putString("biz_order_id", bizOrderNo)
        bundle.putInt("order_type", orderType)
        ServiceLocator.navigate(context, "/receipt/edit", bundle)
    }

    override fun startReceiptResult(context: Context?, phoneNum: String?) {
        val bundle = Bundle()
        bundle.putString("receipt_phone_num", phoneNum)
        ServiceLocator.navigate(context, "/receipt/result", bundle)
    }

    /**
     * The note screen is opened for a result that reaches the listener. A null cleanable is sent
     * as false.
     */
    override fun startAddNote(context: Context?, note: String?, result: ServiceLocator.ActivityResultListener, cleanable: Boolean?) {
        val bundle = Bundle()
        bundle.putString("add_note", note)
        bundle.putBoolean("note_cleanable", cleanable ?: false)
        ServiceLocator.navigateForResult(context, "/note/add", bundle, result)
    }


    override fun printCashReceipt(context: Context, merchantName: String?, merchantTel: String?, paymentMethod: String?, transactionTime: Long?, amount: String?, note: String?) {
        try {
            val mReceiptBean = IxritecPrintBean()
            mReceiptBean.title = "PURCHASE RECEIPT"
            val user: UserModel = ServiceLocator.getService(IUserService::class.java).getUserFromLocal()
            val firstName = user.firstName
            val lastName = user.lastName
            val shopItem = getShopItem()
            // Name priority: a non-empty shop name first, then a non-empty merchantName argument,
            // else the user's first and last name joined by a space. For example, with no cached
            // shop and an empty merchantName, the receipt shows the user's full name.
            val merchantName = if (null != shopItem && shopItem.shopName?.isNotEmpty() == true)
                shopItem.shopName else if (merchantName?.isNotEmpty() == true) merchantName else "$firstName $lastName"

            /**
             *门店若有填写联系电话使用门店联系电话，未填写使用商户电话
             */
            val merchantPhone = if (null != shopItem && null != shopItem.shopPhone && shopItem.shopPhone!!.isNotEmpty()) {
                shopItem.shopPhone
            } else {
                // When the shop has no phone, a non-empty merchantTel argument is used, otherwise
                // the phone number of the locally stored user.
                if (merchantTel?.isNotEmpty() == true) merchantTel else user.phoneNumber
            }
            mReceiptBean.bName = merchantName
            mReceiptBean.payeePhone = merchantPhone
            // Only the title, name and phone are set on the bean before printing. An exception
            // from the user lookup or from printing is caught and only printed, so the caller gets
            // no signal.
            IxritecPrint.getInstance().printReceipt(context, mReceiptBean)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun startCustomerService(context: Context?) {

        // Opens the web view service on a fixed chat URL with the title "Customer Service".
        val webService: IWebViewService = ServiceLocator.getService(IWebViewService::class.java)
        webService.startWeb(context, "https://ids.echatsoft.com/visitor/mobile/chat.html?companyId=YOUR_COMPANY_ID&echatTag=YOUR_ECHAT_TAG",
                "Customer Service")
    }

    override fun startEndOfDate(context: Context?) {
        // On failure the body is logged, and a toast with the no_transactions text appears only
        // when a body exists and the context is an XActivity. On success the body is only logged.
        val callback = object : ResultCallback {
            override fun failed(body: String?) {
               if(body!=null){
                   LogHelper.info("guy",body)
                   if(context is XActivity<*, *>){
                       context.showSuccessToast(context.resources.getString(R.string.no_transactions))
                   }
               }
            }

            override fun success(body: String?) {
                if(body!=null){
                    LogHelper.info("guy",body)
                }
            }

        }
        // Start and end dates are both today's date formatted with the "yyyy-MM-dd" pattern in the
        // English locale, so the settlement covers a single day. Receipt type "1" is sent as a
        // string because the map holds only strings.
        val params: MutableMap<String, String> = HashMap()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val today = DateUtil.formatDate(System.currentTimeMillis(), dateFormat)
        params["settle_start_date"] = today
        params["settle_end_date"] = today
        params["settle_receipt_type"] = "1"
        // 35: end-of-day settlement action
        CashierClient.getInstance().invokeAction(context, 35, HashMap(params), CashierCallback(callback))
    }

    /**
     * Asks the cashier client to print the receipt of a card transaction, identified by bizOrderId
     * as "third_trans_no" and rrn as "refer_no".
     */
    override fun printBankCardReceipt(context: Context, bizOrderId: String, rrn: String, callback: ICashService.ICallback) {
        val params: MutableMap<String, String> = HashMap()
        params["third_trans_no"] = bizOrderId
        params["refer_no"] = rrn
        val resultCallback: ResultCallback = object : ResultCallback {
            override fun failed(body: String?) {
                try {
                    var errMsg = ""
                    if (!TextUtils.isEmpty(body) && !TextUtils.isEmpty("msg")) {
                        try {
                            // A failure body is parsed as JSON and its "msg" field is read. A body
                            // that is not JSON, or that has no such field, leaves errMsg empty.
                            val json = JSONObject(body)
                            errMsg = json.getString("msg")
                        } catch (e: java.lang.Exception) {
                        }
                    }
                    // The caller's callback fires only with a non-empty message, so a failure
                    // without a readable message reaches the caller as nothing at all.
                    if (!TextUtils.isEmpty(errMsg)) {
                       callback.onCallback(errMsg)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun success(msg: String?) {
            }
        }

        // 32: bank card receipt print action
        CashierClient.getInstance().invokeAction(
            context,
            32,
            HashMap(params),
            CashierCallback(resultCallback)
        )
    }

}
