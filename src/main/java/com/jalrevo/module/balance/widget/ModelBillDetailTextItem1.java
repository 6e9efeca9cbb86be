/*
 * Labelled row for a bill detail page, made of a title text, a content text and an optional bottom
 * divider inflated from a layout. initAttr reads the title, the colors, the bold flag and the
 * divider flag from XML, and initView applies them to the inflated views, so initAttr's fields
 * must be set before initView runs. Content is set later in code, and each content setter also
 * makes the row visible.
 */
package com.jalrevo.module.balance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XLinearLayout;

public class ModelBillDetailTextItem1 extends XLinearLayout {

    public CharSequence title;
    public int titleColor;
    public int contentColor;
    public boolean showBottomLine;
    public boolean bold;
    public TextView titleView;
    public TextView contentView;
    public View divider;

    public ModelBillDetailTextItem1(Context context) {
        super(context);
    }

    public ModelBillDetailTextItem1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModelBillDetailTextItem1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        // Defaults when the XML leaves them out: divider shown, not bold, and both colors
        // base_color_text_gray_2.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CvTitleTextView, defStyleAttr, 0);
        title = typedArray.getText(R.styleable.CvTitleTextView_cv_tt_title);
        showBottomLine = typedArray.getBoolean(R.styleable.CvTitleTextView_cv_tt_show_bottom_line, true);
        bold = typedArray.getBoolean(R.styleable.CvTitleTextView_txt_bold, false);
        titleColor = typedArray.getColor(R.styleable.CvTitleTextView_cv_tt_title_color, ContextCompat.getColor(context, R.color.base_color_text_gray_2));
        contentColor = typedArray.getColor(R.styleable.CvTitleTextView_cv_tt_content_color, ContextCompat.getColor(context, R.color.base_color_text_gray_2));
        typedArray.recycle();
        super.initAttr(context, attrs, defStyleAttr);
    }

    @Override
    public View initView(Context context) {
        LinearLayout.inflate(context, R.layout.module_balance_layout_model_bill_detail_text_item1, this);
        titleView = findViewById(R.id.mbdti_title_tv);
        titleView.setTextColor(titleColor);
        contentView = findViewById(R.id.mbdti_content_tv);
        contentView.setTextColor(contentColor);

        divider = findViewById(R.id.content_divider);

        // An empty or missing title leaves whatever text the inflated layout already holds.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        // GONE rather than INVISIBLE, so a hidden divider takes no space.
        divider.setVisibility(showBottomLine ? VISIBLE : GONE);
        // Bold applies to both texts together; there is no separate flag for the content.
        if (bold) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            contentView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        return this;
    }

    /**
     * Like setContent(String), this shows the row, so a row hidden beforehand appears once it gets
     * content.
     */
    public void setContent(int resId) {
        contentView.setText(resId);
        setVisibility(VISIBLE);
    }

    public void setTitle(String s) {
        titleView.setText(s);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setContent(String content) {
        contentView.setText(content);
        setVisibility(VISIBLE);
    }
}
