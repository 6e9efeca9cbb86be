/*
 * Parses a decimal float with an optional sign, fraction and exponent from a string slice. Digits
 * go into a long significand, while zeros and the place of the point are turned into a base-ten
 * exponent; the two power tables then scale the result. Malformed, overflowing or out-of-range
 * numbers return Float.NaN instead of throwing. Parsing stops at the first character that cannot
 * continue the number, and position records where that was.
 */
package app.util;

/**
 * 将String中特定区间的数据解析为Float
 */
public class FloatParser {

    /**
     * Index n holds 10^n for n from 0 to 38. The range check in parseFloat caps a positive
     * exponent at 38, so lookups stay inside the table.
     */
    public static final float[] POSITIVE_POWERS_OF_TEN = new float[]{
            1f, 10f, 100f, 1_000f, 10_000f, 100_000f, 1_000_000f, 10_000_000f,
            100_000_000f, 1_000_000_000f, 10_000_000_000f, 100_000_000_000f,
            1_000_000_000_000f,
            10_000_000_000_000f,
            100_000_000_000_000f,
            1_000_000_000_000_000f,
            10_000_000_000_000_000f,
            100_000_000_000_000_000f,
            1_000_000_000_000_000_000f,
            10_000_000_000_000_000_000f,
            100_000_000_000_000_000_000f,
            1_000_000_000_000_000_000_000f,
            10_000_000_000_000_000_000_000f,
            100_000_000_000_000_000_000_000f,
            1_000_000_000_000_000_000_000_000f,
            10_000_000_000_000_000_000_000_000f,
            100_000_000_000_000_000_000_000_000f,
            1_000_000_000_000_000_000_000_000_000f,
            10_000_000_000_000_000_000_000_000_000f,
            100_000_000_000_000_000_000_000_000_000f,
            1_000_000_000_000_000_000_000_000_000_000f,
            10_000_000_000_000_000_000_000_000_000_000f,
            100_000_000_000_000_000_000_000_000_000_000f,
            1_000_000_000_000_000_000_000_000_000_000_000f,
            10_000_000_000_000_000_000_000_000_000_000_000f,
            100_000_000_000_000_000_000_000_000_000_000_000f,
            1_000_000_000_000_000_000_000_000_000_000_000_000f,
            10_000_000_000_000_000_000_000_000_000_000_000_000f,
            100_000_000_000_000_000_000_000_000_000_000_000_000f
    };
    /**
     * Index n holds 10^-n for n from 0 to 38; exponents below -38 are first raised into this range
     * in steps of 1e-20.
     */
    public static final float[] NEGATIVE_POWERS_OF_TEN = new float[]{
            1f, 0.1f, 0.01f, 0.001f, 0.0001f, 1e-5f, 1e-6f, 1e-7f, 1e-8f, 1e-9f, 1e-10f,
            1e-11f, 1e-12f, 1e-13f, 1e-14f, 1e-15f, 1e-16f, 1e-17f, 1e-18f, 1e-19f, 1e-20f,
            1e-21f, 1e-22f, 1e-23f, 1e-24f, 1e-25f, 1e-26f, 1e-27f, 1e-28f, 1e-29f, 1e-30f,
            1e-31f, 1e-32f, 1e-33f, 1e-34f, 1e-35f, 1e-36f, 1e-37f, 1e-38f
    };
    /**
     * After parseFloat returns, this holds the index where parsing stopped, e.g. 3 for "1.5x"
     * parsed from 0. Because it is instance state, each call overwrites it.
     */
    public int position;

