/*
 * Base layout for views that build their content in initView. Every constructor reaches init,
 * either directly or through initAttr, and init stores the context and calls initView.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

public abstract class XLinearLayout extends LinearLayout {

    public Context mContext;

    public XLinearLayout(Context context) {
        super(context, null);
        init(context);
    }

    public XLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs, 0);
    }

    public XLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs, defStyleAttr);
    }

    @CallSuper
    public void init(Context context) {
        mContext = context;
        initView(context);
    }

    @CallSuper
    public void fillData(Object data) {

    }

    public void fillData(Object data, int position) {
    }

    /**
     * A subclass overriding this must still call init or super, or initView never runs for views
     * built with attributes.
     */
    public void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        init(context);
    }

    /**
     * Called while the base constructor runs, before a subclass's own field initializers.
     */
    public abstract View initView(Context context);

    @CallSuper
    public void unInit(){

    }
}
