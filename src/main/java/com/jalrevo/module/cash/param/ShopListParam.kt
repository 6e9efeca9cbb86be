/*
 * Carries one nullable business ID, read-only after construction.
 */
package com.jalrevo.module.cash.param

data class ShopListParam(val businessId:String?)
