package callback;

import android.graphics.Bitmap;

/**
 * Receives the decoded bitmap of a load that hands the image back rather than showing it.
 */
public interface ImageLoadCallback extends ImageLoadListener<Bitmap> {
}