    /**
     * 解析 [begin, end) 区间内的数字，解析结束位置记录在 position 中
     */
    public float parseFloat(String value, int begin, int end) {
        // Set first so that an empty range returns NaN with position still at begin.
        position = begin;
        if (begin >= end) {
            return Float.NaN;
        }
        char sign = value.charAt(begin);// 识别符号位
        boolean negative = false;
        // Only one leading sign is taken: in "--1" the second '-' ends the digit loop at once,
        // which gives NaN.
        switch (sign) {
            case '-':
                negative = true;
                position++;
                break;
            case '+':
                position++;
        }
        int significantBegin = position;// 数字实际开始位置
        int digit;
        long significand = 0;// 有效数字
        int significandLength = 0; // 有效数字长度
        int decimalPoint = 0; // 尚未计入有效数字的0个数，之后为十进制指数
        int leadingZeros = 0;
        boolean digitsAfterDecimalPoint = false;// 是否小数
        int decimalPosition = 0; // 小数点相对数字开始位置的偏移
        digitsLoop:
        while (position < end) {
            // 循环提取字符
            digit = value.charAt(position);
            switch (digit) {
                case '0':
                    if (significandLength == 0) {
                        leadingZeros++;
                    } else {
                        // Zeros after a nonzero digit are counted here, not multiplied in. "1200"
                        // ends with significand 12 and decimalPoint 2, read as 12e2, so long runs
                        // of trailing zeros cannot overflow the long.
                        decimalPoint++;
                    }
                    break;
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                    // Pending zeros become real digits once a nonzero digit follows: for "1005"
                    // the length goes from 1 to 4 and the significand goes 1, 100, 1005.
                    significandLength += decimalPoint + 1;
                    // Shift the decimal point as necessary
                    while (decimalPoint > 0) {
                        if (significand > Long.MAX_VALUE / 10) {
                            return Float.NaN;
                        }
                        significand *= 10;
                        decimalPoint--;
                    }
                    if (significand > Long.MAX_VALUE / 10) {
                        return Float.NaN;
                    }
                    significand *= 10;
                    significand += digit - '0';
                    // Catches overflow from the added digit: 922337203685477580 passes the check
                    // above, but 922337203685477580 times 10 plus 8 wraps to a negative value.
                    if (significand < 0) {
                        return Float.NaN;
                    }
                    break;
                case '.':
                    if (digitsAfterDecimalPoint) {
                        // A second point ends the number, so "1.2.3" yields 1.2 with position on
                        // the second point.
                        break digitsLoop;
                    }
                    digitsAfterDecimalPoint = true;
                    decimalPosition = position - significantBegin;
                    break;
                default:
                    break digitsLoop;
            }
            position++;
        }

        // 是否小数
        if (digitsAfterDecimalPoint && position == significantBegin + decimalPosition + 1) {
            // A point with no digit after it is rejected, so "5." and "5.e3" give NaN, while ".5"
            // parses as 0.5.
            return Float.NaN;
        }
        // Make sure this is a number
        if (significandLength == 0) { // 全为0时有效长度记为1
            if (leadingZeros != 0) {
                significandLength = 1;
            } else {
                // Input with no digits at all, such as "-" or "abc", gives NaN.
                return Float.NaN;
            }
        }

        if (digitsAfterDecimalPoint) {
            // Example "0.05": decimalPosition 1, leadingZeros 2, significandLength 1, giving -2
            // and 5e-2. "12.5" gives 2 - 0 - 3 = -1, so 125e-1.
            decimalPoint = decimalPosition - leadingZeros - significandLength;// 0. 前面的0不参与有效数字中
        }
        int exponent = 0;

        if (position < end && ((digit = value.charAt(position)) == 'e' || digit == 'E')) {
            position++;
            if (position == end) {
                return Float.NaN;
            }
            digit = value.charAt(position);
            boolean negativeExponent = false;
            boolean skipExponent = false;
            switch (digit) {
                case '-':
                    negativeExponent = true;
                    position++;
                    break;
                case '+':
                    position++;
                    break;
                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                    break;
                default:
                    skipExponent = true;
                    // An 'e' not followed by a sign or a digit is left unread: "1ex" returns 1
                    // with position back on the 'e'.
                    position--;
                    break;
            }

            if (!skipExponent) {
                int exponentBegin = position;
                digitsLoop:
                while (position < end) {
                    digit = value.charAt(position);
                    switch (digit) {
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                        case '7':
                        case '8':
                        case '9':
                            if (exponent > Integer.MAX_VALUE / 10) {
                                return Float.NaN;
                            }
                            exponent *= 10;
                            exponent += digit - '0';
                            if (exponent < 0) {
                                return Float.NaN;
                            }
                            position++;
                            break;
                        default:
                            break digitsLoop;
                    }
                }
                // An exponent sign with no digits after it, as in "1e+", gives NaN; so does an 'e'
                // at the very end.
                if (position == exponentBegin) {
                    return Float.NaN;
                }
                if (negativeExponent) {
                    exponent = -exponent;
                }
            }
        }
        // 合并小数位偏移与指数
        exponent += decimalPoint;

        // Bounds the decimal magnitude: "1e38" gives 1 + 38 = 39 and passes, but "1e39" gives 40
        // and returns NaN. This check also keeps the table index in range.
        if (significandLength + exponent > 39) {// float 上限约为 3.4e38
            return Float.NaN;
        } else if (significandLength + exponent < -44) {// float 下限约为 1.4e-45
            return Float.NaN;
        }

        // Converting the long to a float rounds significands above 2^24, and a power-of-ten
        // multiply may round again.
        float result = significand;
        if (result != 0) {
            if (exponent > 0) {
                result *= POSITIVE_POWERS_OF_TEN[exponent];
            } else if (exponent < 0) {
                // For "1e-40", one 1e-20 step moves the exponent from -40 to -20, and the table
                // then supplies the second 1e-20.
                while (exponent < -38) {// 超出表范围时先乘 1e-20
                    result *= 1e-20;
                    exponent += 20;
                }
                result *= NEGATIVE_POWERS_OF_TEN[-exponent];
            }
        }

        // A value can pass the digit-count check and still overflow: "99e37" gives 2 + 37 = 39,
        // but 9.9e38 is above the float maximum, so the result is NaN.
        if (Float.isInfinite(result)) {
            return Float.NaN;
        }
        // The sign is applied last, so "-0" returns -0.0f.
        return negative ? -result : result;
    }

}
