/*
 * Pairs an account name with its number; both must be non-null.
 */
package com.jalrevo.module.balance.model

data class InterbankAccountModel(var accountName: String, var accountNumber: String)
