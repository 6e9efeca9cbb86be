/*
 * Runs one bridge call. start stores the activity, request and callback, creates a main-looper
 * Handler, and registers the bridge as a lifecycle observer. execute then parses the request args
 * into T and passes them to onHandle, turning any throw into a fail result. Results reach the
 * stored callback as JSON strings in one of two ways: directly through the handle* methods, or
 * through send*Message, which queues a BridgeResult for handleMessage to serialize on the main
 * thread. start must run before execute, since execute reads the request and callback that start
 * sets.
 */
package com.jalrevo.lib.bridge

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.jalrevo.lib.bridge.entry.BridgeResult
import com.jalrevo.lib.bridge.param.BridgeRequestParam
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseBridge<T> : IBridge, Handler.Callback, DefaultLifecycleObserver {
    var request: BridgeRequestParam? = null

    var activity: Activity? = null

    var mHandler: Handler? = null

    private var cb: IBridgeCallback? = null

    override fun execute(gson: Gson?) {
        try {
            val args = parseArgs(gson)
            onHandle(args, cb)
        } catch (e: Throwable) {
            handleFail(e)
        }
    }

    /**
     * 执行具体的业务
     */
    abstract fun onHandle(args: T, callback: IBridgeCallback?)


    /**
     * parse custom params to call onHandle method
     */
    @Suppress("UNCHECKED_CAST")
    open fun parseArgs(gson: Gson?): T {
        // Uses only the first type argument of the direct superclass, so class Foo :
        // BaseBridge<Param> resolves to Param. If that argument is itself generic or a type
        // variable, the cast to Class throws and execute reports a failure.
        val jsonType: Type = if (javaClass.genericSuperclass is ParameterizedType) {
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        } else {
            Any::class.java
        }
        return gson?.fromJson<T>(request?.args, jsonType) as T
    }

    open fun handleFail(e: Throwable? = null) {
        e?.printStackTrace()
        this.cb?.resolved(Gson().toJson(BridgeResult.failResult(e?.message)))
    }


    override fun handleMessage(msg: Message): Boolean {
        val code = msg.what
        // All three codes serialize msg.obj the same way. Other codes produce no callback.
        when (code) {
            IBridge.CODE_REJECT -> {
                cb?.resolved(Gson().toJson(msg.obj))
            }
            IBridge.CODE_FAIL -> {
                cb?.resolved(Gson().toJson(msg.obj))
            }
            IBridge.CODE_SUCCESS -> {
                cb?.resolved(Gson().toJson(msg.obj))
            }
        }
        // Returning false lets the Handler fall through to its own handleMessage after this one.
        return false
    }

    open fun handleReject(msg: String?) {
        this.cb?.resolved(Gson().toJson(BridgeResult.rejectResult(msg)))
    }

    fun handleResult(result: String) {
        this.cb?.resolved(result)
    }

    fun sendRejectMessage(t: BridgeResult<*>?) {
        mHandler?.obtainMessage(IBridge.CODE_REJECT)?.apply {
            obj = t
        }?.sendToTarget()
    }


    fun sendSuccessMessage(t: BridgeResult<*>?) {
        mHandler?.obtainMessage(IBridge.CODE_SUCCESS)?.apply {
            obj = t
        }?.sendToTarget()
    }

    fun sendFailMessage(t: BridgeResult<*>?) {
        mHandler?.obtainMessage(IBridge.CODE_FAIL)?.apply {
            obj = t
        }?.sendToTarget()
    }

    open fun <Entry> handleSuccess(data: Entry, msg: String? = null) {
        this.cb?.resolved(Gson().toJson(BridgeResult.successResult(data, msg)))
    }


    /**
     * ensure main threads invoke
     */
    override fun start(activity: Activity?, request: BridgeRequestParam?, callback: IBridgeCallback?) {
        this.activity = activity
        this.request = request
        this.cb = callback
        // Passing this as the callback routes every send*Message result to handleMessage on the
        // main thread.
        mHandler = Handler(Looper.getMainLooper(), this)
        // addObserver is posted because lifecycle registration needs the main thread, while start
        // may run elsewhere. As a result, onStart runs before the observer is attached.
        mHandler?.post {
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
        }
        onStart()
    }

    open fun onStart() {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Drops queued results and a still-pending observer registration. Clearing cb makes any
        // later result a no-op.
        mHandler?.removeCallbacksAndMessages(null)
        this.cb = null
        this.activity = null
    }

}
