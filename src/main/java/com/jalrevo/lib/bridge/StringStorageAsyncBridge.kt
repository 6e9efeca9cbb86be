/*
 * Async bridge whose onHandle receives only the key from StorageParam-shaped JSON args. A null
 * gson or a null parse result throws.
 */
package com.jalrevo.lib.bridge

import com.google.gson.Gson
import com.jalrevo.lib.bridge.param.StorageParam

abstract class StringStorageAsyncBridge<T> : AsyncBridge<String>() {


    override fun parseArgs(gson: Gson?): String {
        val params = gson?.fromJson(request?.args, StorageParam::class.java)
        return params!!.key
    }


}
