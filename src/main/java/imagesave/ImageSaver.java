package imagesave;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves views as PNG files: the view is drawn on the main thread, the file is written on the
 * saver's own thread (its handler), and the listener hears the result there.
 */
public final class ImageSaver {

    private static ImageSaver instance;

    private final Handler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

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

    public Handler getHandler() {
        return handler;
    }

    /**
     * The listener gets (null, uri, file) once the file is written, or (error, null, null).
     */
    public void save(ImageItem item, SaveImageListener listener) {
        SaveCallback callback = new SaveCallback() {
            @Override
            public void onPrepared(ImageItem prepared, Bitmap bitmap) {
                handler.post(() -> write(prepared, bitmap, listener));
            }

            @Override
            public void onFailed(Throwable e) {
                listener.onSaveSucceed(e, null, null);
            }
        };
        mainHandler.post(() -> {
            try {
                item.startPrepare(callback);
            } catch (Exception e) {
                e.printStackTrace();
                handler.post(() -> callback.onFailed(e));
            }
        });
    }

    private static void write(ImageItem item, Bitmap bitmap, SaveImageListener listener) {
        File file = new File(item.getSavePath());
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            listener.onSaveSucceed(e, null, null);
            return;
        }
        listener.onSaveSucceed(null, Uri.fromFile(file), file);
    }

    /** How an item reports that it is drawn, or that it could not be. */
    public interface SaveCallback {
        void onPrepared(ImageItem item, Bitmap bitmap);

        void onFailed(Throwable e);
    }

    public interface SaveImageListener {
        void onSaveSucceed(Throwable e, Uri uri, File file);
    }
}
