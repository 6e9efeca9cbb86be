/*
 * Holds the settings for one image request, built through Builder, and turns them into a Fresco
 * load on an ImageView. display gets the shared pipeline from ImageLoaderManager and builds a URI.
 * It creates or reuses a DraweeHolder kept in the view's tag. It fills in the failure image,
 * placeholder, scale type and rounding from these options, falling back to the shared defaults. It
 * then builds a sized ImageRequest, sets the controller, and puts the holder's drawable into the
 * view. prefetch asks the loader for a bitmap at a given or measured size instead. Both do nothing
 * while no pipeline is set.
 */
package com.jalrevo.image.loader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.jalrevo.image.R;

import app.imageloader.FrescoImageLoader;
import app.imageloader.ImageLoaderControllerListener;

import callback.ImageLoadCallback;
import callback.ImageLoadListener;

import loader.ImageLoaderStrategy;

import java.util.Objects;

/**
 * fresco 加载参数
 */
public class ImageLoaderOptions {

    public Context context;

    /**
     * The constructor always sets this to -1, so display takes the URL branch.
     */
    public int resourceId;

    public String url;

    public int placeholderRes;

    public View target;

    /**
     * When set, this size wins over the layout-param and measured sizes in display, and over the
     * measured size in prefetch.
     */
    public ImageSize size;//设置强制图片大小

    /**
     * A value of -1 or 0 means no failure image of its own; display then tries the shared
     * default's value.
     */
    public int errorRes;

    public ImageView.ScaleType scaleType;

    /**
     * prefetch casts this to ImageLoadCallback. display only checks it for null and then hands
     * this whole options object to the controller listener.
     */
    public ImageLoadListener<?> listener;
    public int quality;

    /**
     * When true, display sets no failure image and leaves out the useLastFrameForPreview setting
     * when decoding.
     */
    public boolean disableFade = false;

    /**
     * A positive value rounds all four corners to this radius and takes priority over cornerRadii.
     */
    public int radius = 0;

    /**
     * Read in the order top-left, top-right, bottom-right, bottom-left. It needs at least four
     * entries whenever neither a circle nor a radius applies.
     */
    public float[] cornerRadii;

    public boolean circle = false;

    /**
     * Applied only when positive. The border color is then applied unless it is 0.
     */
    public int borderWidth = 0;

    public int borderColor;

    /**
     * Explicit pixel size. display passes it straight to ResizeOptions with no check that it is
     * positive.
     */
    public static final class ImageSize {
        public int width = 0;
        public int height = 0;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Copies the builder's fields one by one. resourceId is fixed at -1 instead of being read from
     * the builder. cornerRadii is shared by reference, so changing the builder's array later also
     * changes this object.
     */
    private ImageLoaderOptions(Builder builder) {
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DEFAULT;
        this.context = builder.context;

        this.disableFade = builder.disableFade;
        this.placeholderRes = builder.placeholderRes;
        this.errorRes = builder.errorRes;
        this.scaleType = builder.scaleType;
        this.size = builder.size;

        this.url = builder.url;
        this.resourceId = -1;
        this.target = builder.target;
        this.listener = builder.listener;

        this.circle = builder.circle;
        this.borderWidth = builder.borderWidth;
        this.borderColor = builder.borderColor;
        this.quality = builder.quality;
        this.radius = builder.radius;
        this.cornerRadii = builder.cornerRadii;
    }

    /**
     * Callers set these public fields directly. build copies their current values into a new
     * options object.
     */
    public static final class Builder {
        public Context context;
        public int errorRes;
        public boolean disableFade;
        public boolean useDefaults;
        public DiskCacheStrategy diskCacheStrategy;
        public ImageView.ScaleType scaleType;
        /**
         * -1 means no placeholder. display then uses the shared default's placeholder.
         */
        public int placeholderRes = -1;
        public ImageSize size;
        public String url;

        public View target;
        public ImageLoadListener<?> listener;

        public int quality;
        public int radius;
        public float[] cornerRadii;

        public boolean circle;
        public int borderWidth;
        public int borderColor;

        /**
         * Defaults: no error image (-1), quality 15, square corners {0,0,0,0}, no circle, border
         * width 0 and border color -1. Because -1 is not 0, that color is applied whenever a
         * positive border width is set.
         */
        public Builder(Context context) {
            this.context = context;
            this.errorRes = -1;
            this.disableFade = false;
            this.useDefaults = false;

            this.diskCacheStrategy = ImageLoaderOptions.DiskCacheStrategy.DEFAULT;
            this.quality = 15;

            this.radius = 0;
            this.cornerRadii = new float[]{0, 0, 0, 0};
            this.circle = false;
            this.borderWidth = 0;
            this.borderColor = -1;
        }

