package callback;

/**
 * The result of one image load: what was loaded (a bitmap, or the image's size), or a failure.
 */
public interface ImageLoadListener<T> {
    void onSuccess(T result);

    void onFail();
}
