/*
 * Wraps debt items in a list that starts empty.
 */
package com.jalrevo.module.bookkeeping.model.debt

import com.jalrevo.module.api.transaction.model.DebtsItemModel

data class DebtDebtorItemModel(
    var list: List<DebtsItemModel> = ArrayList()

)
