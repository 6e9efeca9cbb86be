/*
 * Shows an ad as a transparent Snackbar anchored near the top, holding an inflated image layout
 * with an optional close button, and reports what happens to it. createSnackBar builds the bar,
 * and both show overloads call it and display the result. The older overload shows only when the
 * valid flag is set, using the stored weak context and parent view. Touch listeners save the raw
 * release coordinates in shared fields, and the click handlers that follow pass them to
 * AdSdkUtils.trackEvent. onShown records mShowTime and chains behavior ids through mLastBeginId
 * for the show reports.
 */
package com.galviza.adsdk.widgets.snackbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.R;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.interfaces.IAdListener;
import com.galviza.adsdk.utils.AdSdkUtils;
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.utils.ConvertUtils;

import java.lang.ref.WeakReference;

/**
 * snack bar广告
 */
public class SnackBarRecycle {
    @Deprecated
    private WeakReference<Context> weakContext;
    @Deprecated
    private View parentView;
    @Deprecated
    private Drawable drawable;
    /**
     * Starts empty, so the first autoBegin report sends an empty previous id. Each onShown stores
     * the id it just reported, and onDismissed replaces it with a fresh behavior id when adId is
     * non-empty.
     */
    private String mLastBeginId = "";
    @Deprecated
    private boolean valid = true;
    /**
     * Set in onShown and sent with click and close reports, so it is still 0 if the bar was never
     * shown.
     */
    private long mShowTime;
    /**
     * Raw screen coordinates of the last finger release on the bar or its close button, written
     * before the click listener runs.
     */
    private int mLocationX;
    private int mLocationY;
    /**
     * Kept from the last created bar so setValid can clear its image; null until createSnackBar
     * runs.
     */
    private ImageView mImageView;
    private final IAdListener mAdListener;
    private final AdEntity mAdData;

    @Deprecated
    public SnackBarRecycle(WeakReference<Context> weakContext, View parentView, Drawable drawable, boolean valid, AdEntity adEntity, IAdListener listener) {
        this.weakContext = weakContext;
        this.parentView = parentView;
        this.drawable = drawable;
        this.valid = valid;
        mAdListener = listener;
        mAdData = adEntity;
    }

    /**
     * Context, parent view and top margin are passed to each show call instead of being held here.
     */
    public SnackBarRecycle(AdEntity adEntity, IAdListener listener) {
        mAdListener = listener;
        mAdData = adEntity;
    }

    /**
     * 自定义的SnackBar.
     */
    @SuppressLint("ClickableViewAccessibility")
    private Snackbar createSnackBar(final Context context, final View parentView, int topMargin) {

        // The text is empty and LENGTH_SHORT is replaced by 5000 ms further down; the visible
        // content is the custom layout added to the bar's own view.
        final Snackbar snackbar = Snackbar.make(parentView, "", Snackbar.LENGTH_SHORT);
        //去除上下左右的padding
        snackbar.getView().setPadding(0, 0, 0, 0);
        //snackbar的背景设置为透明色，否者得不到我们需要的效果
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

        snackbar.getView().setElevation(0);

        // Casting the params to FrameLayout.LayoutParams throws if the bar's view carries another
        // type; TOP gravity moves the bar from its default bottom position.
        FrameLayout snackParentView = (Snackbar.SnackbarLayout) snackbar.getView();
        FrameLayout.LayoutParams snackParentLayoutParams = (FrameLayout.LayoutParams) snackParentView.getLayoutParams();
        snackParentLayoutParams.gravity = Gravity.TOP;
        // -1 selects the ad_dp_52 dimension; any other value, including 0, is used as pixels, so
        // show(ctx, root, 0) puts the bar flush at the top.
        if (topMargin == -1) {
            snackParentLayoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.ad_dp_52);
        } else {
            snackParentLayoutParams.topMargin = topMargin;
        }

        LayoutInflater inflater = LayoutInflater.from(snackbar.getView().getContext());
        final View layoutView = inflater.inflate(R.layout.snackbar_ad_layout, null);
        mImageView = layoutView.findViewById(R.id.snack_bar_content_img);
        final ImageView ivSettingClose = layoutView.findViewById(R.id.snack_bar_close_img);

