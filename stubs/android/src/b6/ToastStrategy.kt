// Stand-in for the toast library's interfaces (see ToastUtils).
package b6

import android.content.Context
import android.view.View

/** Shows one text. */
interface ToastStrategy {
    fun show(text: CharSequence)
}

/** Builds the view a toast shows; the text goes into its android.R.id.message TextView. */
interface ToastDelegate {
    fun createView(context: Context): View
}
