/*
 * Carries an optional tips string for an empty balance, null by default.
 */
package com.jalrevo.module.balance.model

class BalanceEmptyModel {

    var tips: String? = null

}
