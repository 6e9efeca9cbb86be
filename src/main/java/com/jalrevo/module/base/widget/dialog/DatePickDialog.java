package com.jalrevo.module.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.jalrevo.module.base.model.ModelDatePick;

import picker.DatePickListener;

/**
 * A bottom dialog with a day/month/year picker ({@link #date}): confirm tells the listener
 * {@code sure()} (the date is then read from {@link #date}), close tells it {@code cancel()}.
 */
public class DatePickDialog extends Dialog {

    public final ModelDatePick date;
    public DatePickListener datePickListener;

    public DatePickDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        date = new ModelDatePick(context);
        setContentView(date);
        date.mConfirmBtn.setOnClickListener(v -> {
            dismiss();
            if (datePickListener != null) {
                datePickListener.sure();
            }
        });
        date.mIvClose.setOnClickListener(v -> {
            dismiss();
            if (datePickListener != null) {
                datePickListener.cancel();
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
