package com.jalrevo.module.base.entry

/**
 * The server's numeric answer, such as the id /saveCustomer gives ({"resultData": 12}); null when it sent none.
 */
data class LongModel(var resultData: Long? = null)
