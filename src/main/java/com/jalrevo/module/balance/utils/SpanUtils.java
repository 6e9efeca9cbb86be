package com.jalrevo.module.balance.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds coloured text piece by piece: set the text {@link #a} (type {@link #q} 0) and its colour
 * {@link #c}; the next {@link #a()} appends it to {@link #p}.
 */
public final class SpanUtils {
    public CharSequence a;
    public int c;
    public int q = -1;
    public final SpannableStringBuilder p = new SpannableStringBuilder();

    /** Appends the pending text, if any, with its colour, and starts a new piece. */
    public void a() {
        if (q == 0 && a != null) {
            int start = p.length();
            p.append(a);
            p.setSpan(new ForegroundColorSpan(c), start, p.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        q = -1;
        a = null;
    }
}
