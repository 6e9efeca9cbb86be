package com.galviza.adsdk.widgets.banner;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.b_2;
import com.bumptech.glide.e_2;
import com.galviza.adsdk.R;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.widgets.banner.bannerview.BaseBannerAdapter;
import com.galviza.adsdk.widgets.banner.bannerview.BaseViewHolder;
import com.galviza.adsdk.widgets.banner.bannerview.utils.BannerUtils;

import h0.m_2;

import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

import q0.c_2;

import s0.d_2;

public class BannerAdAdapter extends BaseBannerAdapter<AdEntity> {

    private int mRounderCorner;
    private int mBannerType;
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
        // The bottom padding leaves 28dp under the image; BannerAdView.setDynamicHeight adds the
        // same 28dp to the square banner height.
        if (mBannerType == BannerAdView.BANNER_SQUARE_TYPE) {
            imageView.setPadding(0, 0, 0, BannerUtils.dp2px(28));
        }

        c_2 requestOptions = new c_2();
        // -1 means no default image, so neither k nor f is given a resource.
        if (mDefaultRes != -1) {
            requestOptions.k(mDefaultRes).f(mDefaultRes);
        }
        // A radius of 0 or less leaves the request untransformed.
        if (this.mRounderCorner > 0) {
            requestOptions = requestOptions.q(new m_2(this.mRounderCorner), true);
        }

        // Nothing is loaded for a null entry or when the view's activity is no longer alive.
        if (data != null && AppUtils.isActivityAlive(imageView.getContext())) {

            // A non-empty imageUrl takes priority; defaultImgRes is only used when the URL is
            // empty.
            if (!TextUtils.isEmpty(data.imageUrl)) {
                e_2<Drawable> requestBuilder = b_2.e(imageView)
                        .j(data.imageUrl)
                        .a(requestOptions);
                requestBuilder.B(j0.c_2.b(200));
                requestBuilder.w(new r0.c_2<Drawable>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void c(@NonNull Drawable resource, @Nullable d_2<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void g(@Nullable Drawable placeholder) {
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void d(@Nullable Drawable errorDrawable) {
                        imageView.setImageDrawable(errorDrawable);
                    }
                });
            } else if (data.defaultImgRes != -1) {
                e_2<Drawable> requestBuilder = b_2.e(imageView).h(Drawable.class);
                requestBuilder.G = data.defaultImgRes;
                requestBuilder.I = true;
                Context context = requestBuilder.B;
                // Resource loads are keyed by the app version and the current night mode
                ConcurrentMap<String, a0.b_2> signatureCache = t0.b_2.a;
                String packageName = context.getPackageName();
                // Only the first call for a package builds the version signature; later calls
                // reuse the cached one.
                a0.b_2 versionSignature = signatureCache.get(packageName);
                if (versionSignature == null) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        context.getPackageName();
                        packageInfo = null;
                    }
                    // If the package cannot be found, a random UUID is used instead. Because it is
                    // cached, it stays the same for the rest of the process.
                    String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                            : UUID.randomUUID().toString();
                    versionSignature = new t0.d_2(version);
                    // When two threads race here, the first stored value wins, and both end up
                    // using that same signature.
                    a0.b_2 existingSignature = signatureCache.putIfAbsent(packageName, versionSignature);
                    if (existingSignature != null) {
                        versionSignature = existingSignature;
                    }
                }
                // 0x30 is the night-mode part of uiMode, so switching between light and dark
                // themes changes the key.
                int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
                t0.a_2 signature = new t0.a_2(nightMode, versionSignature);
                requestBuilder.a(new c_2().o(signature)).y(imageView);
            }
        }
    }
}
