package com.jalrevo.module.balance.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.input.AmountDecimalFilter;

/**
 * The amount field of the withdraw and fund amount pages; the pages' keypads type into it, and
 * AmountDecimalFilter keeps what they type to an amount of at most decimalCount decimals.
 */
public class AmountEditText extends AppCompatEditText {

    public int decimalCount = 2;

    public AmountEditText(Context context) {
        super(context);
        setFilters(new InputFilter[]{new AmountDecimalFilter(this)});
    }

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new AmountDecimalFilter(this)});
    }

    public AmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(new InputFilter[]{new AmountDecimalFilter(this)});
    }
}
