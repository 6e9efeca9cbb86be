/*
 * Adapts a bound printer service to the IPrinter interface and reports readiness through the
 * constructor callback. Construction starts an asynchronous chain that connects a PrinterSession
 * and waits for point-of-sale initialisation. connectPrinter stores the session's providers in
 * basicProvider and mPrinter, which the print and configure methods read. Print methods turn
 * IPrinter sizes and alignments into Bundle keys and return success (0) or error (-1), giving
 * error when mPrinter is still null.
 */
package com.jalrevo.module.base.util.printer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.RemoteException
import appcontext.AppContextHolder
import device.ipc.BasicProvider
import device.ipc.InitPOSListener
import device.ipc.PrinterListener
import device.ipc.PrinterProvider
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import service.PrinterSession

/**
 * usdk printer
 *
 */
@SuppressLint("CheckResult")
class USdkPrinterWrap(
    val context: Context, val callback: (IPrinter?) -> Unit, val disconnectCallback:(()->Unit)? = null
) : IPrinter {
    var success = 0
        private set
    val TAG = "USdkPrinterWrap"
    val error = -1
    /**
     * Both stay null until connectPrinter runs with a connected session.
     */
    var basicProvider: BasicProvider? = null
    var mPrinter: PrinterProvider? = null

    init {
        // The callback gets this instance only when the chain emits true; false, an error, or no
        // result within 15 seconds each deliver null.
        initPos().timeout(15, TimeUnit.SECONDS).subscribe(
            { if (it) callback(this) else callback(null) },
            { callback(null) }
        )
    }

    /**
     * printFinish attaches this listener; both callbacks have empty bodies, so these events cause
     * no action here.
     */
    val listener = object : PrinterListener.Stub() {
        override fun onError(errorCode: Int, detail: String) {
        }

        override fun onFinish() {
        }

    }


    @Suppress("UNCHECKED_CAST")
    private fun initPos(): Single<Boolean> {
        val session = PrinterSession.Holder.INSTANCE
        // If the first step fails or exceeds 10 seconds, onErrorResumeNext substitutes true, so
        // the flatMap step still runs.
        return Single.create(PrintOperation(session, this) as SingleOnSubscribe<Boolean>).timeout(
            10, TimeUnit.SECONDS
        ).onErrorResumeNext(Single.just(true)).flatMap(PrintOperation(this, session) as Function<Boolean, Single<Boolean>>)
    }

    /**
     * Picks a font name by upper bound: 25 gives normal, 45 gives xl, and 71 or more gives xxxxl.
     */
    private fun transformFont(size: Int): String = when {
        size <= 20 -> "small"
        size <= 30 -> "normal"
        size <= 40 -> "large"
        size <= 50 -> "xl"
        size <= 60 -> "xxl"
        size <= 70 -> "xxxl"
        else -> "xxxxl"
    }

    private fun transformAlign(align: IPrinter.Align): String = when (align) {
        IPrinter.Align.LEFT -> "left"
        IPrinter.Align.RIGHT -> "right"
        IPrinter.Align.CENTER -> "center"
    }

    override fun endLine(): Int = 1

    override fun clearPrintDataCache(): Int = success

    override fun initPrinter(): Int = success

    /**
     * True only when basicProvider exists and configure with this app's package name does not
     * throw.
     */
    override fun openAppStore(): Boolean = basicProvider?.run {
        try {
            configure(AppContextHolder.context.packageName)
            true
        } catch (e: Exception) {
            false
        }
    } ?: false

    override fun print2StringInLine(
        content1: String?,
        content2: String?,
        lineSpacing: Float,
        font: IPrinter.Font?,
        fontSize: Int,
        align: IPrinter.Align?,
        isBold: Boolean,
        isItalic: Boolean,
        isUnderLine: Boolean
    ): Int {
        mPrinter?.run {
            val printData = arrayOf(content1, content2)
            val alignArray = arrayOf("left", "right")
            val args = Bundle()
            // Columns are fixed at weights 2 and 3, first left-aligned, second right-aligned.
            args.putIntArray("weight_array", arrayOf(2, 3).toIntArray())
            args.putStringArray("align_array", alignArray)
            args.putString("font", transformFont(fontSize))
            args.putInt("bold", if (isBold) 1 else 0)
            args.putInt("italic", if (isItalic) 1 else 0)
            try {
                printLines(args, printData)
                return success
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
        return error
    }

    override fun printFinish(): Int {
        mPrinter?.also {
            it.setListener(listener)
            return success
        }
        return error
    }

    override fun printImageBase(
        bitmap: Bitmap?, width: Int, height: Int, align: IPrinter.Align, offset: Int
    ): Int {
        mPrinter?.run {
            return try {
                val args = Bundle()
                args.putInt("height", height)
                args.putInt("width", width)
                args.putString("align", transformAlign(align))
                printImage(args, bitmap)

                return success
            } catch (e: RemoteException) {
                e.printStackTrace()
                error
            }
        }
        return error
    }

    /**
     * Feeds paper by printing step newlines: 3 sends three, 0 sends an empty string, and a
     * negative step makes repeat throw, which the catch turns into error.
     */
    override fun printPaper(step: Int): Int = mPrinter?.run {
        try {
            printText(Bundle(), "\n".repeat(step))
            success
        } catch (e: Exception) {
            e.printStackTrace()
            error
        }
    } ?: error

    override fun printString(
        content: String?, fontSize: Int, align: IPrinter.Align, isBold: Boolean, isItalic: Boolean
    ): Int {
        mPrinter?.run {
            try {
                val args = Bundle()
                args.putString("font", transformFont(fontSize))
                args.putString("align", transformAlign(align))
                args.putInt("bold", if (isBold) 1 else 0)
                args.putInt("italic", if (isItalic) 1 else 0)
                printText(args, content)
                return success
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
        return error
    }

    companion object {
        /**
         * A Single keeps only its first result, so a disconnect after connecting leaves the
         * emitted true in place but still invokes disconnectCallback.
         */
        @JvmStatic
        fun connectService(session: PrinterSession, wrap: USdkPrinterWrap, emitter: SingleEmitter<Boolean>) = with(wrap) {
            session.connect(context, object : PrinterSession.ConnectListener {
                override fun onNotFoundService() {
                    emitter.onSuccess(false)
                }

                override fun onServiceConnected() {
                    emitter.onSuccess(true)
                }

                override fun onServiceDisconnected() {
                    emitter.onSuccess(false)
                    disconnectCallback?.invoke()
                }
            })
        }

        /**
         * The providers are stored before initialisation is awaited, so they stay set even if
         * initialisation fails; an unconnected session yields false and leaves them untouched.
         */
        @JvmStatic
        fun connectPrinter(wrap: USdkPrinterWrap, session: PrinterSession, connected: Boolean): Single<Boolean> = with(wrap) {
            if (connected) {
                basicProvider = session.basicProvider
                mPrinter = session.printerProvider
                // Resolves from the init listener; when basicProvider is null the elvis branch
                // emits false at once.
                Single.create<Boolean> { emitter ->
                    basicProvider?.registerInitListener(object : InitPOSListener.Stub() {
                        override fun initPOSFailed(errorCode: Int, errorMessage: String) {
                            emitter.onSuccess(false)
                        }

                        override fun initPOSSuccess() {
                            emitter.onSuccess(true)
                        }
                    }) ?: emitter.onSuccess(false)
                }
            } else {
                Single.just(false)
            }
        }
    }
}
