package com.jalrevo.module.base.widget.indexrecycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list with an index bar at its right edge when its adapter is a SectionIndexer that
 * gives sections: the bar lists the sections, and touching one scrolls to its first row.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {

    private final Paint indexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private Object[] sections;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        barWidth = 20 * density;
        indexPaint.setColor(Color.DKGRAY);
        indexPaint.setTextSize(11 * density);
        indexPaint.setTextAlign(Paint.Align.CENTER);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        sections = null;
    }

    private Object[] sections() {
        if (sections == null && getAdapter() instanceof SectionIndexer) {
            sections = ((SectionIndexer) getAdapter()).getSections();
        }
        return sections;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] all = sections();
        if (all == null || all.length == 0) {
            return;
        }
        float step = getHeight() / (float) all.length;
        float x = getWidth() - barWidth / 2;
        for (int i = 0; i < all.length; i++) {
            canvas.drawText(String.valueOf(all[i]), x, step * i + (step + indexPaint.getTextSize()) / 2, indexPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return inIndexBar(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!inIndexBar(e)) {
            return super.onTouchEvent(e);
        }
        Object[] all = sections();
        int section = Math.max(0, Math.min(all.length - 1, (int) (e.getY() / (getHeight() / (float) all.length))));
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
        return true;
    }

    private boolean inIndexBar(MotionEvent e) {
        Object[] all = sections();
        return all != null && all.length > 0 && e.getX() >= getWidth() - barWidth;
    }
}
