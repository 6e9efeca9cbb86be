/*
 * Binds one ad entry to a banner page. It finds the page's image view and gives square-type pages
 * extra bottom padding. It then loads the entry's image URL with Glide into a custom target or,
 * when there is no URL, loads its bundled resource id. Each load target is kept in the view's tag
 * so that the next bind of the same view can cancel it first. The corner radius, banner type and
 * fallback image are fixed per adapter and apply to every page.
 */
package com.galviza.adsdk.widgets.banner;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galviza.adsdk.R;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.widgets.banner.bannerview.BaseBannerAdapter;
import com.galviza.adsdk.widgets.banner.bannerview.BaseViewHolder;
import com.galviza.adsdk.widgets.banner.bannerview.utils.BannerUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class BannerAdAdapter extends BaseBannerAdapter<AdEntity> {

    /**
     * Corner radius in pixels, applied through RoundedCorners only when greater than 0.
     */
    private int mRounderCorner;
    private int mBannerType;
    /**
     * Fallback image shown as placeholder and error drawable; -1 means none, and setDefaultRes
     * replaces it.
     */
    private int mDefaultRes = -1;

    public BannerAdAdapter(int roundedCorner, int bannerType) {
        this.mRounderCorner = roundedCorner;
        this.mBannerType = bannerType;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode;
    }

    public void setDefaultRes(int defaultRes) {
        this.mDefaultRes = defaultRes;
    }

    @Override
    public void bindData(BaseViewHolder<AdEntity> holder, AdEntity data, int position, int pageSize) {
        final ImageView imageView = holder.findViewById(R.id.banner_image);
        // Square pages keep 28 dp clear at the bottom, and BannerAdView adds the same 28 dp to the
        // pager height for this type.
        if (mBannerType == BannerAdView.BANNER_SQUARE_TYPE) {
            imageView.setPadding(0, 0, 0, BannerUtils.dp2px(28));
        }

        RequestOptions requestOptions = new RequestOptions();
        // -1 means no default image, so neither placeholder nor error is given a resource.
        if (mDefaultRes != -1) {
            requestOptions.placeholder(mDefaultRes).error(mDefaultRes);
        }
        if (this.mRounderCorner > 0) {
            requestOptions = requestOptions.transform(new RoundedCorners(this.mRounderCorner));
        }

        // A holder's view is reused across positions, so the target from its previous bind is
        // cancelled before a new load, or a slow earlier load could set an older ad's image after
        // this one. The tag is then nulled so that a bind which starts no load leaves nothing to
        // cancel next time.
        Object previousTarget = imageView.getTag(R.id.banner_image);
        if (previousTarget instanceof CustomTarget && AppUtils.isActivityAlive(imageView.getContext())) {
            Glide.with(imageView).clear((CustomTarget<?>) previousTarget);
        }
        imageView.setTag(R.id.banner_image, null);

        if (data != null && AppUtils.isActivityAlive(imageView.getContext())) {

            if (!TextUtils.isEmpty(data.imageUrl)) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(imageView)
                        .load(data.imageUrl)
                        .apply(requestOptions);
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade(200));
                // SIZE_ORIGINAL asks Glide for the image at its own size. The callbacks put the
                // result, the placeholder on clear and the error drawable on failure into the
                // view. The target returned by into is what the next bind finds in the tag.
                imageView.setTag(R.id.banner_image, requestBuilder.into(new CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        imageView.setImageDrawable(errorDrawable);
                    }
                }));
            } else if (data.defaultImgRes != -1) {
                // A resource is loaded under its app version and night mode (Glide's resource signature).
                RequestBuilder<Drawable> requestBuilder = Glide.with(imageView).as(Drawable.class);
                // Without a URL the entry's own resource id goes straight into the view, without
                // the corner, placeholder or cross-fade options built above.
                requestBuilder.load(data.defaultImgRes).into(imageView);
            }
        }
    }
}
