/*
 * Wraps the mutable list of entries that makes up the interbank guide.
 */
package com.jalrevo.module.balance.model.interbank

data class InterbankGuideModel(
    var list : MutableList<InterbankGuideItemModel>,
)
