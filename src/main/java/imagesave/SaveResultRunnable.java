package imagesave;

import java.io.File;

/** Hands a save's result to its callback: type 0 a written file, type 1 an error. */
public class SaveResultRunnable implements Runnable {
    public static final int TYPE_SAVED = 0;
    public static final int TYPE_FAILED = 1;

    public final ImageSaver.SaveCallback callback;
    public final Object result;
    public final int type;

    public SaveResultRunnable(ImageSaver.SaveCallback callback, Object result, int type) {
        this.callback = callback;
        this.result = result;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == TYPE_SAVED) {
            callback.onSaved((File) result);
        } else {
            callback.onFailed((Throwable) result);
        }
    }
}
