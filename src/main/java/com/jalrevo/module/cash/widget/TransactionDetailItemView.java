/*
 * A labeled row for transaction details with title and content text, optional left and right
 * images, and a bottom divider. initAttr reads the CvTitleTextView attributes into fields, and the
 * initView override then applies them to the inflated views, so initView relies on initAttr having
 * run first. After that, the public setters act on the views directly.
 */
package com.jalrevo.module.cash.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalrevo.module.base.widget.XLinearLayout;
import com.jalrevo.module.cash.R;

public class TransactionDetailItemView extends XLinearLayout {
    public TextView titleView;
    public TextView contentView;
    private ImageView rightImg;
    /**
     * Holds the cv_tt_right_img drawable from initAttr until initView puts it on rightImg.
     */
    private Drawable rightDrawable;

    public View dividerView;
    private ImageView leftImg;

    private CharSequence title;
    /**
     * Set from the attribute, default true. setShowBottomLine and setDividerVisible change the
     * divider without updating this field.
     */
    public boolean showBottomLine;

    public ViewGroup rootView;
    public int titleColor;
    public int contentColor;

    public TransactionDetailItemView(Context context) {
        super(context);
    }

    public TransactionDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransactionDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDividerVisible(boolean visible){
        dividerView.setVisibility(visible?View.VISIBLE :View.GONE);
    }

    @Override
    public void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        // Both colors fall back to base_color_text_gray_2 when the layout gives none.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CvTitleTextView, defStyleAttr, 0);
        title = typedArray.getText(R.styleable.CvTitleTextView_cv_tt_title);
        showBottomLine = typedArray.getBoolean(R.styleable.CvTitleTextView_cv_tt_show_bottom_line, true);
        titleColor = typedArray.getColor(R.styleable.CvTitleTextView_cv_tt_title_color, ContextCompat.getColor(context, R.color.base_color_text_gray_2));
        contentColor = typedArray.getColor(R.styleable.CvTitleTextView_cv_tt_content_color, ContextCompat.getColor(context, R.color.base_color_text_gray_2));
        rightDrawable = typedArray.getDrawable(R.styleable.CvTitleTextView_cv_tt_right_img);
        // Recycled only after every read, because a TypedArray cannot be used once it is recycled.
        typedArray.recycle();
        // The superclass initAttr runs after this class has read its own attributes.
        super.initAttr(context,attrs, defStyleAttr);
    }

    @Override
    public View initView(Context context) {
        inflate(context, R.layout.module_cash_view_transaction_detail_item, this);
        leftImg = findViewById(R.id.iv_left);
        titleView = findViewById(R.id.tv_title);
        titleView.setTextColor(titleColor);
        // Clears any compound drawables the layout set on the title text.
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        contentView = findViewById(R.id.tv_content);
        contentView.setTextColor(contentColor);
        rightImg = findViewById(R.id.iv_right);
        // The right image shows the layout's cv_tt_right_img; without one it starts empty and
        // hidden until setRightImg is given a drawable.
        rightImg.setImageDrawable(rightDrawable);
        rightImg.setVisibility(rightDrawable == null ? View.GONE : View.VISIBLE);
        rootView = findViewById(R.id.v_root);
        dividerView = findViewById(R.id.content_divider);
        // A null or empty cv_tt_title leaves whatever text the layout gave the title.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        dividerView.setVisibility(showBottomLine ?View.VISIBLE :View.GONE);
        return this;
    }

    public void setTitle(int strId){
        titleView.setText(strId);
    }

    public void setTitle(String title){
        titleView.setText(title);
    }

    public void setContent(int strId){
        contentView.setText(strId);
        // Setting content also makes the whole row visible, so a row hidden with GONE reappears
        // once it gets content.
        setVisibility(View.VISIBLE);
    }

    public void setContent(String content){
        contentView.setText(content);
        setVisibility(View.VISIBLE);
    }

    public String getTitle() {
        // Returns the current text as a String, so any spans are dropped.
        return titleView.getText().toString();
    }

    public String getContent() {
        return contentView.getText().toString();
    }

    public boolean getDividerVisible() {
        // Only VISIBLE counts as shown, so both INVISIBLE and GONE return false.
        return dividerView.getVisibility() == View.VISIBLE;
    }

    public Drawable getLeftImg() {
        return leftImg.getDrawable();
    }

    public Drawable getRightImg() {
        return rightImg.getDrawable();
    }

    public void setContentColor(int color){
        contentView.setTextColor(color);
    }

    public void setTitleColor(int color){
        titleView.setTextColor(color);
    }

    public void setShowBottomLine(boolean showBottomLine){
        dividerView.setVisibility(showBottomLine ?View.VISIBLE :View.GONE);
    }

    public void setLeftImg(Drawable drawable){
        leftImg.setImageDrawable(drawable);
        // A null drawable hides the left image, and any other drawable shows it.
        leftImg.setVisibility( drawable == null ?GONE : VISIBLE);
    }

    public void setRightImg(Drawable drawable){
        // Null clears and hides the right image. Anything else shows it, just as initView does
        // with the attribute drawable.
        if (drawable != null){
            rightImg.setImageDrawable(drawable);
            rightImg.setVisibility(VISIBLE);
        }else {
            rightImg.setImageDrawable(null);
            rightImg.setVisibility(GONE);
        }
    }

    public void setRightImgClickListener(OnClickListener listener){
        // A null listener is ignored, so an earlier listener stays attached.
        if (listener != null){
            rightImg.setOnClickListener(listener);
        }
    }
}
