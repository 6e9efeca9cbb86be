package com.jalrevo.module.api.customer.model

import org.junit.Assert.assertFalse
import org.junit.Test

class CustomerItemModelTest {

    @Test
    fun phoneWithPlusAndCountryCodeIsValid() {
        val customer = CustomerItemModel(customerId = 1, firstName = "Ada", phoneNumber = "+2348012345678")
        assertFalse(customer.isCustomerInvalid())
    }
}
