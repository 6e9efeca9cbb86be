/*
 * Reports a server error to the user by showing the exception's message in a toast.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

import com.jalrevo.lib.net.exception.ServerException
import toast.ToastUtils

object ToastErrorListener : (ServerException) -> Unit {
    override fun invoke(exception: ServerException) {
        ToastUtils.show(exception.message)
    }
}
