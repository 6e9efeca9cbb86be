/*
 * Edit text whose right compound drawable acts as a button. While the field has text, has focus
 * and is enabled, a clear icon replaces that drawable and tapping it clears the text. Otherwise
 * the drawable set at construction is shown, and a tap goes to rightButtonClickListener. A
 * TextWatcher, added on attach and removed on detach, calls updateClearIcon, as do focus changes,
 * which keeps clearIconShown in step with the drawable on screen. onTouchEvent dims the icon on
 * press and restores it on release or cancel.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.jalrevo.module.base.R;

public class CommonEditText extends AppCompatEditText {
    public static final int NO_FLAG = 0;
    /**
     * True only while the clear icon is the right drawable; it decides whether a tap clears the
     * text or calls the listener.
     */
    public boolean clearIconShown;
    public boolean hasFocus;
    /**
     * When false, updateClearIcon never shows the clear icon, though it still restores the default
     * drawable.
     */
    public boolean clearEnabled = true;
    public View.OnClickListener rightButtonClickListener;
    public Drawable defaultRightDrawable;

    public CommonEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public CommonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable. It is captured once from the XML attributes so it can be
        // restored after the clear icon is removed.
        defaultRightDrawable = getCompoundDrawables()[2];
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        addTextChangedListener(textWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeTextChangedListener(textWatcher);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        this.hasFocus = focused;
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit area starts at the right padding edge minus the drawable padding. For
                // example, width 600, total right padding 80 and drawable padding 10 give a hit
                // area of x between 510 and 600.
                int left = getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding();
                boolean touchable = event.getX() > left && event.getX() < getWidth()
                        && event.getY() > 0 && event.getY() < getHeight();
                resetRightIconAlpha();
                if (touchable) {
                    if (clearIconShown) {
                        // Clearing fires the TextWatcher, which sees empty text and puts the
                        // default drawable back.
                        getText().clear();
                    } else if (rightButtonClickListener != null) {
                        rightButtonClickListener.onClick(this);
                    }
                    // A release in this area never reaches EditText, even when there is no
                    // listener; a cancel ends the press the base class saw.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCompoundDrawables()[2] != null) {
                int left = getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding();
                boolean touchable = event.getX() > left && event.getX() < getWidth()
                        && event.getY() > 0 && event.getY() < getHeight();
                if (touchable) {
                    Drawable drawable = getCompoundDrawables()[2];
                    if (drawable != null) {
                        // Half of the full alpha of 255 shows the press; resetRightIconAlpha
                        // restores 255 on release, on cancel or on a press outside the icon.
                        drawable.setAlpha(128);
                    }
                } else {
                    resetRightIconAlpha();
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (getCompoundDrawables()[2] != null) {
                resetRightIconAlpha();
            }
        }
        return super.onTouchEvent(event);
    }

    public final void resetRightIconAlpha() {
        Drawable rightDrawable = getCompoundDrawables()[2];
        if (rightDrawable != null) {
            rightDrawable.setAlpha(255);
        }
    }

    /**
     * Kept in a field so that the same instance is added on attach and removed on detach.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            updateClearIcon();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    public void setRightButtonClickListener(OnClickListener rightButtonClickListener) {
        this.rightButtonClickListener = rightButtonClickListener;
    }

    public final void updateClearIcon() {
        // Empty text, lost focus or a disabled view each restores the default right drawable, or
        // removes the right drawable when none was set.
        if (TextUtils.isEmpty(getText().toString()) || !hasFocus || !isEnabled()) {
            if (defaultRightDrawable != null) {
                // setCompoundDrawables does not size drawables itself, so the bounds are set to
                // the intrinsic size first.
                defaultRightDrawable.setBounds(0, 0,
                        defaultRightDrawable.getIntrinsicWidth(),
                        defaultRightDrawable.getIntrinsicHeight());
                setCompoundDrawables(getCompoundDrawables()[0],
                        getCompoundDrawables()[1],
                        defaultRightDrawable,
                        getCompoundDrawables()[3]);
            } else {
                setCompoundDrawables(getCompoundDrawables()[0],
                        getCompoundDrawables()[1],
                        null,
                        getCompoundDrawables()[3]);
            }
            clearIconShown = false;
        } else if (clearEnabled && !clearIconShown) {
            clearIconShown = true;
            Drawable mClearDrawable = ContextCompat.getDrawable(getContext(),
                    R.drawable.module_base_edit_clear);
            mClearDrawable.setBounds(0, 0,
                    mClearDrawable.getIntrinsicWidth(),
                    mClearDrawable.getIntrinsicHeight());
            setCompoundDrawables(getCompoundDrawables()[0],
                    getCompoundDrawables()[1],
                    mClearDrawable,
                    getCompoundDrawables()[3]);
        }
    }
}
