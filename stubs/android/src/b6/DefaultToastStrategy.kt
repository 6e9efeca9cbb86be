// Stand-in for the toast library's default strategy (see ToastUtils).
package b6

import android.app.Application
import android.widget.TextView
import android.widget.Toast

/** Shows a Toast with the delegate's view, from the resumed activity or else the application. */
class DefaultToastStrategy : ToastStrategy {
    var application: Application? = null
    var callbacks: ToastActivityCallbacks? = null
    var delegate: ToastDelegate? = null

    override fun show(text: CharSequence) {
        val context = callbacks?.topActivity ?: application ?: return
        val delegate = delegate
        if (delegate == null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            return
        }
        val view = delegate.createView(context)
        view.findViewById<TextView>(android.R.id.message)?.text = text
        val toast = Toast(context)
        @Suppress("DEPRECATION")
        toast.view = view
        toast.duration = if (text.length > 20) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        toast.show()
    }
}
