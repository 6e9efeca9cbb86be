/*
 * Pairs an account number with its bank instruction list; both nullable.
 */
package com.jalrevo.module.balance.entry

import com.jalrevo.module.balance.model.bank.BankInstructionModel

data class InterBankEntry(
    var accountNum: String?,
    var fundInstructionList: List<BankInstructionModel>?
)
