/*
 * Makes onHandle run on the main thread. execute parses args, then calls handle directly on the
 * main looper or posts it otherwise. The callback given to onHandle forwards its string to
 * handleResult.
 */
package com.jalrevo.lib.bridge

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson

open abstract class SyncBridge<T> : BaseBridge<T>() {

    override fun onStart() {
    }

    override fun execute(gson: Gson?) {
        try {
            val args = parseArgs(gson)
            //同步默认在MAIN线程进行
            if (Looper.myLooper() == Looper.getMainLooper()) {
                handle(args)
            } else {
                // mHandler comes from start. If it is null, the post is skipped silently, and
                // exceptions thrown inside a posted handle escape this catch.
                mHandler?.post {
                    handle(args)
                }
            }
        } catch (e: Exception) {
            handleFail(e)
        }
    }

    private fun handle(args: T) {
        onHandle(args, callback = object : IBridgeCallback {
            override fun resolved(callbackResult: String) {
                handleResult(callbackResult)
            }
        })
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
