package service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.didi.drouter.api.DRouter
import com.didi.drouter.api.Extend
import com.didi.drouter.router.Request
import com.didi.drouter.router.RouterCallback

/**
 * The app's one way to DRouter: services found by interface (and alias), screens opened by path.
 * The call names stand for the same two DRouter calls; null where no service is registered.
 */
object ServiceLocator {

    /** Called with the result of a screen opened by [navigateForResult]. */
    fun interface ActivityResultListener {
        fun onActivityResult(resultCode: Int, data: Intent?)
    }

    @JvmStatic
    fun <T> getNamed(clazz: Class<T>, alias: String?): T {
        val loader = DRouter.build(clazz)
        alias?.let { loader.setAlias(it) }
        return loader.getService() as T
    }

    @JvmStatic
    fun <T> get(clazz: Class<T>): T = getNamed(clazz, null)

    @JvmStatic
    @JvmOverloads
    fun <T> getService(clazz: Class<T>, alias: String? = null): T = getNamed(clazz, alias)

    @JvmStatic
    fun <T> find(clazz: Class<T>): T = getNamed(clazz, null)

    @JvmStatic
    fun <T> resolve(clazz: Class<T>): T = getNamed(clazz, null)

    @JvmStatic
    @JvmOverloads
    fun navigate(context: Context?, path: String?, bundle: Bundle? = null, flags: Int = 0) {
        request(path, bundle, flags).start(context)
    }

    @JvmStatic
    fun navigateWithFlags(context: Context?, path: String?, bundle: Bundle?, flags: Int) = navigate(context, path, bundle, flags)

    @JvmStatic
    fun navigateWithExtras(context: Context?, path: String?, bundle: Bundle?) = navigate(context, path, bundle)

    @JvmStatic
    fun navigateWithBundle(context: Context?, path: String?, bundle: Bundle?) = navigate(context, path, bundle)

    @JvmStatic
    fun route(context: Context?, path: String?, bundle: Bundle?) = navigate(context, path, bundle)

    @JvmStatic
    fun route2Page(context: Context?, path: String?, bundle: Bundle?) = navigate(context, path, bundle)

    @JvmStatic
    fun open(context: Context?, path: String?) = navigate(context, path)

    @JvmStatic
    fun openPage(context: Context?, path: String?) = navigate(context, path)

    @JvmStatic
    fun openPageWithBundle(context: Context?, path: String?, bundle: Bundle?) = navigate(context, path, bundle)

    @JvmStatic
    fun openPageWithFlags(context: Context?, path: String?, bundle: Bundle?, flags: Int) = navigate(context, path, bundle, flags)

    /** Opens a link, as XRouter.toAny does: one of the app's own scheme and host (palm://business) opens the page of its path. */
    @JvmStatic
    @JvmOverloads
    fun openUri(context: Context?, uri: String?, bundle: Bundle? = null) = navigate(context, uri,
        Bundle().apply { bundle?.let { putAll(it) }; putString(Extend.START_ACTIVITY_WITH_DEFAULT_SCHEME_HOST, "palm://business") })

    /** Opens [path] for a result; the listener gets the result code and data when it returns. */
    @JvmStatic
    fun navigateForResult(context: Context?, path: String?, bundle: Bundle?, listener: ActivityResultListener) {
        request(path, bundle, 0).start(context, object : RouterCallback.ActivityCallback() {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                listener.onActivityResult(resultCode, data)
            }
        })
    }

    private fun request(path: String?, bundle: Bundle?, flags: Int): Request {
        val request = DRouter.build(path ?: "")
        bundle?.let { request.putExtras(it) }
        if (flags != 0) {
            request.putExtra(Extend.START_ACTIVITY_FLAGS, flags)
        }
        return request
    }
}
