package com.jalrevo.module.base.widget.wheelview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import app.wheelview.draw.WheelBaseDrawable;
import app.wheelview.draw.WheelDividerDrawable;
import app.wheelview.draw.WheelShadowDrawable;
import listadapter.BaseListAdapter;

/**
 * A wheel picker on a ListView: it shows {@code wheelSize} rows, the middle one being the
 * selection; after a scroll it settles on the nearest row and reports the newly selected entry.
 * The rows come from a {@link BaseListAdapter}; the skin draws the background (plain, shadowed, or
 * with lines around the middle row).
 */
public class WheelView<T> extends ListView implements AbsListView.OnScrollListener {

    public enum Skin { Common, Holo, None }

    /** Colours and sizes of a wheel; -1 leaves the default. */
    public static class WheelStyle {
        public int backgroundColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int dividerColor = -1;
        public float dividerWidth = -1;
        public int holoBorderColor = -1;
        public int holoBorderWidth = -1;
        /** The middle row's lines, as some callers name {@link #holoBorderColor} and its width. */
        public int borderColor = -1;
        public int lineColor = -1;
        public int lineWidth = -1;
        public float selectedTextZoom = -1;
    }

    public interface OnWheelItemSelectedListener {
        void onItemSelected(int position, String data);
    }

    private BaseListAdapter<T> wheelAdapter;
    private int wheelSize = 3;
    private int itemHeight;
    private int selection;
    private Skin skin = Skin.None;
    private WheelStyle style = new WheelStyle();
    private OnWheelItemSelectedListener listener;
    private Float textSize;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setDividerHeight(0);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setSelector(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        setOnScrollListener(this);
    }

    public void setWheelAdapter(BaseListAdapter<T> adapter) {
        wheelAdapter = adapter;
        adapter.setWheelSize(wheelSize);
        itemHeight = 0;
        super.setAdapter(adapter);
    }

    public void setWheelSize(int size) {
        wheelSize = Math.max(1, size % 2 == 0 ? size + 1 : size);
        if (wheelAdapter != null) {
            wheelAdapter.setWheelSize(wheelSize);
        }
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    public void setWheelData(List<T> data) {
        if (wheelAdapter == null) {
            return;
        }
        wheelAdapter.setData(data);
        itemHeight = 0;
        setSelection(Math.min(selection, Math.max(0, getWheelCount() - 1)));
        requestLayout();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        updateBackground();
    }

    public void setStyle(WheelStyle style) {
        this.style = style;
        updateBackground();
        refreshRows();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Puts the entry at this data index in the middle row. */
    @Override
    public void setSelection(int position) {
        selection = Math.max(0, position);
        super.setSelection(selection);
        post(this::refreshRows);
    }

    public int getSelectionPosition() {
        return selection;
    }

    public T getSelectionItem() {
        return wheelAdapter == null ? null : wheelAdapter.getItem(selection);
    }

    public int getWheelCount() {
        return wheelAdapter == null ? 0 : wheelAdapter.dataList.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight == 0 && wheelAdapter != null && getWheelCount() > 0) {
            View row = wheelAdapter.getView(wheelAdapter.padding(), null, this);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = Math.max(1, row.getMeasuredHeight());
        }
        if (itemHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * wheelSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBackground();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE || itemHeight == 0 || getChildCount() == 0) {
            return;
        }
        View top = getChildAt(0);
        int first = getFirstVisiblePosition();
        int target = -top.getTop() > itemHeight / 2 ? first + 1 : first;
        target = Math.max(0, Math.min(getWheelCount() - 1, target));
        if (top.getTop() != 0) {
            setSelectionFromTop(target, 0);
        }
        if (target != selection) {
            selection = target;
            if (listener != null) {
                listener.onItemSelected(selection, String.valueOf(getSelectionItem()));
            }
        }
        refreshRows();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        refreshRows();
    }

    /** Styles the row nearest the middle as selected and the others as plain. */
    private void refreshRows() {
        int middle = getHeight() / 2;
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - middle);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            TextView text = textOf(child);
            if (text == null) {
                continue;
            }
            if (textSize == null) {
                textSize = text.getTextSize();
            }
            boolean selected = child == nearest;
            int color = selected ? style.selectedTextColor : style.textColor;
            if (color != -1) {
                text.setTextColor(color);
            }
            float zoom = selected && style.selectedTextZoom > 0 ? style.selectedTextZoom : 1f;
            text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize * zoom);
        }
    }

    private static TextView textOf(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = textOf(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private void updateBackground() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        Drawable background;
        if (skin == Skin.Holo) {
            WheelStyle lines = new WheelStyle();
            lines.backgroundColor = style.backgroundColor;
            lines.dividerColor = style.holoBorderColor != -1 ? style.holoBorderColor
                    : style.borderColor != -1 ? style.borderColor : style.lineColor;
            lines.dividerWidth = style.holoBorderWidth != -1 ? style.holoBorderWidth : style.lineWidth;
            background = new WheelDividerDrawable(width, height, lines, wheelSize, itemHeight);
        } else if (skin == Skin.Common) {
            background = new WheelShadowDrawable(width, height, style, wheelSize, itemHeight);
        } else {
            background = new WheelBaseDrawable(width, height, style);
        }
        setBackground(background);
    }
}
