package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops special characters from typed text: emoji and other symbols, and markup characters.
 * Letters, digits, spaces and ordinary punctuation pass.
 */
public class SpecialCharFilter implements InputFilter {

    private static final String SPECIAL = "<>{}[]\\|^~`$%*=+";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            if (SPECIAL.indexOf(c) < 0 && type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                kept.append(c);
            }
        }
        // null keeps the source as typed
        return kept.length() == end - start ? null : kept;
    }
}
