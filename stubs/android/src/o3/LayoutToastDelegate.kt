// Stand-in for the toast library's layout style (see b6.ToastUtils).
package o3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import b6.ToastDelegate

/** The toast's view is the given layout; [base] is the delegate it replaces. */
class LayoutToastDelegate(private val layoutId: Int, private val base: ToastDelegate?) : ToastDelegate {
    override fun createView(context: Context): View =
        LayoutInflater.from(context).inflate(layoutId, null)
}
