package com.jalrevo.lib.bridge

import com.google.gson.Gson
import com.jalrevo.lib.bridge.param.PathParam

/**
 * 默认为String转路由的API
 */
open abstract class RouterSyncBridge<T> : SyncBridge<String>() {


    /**
     * parse custom params to call onHandle method
     */
    override fun parseArgs(gson: Gson?): String {
        val params = gson?.fromJson(request?.args, PathParam::class.java)
        // Missing args or a null gson throw here, and execute reports that as a failure.
        return params!!.path
    }

}
