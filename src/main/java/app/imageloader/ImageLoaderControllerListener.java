/*
 * Passes Fresco drawee controller events on to the listener held in ImageLoaderOptions: a final
 * image is reported as onSuccess with its size, and a failure as onFail. Intermediate, release and
 * submit events are ignored. The listener is cast to LoadCallback on each event, so it must be of
 * that type or the cast throws.
 */
package app.imageloader;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.jalrevo.image.loader.ImageLoaderOptions;

import callback.ImageLoadListener;
import loader.LoadCallback;

import loader.ImageSize;
import loader.LoadCallback;

public class ImageLoaderControllerListener implements ControllerListener {

    public final ImageLoaderOptions imageLoaderOptions;

    public ImageLoaderControllerListener(FrescoImageLoader frescoImageLoader, ImageLoaderOptions imageLoaderOptions) {
        this.imageLoaderOptions = imageLoaderOptions;
    }

    @Override
    public void onIntermediateImageSet(String id, @Nullable Object imageInfoObj) {
        ImageInfo imageInfo = (ImageInfo) imageInfoObj;
    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {

    }

    /**
     * When Fresco supplies no ImageInfo, the listener still gets onSuccess, but with null in place
     * of an ImageSize; otherwise the size carries the width, the height and any Animatable.
     */
    @Override
    public void onFinalImageSet(String id, @Nullable Object imageInfoObj, @Nullable Animatable animatable) {
        ImageInfo imageInfo = (ImageInfo) imageInfoObj;
        ImageLoadListener callback = ((LoadCallback) imageLoaderOptions.listener);
        if (imageInfo != null) {
            ImageSize imageSize = new ImageSize(imageInfo.getWidth(), imageInfo.getHeight(), animatable);
            callback.onSuccess(imageSize);
        } else {
            callback.onSuccess(null);
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        ((LoadCallback) imageLoaderOptions.listener).onFail();
    }

    @Override
    public void onRelease(String id) {

    }

    @Override
    public void onSubmit(String id, Object callerContext) {

    }
}
