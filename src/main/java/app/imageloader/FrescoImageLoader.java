package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.facebook.drawee.drawable.p_2;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import okhttp3.OkHttpClient;

import callback.ImageLoadCallback;

import loader.ImageLoaderStrategy;

import q1.d_2;
import q1.e_2;

import w2.m_2;

import y2.g_2;

public class FrescoImageLoader implements ImageLoaderStrategy {

    public static m_2 imagePipeline;
    public static OkHttpClient okHttpClient;


    public FrescoImageLoader() {
    }

    /**
     * Scale types not listed here, such as CENTER and MATRIX, fall through to the default value.
     */
    public final p_2.b_2 toHierarchyScaleType(ImageView.ScaleType scaleType) {
        switch (scaleType) {
            case CENTER_CROP:
                return p_2.k_2.b;
            case FIT_CENTER:
                return p_2.g_2.b;
            case FIT_START:
                return p_2.i_2.b;
            case FIT_END:
                return p_2.h_2.b;
            case FIT_XY:
                return p_2.j_2.b;
            case CENTER_INSIDE:
                return p_2.e_2.b;
            default:
                return p_2.c_2.b;
        }
    }

    public final void loadBitmap(@NonNull final Context context, @NonNull String resUrl, int width, int height, final ImageLoadCallback callback) {
        Uri uri = parseUri(resUrl);
        // Decide if use file local cache path resource
        if (!TextUtils.isEmpty(uri.getScheme()) || resUrl.startsWith("file://")) {
            // uri valid
        } else {
            uri = new Uri.Builder().scheme("file").path(resUrl).build();
        }
        g_2 imagePipeline = com.facebook.drawee.backends.pipeline.b_2.a();
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.c(uri);
        // A resize size is set only when both sizes are positive. Zero or negative values leave
        // the request without one.
        if (width > 0 && height > 0) {
            requestBuilder.d = new com.facebook.imagepipeline.common.c_2(width, height);
        }

        requestBuilder.h = false;

        final e_2<com.facebook.common.references.a_2<com.facebook.imagepipeline.image.b_2>> source = imagePipeline.b(requestBuilder.a(), context);
        d_2<com.facebook.common.references.a_2<com.facebook.imagepipeline.image.b_2>> subStriker = new d_2<com.facebook.common.references.a_2<com.facebook.imagepipeline.image.b_2>>() {
            @Override
            public void e(e_2<com.facebook.common.references.a_2<com.facebook.imagepipeline.image.b_2>> dataSource) {
                source.close();
                if (callback != null) {
                    callback.onFail();
                }
                Throwable throwable = dataSource.d();
                if (throwable != null) {
                    throwable.toString();
                }
            }


            @Override
            public void f(e_2<com.facebook.common.references.a_2<com.facebook.imagepipeline.image.b_2>> dataSource) {
                if (!dataSource.c()) {
                    source.close();
                    return;
                }
                Bitmap bitmap = null;
                com.facebook.common.references.a_2<com.facebook.imagepipeline.image.b_2> imageReference = dataSource.f();
                if (imageReference != null) {
                    com.facebook.common.references.a_2<com.facebook.imagepipeline.image.b_2> closeableReference = imageReference.e_4();
                    try {
                        com.facebook.imagepipeline.image.b_2 closeableImage = closeableReference.l();
                        if (closeableImage instanceof d3.a_2) {
                            bitmap = ((d3.a_2) closeableImage).j();
                            // A null or recycled bitmap, or an image that is not a d3.a_2, ends
                            // here without any callback.
                            if (bitmap != null && !bitmap.isRecycled()) {

                                // The bitmap is copied before the source and references are
                                // closed, so the callback gets a bitmap that does not depend on
                                // them.
                                Bitmap resultBitmap = bitmap.copy(bitmap.getConfig(), false);
                                source.close();
                                if (callback != null) {
                                    callback.onSuccess(resultBitmap);
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        // Both references are closed before rethrowing, so a failure while reading
                        // the image still releases them.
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
        h1.g_2 executor = h1.g_2.a();
        ((q1.c_2) source).b(subStriker, executor);
    }

    /**
     * Forwards attach to the drawee view's f() and detach to its g(), keeping them in step with
     * the window.
     */
    public class DraweeAttachListener implements View.OnAttachStateChangeListener {
        public com.facebook.drawee.view.a_2 draweeView;

        public DraweeAttachListener(com.facebook.drawee.view.a_2 draweeView) {
            this.draweeView = draweeView;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            draweeView.f();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            draweeView.g();
        }
    }

    /**
     * Null and empty strings are never parsed themselves. Both yield Uri.parse("").
     */
    public final Uri parseUri(String uriStr) {
        Uri uri = Uri.parse("");
        if (!TextUtils.isEmpty(uriStr)) {
            uri = Uri.parse(uriStr);
        }
        return uri;
    }
}
