package com.jalrevo.module.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

public class BankAccountNumberEditText extends CommonEditText {

    public BankAccountNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getString() {
        // Removes every space, so the separator added for display never reaches callers.
        return getText().toString().trim().replace(" ", "");
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        try {
            int length = getText().toString().length();
            // Keeps the caret at the end by moving any earlier selection there.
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
        String str = getString();
        StringBuilder str2 = new StringBuilder(str);
        // Inserts one space after the fifth character, so 0123456789 becomes 01234 56789.
        if (str2.length() > 5) {
            str2.insert(5, ' ');
        }
        // setText calls back into this method, and the loop ends here once the text already
        // matches its formatted form.
        if (TextUtils.equals(s.toString(), str2.toString())) {
            return;
        }
        setText(str2.toString());
        CharSequence text = getText();
        setSelection(text.length());
    }
}