        public Builder setSize(int width, int height) {
            this.size = new ImageSize(width, height);
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }

        public String getImgUrl() {
            return url;
        }

        public void setImgUrl(String url) {
            this.url = url;
        }
    }

    /**
     * 预加载图片
     */
    public void prefetch() {
        ImageLoaderStrategy pipeline = ImageLoaderManager.instance.pipeline;
        // A set size is used first, then the target's measured size, then 0. For example, with no
        // size and a target not yet measured, the request is 0 x 0. The listener must be an
        // ImageLoadCallback or null for the cast to succeed.
        if (pipeline != null) {
            ((FrescoImageLoader) pipeline).loadBitmap(context,url,size == null ? (target == null ? 0 : target.getMeasuredWidth()) : size.width,(size == null ? (target == null ? 0 : target.getMeasuredHeight()) : size.height),(ImageLoadCallback) listener);
        }
    }

    /**
     * 加载图片
     */
    public void show() {
        // Same as display.
        display();
    }

    public void display() {
        ImageLoaderManager manager = ImageLoaderManager.instance;
        ImageLoaderStrategy pipeline = manager.pipeline;
        if (pipeline != null) {
            FrescoImageLoader frescoLoader = (FrescoImageLoader) pipeline;

            Uri uri = null;
            // The target must be an ImageView or this cast throws.
            ImageView imageView = (ImageView) target;
            if (resourceId != -1) {
                uri = Uri.parse("res://" + imageView.getContext().getPackageName() + "/" + resourceId);
            } else if (!TextUtils.isEmpty(url)) {
                uri = frescoLoader.parseUri(url);
                String url = this.url;
                String scheme = uri.getScheme();
                if (TextUtils.isEmpty(scheme) && !url.startsWith("file://")) {
                    uri = new Uri.Builder().scheme("file").path(url).build();
                }
            }

            AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder().setUri(uri);
            controllerBuilder.setTapToRetryEnabled(false);
            int tagId = R.id.fresco_drawee;

            GenericDraweeHierarchy hierarchy = null;
            DraweeController oldController = null;
            DraweeHolder draweeHolder = null;
            // The drawee holder is created once per view and kept in its tag
            if (imageView.getTag(tagId) == null) {
                Resources resources = imageView.getContext().getResources();
                hierarchy = new GenericDraweeHierarchyBuilder(resources).build();
                target.getContext();
                draweeHolder = new DraweeHolder<>(hierarchy);
                imageView.setTag(tagId, draweeHolder);
                // The attach listener is added only when the holder is first created, so repeated
                // display calls on the same view do not add more listeners.
                imageView.addOnAttachStateChangeListener(frescoLoader.new DraweeHolderAttachListener(draweeHolder));
            } else {
                draweeHolder = (DraweeHolder) imageView.getTag(tagId);
                // The old controller is passed to setOldController below so the builder can reuse
                // it instead of making a new one.
                oldController = draweeHolder.getController();
                DraweeHierarchy currentHierarchy = draweeHolder.getHierarchy();
                Objects.requireNonNull(currentHierarchy);
                hierarchy = (GenericDraweeHierarchy) currentHierarchy;
            }

            // The first display creates the shared defaults from a plain builder, with errorRes
            // and placeholderRes at -1, radius 0 and no circle. In that case the fallbacks below
            // add nothing unless manager.options was set elsewhere.
            if (manager.options == null) {
                Builder defaultBuilder = new ImageLoaderOptions.Builder(context);
                defaultBuilder.useDefaults = true;
                manager.options = defaultBuilder.build();
            }
            ImageLoaderOptions defaultOptions = manager.options;

            // The drawn image always uses the view's own scale type. this.scaleType only affects
            // the failure image.
            final ScalingUtils.ScaleType scaleType = frescoLoader.toHierarchyScaleType(imageView.getScaleType());

            // Example: errorRes 0 with a valid default errorRes uses the default image, always at
            // the view's scale type. When disableFade is true, no failure image is set at all.
            if (!disableFade) {
                if (errorRes != -1 && errorRes != 0) {
                    if (this.scaleType != null) {
                        hierarchy.setFailureImage(errorRes, frescoLoader.toHierarchyScaleType(this.scaleType));
                    } else {
                        hierarchy.setFailureImage(errorRes, scaleType);
                    }
                } else {
                    if (defaultOptions.errorRes != -1 && defaultOptions.errorRes != 0) {
                        hierarchy.setFailureImage(defaultOptions.errorRes, scaleType);
                    }
                }
            }
            hierarchy.setActualImageScaleType(scaleType);

            // Unlike errorRes, only -1 means no placeholder here.
            if (placeholderRes != -1) {
                hierarchy.setPlaceholderImage(imageView.getResources().getDrawable(placeholderRes));
            } else if (defaultOptions.placeholderRes != -1) {
                hierarchy.setPlaceholderImage(imageView.getResources().getDrawable(defaultOptions.placeholderRes));
            }

            // Order of priority: own circle, default circle, own radius, default radius, then own
            // cornerRadii. For example, with radius 0 and default radius 8, all corners become 8
            // and cornerRadii is ignored.
            RoundingParams roundingParams = null;
            if (this.circle) {
                roundingParams = RoundingParams.asCircle();
            } else if (defaultOptions.circle) {
                roundingParams = RoundingParams.asCircle();
            } else {
                final boolean hasRadius = radius > 0;
                if (hasRadius) {
                    roundingParams = RoundingParams.fromCornersRadius(radius);
                } else {
                    if (defaultOptions.radius > 0) {
                        roundingParams = RoundingParams.fromCornersRadius(defaultOptions.radius);
                    } else {
                        float topLeft = this.cornerRadii[0];
                        float topRight = this.cornerRadii[1];
                        float bottomRight = this.cornerRadii[2];
                        float bottomLeft = this.cornerRadii[3];
                        roundingParams = RoundingParams.fromCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
                    }
                }
            }

            // Every branch above sets roundingParams, so it is non-null here.
            if (borderWidth > 0) {
                roundingParams.setBorderWidth((float) borderWidth);
                if (borderColor != 0) {
                    roundingParams.setBorderColor(borderColor);
                }
            }
            hierarchy.setRoundingParams(roundingParams);

            // A null uri is swapped for Uri.EMPTY so the builder can be created. The request
            // itself is dropped below when uri is null.
            com.facebook.imagepipeline.request.ImageRequestBuilder requestBuilder = com.facebook.imagepipeline.request.ImageRequestBuilder
                    .newBuilderWithSource(uri == null ? Uri.EMPTY : uri);

            // Size order: explicit size, then layout params if both are positive, then the
            // measured size. The measured size is tried only when the view has no layout params,
            // so MATCH_PARENT (-1) or WRAP_CONTENT layouts get no resize.
            if (size != null) {
                requestBuilder.setResizeOptions(new ResizeOptions(size.width, size.height));
            } else if (imageView.getLayoutParams() != null) {
                int width = imageView.getLayoutParams().width;
                int height = imageView.getLayoutParams().height;
                if (width > 0 && height > 0) {
                    requestBuilder.setResizeOptions(new ResizeOptions(width, height));
                }
            } else if (imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0) {
                requestBuilder.setResizeOptions(new ResizeOptions(imageView.getMeasuredWidth(), imageView.getMeasuredHeight()));
            }

            // Both branches ask for preview frames. Only this one also turns off using the last
            // frame as the preview.
            if (!disableFade) {
                ImageDecodeOptionsBuilder requestOptions = new ImageDecodeOptionsBuilder<>();
                requestOptions.setDecodePreviewFrame(true);
                requestOptions.setUseLastFrameForPreview(false);

                ImageDecodeOptions decodeOptions = new ImageDecodeOptions(requestOptions);
                requestBuilder.setImageDecodeOptions(decodeOptions);

            } else {
                ImageDecodeOptionsBuilder requestOptions = new ImageDecodeOptionsBuilder<>();
                requestOptions.setDecodePreviewFrame(true);

                ImageDecodeOptions decodeOptions = new ImageDecodeOptions(requestOptions);
                requestBuilder.setImageDecodeOptions(decodeOptions);
            }
            requestBuilder.setProgressiveRenderingEnabled(false);

            // With no source URI the controller gets a null request.
            final ImageRequest imageRequest = uri == null ? null : requestBuilder.build();

            if (listener != null) {
                // The controller listener is added only when a load listener was given.
                controllerBuilder.setControllerListener(new ImageLoaderControllerListener(frescoLoader, this));
            }

            controllerBuilder.setImageRequest(imageRequest);
            controllerBuilder.setOldController(oldController);
            controllerBuilder.setTapToRetryEnabled(false);
            draweeHolder.setController(controllerBuilder.build());
            // A view that is already attached gets no new attach callback, so the holder is
            // attached here directly.
            if (ViewCompat.isAttachedToWindow(imageView)) {
                draweeHolder.onAttach();
            }
            // Stores the URI string, or null, under its own tag key, separate from the holder's
            // tag.
            imageView.setTag(R.id.fresco_uri, uri == null ? null : uri.toString());


            // The view shows the holder's top-level drawable. It is set on every call so the view
            // always draws this holder's current image.
            Drawable drawable = draweeHolder.getTopLevelDrawable();
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Disk cache choices. The builder starts at DEFAULT.
     */
    public enum DiskCacheStrategy {

        All,

        NONE,

        SOURCE,

        RESULT,

        DEFAULT
    }
}
