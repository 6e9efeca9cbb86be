/*
 * Room entity for the local_sale table, holding one sale record per user with discount, payment,
 * amount and customer details; money values are kept as strings, with several defaulting to "0".
 */
package com.jalrevo.module.api.item.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because userId is the primary key, a second sale row for the same user conflicts with the
 * existing one instead of being added.
 */
@Entity(tableName = "local_sale")
data class SaleModel(
    @PrimaryKey val userId: Long,
    var discountType: String? = null,
    var discountCash: String? = null,
    var discountPercentage: String? = null,
    var merchantDiscountAmount: String? = "0",
    var paymentType: String? = null,
    var totalAmount: String? = "0",
    var realPayAmount: String? = "0",
    var depositAmount: String? = "0",
    var owedAmount: String? = "0",
    var totalQuantity: Long? = null,
    var customerPhoneNum: String? = null,
    var customerFirstName: String? = null,
    var customerLastName: String? = null,
    var customerId: Long? = null,
)
