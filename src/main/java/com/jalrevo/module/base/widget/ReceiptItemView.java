/*
 * A title and content row. init reads the title, default text, colors and sizes from XML
 * attributes of the CvTitleEditView styleable. createContentView then inflates the row layout into
 * this view and applies only the values that were set. setContent later replaces the content text
 * and makes the row visible.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.module.base.R;

public class ReceiptItemView extends  BaseModel {

    /**
     * Both stay null until createContentView has run, and setContent depends on them.
     */
    public TextView titleTv;
    public TextView contentTv;

    public CharSequence title;
    public CharSequence defaultText;

    public int textColor;
    public int titleColor;
    public int textSize;
    public int titleTextSize;

    public ReceiptItemView(Context context) {
        super(context);
    }

    public ReceiptItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiptItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.CvTitleEditView, defStyleAttr, 0);
        title = typedArray.getText(R.styleable.CvTitleEditView_cv_te_title);
        defaultText = typedArray.getText(R.styleable.CvTitleEditView_cv_default_text);

        // Colors are read as plain ints with 0 as the default, and 0 later means not set, so a
        // fully transparent color given in XML is ignored.
        textColor = typedArray.getInt(R.styleable.CvTitleEditView_cv_te_text_color, 0);
        titleColor = typedArray.getInt(R.styleable.CvTitleEditView_cv_te_title_color, 0);

        // Sizes come back in pixels, which is why they are applied with COMPLEX_UNIT_PX below.
        textSize = typedArray.getDimensionPixelSize(R.styleable.CvTitleEditView_cv_te_text_size, 0);

        titleTextSize = typedArray.getDimensionPixelSize(R.styleable.CvTitleEditView_cv_te_title_text_size, 0);
        // Recycled before createContentView because every needed value has already been copied
        // into fields.
        typedArray.recycle();

        createContentView(context);
    }

    @Override
    public View createContentView(Context context) {
        LinearLayout.inflate(context, R.layout.core_receipt_item_layout, this);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);

        if (!TextUtils.isEmpty(defaultText)) {
            contentTv.setText(defaultText);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (textColor != 0) {
            contentTv.setTextColor(textColor);
        }
        if (textSize != 0) {
            contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (titleColor != 0) {
            titleTv.setTextColor(titleColor);
        }
        if (titleTextSize != 0) {
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }

        // Returns this view itself, since the layout was inflated into it rather than into a new
        // root.
        return this;
    }
    public void setContent(CharSequence content) {
        contentTv.setText(content);
        setVisibility(VISIBLE);
    }
}
