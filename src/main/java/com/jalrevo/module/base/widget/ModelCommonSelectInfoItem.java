/*
 * A selectable row that shows an item's name and icons. setBankCardInfo shows a loading
 * placeholder when the item id is empty, and the name plus a selected marker otherwise. initView
 * looks up the child views once, and setBankCardInfo only changes their content and visibility.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.module.api.cash.model.CommonSelectItemInfo;
import com.jalrevo.module.base.R;

/**
 * @Description: Bank Card Item
 */
public class ModelCommonSelectInfoItem<T extends CommonSelectItemInfo> extends XLinearLayout {
    public View rootView;
    public ImageView leftImg;
    public TextView nameText;
    public TextView hintText;
    public ImageView rightImg;
    public View bottomLine;

    public ModelCommonSelectInfoItem(Context context) {
        super(context);
    }

    public ModelCommonSelectInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModelCommonSelectInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public View initView(Context context) {
        inflate(context, R.layout.model_common_item, this);
        rootView = findViewById(R.id.model_common_root);
        leftImg = findViewById(R.id.left_img);
        nameText = findViewById(R.id.name_tv);
        rightImg = findViewById(R.id.right_img);
        bottomLine = findViewById(R.id.bottom_line);
        hintText = findViewById(R.id.hint_text_tv);
        return this;
    }

    /**
     * Resets visibility first (icon and name shown, hint hidden), so each call overrides the
     * previous item's state.
     */
    public void setBankCardInfo(T itemInfo) {
        leftImg.setVisibility(VISIBLE);
        nameText.setVisibility(VISIBLE);
        hintText.setVisibility(GONE);
        // An empty id shows placeholder backgrounds and icon and hides the right marker.
        if (TextUtils.isEmpty(itemInfo.getId())) {
            nameText.setBackgroundResource(R.drawable.bank_loading_name_bg);
            leftImg.setImageResource(R.drawable.bank_loading_icon);
            rightImg.setVisibility(GONE);
        } else {
            // Removes the placeholder background left by an earlier loading state.
            nameText.setBackground(null);
            nameText.setText(itemInfo.getName());
            // Without an image URL the left icon is hidden; with one it stays visible, and no
            // image is loaded here.
            if (TextUtils.isEmpty(itemInfo.getImgUrl())) {
                leftImg.setVisibility(GONE);
            }
            rightImg.setVisibility(VISIBLE);
            rightImg.setBackgroundResource(R.drawable.module_base_selected);
        }
    }
}
