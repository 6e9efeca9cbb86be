/*
 * ViewPager whose swiping stays off until setScanScroll(true) is called. While scanEnabled is
 * false, both touch methods return false without running the ViewPager code, so child views and
 * parents receive the events instead.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean scanEnabled = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scanEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scanEnabled && super.onTouchEvent(event);
    }

    public void setScanScroll(boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
    }
}
