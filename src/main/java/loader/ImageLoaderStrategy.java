package loader;

/**
 * The engine that ImageLoaderManager loads images through.
 */
public interface ImageLoaderStrategy {
}
