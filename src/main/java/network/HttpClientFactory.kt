package network

import android.content.Context
import okhttp3.Interceptor
import java.util.concurrent.Executor

/**
 * What NetTask builds the OkHttpClient from.
 */
class HttpClientFactory {

    /**
     * interceptorConfig holds the fixed headers that the first interceptor adds to every request.
     */
    class Builder(val context: Context) {
        val interceptorConfig: MutableMap<String, String> = LinkedHashMap()
        var interceptors: MutableList<Interceptor>? = null
        var executor: Executor? = null
        var proxyDisabled: Boolean = false

        fun addHeader(name: String, value: String): Builder {
            interceptorConfig[name] = value
            return this
        }
    }
}
