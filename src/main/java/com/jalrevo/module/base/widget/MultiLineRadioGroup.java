/*
 * Lets a RadioGroup wrap its buttons onto several rows instead of one line. onMeasure sizes the
 * group by walking the children left to right and starting a new row when the next child would
 * pass the available width. onLayout repeats the same walk to place each child. Both skip GONE
 * children and count each child's margins. The two passes must agree on where rows break, so a
 * change to one belongs in the other.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class MultiLineRadioGroup extends RadioGroup {

    public MultiLineRadioGroup(Context context) {
        super(context);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        final int count = getChildCount();
        int curWidth = 0, curHeight = 0;
        curWidth = getPaddingLeft();
        curHeight = getPaddingTop();

        int measuredHeight = 0;
        for (int i = 0; i < count; i++) {

            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            // RadioGroup.LayoutParams extends MarginLayoutParams, which is what this cast relies
            // on.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int leftBorder = lp.leftMargin + curWidth;

            int rightBorder = leftBorder + child.getMeasuredWidth() + lp.rightMargin;

            // Wrap when the child's right edge plus right padding passes the group's own width (r
            // - l). For the first child measuredHeight is still 0, so an over-wide first child
            // stays on the top row.
            if (rightBorder + getPaddingRight() > r - l) {
                curWidth = getPaddingLeft();
                curHeight += measuredHeight;
                measuredHeight = getChildAt(i).getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                measuredHeight = Math.max(measuredHeight,
                    child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }

            int left = curWidth + lp.leftMargin;
            int top = curHeight + lp.topMargin;
            int right = left + child.getMeasuredWidth();
            int bottom = top + child.getMeasuredHeight();
            child.layout(left, top, right, bottom);
            curWidth += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;

        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int width = 0;

        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {

            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // A GONE last child still has to close the open row, or the final row's height and
                // width would be left out.
                if (i == childCount - 1) {
                    height += lineHeight;
                    width = Math.max(lineWidth, width);
                }
                continue;
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child
                .getLayoutParams();

            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Example: available width 300, no padding or margins, three children 120 wide.
            // lineWidth goes 120, then 240; the third gives 360 > 300, so width becomes 240, the
            // row height is added, and a new row starts at 120.
            if (lineWidth + childWidth + getPaddingLeft() + getPaddingRight() > widthSize) {
                width = Math.max(lineWidth, width);
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;

                lineHeight = Math.max(lineHeight, childHeight);
            }
            if (i == childCount - 1) {
                height += lineHeight;

                width = Math.max(lineWidth, width);
            }

        }
        width += getPaddingLeft() + getPaddingRight();

        height += getPaddingTop() + getPaddingBottom();

        // In EXACTLY mode the parent's size is taken as given; otherwise the computed wrapped size
        // is reported.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width, heightMode == MeasureSpec.EXACTLY ? heightSize : height);
    }
}
