/*
 * Fee row showing a percentage or title, an amount sign and an amount, inflated from a layout.
 * initAttr reads the title, default amount text, sign, sign flag and text color from XML, and
 * initView applies them, so those fields must be filled before initView. setContent replaces the
 * amount, hides the sign and shows the row, while setAmount only changes the amount text.
 */
package com.jalrevo.module.balance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XLinearLayout;

public class ModelItemFee extends XLinearLayout {

    public TextView amountView;
    public TextView amountSignView;
    public TextView feePercentView;
    public CharSequence title;
    public CharSequence defaultText;
    public CharSequence amountSign;
    public int textColor;
    public boolean showAmountSign;

    public ModelItemFee(Context context) {
        super(context);
    }

    public ModelItemFee(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModelItemFee(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CvTitleEditView, defStyleAttr, 0);
        title = typedArray.getText(R.styleable.CvTitleEditView_cv_te_title);
        defaultText = typedArray.getText(R.styleable.CvTitleEditView_cv_default_text);
        // Read as a plain int with 0 as the default; initView treats 0 as no color set.
        textColor = typedArray.getInt(R.styleable.CvTitleEditView_cv_te_text_color, 0);
        amountSign = typedArray.getText(R.styleable.CvTitleEditView_cv_te_amount_sign);
        showAmountSign = typedArray.getBoolean(R.styleable.CvTitleEditView_cv_te_show_amount_sign, true);
        typedArray.recycle();
        super.initAttr(context, attrs, defStyleAttr);
    }

    @Override
    public View initView(Context context) {
        inflate(context, R.layout.module_balance_layout_model_fee_item, this);
        feePercentView = findViewById(R.id.mfi_fee_percent_tv);
        amountSignView = findViewById(R.id.mfi_amount_sign_tv);
        amountView = findViewById(R.id.mfi_amount_tv);

        if (!TextUtils.isEmpty(defaultText)) {
            amountView.setText(defaultText);
        }
        if (!TextUtils.isEmpty(title)) {
            feePercentView.setText(title);
        }
        // With showAmountSign true, an empty sign leaves the layout's own sign text. With it
        // false, the sign view is emptied but stays visible, unlike setContent, which sets it
        // GONE.
        if (showAmountSign) {
            if (!TextUtils.isEmpty(amountSign)) {
                amountSignView.setText(amountSign);
            }
        } else {
            amountSignView.setText("");
        }
        // One color is used for both amount and sign; e.g. an XML value of 0 leaves both at the
        // layout's colors.
        if (textColor != 0) {
            amountView.setTextColor(textColor);
            amountSignView.setTextColor(textColor);
        }
        return this;
    }

    public void setContent(CharSequence content) {
        amountView.setText(content);
        amountSignView.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void setAmount(CharSequence amount) {
        // Does nothing while amountView is still null, i.e. before initView has run; the sign and
        // the row's visibility are left as they are.
        if (amountView != null) {
            amountView.setText(amount);
        }
    }
}
