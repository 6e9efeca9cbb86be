package com.jalrevo.module.base.widget.pin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A PIN field: digits only, one slot per digit drawn as a line, each entered digit shown as a dot.
 * When the last slot is filled the listener gets the whole PIN.
 */
public class PinEntryView extends AppCompatEditText {

    /** Called with the PIN once all its digits are entered. */
    public interface OnPinEnteredListener {
        void onPinEntered(String pin);
    }

    public static final int PIN_LENGTH = 4;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPinEnteredListener onPinEnteredListener;

    public PinEntryView(Context context) {
        this(context, null);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PinEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setTextIsSelectable(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        setMinHeight((int) (48 * density));
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.GRAY);
        dotPaint.setColor(Color.BLACK);
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        onPinEnteredListener = listener;
    }

    /** Focuses the field and opens the soft keyboard on it. */
    public void showKeyboard() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setSelection(text.length());
        if (text.length() == PIN_LENGTH && onPinEnteredListener != null) {
            onPinEnteredListener.onPinEntered(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float slot = width / (float) PIN_LENGTH;
        float gap = slot / 6;
        float bottom = getHeight() - getPaddingBottom() - linePaint.getStrokeWidth();
        float centerY = (getPaddingTop() + bottom) / 2;
        int entered = getText() == null ? 0 : getText().length();
        for (int i = 0; i < PIN_LENGTH; i++) {
            float left = getPaddingLeft() + i * slot + gap;
            float right = getPaddingLeft() + (i + 1) * slot - gap;
            linePaint.setColor(i < entered ? Color.BLACK : Color.GRAY);
            canvas.drawLine(left, bottom, right, bottom, linePaint);
            if (i < entered) {
                canvas.drawCircle((left + right) / 2, centerY, Math.min(slot / 8, centerY / 2), dotPaint);
            }
        }
    }
}
