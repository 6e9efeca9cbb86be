/*
 * Holds transfer status codes as strings, so compare them with string equality; the shown values
 * skip 2 and 3.
 */
package com.jalrevo.module.balance.annotation

class TransferStatus {

    companion object{
        const val TRANSFER_STATUS_SUBMITTED = "1"
        const val TRANSFER_STATUS_RISK_CONTROL_REVIEW = "4"
        const val TRANSFER_STATUS_SUCCESS = "5"
        const val TRANSFER_STATUS_FAIL = "6"
        const val TRANSFER_STATUS_PENDING = "7"
    }
}
