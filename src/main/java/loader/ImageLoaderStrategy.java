package loader;

/**
 * The image pipeline ImageLoaderManager holds (FrescoImageLoader).
 */
public interface ImageLoaderStrategy {
}