        Glide.with(mImageView).load(mAdData.imageUrl).into(mImageView);
        // Only a value of exactly 1 shows the close button; 0, 2 or any other value hides it.
        if (mAdData.showCloseButton == 1) {
            ivSettingClose.setVisibility(View.VISIBLE);
        } else {
            ivSettingClose.setVisibility(View.GONE);
        }
        // Returning false lets the event continue so the click listener still fires after the
        // coordinates are stored.
        ivSettingClose.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //只有在手指松开的时候，才是真正的view的点击事件
                mLocationX = (int) event.getRawX();
                mLocationY = (int) event.getRawY();
            }
            return false;
        });
        ivSettingClose.setOnClickListener(view -> {
            // A close tap after the bar has stopped showing does nothing: no onClosed, no saved
            // status, no report.
            if (snackbar.isShown()) {

                if (mAdListener != null) {
                    mAdListener.onClosed();
                }

                AdManager.saveAdCloseStatus(mAdData);
                AdSdkUtils.trackEvent(mAdData.adId, mShowTime, mAdData.adSlotId, "click", "close", String.valueOf(mLocationX), String.valueOf(mLocationY), AdSdkUtils.getBehaviorId(), "");
                snackbar.dismiss();
            }

        });


        layoutView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //只有在手指松开的时候，才是真正的view的点击事件
                mLocationX = (int) event.getRawX();
                mLocationY = (int) event.getRawY();
            }
            return false;
        });
        // A tap anywhere on the layout except the close button counts as an open: listener, saved
        // click status, report, then dismiss.
        layoutView.setOnClickListener(v -> {


            if (mAdListener != null) {
                mAdListener.onClick(mAdData);
            }

            AdManager.saveAdClickStatus(mAdData);
            AdSdkUtils.trackEvent(mAdData.adId, mShowTime, mAdData.adSlotId, "click", "open", String.valueOf(mLocationX), String.valueOf(mLocationY), AdSdkUtils.getBehaviorId(), "");
            snackbar.dismiss();
        });
        //自定义SnackBar在父布局中的显示
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(AppUtils.getScreenWidth() - ConvertUtils.dp2px(24), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = ConvertUtils.dp2px(12);
        snackParentView.addView(layoutView, params);
        snackbar.setDuration(5000);


        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                if (!TextUtils.isEmpty(mAdData.adId)) {
                    mLastBeginId = AdSdkUtils.getBehaviorId();
                }
            }

            @Override
            public void onShown(Snackbar sb) {
                super.onShown(sb);
                mShowTime = System.currentTimeMillis();
                String id = AdSdkUtils.getBehaviorId();
                // The report takes a fresh timestamp instead of mShowTime. It sends the new id
                // with the previous one, then the new id becomes the previous id for the next
                // show.
                AdManager.saveAdShowStatusBackground(mAdData, true);
                AdSdkUtils.trackEvent(mAdData.adId, System.currentTimeMillis(), mAdData.adSlotId, "autoBegin", "", "", "", id, mLastBeginId);
                mLastBeginId = id;
            }
        });
        return snackbar;

    }

    /**
     * 是否支持显示
     *
     * @return true 代表 可以显示
     */
    @Deprecated
    public boolean isValid() {
        return valid;
    }

    /**
     * 设置是否 支持显示
     *
     * @param valid true 代表可以显示
     */
    @Deprecated
    public void setValid(boolean valid) {
        this.valid = valid;
        // Clears the drawable and the image only when a bar has been created; otherwise only the
        // flag changes.
        if (!valid) {
            if (mImageView != null) {
                drawable = null;
                mImageView.setImageDrawable(null);
            }
        }
    }

    /**
     * 显示一个5秒消息
     */
    @Deprecated
    public void show() {
        if (valid) {
            // Always passes -1, so the ad_dp_52 default top margin applies.
            createSnackBar(weakContext.get(), parentView, -1).show();
        }
    }

    /**
     * Ignores the valid flag and shows on every call.
     */
    public void show(Context context, View rootView, int topMargin) {
        createSnackBar(context, rootView, topMargin).show();
    }

}
