package callback;

import android.graphics.Bitmap;

/**
 * Receives the decoded bitmap of an image load (ImageLoaderOptions.prefetch).
 */
public interface ImageLoadCallback extends ImageLoadListener<Bitmap> {
}
