// Stand-in for the toast library the app was built with (not served on any registry): it shows
// each text as an Android Toast on the main thread, through the strategy and view delegate the
// app sets at start (ToastTask).
package b6

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    @JvmStatic
    var application: Application? = null

    /** How a toast is shown; without one a plain Toast of the application. */
    @JvmStatic
    var strategy: ToastStrategy? = null

    /** Builds the toast's view. */
    @JvmStatic
    var delegate: ToastDelegate? = null

    /** The library's debug checks (none in this stand-in). */
    @JvmStatic
    var enabled = false

    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        val show = Runnable {
            val strategy = strategy
            if (strategy != null) {
                strategy.show(text)
            } else {
                application?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)
}
