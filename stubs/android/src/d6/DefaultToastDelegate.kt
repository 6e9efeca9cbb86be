// Stand-in for the toast library's default style (see b6.ToastUtils).
package d6

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import b6.ToastDelegate

/** White text on a dark rounded box. */
class DefaultToastDelegate : ToastDelegate {
    override fun createView(context: Context): View {
        val density = context.resources.displayMetrics.density
        return TextView(context).apply {
            id = android.R.id.message
            setTextColor(Color.WHITE)
            val pad = (12 * density).toInt()
            setPadding(pad * 2, pad, pad * 2, pad)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = 8 * density
            }
        }
    }
}
