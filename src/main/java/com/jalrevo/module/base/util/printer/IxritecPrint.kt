/*
 * Drives a receipt printer to print images and formatted payment receipts, and keeps one shared
 * printer handle that can drop out and be replaced. init obtains the printer through
 * USdkPrinterWrap's callbacks, which either store the printer or raise the disconnect flag. The
 * two printReceipt entry points either print at once on an io thread or, when no printer is ready,
 * poll once a second for up to fifteen seconds until one is assigned. The printReceiptActual
 * methods then emit the receipt line by line. A failure inside them clears the handle, so the next
 * call has to wait for a new printer.
 */
package com.jalrevo.module.base.util.printer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import apputil.PackageUtils
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.api.cash.model.ShopItemModel
import com.jalrevo.module.api.transaction.model.TransactionDetailContentModel
import com.jalrevo.module.base.extension.addEndColon
import com.jalrevo.module.base.extension.toAmountInThousands
import com.jalrevo.module.base.extension.toDateFormat
import com.jalrevo.module.base.util.model.ReceiptNoticeResp
import com.jalrevo.module.base.util.model.IxritecPrintBean
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One process-wide instance is reached through getInstance. Its three private fields are shared by
 * the UI caller and the Rx worker threads that run the print pipelines.
 */
class IxritecPrint {

    /**
     * This stays null until init's success callback supplies a printer. It is set back to null
     * when printReceipt finds the printer missing or disconnected, and when a receipt print
     * throws.
     */
    private var mPrinter: IPrinter? = null
    /**
     * Only one print subscription is kept. printReceipt and printReceipt2 both overwrite this
     * field, so a new call from either one disposes the other's pending or running stream.
     */
    private var disposable: Disposable? = null
    /**
     * The disconnect callback given to USdkPrinterWrap sets this flag. Only resumePrintReceipt and
     * resumePrintReceipt2 clear it. Until one of them runs, every printReceipt call takes the
     * waiting path.
     */
    private var isUsdkDisconnected = false

    private fun initWangPosPrinter(context: Context) {

    }

    /**
     * The first lambda receives the printer, or null if none is available. The second lambda fires
     * later if the connection drops. A throw from the constructor is caught, so init itself never
     * fails.
     */
    fun init(context: Context) {
        try {
            USdkPrinterWrap(context, {
                if (it != null) {
                    // Assigning this field is what lets the filter in a waiting printReceipt
                    // stream pass.
                    mPrinter = it
                } else {
                    initWangPosPrinter(context)
                }
            }, {
                uSdkDisconnect()
            })
        } catch (e: Exception) {
            initWangPosPrinter(context)
        }
    }

    /**
     * A new Single is built on each read. When the current printer is a USdkPrinterWrap the answer
     * is an immediate true. Otherwise the package check runs on whichever thread subscribes.
     */
    val isSupportNote: Single<Boolean>
        get() {
            return if (mPrinter is USdkPrinterWrap) {
                Single.just(true)
            } else {
                Single.create {
                    try {
                        val packageInfo = PackageUtils.get("com.ixritec.cashier")
                        // A missing package counts as supported. An installed one must have a
                        // versionCode strictly above 2111021826: exactly 2111021826 gives false,
                        // and one more gives true.
                        val isSupport = packageInfo == null || packageInfo.versionCode > 2111021826
                        it.onSuccess(isSupport)
                    } catch (e: Exception) {
                        // Any lookup failure is reported as supported rather than as an error, so
                        // subscribers never see onError from this branch.
                        it.onSuccess(true)
                    }
                }
            }
        }


    /**
     * This returns false when no printer has been assigned yet.
     */
    fun openAppStore(): Boolean {
        return mPrinter?.openAppStore() ?: false
    }

