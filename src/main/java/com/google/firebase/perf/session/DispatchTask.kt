/*
 * Wraps one of eleven deferred calls in a single Runnable. Each public constructor records a kind
 * number and its three arguments as untyped values, and run() casts them back to that
 * constructor's types and dispatches on the kind. Fields never change after construction, so a
 * task can be posted to any executor or handler and reruns with the same arguments. Kinds 0 to 8
 * pass the arguments on to other code, and kinds 9 and 10 report a result to a retrofit Callback.
 */
package com.google.firebase.perf.session

import android.content.Context
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.jalrevo.lib.widget.databinding.LibWidgetDialogDatePickerBinding
import com.jalrevo.lib.widget.picker.date.XDatePickerDialog
import com.jalrevo.lib.widget.picker.date.`XDatePickerDialog$initView$5`
import com.jalrevo.module.bookkeeping.binder.bookkeeping.PayingBackInBinder
import com.jalrevo.module.bookkeeping.model.bookkeeping.PayingBackInModel
import com.th3rdwave.safeareacontext.SafeAreaView
import imagesave.ImageItem
import imagesave.ImageSaver
import imagesave.SaveResultRunnable
import java.io.IOException
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import retrofit2.Callback
import retrofit2.Response
import retrofit2.`g_2$b_2$a`

/**
 * The secondary constructor that was used sets kind, and first, second and third keep that
 * constructor's arguments in order; they mean something only together with kind.
 */
class DispatchTask private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Runnable {
    /**
     * Kinds 1, 2 and 3 differ only in the metric type, so the compiler picks the overload, and
     * with it the kind, from the static type of the second argument; an untyped null there would
     * be ambiguous.
     */
    constructor(manager: TransportManager?, metric: NetworkRequestMetric?, state: ApplicationProcessState?) : this(1, manager, metric, state)
    constructor(manager: TransportManager?, metric: TraceMetric?, state: ApplicationProcessState?) : this(2, manager, metric, state)
    constructor(manager: TransportManager?, metric: GaugeMetric?, state: ApplicationProcessState?) : this(3, manager, metric, state)
    constructor(consumer: BiConsumer<String?, ConfigContainer?>?, key: String?, container: ConfigContainer?) : this(4, consumer, key, container)
    constructor(manager: SessionManager?, context: Context?, session: PerfSession?) : this(0, manager, context, session)
    constructor(value: Int?, binding: LibWidgetDialogDatePickerBinding?, dialog: XDatePickerDialog?) : this(5, value, binding, dialog)
    constructor(saver: ImageSaver?, item: ImageItem?, callback: ImageSaver.SaveCallback?) : this(6, saver, item, callback)
    constructor(binder: PayingBackInBinder?, holder: PayingBackInBinder.ItemHolder?, model: PayingBackInModel?) : this(7, binder, holder, model)
    constructor(lock: ReentrantLock?, flag: Ref.BooleanRef?, condition: Condition?) : this(8, lock, flag, condition)
    constructor(call: `g_2$b_2$a`?, callback: Callback<Any?>?, error: Throwable?) : this(9, call, callback, error)
    constructor(call: `g_2$b_2$a`?, callback: Callback<Any?>?, response: Response<*>?) : this(10, call, callback, response)

    /**
     * Casts to nullable types pass nulls on to the callee, while the non-null casts in kinds 6, 9
     * and 10 throw if that argument was null.
     */
    override fun run() {
        when (kind) {
            0 -> SessionManager.a(first as SessionManager?, second as Context?, third as PerfSession?)
            1 -> TransportManager.e(
                first as TransportManager?,
                second as NetworkRequestMetric?,
                third as ApplicationProcessState?,
            )
            2 -> TransportManager.f(first as TransportManager?, second as TraceMetric?, third as ApplicationProcessState?)
            3 -> TransportManager.a(first as TransportManager?, second as GaugeMetric?, third as ApplicationProcessState?)
            4 -> ConfigGetParameterHandler.a(
                first as BiConsumer<String?, ConfigContainer?>?,
                second as String?,
                third as ConfigContainer?,
            )
            5 -> `XDatePickerDialog$initView$5`.bind(
                first as Int?,
                second as LibWidgetDialogDatePickerBinding?,
                third as XDatePickerDialog?,
            )
            6 -> {
                // The saver cast is outside the try, so a null saver escapes run() instead of
                // being reported to the callback.
                val saver = first as ImageSaver
                val item = second as ImageItem?
                val callback = third as ImageSaver.SaveCallback?
                try {
                    // A null item makes !! throw inside the try, so it is handled like any
                    // exception from startPrepare.
                    item!!.startPrepare(callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Without a callback the failure is only printed; otherwise a
                    // SaveResultRunnable carrying the exception is posted to saver.handler, so it
                    // runs on that handler's thread.
                    if (callback != null) {
                        val runnable = SaveResultRunnable(callback, e, 1)
                        saver.handler.post(runnable)
                    }
                }
            }
            7 -> PayingBackInBinder.bindTransactionHistory(
                first as PayingBackInBinder?,
                second as PayingBackInBinder.ItemHolder?,
                third as PayingBackInModel?,
            )
            8 -> SafeAreaView.c(first as ReentrantLock?, second as Ref.BooleanRef?, third as Condition?)
            9 -> {
                val call = first as `g_2$b_2$a`
                val callback = second as Callback<Any?>
                val error = third as Throwable?
                callback.onFailure(call.`this$0`, error)
            }
            else -> {
                // Reached for kind 10 and for any other value not listed above.
                val call: `g_2$b_2$a` = first as `g_2$b_2$a`
                val callback: Callback<Any?> = second as Callback<Any?>
                val response: Response<Any?>? = third as Response<Any?>?
                if (call.`this$0`.c.isCanceled) {
                    callback.onFailure(call.`this$0`, IOException("Canceled"))
                } else {
                    callback.onResponse(call.`this$0`, response)
                }
            }
        }
    }
}
