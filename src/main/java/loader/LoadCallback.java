package loader;

import callback.ImageLoadListener;

/**
 * Receives the size of an image shown into a view (ImageLoaderOptions.display).
 */
public interface LoadCallback extends ImageLoadListener<ImageSize> {
}
