package imagesave;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;

/**
 * Turns views into picture files off the main thread: {@link #handler} runs on the saver's own
 * thread, where an {@link ImageItem} draws itself and writes its file; the listener then gets the
 * file (or the error) on that thread.
 */
public final class ImageSaver {

    /** What an item reports once its picture is written, or why it is not. */
    public interface SaveCallback {
        void onSaved(File file);

        void onFailed(Throwable e);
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
        SaveCallback callback = new SaveCallback() {
            @Override
            public void onSaved(File file) {
                if (listener != null) {
                    listener.onSaveSucceed(null, Uri.fromFile(file), file);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (listener != null) {
                    listener.onSaveSucceed(e, null, null);
                }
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
