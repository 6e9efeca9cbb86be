package amount

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AmountCompareUtilsTest {

    @Test
    fun comparesAmountsAsNumbersWithBlankAsZero() {
        assertTrue(AmountCompareUtils.isGreaterThan("10.5", "9.99"))
        assertFalse(AmountCompareUtils.isGreaterThan("100", "100.00"))
        assertTrue(AmountCompareUtils.isGreaterThanOrEqual("100", "100.00"))
        assertTrue(AmountCompareUtils.isEqual("0.00", null))
        assertTrue(AmountCompareUtils.isGreaterThan("0.01", ""))
        // a calculator total of 10,000,000.00 is over the 9,999,999,999-cent limit
        assertTrue(AmountCompareUtils.isGreaterThan(AmountCompareUtils.multiply("100000000", "100"), "9999999999"))
    }

    @Test
    fun arithmeticKeepsTwoDecimalsAndCentsAreWhole() {
        assertEquals("12.35", AmountCompareUtils.divide("1234.5", "100"))
        assertEquals("0.33", AmountCompareUtils.divide("1", "3"))
        assertEquals("", AmountCompareUtils.divide("1", "0"))
        assertEquals("3.3", AmountCompareUtils.add("1.1", "2.2"))
        assertEquals(1250L, AmountCompareUtils.parseAmount("12.50"))
        assertNull(AmountCompareUtils.parseAmount(" "))
    }
}
