/*
 * Holds the event name for the new-sale receipt click.
 */
package com.jalrevo.module.api.transaction

interface ReceiptEventKey {
    companion object {
        const val EVENT_RECEIPT_NEW_CLICK = "event_receipt_new_sale_click"
    }
}
