/*
 * A form row with a title, an optional required-star icon, an optional text field and an optional
 * drop-down selector. Each constructor calls initAttrs, which reads the StarTitleTextView
 * attributes, inflates the layout into this view, and shows, hides or disables parts based on
 * them. Afterwards the setters change the title, star and texts through the same binding. The
 * content setters also make the whole row visible.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.databinding.LayoutEditSelectBinding;

public class StarEditView extends LinearLayout {
    public LayoutEditSelectBinding binding;
    public CharSequence titleName;
    public CharSequence editHint;
    public CharSequence selectHint;
    public boolean showStar;
    public boolean showMask;
    public boolean showEditContent;
    public boolean selectDown;
    public boolean contentEdit;
    public boolean showBottomLine;
    public boolean arrowLeft;
    public boolean hintColor;
    public int maxLength;


    /**
     * With no attributes, initAttrs applies the defaults; every setter and getter below needs the
     * binding it inflates.
     */
    public StarEditView(Context context) {
        super(context);
        initAttrs(null);
    }

    public StarEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public StarEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    public void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.StarTitleTextView);
        titleName = typedArray.getText(R.styleable.StarTitleTextView_title_name);
        editHint = typedArray.getText(R.styleable.StarTitleTextView_edit_hint);
        selectHint = typedArray.getText(R.styleable.StarTitleTextView_select_hint);
        // Defaults: star, mask and bottom line are shown and the content is editable; the edit
        // field, selector, arrowLeft and hintColor are off; max length is 20.
        showStar = typedArray.getBoolean(R.styleable.StarTitleTextView_show_star, true);
        showBottomLine = typedArray.getBoolean(R.styleable.StarTitleTextView_show_bottom_line, true);
        showEditContent = typedArray.getBoolean(R.styleable.StarTitleTextView_show_edit_content, false);
        selectDown = typedArray.getBoolean(R.styleable.StarTitleTextView_select_down, false);
        showMask = typedArray.getBoolean(R.styleable.StarTitleTextView_show_mask, true);
        contentEdit = typedArray.getBoolean(R.styleable.StarTitleTextView_content_edit, true);
        arrowLeft = typedArray.getBoolean(R.styleable.StarTitleTextView_arrow_left,false);
        hintColor = typedArray.getBoolean(R.styleable.StarTitleTextView_hint_color,false);
        maxLength = typedArray.getInteger(R.styleable.StarTitleTextView_max_length,20);
        typedArray.recycle();
        // Attached to this view (true), so the inflated rows become its children and binding is
        // ready for the getters and setters.
        binding = LayoutEditSelectBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.titleName.setText(titleName);
        binding.imgStar.setVisibility(showStar?VISIBLE:GONE);
        binding.mask.setVisibility(showMask?VISIBLE:GONE);
        // The edit field is made visible, given its hint and capped at maxLength only when
        // showEditContent is set. Otherwise its visibility comes from the layout and no length
        // filter is added.
        if(showEditContent) {
            binding.editContent.setVisibility(VISIBLE);
            binding.editContent.setHint(editHint);
            binding.editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            // hintColor paints the entered text itself in the hint color.
            if(hintColor){
                binding.editContent.setTextColor(getResources().getColor(R.color.base_color_hint));
            }
        }
        if(selectDown) {
            binding.selectDown.setVisibility(VISIBLE);
            binding.select.setHint(selectHint);
            if(hintColor){
                binding.select.setTextColor(getResources().getColor(R.color.base_color_hint));
            }
        }
        // Disabling the field and removing both focus modes keeps it from taking input or focus,
        // even when showEditContent made it visible.
        if(!contentEdit){
            binding.editContent.setEnabled(false);
            binding.editContent.setFocusable(false);
            binding.editContent.setFocusableInTouchMode(false);
        }
        if(!showBottomLine){
            binding.bottomLine.setVisibility(GONE);
        }
        // arrowLeft swaps the mask icon for the module_base_arrow_right drawable; no other layout
        // change is made.
        if(arrowLeft){
            binding.mask.setImageResource(R.drawable.module_base_arrow_right);
        }
    }

    /**
     * Reads the current text; each constructor sets binding through initAttrs, so this works right
     * after construction.
     */
    public String getEditContent(){
        return binding.editContent.getText().toString();
    }

    public String getSelectContent(){
        return binding.select.getText().toString();
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setContent(int resId) {
        binding.editContent.setText(resId);
        setVisibility(VISIBLE);
    }

    public void setContent(String content) {
        // Null or empty content is ignored, leaving the previous text and visibility unchanged,
        // unlike the resource-id overload.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        binding.editContent.setText(content);
        setVisibility(VISIBLE);
    }

    /**
     * Unlike setContent(String), this sets even empty text.
     */
    public void setSelectContent(String content) {
        binding.select.setText(content);
        setVisibility(VISIBLE);
    }

    public void setStar(boolean show){
        binding.imgStar.setVisibility(show?VISIBLE:GONE);
    }

    public void setTitle(int resId){
        binding.titleName.setText(resId);
    }

    public void setTitle(String content){
        binding.titleName.setText(content);
    }
}
