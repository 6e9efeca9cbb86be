/*
 * Holds two optional lists of detail content entries, both null until assigned.
 */
package com.jalrevo.module.api.transaction.model

class TicketDetailModel {
    var secondContent: List<TransactionDetailContentModel>? = null
    var firstContent: List<TransactionDetailContentModel>? = null
}
