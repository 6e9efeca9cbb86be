package com.jalrevo.module.bookkeeping.ui.debt

import com.jalrevo.lib.net.exception.ServerException

/**
 * On failure the debtor item keeps whatever list it already shows.
 */
internal object DebtorListErrorCallback : (ServerException) -> Unit {
    override fun invoke(exception: ServerException) {
        // Failures of the debtor list request are ignored
    }
}
