package loader;

import android.content.Context;

import callback.ImageLoadCallback;

/**
 * The image pipeline ImageLoaderManager holds (FrescoImageLoader).
 */
public interface ImageLoaderStrategy {
    void loadBitmap(Context context, String resUrl, int width, int height, ImageLoadCallback callback);
}
