package com.jalrevo.module.base.util

import org.junit.Assert.assertEquals
import org.junit.Test

class CalculateUtilsTest {

    @Test
    fun bracketAtTheEndIsWorkedOutFirst() {
        assertEquals("14", CalculateUtils.exec("2x(3+4)"))
    }
}
