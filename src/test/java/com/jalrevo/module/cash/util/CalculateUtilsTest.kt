package com.jalrevo.module.cash.util

import org.junit.Assert.assertEquals
import org.junit.Test

class CalculateUtilsTest {

    @Test
    fun subtractionTakesAway() {
        assertEquals("2", CalculateUtils.exec("5-3"))
    }
}
