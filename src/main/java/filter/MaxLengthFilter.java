package filter;

import android.text.InputFilter;

/**
 * Keeps a text field at most {@code max} characters long (TitleEditView's length limit).
 */
public class MaxLengthFilter extends InputFilter.LengthFilter {

    public MaxLengthFilter(int max) {
        super(max);
    }
}
