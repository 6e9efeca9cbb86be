/*
 * Edit field that keeps its text as digits with a single space after the fifth character and pins
 * the caret to the end of the text. getString returns the text with every space removed.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

public class BankAccountNumberEditText extends CommonEditText {

    public BankAccountNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getString() {
        return getText().toString().trim().replace(" ", "");
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        try {
            int length = getText().toString().length();
            // Moving the caret calls this method again with selEnd equal to length, which stops
            // the repeat.
            if (selEnd < length) {
                setSelection(length);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        if (s == null) {
            return;
        }
        String digits = getString();
        StringBuilder formatted = new StringBuilder(digits);
        if (formatted.length() > 5) {
            // Only one space is added: "1234567" becomes "12345 67", while "12345" stays
            // unchanged.
            formatted.insert(5, ' ');
        }
        // setText calls onTextChanged again, and this check ends that second pass once the text is
        // already formatted.
        if (TextUtils.equals(s.toString(), formatted.toString())) {
            return;
        }
        setText(formatted.toString());
        CharSequence text = getText();
        setSelection(text.length());
    }
}
