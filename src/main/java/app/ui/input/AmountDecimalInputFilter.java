package app.ui.input;

import android.text.InputFilter;
import android.text.Spanned;

import com.jalrevo.module.balance.widget.AmountEditText;

/**
 * Decimal limiter for AmountEditText with the same rules as AmountDecimalFilter: "." into an empty
 * field yields "0.", and input beyond decimalCount digits is refused.
 */
public class AmountDecimalInputFilter implements InputFilter {

    public final AmountEditText editText;

    public AmountDecimalInputFilter(AmountEditText editText) {
        this.editText = editText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String d = dest.toString();
        if (source.equals(".") && d.length() == 0) {
            return "0.";
        }
        // The distance from the dot to the edit end is counted; decimalCount 1 on "5.0" with dend
        // 3 gives 2 ≥ 2, so "" is returned.
        if (d.contains(".") && (dend - d.indexOf('.')) >= editText.decimalCount + 1) {
            return "";
        }
        // Null tells Android to accept the source text unchanged.
        return null;
    }
}
