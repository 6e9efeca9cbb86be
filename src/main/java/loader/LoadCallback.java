package loader;

import callback.ImageLoadListener;

/**
 * Receives the size of an image once it is shown in its view (null when none is known).
 */
public interface LoadCallback extends ImageLoadListener<ImageSize> {
}
