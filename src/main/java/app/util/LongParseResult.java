/*
 * Parses a run of ASCII digits, with an optional sign, from a string slice and pairs the value
 * with the index just past the last digit. A value outside int range, or no digits at all, gives
 * null.
 */
package app.util;

public class LongParseResult {

    public long value;
    public int endIndex;

    public LongParseResult(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    /**
     * 将文本指定区间的数据解析为long类型
     *
     * @param text      文本
     * @param start     起始位置
     * @param end       结束位置(不含)
     * @param allowSign 是否允许符号位
     * @return 解析结果，超出int范围或没有数字时为null
     */
    public static LongParseResult parseLong(String text, int start, int end, boolean allowSign) {
        if (start >= end) {
            return null;
        }
        boolean isNegative = false;
        int position = start;

        // When allowSign is false, a leading '-' or '+' counts as a non-digit, so the result is
        // null.
        if (allowSign) {
            char sign = text.charAt(position);
            if (sign == '-') {
                isNegative = true;
                position++;
            } else if (sign == '+') {
                position++;
            }
        }

        int digitsStart = position;
        long value = 0;

        while (position < end) {
            char c = text.charAt(position);
            // The first non-digit ends the run without error: "42px" gives 42 with endIndex 2.
            if (c < '0' || c > '9') {
                break;
            }
            // Negative values are built by subtraction, so "-2147483648" reaches
            // Integer.MIN_VALUE, one step beyond what positive accumulation allows.
            if (isNegative) {
                c -= '0';
                value *= 10;
                value -= c;
                if (value < Integer.MIN_VALUE)
                    return null;
            } else {
                c -= '0';
                value *= 10;
                value += c;
                if (value > Integer.MAX_VALUE)
                    return null;
            }
            position++;
        }
        if (position == digitsStart)
            return null; // no digits
        return new LongParseResult(value, position);
    }

}
