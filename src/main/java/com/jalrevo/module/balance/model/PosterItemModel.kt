/*
 * Pairs an account name and number with a poster drawable resource.
 */
package com.jalrevo.module.balance.model

data class PosterItemModel(var accountName: String, var accountNumber: String, val drawable: Int)
