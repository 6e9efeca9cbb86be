/*
 * A detail row with an optional left icon, a title, content text, an optional right icon and a
 * bottom divider. initAttr stores the styled title, divider flag and colors in fields, and
 * initView applies them after inflating the layout. The setters then change single children
 * afterwards.
 */
package com.jalrevo.module.base.widget;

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

import com.jalrevo.module.base.R;

public class FundTransactionDetailItemView extends XLinearLayout {
    public ImageView leftImg;
    public TextView titleText;
    public TextView contentText;
    public ImageView rightImg;
    public CharSequence title;
    public boolean showBottomLine;
    public int titleColor;
    public int contentColor;
    public ViewGroup rootLayout;

    /**
     * Same view as rootLayout, since both are looked up by the v_root id.
     */
    public View contentView;


    public View bottomDivider;

    public FundTransactionDetailItemView(Context context) {
        super(context);
    }

    public FundTransactionDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FundTransactionDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDividerVisible(boolean visible) {
        bottomDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Only horizontal padding is set, and vertical padding is forced to zero.
     */
    public void setContentPadding(int left, int right) {
        contentView.setPadding(left, 0, right, 0);
    }

    @Override
    public void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        // Reads the CvTitleTextView attributes; the divider defaults to shown, and both colors
        // default to the gray text color.
        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                R.styleable.CvTitleTextView, defStyleAttr, 0);
        title = ta.getText(R.styleable.CvTitleTextView_cv_tt_title);
        showBottomLine = ta.getBoolean(R.styleable.CvTitleTextView_cv_tt_show_bottom_line,
                true);
        titleColor = ta.getColor(R.styleable.CvTitleTextView_cv_tt_title_color,
                ContextCompat.getColor(context, R.color.base_color_text_gray_2));
        contentColor = ta.getColor(R.styleable.CvTitleTextView_cv_tt_content_color,
                ContextCompat.getColor(context, R.color.base_color_text_gray_2));
        ta.recycle();
        super.initAttr(context, attrs, defStyleAttr);
    }

    @Override
    public View initView(Context context) {
        inflate(context, R.layout.module_base_view_transaction_detail_item, this);
        contentView = findViewById(R.id.v_root);
        leftImg = findViewById(R.id.iv_left);
        titleText = findViewById(R.id.tv_title);
        titleText.setTextColor(titleColor);
        // Clears any compound drawables on the title, and the right icon starts empty and hidden
        // until setRightImg supplies one.
        titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        contentText = findViewById(R.id.tv_content);
        contentText.setTextColor(contentColor);
        rightImg = findViewById(R.id.iv_right);
        rightImg.setImageDrawable(null);
        rightImg.setVisibility(GONE);
        rootLayout = findViewById(R.id.v_root);
        bottomDivider = findViewById(R.id.content_divider);

        // An empty or missing styled title keeps whatever text the layout gives.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        bottomDivider.setVisibility(showBottomLine ? VISIBLE : GONE);
        return this;
    }


    /**
     * A null drawable hides the left image, and a non-null one shows it.
     */
    public void setLeftImg(Drawable leftImg) {
        this.leftImg.setImageDrawable(leftImg);
        this.leftImg.setVisibility(leftImg == null ? GONE : VISIBLE);
    }

    /**
     * Takes a color value, as passed to setBackgroundColor, not a resource id.
     */
    public void setContentBgColor(int resColor) {
        contentView.setBackgroundColor(resColor);
    }

    public void setContentColor(int resColor) {
        contentText.setTextColor(resColor);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitle(int resId) {
        titleText.setText(resId);
    }

    /**
     * Setting content also makes the whole row visible.
     */
    public void setContent(String content) {
        contentText.setText(content);
        setVisibility(VISIBLE);
    }

    public void setContent(int resId) {
        contentText.setText(resId);
        setVisibility(VISIBLE);
    }

    public void setRightImg(Drawable rightImg) {
        if (rightImg != null) {
            this.rightImg.setImageDrawable(rightImg);
            this.rightImg.setVisibility(VISIBLE);
        } else {
            this.rightImg.setImageDrawable(null);
            this.rightImg.setVisibility(GONE);
        }
    }

    /**
     * A null listener is ignored, so this cannot clear a listener set earlier.
     */
    public void setRightImgClickListener(OnClickListener listener) {
        if (listener != null) {
            rightImg.setOnClickListener(listener);
        }
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    /**
     * Changes only the divider's visibility; the showBottomLine field keeps its styled value.
     */
    public void setShowBottomLine(boolean showBottomLine) {
        bottomDivider.setVisibility(showBottomLine ? VISIBLE : GONE);
    }
}
