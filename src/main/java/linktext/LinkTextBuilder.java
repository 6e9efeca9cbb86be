package linktext;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

/**
 * Builds a styled text piece by piece: set {@link #text} and its style (colour, bold, size, a
 * click span), then {@link #build()} appends it to {@link #spannable} and clears the style for the
 * next piece. The factories start with a first, plain piece.
 */
public class LinkTextBuilder {

    public final Context context;
    public final SpannableStringBuilder spannable = new SpannableStringBuilder();

    /** The piece waiting to be appended; null once it is. */
    public CharSequence text;
    public int foregroundColor;
    public boolean isBold;
    /** Text size relative to the rest; 0 or 1 keeps it. */
    public float proportion;
    public ClickableSpan clickSpan;

    public LinkTextBuilder(Context context, CharSequence text) {
        this.context = context;
        this.text = text;
    }

    public static LinkTextBuilder create(Context context, CharSequence text) {
        return new LinkTextBuilder(context, text);
    }

    public static LinkTextBuilder of(Context context, CharSequence text) {
        return new LinkTextBuilder(context, text);
    }

    public static LinkTextBuilder builder(Context context, CharSequence text) {
        return new LinkTextBuilder(context, text);
    }

    public static LinkTextBuilder with(Context context, CharSequence text) {
        return new LinkTextBuilder(context, text);
    }

    public int getLinkColor() {
        return foregroundColor;
    }

    public void setLinkColor(int color) {
        foregroundColor = color;
    }

    public ClickableSpan getSpan() {
        return clickSpan;
    }

    public void setSpan(ClickableSpan span) {
        clickSpan = span;
    }

    /** Appends the pending piece with its style; does nothing when no piece is pending. */
    public LinkTextBuilder build() {
        if (text == null) {
            return this;
        }
        int start = spannable.length();
        spannable.append(text);
        int end = spannable.length();
        if (clickSpan != null) {
            spannable.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (foregroundColor != 0) {
            spannable.setSpan(new ForegroundColorSpan(foregroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (isBold) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (proportion > 0 && proportion != 1f) {
            spannable.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text = null;
        foregroundColor = 0;
        isBold = false;
        proportion = 0;
        clickSpan = null;
        return this;
    }

    public LinkTextBuilder applyLast() {
        return build();
    }

    public LinkTextBuilder prepare() {
        return build();
    }
}
