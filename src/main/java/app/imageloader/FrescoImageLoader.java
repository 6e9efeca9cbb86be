/*
 * Loads an image through Fresco's image pipeline and gives the caller its own copy of the Bitmap.
 * loadBitmap turns the source string into a Uri, builds a request that is optionally resized and
 * never progressive, and subscribes a data subscriber on the UI-thread executor. The subscriber
 * closes the data source and reports onSuccess or onFail to the ImageLoadCallback.
 * toHierarchyScaleType converts ImageView scale types into Fresco's drawee scale types. The inner
 * listener keeps a DraweeHolder's attach state in step with its view's window.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import okhttp3.OkHttpClient;

import callback.ImageLoadCallback;

import loader.ImageLoaderStrategy;

public class FrescoImageLoader implements ImageLoaderStrategy {

    public static CountingMemoryCache animatedBackingCache;
    public static OkHttpClient okHttpClient;


    public FrescoImageLoader() {
    }

    /**
     * Each ImageView.ScaleType that has a same-named ScalingUtils value maps to it; CENTER, MATRIX
     * and any other value fall through to CENTER. A null argument throws NullPointerException from
     * the enum switch.
     */
    public final ScalingUtils.ScaleType toHierarchyScaleType(ImageView.ScaleType scaleType) {
        switch (scaleType) {
            case CENTER_CROP:
                return ScalingUtils.ScaleType.CENTER_CROP;
            case FIT_CENTER:
                return ScalingUtils.ScaleType.FIT_CENTER;
            case FIT_START:
                return ScalingUtils.ScaleType.FIT_START;
            case FIT_END:
                return ScalingUtils.ScaleType.FIT_END;
            case FIT_XY:
                return ScalingUtils.ScaleType.FIT_XY;
            case CENTER_INSIDE:
                return ScalingUtils.ScaleType.CENTER_INSIDE;
            default:
                return ScalingUtils.ScaleType.CENTER;
        }
    }

    /**
     * The method returns before the image arrives; the result comes later through callback.
     * callback may be null, in which case the load still runs but nothing is reported.
     */
    public final void loadBitmap(@NonNull final Context context, @NonNull String resUrl, int width, int height, final ImageLoadCallback callback) {
        Uri uri = parseUri(resUrl);
        // Decide if use file local cache path resource
        if (!TextUtils.isEmpty(uri.getScheme()) || resUrl.startsWith("file://")) {
            // uri valid
        } else {
            // Input without a scheme is treated as a local path, so /sdcard/a.png gets the file
            // scheme. An empty string also lands here, because parseUri then yields a Uri with no
            // scheme.
            uri = new Uri.Builder().scheme("file").path(resUrl).build();
        }
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        // Resizing is requested only when both sizes are positive; a zero or negative width or
        // height keeps the decoded size.
        if (width > 0 && height > 0) {
            requestBuilder.setResizeOptions(new ResizeOptions(width, height));
        }

        // With progressive rendering off, the pipeline does not hand back partial scans, and the
        // subscriber below handles only finished results.
        requestBuilder.setProgressiveRenderingEnabled(false);

        final DataSource<CloseableReference<CloseableImage>> source = imagePipeline.fetchDecodedImage(requestBuilder.build(), context);
        BaseDataSubscriber<CloseableReference<CloseableImage>> subscriber = new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            // A failed load closes the source and calls onFail; the failure cause is not passed on
            // to the callback.
            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                source.close();
                if (callback != null) {
                    callback.onFail();
                }
                Throwable throwable = dataSource.getFailureCause();
                if (throwable != null) {
                    throwable.toString();
                }
            }


            @Override
            public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // An unfinished result closes the source and returns without calling the callback,
                // so the callback only ever sees a finished result.
                if (!dataSource.isFinished()) {
                    source.close();
                    return;
                }
                Bitmap bitmap = null;
                CloseableReference<CloseableImage> imageReference = dataSource.getResult();
                if (imageReference != null) {
                    // The clone keeps the image alive while the bitmap is copied. Both the clone
                    // and the original reference are closed afterwards, on the normal path and
                    // before the exception is rethrown.
                    CloseableReference<CloseableImage> closeableReference = imageReference.clone();
                    try {
                        CloseableImage closeableImage = closeableReference.get();
                        if (closeableImage instanceof CloseableBitmap) {
                            bitmap = ((CloseableBitmap) closeableImage).getUnderlyingBitmap();
                            // A null or recycled bitmap, or an image that is not a CloseableBitmap, is
                            // reported through onFail() below.
                            if (bitmap != null && !bitmap.isRecycled()) {

                                // The immutable copy, in the same config, belongs to the caller,
                                // while the pipeline's bitmap stays under the cache once the
                                // references close.
                                Bitmap resultBitmap = bitmap.copy(bitmap.getConfig(), false);
                                source.close();
                                if (callback != null) {
                                    callback.onSuccess(resultBitmap);
                                }
                            }
                        }
                        if (bitmap == null || bitmap.isRecycled()) {
                            source.close();
                            if (callback != null) {
                                callback.onFail();
                            }
                        }
                    } catch (Throwable throwable) {
                        imageReference.close();
                        if (closeableReference != null) {
                            closeableReference.close();
                        }
                        throw throwable;
                    }
                    imageReference.close();
                    closeableReference.close();
                }
            }
        };
        // This executor runs the subscriber's callbacks on the main thread, directly when already
        // on it, so ImageLoadCallback is invoked there.
        UiThreadImmediateExecutorService executor = UiThreadImmediateExecutorService.getInstance();
        source.subscribe(subscriber, executor);
    }

    /**
     * Forwards attach to the drawee holder's onAttach() and detach to its onDetach(), keeping them
     * in step with the window.
     */
    public class DraweeHolderAttachListener implements View.OnAttachStateChangeListener {
        public DraweeHolder draweeView;

        public DraweeHolderAttachListener(DraweeHolder draweeView) {
            this.draweeView = draweeView;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            draweeView.onAttach();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            draweeView.onDetach();
        }
    }

    /**
     * Null or empty input yields Uri.parse("") instead of being parsed, so loadBitmap always has a
     * Uri to query.
     */
    public final Uri parseUri(String uriStr) {
        Uri uri = Uri.parse("");
        if (!TextUtils.isEmpty(uriStr)) {
            uri = Uri.parse(uriStr);
        }
        return uri;
    }
}
