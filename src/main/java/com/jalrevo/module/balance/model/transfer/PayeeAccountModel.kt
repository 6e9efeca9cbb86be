/*
 * Result of a payee account lookup, whose name, error message and portrait can be read but not set
 * from outside.
 */
package com.jalrevo.module.balance.model.transfer

data class PayeeAccountModel(
    val result: Boolean = false
) {
    // account name
    val name: String = ""

    // reason to fail
    var errorMessage: String? = null
        private set

    var headPortraits: String? = null
        private set
}
