/*
 * Number keypad grid that turns taps on its twelve keys into calls on a NumKeyboardListener. One
 * shared click handler tells the keys apart by view id: delete and point get their own callbacks,
 * and every other wired key is read as a digit by its label text. The keys are only wired when
 * setNumKeyboardClickListener is called, so that call must come after the child key views exist.
 */
package com.jalrevo.module.balance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.jalrevo.module.balance.R;

public class KeyboardGridLayout1 extends GridLayout {

    /**
     * Read on every tap, so it can be replaced or set to null at any time; null makes taps do
     * nothing.
     */
    public NumKeyboardListener listener;

    public KeyboardGridLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final View.OnClickListener clickListener = v -> {
        int id = v.getId();
        if (id == R.id.digit_del) {
            if (listener != null) {
                listener.onDeleteClick();
            }
        } else if (id == R.id.digit_point) {
            if (listener != null) {
                listener.onPointClick();
            }
        } else {
            // Any other wired id is a digit key: it is cast to TextView and its shown text, e.g.
            // "7", is passed on.
            if (listener != null) {
                listener.onNumClick(((TextView) v).getText().toString());
            }
        }
    };

    public void setNumKeyboardClickListener(NumKeyboardListener listener) {
        this.listener = listener;
        findViewById(R.id.digit_0).setOnClickListener(clickListener);
        findViewById(R.id.digit_1).setOnClickListener(clickListener);
        findViewById(R.id.digit_2).setOnClickListener(clickListener);
        findViewById(R.id.digit_3).setOnClickListener(clickListener);
        findViewById(R.id.digit_4).setOnClickListener(clickListener);
        findViewById(R.id.digit_5).setOnClickListener(clickListener);
        findViewById(R.id.digit_6).setOnClickListener(clickListener);
        findViewById(R.id.digit_7).setOnClickListener(clickListener);
        findViewById(R.id.digit_8).setOnClickListener(clickListener);
        findViewById(R.id.digit_9).setOnClickListener(clickListener);
        findViewById(R.id.digit_del).setOnClickListener(clickListener);
        findViewById(R.id.digit_point).setOnClickListener(clickListener);
    }

    public interface NumKeyboardListener {

        void onNumClick(String num);

        void onDeleteClick();

        void onPointClick();
    }
}
