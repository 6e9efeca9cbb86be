/*
 * Amount-field input filter: a dot typed into an empty field becomes "0.", and edits past the
 * allowed decimal digits are dropped.
 */
package app.ui.input;

import android.text.InputFilter;
import android.text.Spanned;

import com.jalrevo.module.balance.widget.AmountEditText;

/**
 * 浮点型输入框过滤器
 */
public class AmountDecimalFilter implements InputFilter {

    public final AmountEditText editText;

    public AmountDecimalFilter(AmountEditText editText) {
        this.editText = editText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String d = dest.toString();
        if (source.equals(".") && d.length() == 0) {
            return "0.";
        }
        // With decimalCount 2 and text "1.23", the dot is at index 1 and dend is 4, so 3 ≥ 3 and
        // the insertion is replaced by nothing.
        if (d.contains(".") && (dend - d.indexOf('.')) >= editText.decimalCount + 1) {
            return "";
        }
        return null;
    }
}
