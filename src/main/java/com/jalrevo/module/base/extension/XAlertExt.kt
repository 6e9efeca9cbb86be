/*
 * Builds and immediately shows XAlertDialog instances from a Context in three variants: titled
 * with optional positive and negative actions, title-less for errors, and titled with a shared
 * click dispatcher. Each hides the close image, and a plain-function wrapper plus small click
 * helpers sit alongside.
 */
package com.jalrevo.module.base.extension

import android.content.Context
import android.view.View
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import com.jalrevo.module.balance.ui.balance.BalanceClickDispatcher

fun Context.showAlertDialog(
    title: String? = "",
    message: String? = "",
    messageGravity: Int = 0,
    positiveText: String?= null,
    positiveAction: (() -> Unit)? = null,
    negativeText: String?= null,
    negativeAction: (() -> Unit)? = null
) {

    XAlertDialog.Builder(this)
        .setMessage(message)
        .setTitle(title ?: "")
        .setTitleHide(title?.isEmpty() == true)
        .setMessageGravity(messageGravity)
        .setHideCloseImg(true)
        .apply {
            setPositiveButton(positiveText, SwitchClickListener(positiveAction, 0))
            setNegativeButton(negativeText, DualClickListener(negativeAction, 0))
        }
        .show()
}


fun Context.showAlertDialog(
    errorMsg: String?,
    button1: String?=null,
) {
    XAlertDialog.Builder(this)
        .setMessage(errorMsg)
        .setHideCloseImg(true)
        .setHideMsg(false)
        .setTitleHide(true)
        .apply {
            setPositiveButton(button1, PresetClickListener.ALERT)
        }
        .show()
}

fun Context.showAlertDialog(
    title: String?,
    msg: String?,
    button1: String?=null,
) {
    XAlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(msg)
        .setHideCloseImg(true)
        .setHideMsg(false)
        .apply {
            // The positive click goes to a shared dispatcher from the balance module instead of a
            // per-call action.
            setPositiveButton(button1, BalanceClickDispatcher.alertClick)
        }
        .show()
}

fun ignoreViewClickAlt(view: View) {
}

/**
 * The JvmName avoids a JVM clash with the extension above, which compiles to the same static
 * signature.
 */
@JvmName("showAlertDialogOf")
fun showAlertDialog(context: Context, title: String?, msg: String?, button1: String? = null) =
    context.showAlertDialog(title, msg, button1)

fun runClickAction(action: (() -> Unit)?, view: View) {
    action?.invoke()
}

fun runClickActionAlt(action: (() -> Unit)?, view: View) {
    action?.invoke()
}

fun ignoreViewClick(view: View) {
}
