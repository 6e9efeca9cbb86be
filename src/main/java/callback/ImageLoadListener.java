package callback;

/**
 * What an image load reports back: the loaded result, or that it failed.
 *
 * @param <T> what a successful load hands back
 */
public interface ImageLoadListener<T> {
    void onSuccess(T result);

    void onFail();
}
