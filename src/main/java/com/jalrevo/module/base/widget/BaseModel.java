/*
 * LinearLayout base whose constructors call the subclass's createContentView to build its content;
 * the constructors ignore the returned View.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseModel extends LinearLayout {

    public BaseModel(Context context) {
        super(context, null);
        createContentView(context);
    }

    /**
     * The attribute constructors go through init, so a subclass that overrides init changes them.
     * Since this runs inside the constructor, subclass fields are not yet initialised when
     * createContentView runs.
     */
    public BaseModel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BaseModel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public void init(Context context, AttributeSet attrs, int defStyle) {
        createContentView(context);
    }

    public abstract View createContentView(Context context);
}
