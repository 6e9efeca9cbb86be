package com.galviza.adsdk.widgets.banner.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.galviza.adsdk.widgets.banner.bannerview.utils.BannerUtils;

import java.util.List;

/**
 * A banner on ViewPager2: pages from a BaseBannerAdapter, a row of dots for the current page, a
 * placeholder image while there are none, and (when it loops) a turn to the next page at each
 * interval while it is shown and not touched.
 */
public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** Pages kept laid out beside the current one. */
    protected int mNextCount = 1;
    /** The pager's page list. */
    protected RecyclerView mContentRv;

    private final ViewPager2 mViewPager;
    private final ImageView mPlaceHolder;
    private final Indicator mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTurnPage = this::turnPage;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mPageClickListener;
    private boolean mCanLoop;
    private int mInterval = 3000;

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlaceHolder = new ImageView(context);
        mPlaceHolder.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mPlaceHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mContentRv = (RecyclerView) mViewPager.getChildAt(0);
        mIndicator = new Indicator(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, BannerUtils.dp2px(16),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(mIndicator, indicatorParams);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mAdapter != null && mAdapter.getListSize() > 0) {
                    mIndicator.select(position % mAdapter.getListSize());
                }
            }
        });
    }

    public void setPageMargin(int margin) {
        mViewPager.setPageTransformer(new MarginPageTransformer(margin));
    }

    public void setPlaceHolderImage(int resId) {
        mPlaceHolder.setImageResource(resId);
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    /** The dots' style: 0, round dots (the one style drawn). */
    public void setIndicatorStyle(int style) {
    }

    public void setIndicatorSliderGap(int gap) {
        mIndicator.gap = gap;
    }

    public void setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicator.normalWidth = normalWidth;
        mIndicator.checkedWidth = checkedWidth;
    }

    public void setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicator.normalColor = normalColor;
        mIndicator.checkedColor = checkedColor;
    }

    public void setOrientation(int orientation) {
        mViewPager.setOrientation(orientation);
    }

    public void setInterval(int interval) {
        mInterval = interval;
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
    }

    /** How long a turn takes: ViewPager2 turns at its own pace. */
    public void setScrollDuration(int duration) {
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
    }

    /** Hears page changes by the list's positions, not the looping pager's. */
    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.onPageScrolled(listPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(listPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.onPageScrollStateChanged(state);
            }
        });
    }

    private int listPosition(int position) {
        int size = mAdapter == null ? 0 : mAdapter.getListSize();
        return size == 0 ? position : position % size;
    }

    /** Sets the pager up with the adapter and shows the list. */
    public void create(List<T> data) {
        mAdapter.mCanLoop = mCanLoop;
        mAdapter.mPageClickListener = mPageClickListener;
        mViewPager.setOffscreenPageLimit(mNextCount);
        mViewPager.setAdapter(mAdapter);
        refreshData(data);
    }

    public void refreshData(List<T> data) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(data);
        int size = mAdapter.getListSize();
        mPlaceHolder.setVisibility(size == 0 ? VISIBLE : GONE);
        mIndicator.count = size > 1 ? size : 0;
        mIndicator.requestLayout();
        mIndicator.select(0);
        if (mCanLoop && size > 1) {
            mViewPager.setCurrentItem(size * (BaseBannerAdapter.LOOP_TIMES / 2), false);
        }
        startLoop();
    }

    public void startLoop() {
        mHandler.removeCallbacks(mTurnPage);
        if (mCanLoop && mAdapter != null && mAdapter.getListSize() > 1) {
            mHandler.postDelayed(mTurnPage, mInterval);
        }
    }

    public void stopLoop() {
        mHandler.removeCallbacks(mTurnPage);
    }

    private void turnPage() {
        if (mAdapter != null && mViewPager.getCurrentItem() + 1 < mAdapter.getItemCount()) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
        }
        startLoop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** The row of dots: the current page's in the checked colour and width. */
    private static class Indicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int count;
        int selected;
        int gap = BannerUtils.dp2px(6);
        int normalWidth = BannerUtils.dp2px(6);
        int checkedWidth = BannerUtils.dp2px(6);
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;

        Indicator(Context context) {
            super(context);
        }

        void select(int position) {
            selected = position;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = count == 0 ? 0 : (count - 1) * (normalWidth + gap) + checkedWidth;
            setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float x = 0;
            float cy = getHeight() / 2f;
            for (int i = 0; i < count; i++) {
                int width = i == selected ? checkedWidth : normalWidth;
                paint.setColor(i == selected ? checkedColor : normalColor);
                canvas.drawCircle(x + width / 2f, cy, width / 2f, paint);
                x += width + gap;
            }
        }
    }
}
