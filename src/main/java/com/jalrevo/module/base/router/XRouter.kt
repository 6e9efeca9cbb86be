/*
 * Starts a DRouter navigation for a URL, giving it a default scheme and host and, when the caller
 * is a LifecycleOwner, binding the request to that lifecycle.
 */
package com.jalrevo.module.base.router

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.didi.drouter.api.Extend
import com.didi.drouter.router.Request
import com.didi.drouter.api.DRouter

/**
 * 使用这个工具类来处理drouter
 */
object XRouter {
    private const val SCHEME = "palm"
    private const val HOST = "business"

    @JvmStatic
    fun toAny(context: Context?, url: String?) {
        val request: Request = DRouter.build(url)
        request.extra.putString(Extend.START_ACTIVITY_WITH_DEFAULT_SCHEME_HOST, "$SCHEME://$HOST")
        if (context is LifecycleOwner) {
            request.setLifecycle(context.lifecycle)
        }
        request.start(context, null)
    }
}
