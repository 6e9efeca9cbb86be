package app.imageloader;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.d_2;
import com.jalrevo.image.loader.ImageLoaderOptions;

import callbacks.BaseLoadCallback;
import loader.LoadCallback;

import d3.c_2;

import loader.ImageSize;

/**
 * Reports load results to the options' listener.
 */
public class ImageLoaderControllerListener implements d_2 {

    public final ImageLoaderOptions imageLoaderOptions;

    public ImageLoaderControllerListener(FrescoImageLoader frescoImageLoader, ImageLoaderOptions imageLoaderOptions) {
        this.imageLoaderOptions = imageLoaderOptions;
    }

    @Override
    public void b(String id, @Nullable Object callerContext) {
        c_2 imageInfo = (c_2) callerContext;
    }

    @Override
    public void p(String id, Throwable throwable) {

    }

    @Override
    public void e(String id, @Nullable Object imageInfoObj, @Nullable Animatable animatable) {
        c_2 imageInfo = (c_2) imageInfoObj;
        // The listener must be non-null and a LoadCallback, or this cast or call throws.
        BaseLoadCallback callback = ((LoadCallback) imageLoaderOptions.listener);
        // Success is still reported when no image info arrives, with a null size.
        if (imageInfo != null) {
            ImageSize imageSize = new ImageSize(imageInfo.getWidth(), imageInfo.getHeight(), animatable);
            callback.onSuccess(imageSize);
        } else {
            callback.onSuccess(null);
        }
    }

    @Override
    public void h(String id, Throwable throwable) {
        ((LoadCallback) imageLoaderOptions.listener).onFail();
    }

    @Override
    public void j(String id) {

    }

    @Override
    public void n(String id, Object callerContext) {

    }
}
