package com.jalrevo.module.balance.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds coloured text piece by piece: set the text {@link #text} (type {@link #type} 0) and its
 * colour {@link #foregroundColor}; the next {@link #applyLast()} appends it to {@link #builder}.
 */
public final class SpanUtils {
    public CharSequence text;
    public int foregroundColor;
    public int type = -1;
    public final SpannableStringBuilder builder = new SpannableStringBuilder();

    /** Appends the pending text, if any, with its colour, and starts a new piece. */
    public void applyLast() {
        if (type == 0 && text != null) {
            int start = builder.length();
            builder.append(text);
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        type = -1;
        text = null;
    }
}
