package imagesave;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;

/**
 * Turns views into picture files off the main thread: {@link #handler} runs on the saver's own
 * thread, where an {@link ImageItem}'s view is captured to its file (app.scheduling.TaskRunnable);
 * the listener then gets the file (or the error) on that thread.
 */
public final class ImageSaver {

    /** What an item reports: the error is null and uri/file are set on success, and the reverse on failure. */
    public interface SaveCallback {
        void onSaveResult(Throwable e, Uri uri, File file);
    }

    /** The result of a save: the error is null and uri/file are set on success, and the reverse on failure. */
    public interface SaveImageListener {
        void onSaveSucceed(Throwable e, Uri uri, File file);
    }

    private static ImageSaver instance;

    public final Handler handler;

    private ImageSaver() {
        HandlerThread thread = new HandlerThread("image-saver");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized ImageSaver getInstance() {
        if (instance == null) {
            instance = new ImageSaver();
        }
        return instance;
    }

    public void save(ImageItem item, SaveImageListener listener) {
        SaveCallback callback = (e, uri, file) -> {
            if (listener != null) {
                listener.onSaveSucceed(e, uri, file);
            }
        };
        try {
            item.startPrepare(callback);
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(new SaveResultRunnable(callback, e, SaveResultRunnable.TYPE_FAILED));
        }
    }

    public void saveImage(ImageItem item, SaveImageListener listener) {
        save(item, listener);
    }
}
