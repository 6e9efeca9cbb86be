/*
 * Shows the server error's message as a toast when order submission fails.
 */
package com.jalrevo.module.bookkeeping.ui.debt

import b6.ToastUtils
import com.jalrevo.lib.net.exception.ServerException

internal object OrderSubmitErrorCallback : (ServerException) -> Unit {
    override fun invoke(exception: ServerException) {
        ToastUtils.show(exception.message)
    }
}
