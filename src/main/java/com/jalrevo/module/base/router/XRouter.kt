package com.jalrevo.module.base.router

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.didi.drouter.router.a_2
import com.didi.drouter.router.g_2
import com.didi.drouter.api.DRouter as RouterFactory

/**
 * 使用这个工具类来处理drouter
 */
object XRouter {
    private const val SCHEME = "palm"
    private const val HOST = "business"

    @JvmStatic
    fun toAny(context: Context?, url: String?) {
        val builder: a_2 = RouterFactory.build(url)
        builder.b.putString("DRouter_start_activity_with_default_scheme_host", "$SCHEME://$HOST")
        val request = builder.a as g_2
        // Only a LifecycleOwner context is attached; other contexts, including null, are passed on
        // without it.
        if (context is LifecycleOwner) {
            request.f = context
        }
        request.a(context, null)
    }
}