    /**
     * This prints the helper's bitmap centered, feeds getPaperLines() lines, then finishes the job
     * (feed and cut). Unlike the receipt methods it does not call initPrinter first. The return
     * value is printImageBase's result, or -1 when there is no printer or the image call did not
     * finish.
     */
    fun printBitmap(mContex: Context?, mPrintBean: PrinterHelper): Int {
        var result: Int? = -1
        try {
            // This value is overwritten by the image call. It only survives if getData or
            // printImageBase throws, because the exception is then swallowed and the last stored
            // result is returned.
            result = mPrinter?.clearPrintDataCache()

            //打印图片
            result = mPrinter?.let {
                val data = mPrintBean.getData()
                it.printImageBase(
                    data,
                    data.width,
                    data.height,
                    IPrinter.Align.CENTER,
                    0
                )
            }

            //打印走纸行数
            mPrinter?.printPaper(mPrintBean.getPaperLines())
            //走纸并切刀
            mPrinter?.printFinish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null from a skipped safe call (no printer) becomes -1.
        return result ?: -1
    }


    /**
     * This prints asynchronously and returns at once. The outcome of printReceiptActual is not
     * reported back to the caller, and the empty error handlers swallow stream errors.
     */
    @SuppressLint("CheckResult")
    fun printReceipt(mContext: Context, bean: IxritecPrintBean) {
        //只保持一个执行中的订阅
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // If there is no usable printer, the code waits for one instead of printing immediately. A
        // disconnect forces this path even when a stale printer object is still held.
        if (mPrinter == null || isUsdkDisconnected) {
            mPrinter = null
            // Ticks arrive on the computation scheduler at 1 s, 2 s, … 15 s. The subscribeOn(io)
            // does not move them, because interval has its own scheduler. If no printer is
            // assigned by the fifteenth tick, the stream completes and nothing is printed.
            val disp = Observable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
                .take(15)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(PrintActionConsumer(this, mContext, 1))
                .filter {
                    // The earlier printer object is cleared on entry, so this check passes only
                    // once init has assigned a printer.
                    mPrinter != null
                }
                .take(1)
                .subscribe(
                    PrintBeanConsumer(this, mContext, bean, 1),
                    { })
            disposable = disp
        } else {
            // The direct path emits a single dummy item on an io thread so that the blocking
            // printer calls run off the caller's thread.
            disposable = Observable.just("").subscribeOn(Schedulers.io())
                .subscribe(
                    PrintBeanConsumer(this, mContext, bean, 0),
                    { })
        }
    }

    /**
     * This mirrors printReceipt for transaction-detail receipts and shares the same disposable, so
     * calling either method cancels the other's pending print. It passes 0 to PrintActionConsumer
     * where printReceipt passes 1.
     */
    @SuppressLint("CheckResult")
    fun printReceipt2(
        mContext: Context,
        details: List<TransactionDetailContentModel>?,
        receiptAd: ReceiptNoticeResp?,
        contactModel: TransactionDetailContentModel?
    ) {
        //只保持一个执行中的订阅
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        if (mPrinter == null || isUsdkDisconnected) {
            mPrinter = null
            // The timing is the same as in printReceipt: up to 15 one-second ticks on the
            // computation scheduler, the first tick with a non-null printer wins, and after 15 s
            // with no printer nothing prints.
            disposable = Observable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
                .take(15)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(PrintActionConsumer(this, mContext, 0))
                .filter {
                    mPrinter != null
                }
                .take(1)
                .subscribe(
                    PrintReceiptConsumer(this, mContext, details, receiptAd, contactModel, 1),
                    { }
                )
        } else {
            disposable = Observable.just("")
                .subscribeOn(Schedulers.io())
                .subscribe(
                    PrintReceiptConsumer(this, mContext, details, receiptAd, contactModel, 0),
                    { })
        }
    }

    /**
     * This builds the receipt synchronously on the calling thread. It returns the result of the
     * final paper feed, or -1 if there is no printer or any step throws. Each optional field is
     * printed only when it is non-null and non-empty, judged by TextUtils.isEmpty.
     */
    fun printReceiptActual(mContext: Context, bean: IxritecPrintBean): Int {
        var result: Int? = -1
        try {
            if (mPrinter == null) {
                return -1
            }
            // Each receipt starts with initPrinter and a cleared data cache, so leftovers from an
            // earlier job are not printed.
            mPrinter?.initPrinter()
            result = mPrinter?.clearPrintDataCache()

            val font = IPrinter.Font.SANS_SERIF

            // The logo is decoded from the app assets on every call, and use closes the stream. A
            // missing asset throws into the catch below and aborts the whole receipt.
            val bmp = mContext.assets.open("POS_LOGO4.png").use { BitmapFactory.decodeStream(it) }
            result = mPrinter?.printImageBase(
                bmp,
                bmp.width,
                bmp.height,
                IPrinter.Align.CENTER,
                0
            )
            result = mPrinter?.printString(
                "  ",
                20,
                IPrinter.Align.CENTER,
                false,
                false
            )
            result = mPrinter?.printString(
                "********************************",
                30,
                IPrinter.Align.CENTER,
                false,
                false
            )
            // The title check ignores case. "Electricity Bill Receipt" prints at size 30 and any
            // other title at size 40, both upper-cased in the default locale.
            if ("ELECTRICITY BILL RECEIPT".equals(bean.title, ignoreCase = true)) {
                result = mPrinter?.printString(
                    bean.title.uppercase(Locale.getDefault()),
                    30,
                    IPrinter.Align.CENTER,
                    false,
                    false
                )
            } else {
                result = mPrinter?.printString(
                    bean.title.uppercase(Locale.getDefault()),
                    40,
                    IPrinter.Align.CENTER,
                    false,
                    false
                )
            }
            result = mPrinter?.printString(
                "********************************",
                30,
                IPrinter.Align.CENTER,
                false,
                false
            )
            // WAEC receipts print a token block or a serial and PIN block, then a divider. Other
            // titles skip this whole section.
            if ("WAEC BILL RECEIPT".equals(bean.title, ignoreCase = true)) {
                // An empty serial means the bean carries a token, so the code prints "TOKEN" and
                // the token. A non-empty serial prints the serial and PIN pair instead.
                if (TextUtils.isEmpty(bean.serial)) {
                    result = mPrinter?.printString(
                        "TOKEN",
                        30,
                        IPrinter.Align.LEFT,
                        false,
                        false
                    )
                    result = mPrinter?.printString(
                        bean.token,
                        30,
                        IPrinter.Align.LEFT,
                        false,
                        false
                    )
                } else {
                    result = mPrinter?.print2StringInLine(
                        "Serial No",
                        bean.serial,
                        1.0f,
                        font,
                        20,
                        IPrinter.Align.LEFT,
                        false,
                        false,
                        false
                    )
                    result = mPrinter?.print2StringInLine(
                        "PIN",
                        bean.pin,
                        1.0f,
                        font,
                        20,
                        IPrinter.Align.LEFT,
                        false,
                        false,
                        false
                    )
                }
                result = mPrinter?.printString(
                    "--------------------------------------",
                    20,
                    IPrinter.Align.CENTER,
                    false,
                    false
                )
            }

            if (!TextUtils.isEmpty(bean.sessionId)) {
                result = mPrinter?.printString(
                    bean.sessionId,
                    20,
                    IPrinter.Align.CENTER,
                    false,
                    false
                )
            }

            result = mPrinter?.printString(
                "Payee",
                30,
                IPrinter.Align.LEFT,
                false,
                false
            )
            result = mPrinter?.printString(
                "--------------------------------------",
                20,
                IPrinter.Align.CENTER,
                false,
                false
            )

            if (!TextUtils.isEmpty(bean.bName)) {
                // A value shorter than 25 characters fits next to its label on one line. For
                // example, a 24-character name prints inline, while a 25-character one prints
                // "Payee" left-aligned and the name right-aligned on the next line. Those two-line
                // prints do not update result.
                if (bean.bName.length < 25) {
                    result = mPrinter?.print2StringInLine(
                        "Payee",
                        bean.bName,
                        1.0f,
                        font,
                        20,
                        IPrinter.Align.LEFT,
                        false,
                        false,
                        false
                    )
                } else {
                    mPrinter?.printString(
                        "Payee",
                        20,
                        IPrinter.Align.LEFT,
                        false,
                        false
                    )
                    mPrinter?.printString(
                        bean.bName,
                        20,
                        IPrinter.Align.RIGHT,
                        false,
                        false
                    )
                }
            }
            if (!TextUtils.isEmpty(bean.bAccount)) {
                // The electricity title relabels the account row as the meter number. Any other
                // title keeps "Account".
                val name = if ("ELECTRICITY BILL RECEIPT".equals(
                        bean.title,
                        ignoreCase = true
                    )
                ) "Meter Number" else "Account"
                result = mPrinter?.print2StringInLine(
                    name,
                    bean.bAccount,
                    1.0f,
                    font,
                    20,
                    IPrinter.Align.LEFT,
                    false,
                    false,
                    false
                )
            }
            if (!TextUtils.isEmpty(bean.bQRCard)) {
                result = mPrinter?.print2StringInLine(
                    "QR Card Number",
                    bean.bQRCard,
                    1.0f,
                    font,
                    20,
                    IPrinter.Align.LEFT,
                    false,
                    false,
                    false
                )
            }

            if (!TextUtils.isEmpty(bean.payeePhone)) {
                result = mPrinter?.print2StringInLine(
                    "Payee Phone",
                    bean.payeePhone,
                    1.0f,
                    font,
                    20,
                    IPrinter.Align.LEFT,
                    false,
                    false,
                    false
                )
            }
            if (!TextUtils.isEmpty(bean.bCustName)) {
                // The name is trimmed of spaces and control characters before both the length test
                // and printing. For example, "  Ann  " is measured and printed as "Ann".
                if (bean.bCustName.trim { it <= ' ' }.length < 25) {
                    result = mPrinter?.print2StringInLine(
                        "Cust. Name",
                        bean.bCustName.trim { it <= ' ' },
                        1.0f,
                        font,
                        20,
                        IPrinter.Align.LEFT,
                        false,
                        false,
                        false
                    )
                } else {
                    mPrinter?.printString(
                        "Cust. Name",
                        20,
                        IPrinter.Align.LEFT,
                        false,
                        false
                    )
                    mPrinter?.printString(
                        bean.bCustName.trim { it <= ' ' },
                        20,
                        IPrinter.Align.RIGHT,
                        false,
                        false
                    )
                }
            }

            if (!TextUtils.isEmpty(bean.bAddress)) {
                // Addresses use the same rule: under 25 characters the value goes inline,
                // otherwise label and value go on separate lines.
                if (bean.bAddress.length < 25) {
                    result = mPrinter?.print2StringInLine(
                        "Address",
                        bean.bAddress,
                        1.0f,
                        font,
                        20,
                        IPrinter.Align.LEFT,
                        false,
                        false,
                        false
                    )
                } else {
                    mPrinter?.printString(
                        "Address",
                        20,
                        IPrinter.Align.LEFT,
                        false,
                        false
                    )
                    mPrinter?.printString(
                        bean.bAddress,
                        20,
                        IPrinter.Align.RIGHT,
                        false,
                        false
                    )
                }
            }

            if (!TextUtils.isEmpty(bean.bBank)) {
                result = mPrinter?.print2StringInLine(
                    "Bank",
                    bean.bBank,
                    1.0f,
                    font,
                    20,
                    IPrinter.Align.LEFT,
                    false,
                    false,
                    false
                )
            }
            if (!TextUtils.isEmpty(bean.bAmount)) {
                result = mPrinter?.print2StringInLine(
                    "Amount",
                    bean.bAmount,
                    1.0f,
                    font,
                    20,
                    IPrinter.Align.LEFT,
                    false,
                    false,
                    false
                )
            }
            if (!TextUtils.isEmpty(bean.virtualPin)) {
                // The virtual PIN is printed under the label "Token", with the same 25-character
                // split rule.
                if (bean.virtualPin.length < 25) {
                    result = mPrinter?.print2StringInLine(
                        "Token",
                        bean.virtualPin,
                        1.0f,
                        font,
                        20,
                        IPrinter.Align.LEFT,
                        false,
                        false,
                        false
                    )
                } else {
                    mPrinter?.printString(
                        "Token",
                        20,
                        IPrinter.Align.LEFT,
                        false,
                        false
                    )
                    mPrinter?.printString(
                        bean.virtualPin,
                        20,
                        IPrinter.Align.RIGHT,
                        false,
                        false
                    )
                }
            }
            // "Approved" is printed as the status on every receipt. No field of the bean decides
            // it.
            result = mPrinter?.print2StringInLine(
                "Status",
                "Approved",
                1.0f,
                font,
                20,
                IPrinter.Align.LEFT,
                false,
                false,
                false
            )
            result = mPrinter?.printString(
                "Payer",
                30,
                IPrinter.Align.LEFT,
                false,
                false
            )
            result = mPrinter?.printString(
                "--------------------------------------",
                20,
                IPrinter.Align.CENTER,
                false,
                false
            )

            if (!TextUtils.isEmpty(bean.sName)) {
                result = mPrinter?.print2StringInLine(
                    "Payer name",
                    bean.sName,
                    1.0f,
                    font,
                    20,
                    IPrinter.Align.LEFT,
                    false,
                    false,
                    false
                )
            }
            if (!TextUtils.isEmpty(bean.sAccount)) {
                result = mPrinter?.print2StringInLine(
                    "Payer account",
                    bean.sAccount,
                    1.0f,
                    font,
                    20,
                    IPrinter.Align.LEFT,
                    false,
                    false,
                    false
                )
            }
            if (!TextUtils.isEmpty(bean.sQRCard)) {
                result = mPrinter?.print2StringInLine(
                    "QR Card Number",
                    bean.sQRCard,
                    1.0f,
                    font,
                    20,
                    IPrinter.Align.LEFT,
                    false,
                    false,
                    false
                )
            }
            if (!TextUtils.isEmpty(bean.bankName)) {
                result = mPrinter?.print2StringInLine(
                    "Bank Name",
                    bean.bankName,
                    1.0f,
                    font,
                    20,
                    IPrinter.Align.LEFT,
                    false,
                    false,
                    false
                )
            }
            if (!TextUtils.isEmpty(bean.sWhatFor)) {
                result = mPrinter?.print2StringInLine(
                    "Whats for",
                    bean.sWhatFor,
                    1.0f,
                    font,
                    20,
                    IPrinter.Align.LEFT,
                    false,
                    false,
                    false
                )
            }

            if (!TextUtils.isEmpty(bean.sTransactionId)) {
                result = mPrinter?.print2StringInLine(
                    "Transaction ID",
                    bean.sTransactionId,
                    1.0f,
                    font,
                    20,
                    IPrinter.Align.LEFT,
                    false,
                    false,
                    false
                )
            }

            if (!TextUtils.isEmpty(bean.sTransactionTime)) {
                result = mPrinter?.print2StringInLine(
                    "Launch time",
                    bean.sTransactionTime,
                    1.0f,
                    font,
                    20,
                    IPrinter.Align.LEFT,
                    false,
                    false,
                    false
                )
            }
            result = mPrinter?.printString(
                "--------------------------------------",
                20,
                IPrinter.Align.CENTER,
                false,
                false
            )
            // This footer is printed unconditionally at size 14, before the optional order prompt.
            result = mPrinter?.printString(
                "Acme Wallet , Get cashback and discounts as you pay!",
                14,
                IPrinter.Align.CENTER,
                false,
                false
            )
            if (!TextUtils.isEmpty(bean.orderPrompt)) {
                result = mPrinter?.printString(
                    bean.orderPrompt,
                    14,
                    IPrinter.Align.CENTER,
                    false,
                    false
                )
            }
            // The feed length comes from the printer's own endLine(). result therefore ends up
            // holding the feed call's value, while printFinish's return is ignored.
            result = mPrinter?.printPaper(if (mPrinter == null) -1 else mPrinter!!.endLine())
            //走纸并切刀
            mPrinter?.printFinish()
        } catch (e: Exception) {
            // Dropping the handle on any failure makes the next printReceipt call take the waiting
            // path until init supplies a printer again.
            mPrinter = null
            result = -1
        }
        return result ?: -1
    }

    /**
     * This prints a receipt from a list of detail rows plus merchant and device header lines, and
     * returns the paper feed's result or -1. Row layout depends on each detail's type and then on
     * its style. receiptAd is accepted but not read here.
     */
    fun printReceiptActual2(
        mContext: Context, details: List<TransactionDetailContentModel>?,
        receiptAd: ReceiptNoticeResp?, contactModel: TransactionDetailContentModel?
    ): Int {
        var result: Int? = -1
        try {
            if (mPrinter == null) {
                return -1
            }
            // As with printReceiptActual, printer state is reset before the logo so each job
            // starts clean.
            mPrinter?.initPrinter()
            result = mPrinter?.clearPrintDataCache()

            val font = IPrinter.Font.SANS_SERIF

            val bmp = mContext.assets.open("POS_LOGO4.png").use { BitmapFactory.decodeStream(it) }
            result = mPrinter?.printImageBase(
                bmp,
                bmp.width,
                bmp.height,
                IPrinter.Align.CENTER,
                0
            )
            result = mPrinter?.printString(
                "  ",
                30,
                IPrinter.Align.CENTER,
                false,
                false
            )

            //商户信息
            val (_, shopName, shopPhone) =
                deserialize<ShopItemModel>(MMKV.defaultMMKV(), "shop_item", ShopItemModel::class.java, null)
            // The merchant name and phone come from the ShopItemModel stored under "shop_item" in
            // the default MMKV store. Null name or phone values print as empty strings, but a
            // failure while reading throws into the catch and aborts the receipt.
            result = mPrinter?.print2StringInLine(
                "Mch Name:",
                shopName ?: "",
                1.0f,
                font,
                30,
                IPrinter.Align.LEFT,
                true,
                false,
                false
            )
            result = mPrinter?.print2StringInLine(
                "Mch Tel:",
                shopPhone ?: "",
                1.0f,
                font,
                30,
                IPrinter.Align.LEFT,
                true,
                false,
                false
            )
            // A null serial prints as an empty string.
            result = mPrinter?.print2StringInLine(
                "SN:",
                Build.SERIAL ?: "",
                1.0f,
                font,
                30,
                IPrinter.Align.LEFT,
                true,
                false,
                false
            )
            // The version is prefixed with "V", so "1.4.0" prints as "V1.4.0".
            result = mPrinter?.print2StringInLine(
                "APP Version:",
                "V" + PackageUtils.versionName(),
                1.0f,
                font,
                30,
                IPrinter.Align.LEFT,
                true,
                false,
                false
            )

            //打印具体信息
            result = mPrinter?.printString(
                "--------------------------------------",
                30,
                IPrinter.Align.CENTER,
                true,
                false
            )
            // A null or empty list skips straight to the closing divider, which still yields a
            // receipt with the header and footer only.
            if (details != null && details.isNotEmpty()) {
                for (detail in details) {
                    // Types are checked before styles. A title, token or status row ignores its
                    // style, and only other rows branch on STYLE_MONEY, STYLE_TIME or plain text.
                    if (TransactionDetailContentModel.TYPE_TITLE == detail.type) {
                        // Titles are upper-cased with Locale.ROOT, so the output does not change
                        // with the device language. A null value prints as an empty line.
                        result = mPrinter?.printString(
                            detail.value?.uppercase(Locale.ROOT) ?: "",
                            60, IPrinter.Align.CENTER, true, false
                        )
                    } else if (TransactionDetailContentModel.TYPE_TOKEN == detail.type) {
                        // Token rows print the name and value on separate centered lines, at sizes
                        // 60 and 40.
                        result = mPrinter?.printString(
                            detail.name,
                            60,
                            IPrinter.Align.CENTER,
                            true,
                            false
                        )
                        result = mPrinter?.printString(
                            detail.value,
                            40,
                            IPrinter.Align.CENTER,
                            true,
                            false
                        )
                    } else if (TransactionDetailContentModel.TYPE_STATUS == detail.type) {
                        result = mPrinter?.printString(
                            detail.value,
                            60,
                            IPrinter.Align.CENTER,
                            true,
                            false
                        )
                    } else {
                        // For money rows, a formatting failure is logged and the row still prints
                        // with an empty value instead of aborting the receipt.
                        if (TextUtils.equals(TransactionDetailContentModel.STYLE_MONEY, detail.style)) {
                            var value = ""
                            try {
                                // toAmountInThousands receives "NGN " as its prefix argument.
                                value = detail.value.toAmountInThousands("NGN ")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            result = mPrinter?.print2StringInLine(
                                detail.name.addEndColon(),
                                value,
                                1.0f,
                                IPrinter.Font.SANS_SERIF,
                                40,
                                IPrinter.Align.LEFT,
                                true,
                                false,
                                false
                            )

                        } else if (TextUtils.equals(TransactionDetailContentModel.STYLE_TIME, detail.style)) {
                            var value = ""
                            try {
                                // The value must parse as a Long. For example, "abc" throws
                                // NumberFormatException, which is caught, and the row prints the
                                // label with an empty value.
                                value = detail.value.toLong().toDateFormat()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            result = mPrinter?.print2StringInLine(
                                detail.name.addEndColon(),
                                value,
                                1.0f,
                                IPrinter.Font.SANS_SERIF,
                                30,
                                IPrinter.Align.LEFT,
                                true,
                                false,
                                false
                            )
                        } else {
                            // Rows of any other style print the raw value beside the label at size
                            // 30.
                            result = mPrinter?.print2StringInLine(
                                detail.name.addEndColon(),
                                detail.value,
                                1.0f,
                                IPrinter.Font.SANS_SERIF,
                                30,
                                IPrinter.Align.LEFT,
                                true,
                                false,
                                false
                            )
                        }
                    }
                }
            }


            result = mPrinter?.printString(
                "--------------------------------------",
                30, IPrinter.Align.CENTER, true, false
            )
            // The contact row is optional. When present, only its value is printed, centered under
            // the closing divider.
            if (contactModel != null) {
                result = mPrinter?.printString(
                    contactModel.value,
                    30,
                    IPrinter.Align.CENTER,
                    true,
                    false
                )
            }
            result = mPrinter?.printPaper(if (mPrinter == null) -1 else mPrinter!!.endLine())
            //走纸并切刀
            mPrinter?.printFinish()
        } catch (e: Exception) {
            // As in printReceiptActual, the handle is cleared on failure so later calls wait for a
            // fresh printer.
            mPrinter = null
            result = -1
        }
        return result ?: -1
    }

    /**
     * This is the disconnect callback passed to USdkPrinterWrap in init. It only sets the flag;
     * the printer handle is dropped on the next printReceipt or printReceipt2 call.
     */
    fun uSdkDisconnect() {
        isUsdkDisconnected = true
    }

    /**
     * JVM class initialisation creates the instance lazily, on first access to Holder, and runs
     * only once even under concurrent access.
     */
    object Holder {
        val instance = IxritecPrint()
    }

    companion object {
        private const val TAG = "ixritec_print"
        fun getInstance(): IxritecPrint {
            return Holder.instance
        }

        @JvmStatic
        fun initPrinterForReceipt(print: IxritecPrint, mContext: Context, disposable: Disposable) {
            print.init(mContext)
        }

        @JvmStatic
        fun initPrinterForReceipt2(print: IxritecPrint, mContext: Context, disposable: Disposable) {
            print.init(mContext)
        }

        /**
         * This clears the disconnect flag before printing. The flag must be cleared first, or the
         * next printReceipt call would discard the printer that just became available.
         */
        @JvmStatic
        fun resumePrintReceipt(print: IxritecPrint, mContext: Context, bean: IxritecPrintBean, tick: Long) {
            print.isUsdkDisconnected = false
            print.printReceiptActual(mContext, bean)
        }

        /**
         * Unlike resumePrintReceipt, this leaves the disconnect flag untouched.
         */
        @JvmStatic
        fun printReceiptOnSuccess(print: IxritecPrint, mContext: Context, bean: IxritecPrintBean, value: String) {
            print.printReceiptActual(mContext, bean)
        }

        /**
         * This is the printReceipt2 counterpart of resumePrintReceipt. It clears the disconnect
         * flag and then prints the detail receipt synchronously.
         */
        @JvmStatic
        fun resumePrintReceipt2(
            print: IxritecPrint, mContext: Context, details: List<TransactionDetailContentModel>?,
            receiptAd: ReceiptNoticeResp?, contactModel: TransactionDetailContentModel?, tick: Long
        ) {
            print.isUsdkDisconnected = false
            print.printReceiptActual2(mContext, details, receiptAd, contactModel)
        }

        /**
         * This prints the detail receipt without touching the disconnect flag.
         */
        @JvmStatic
        fun printReceipt2OnSuccess(
            print: IxritecPrint, mContext: Context, details: List<TransactionDetailContentModel>?,
            receiptAd: ReceiptNoticeResp?, contactModel: TransactionDetailContentModel?, value: String
        ) {
            print.printReceiptActual2(mContext, details, receiptAd, contactModel)
        }
    }
}
