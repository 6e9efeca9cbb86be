package com.jalrevo.module.base.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.module.base.widget.decoration.listener.GroupListener;

/**
 * Group titles for a vertical list: a title bar above the first row of each group, and the current
 * group's bar held at the top while its rows scroll (pushed out by the next group's bar). The
 * first {@code headerCount} rows belong to no group; the listener is asked by position after them.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {

    private final GroupListener groupListener;
    private final int groupHeight;
    private final int headerCount;
    private final int textSideMargin;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(Builder builder) {
        groupListener = builder.groupListener;
        groupHeight = builder.groupHeight;
        headerCount = builder.headerCount;
        textSideMargin = builder.textSideMargin;
        backgroundPaint.setColor(builder.groupBackground);
        textPaint.setColor(builder.groupTextColor);
        textPaint.setTextSize(builder.groupTextSize);
    }

    private String groupName(int adapterPosition) {
        int position = adapterPosition - headerCount;
        return position < 0 ? null : groupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int adapterPosition) {
        String name = groupName(adapterPosition);
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return adapterPosition - headerCount == 0 || !TextUtils.equals(name, groupName(adapterPosition - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position != RecyclerView.NO_POSITION && isFirstInGroup(position) ? groupHeight : 0, 0, 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        boolean stickyDrawn = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = position == RecyclerView.NO_POSITION ? null : groupName(position);
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (!stickyDrawn) {
                // the top group's bar stays at the top until the next group's bar pushes it up
                int bottom = Math.max(groupHeight, child.getTop());
                String next = parent.getAdapter() != null && position + 1 < parent.getAdapter().getItemCount()
                        ? groupName(position + 1) : null;
                if (next != null && !TextUtils.equals(name, next) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
                drawGroup(c, name, left, bottom - groupHeight, right, bottom);
                stickyDrawn = true;
            } else if (isFirstInGroup(position)) {
                drawGroup(c, name, left, child.getTop() - groupHeight, right, child.getTop());
            }
        }
    }

    private void drawGroup(Canvas c, String name, int left, int top, int right, int bottom) {
        c.drawRect(left, top, right, bottom, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = (top + bottom - metrics.ascent - metrics.descent) / 2f;
        c.drawText(name, left + textSideMargin, baseline, textPaint);
    }

    public static class Builder {
        private final GroupListener groupListener;
        private int groupBackground = Color.LTGRAY;
        private int groupHeight = 80;
        private int groupTextColor = Color.DKGRAY;
        private int groupTextSize = 40;
        private int textSideMargin = 40;
        private int headerCount;

        private Builder(GroupListener listener) {
            groupListener = listener;
        }

        public static Builder init(GroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupBackground(int color) {
            groupBackground = color;
            return this;
        }

        public Builder setGroupHeight(int height) {
            groupHeight = height;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            groupTextColor = color;
            return this;
        }

        public Builder setGroupTextSize(int size) {
            groupTextSize = size;
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            textSideMargin = margin;
            return this;
        }

        public Builder setHeaderCount(int count) {
            headerCount = count;
            return this;
        }

        public StickyDecoration build() {
            return new StickyDecoration(this);
        }
    }
}
