package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Amounts travel as cents and are shown with two decimals; past 99.99 the whole part is grouped. */
public class AppUtils2Test {
    @Test
    public void centsAreShownWithTwoDecimals() {
        assertEquals("0.00", AppUtils2.formatCents(0));
        assertEquals("0.05", AppUtils2.formatCents(5));
        assertEquals("99.99", AppUtils2.formatCents(9999));
        assertEquals("-2.50", AppUtils2.formatCents(-250));
        assertEquals("100.00", AppUtils2.formatCents(10000));
        assertEquals("1,234,567.89", AppUtils2.formatCents(123456789));
        // the plain form never groups
        assertEquals("1234.05", AppUtils2.formatCentsValue(123405L));
        assertEquals("-2.50", AppUtils2.formatCentsValue(-250L));
        assertEquals("0.00", AppUtils2.formatCentsValue(null));
        assertEquals(1234L, AppUtils2.toCents(12.34));
    }
}
