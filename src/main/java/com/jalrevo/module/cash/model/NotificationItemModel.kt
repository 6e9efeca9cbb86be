/*
 * Notification record with mutable title and body, plus a creation time that defaults to zero.
 */
package com.jalrevo.module.cash.model

data class NotificationItemModel(
    var title: String? = null,
    var gmtCreated: Long = 0L,
    var body: String? = null,
)
