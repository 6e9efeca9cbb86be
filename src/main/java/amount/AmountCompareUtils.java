package amount;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Arithmetic and comparison of amounts held as strings, in BigDecimal. A null, blank or unparsable
 * amount counts as 0. Results are formatted with decimalFormat (at most two decimals, half up);
 * a division by zero gives "". The short names (gt, mul, div, ...) and the long names are the
 * forms callers use.
 */
public final class AmountCompareUtils {

    public static final DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /** Whole numbers, for amounts in cents. */
    public static final DecimalFormat moneyFormat = new DecimalFormat("0");

    static {
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        moneyFormat.setRoundingMode(RoundingMode.HALF_UP);
    }

    private AmountCompareUtils() {
    }

    private static BigDecimal of(String amount) {
        if (amount == null || amount.trim().isEmpty()) return BigDecimal.ZERO;
        try {
            return new BigDecimal(amount.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String format(BigDecimal value) {
        synchronized (decimalFormat) {
            return decimalFormat.format(value);
        }
    }

    public static String add(String a, String b) {
        return format(of(a).add(of(b)));
    }

    public static String multiply(String a, String b) {
        return format(of(a).multiply(of(b)));
    }

    public static String divide(String a, String b) {
        BigDecimal divisor = of(b);
        if (divisor.signum() == 0) return "";
        return format(of(a).divide(divisor, 10, RoundingMode.HALF_UP));
    }

    public static boolean isGreaterThan(String a, String b) {
        return of(a).compareTo(of(b)) > 0;
    }

    public static boolean isGreaterThanOrEqual(String a, String b) {
        return of(a).compareTo(of(b)) >= 0;
    }

    public static boolean isEqual(String a, String b) {
        return of(a).compareTo(of(b)) == 0;
    }

    /** A yuan amount as whole cents; null when blank or unparsable. */
    public static Long parseAmount(String amount) {
        if (amount == null || amount.trim().isEmpty()) return null;
        try {
            return new BigDecimal(amount.trim().replace(",", "")).movePointRight(2)
                    .setScale(0, RoundingMode.HALF_UP).longValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            return null;
        }
    }

    public static String mul(String a, String b) {
        return multiply(a, b);
    }

    public static String multiplyAmount(String a, String b) {
        return multiply(a, b);
    }

    public static String div(String a, String b) {
        return divide(a, b);
    }

    public static boolean isGreater(String a, String b) {
        return isGreaterThan(a, b);
    }

    public static boolean gt(String a, String b) {
        return isGreaterThan(a, b);
    }

    public static boolean isGreaterOrEqual(String a, String b) {
        return isGreaterThanOrEqual(a, b);
    }

    public static boolean isEqualTo(String a, String b) {
        return isEqual(a, b);
    }

    public static boolean isSameAmount(String a, String b) {
        return isEqual(a, b);
    }
}
