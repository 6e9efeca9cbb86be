package imagesave;

/**
 * Hands a failed save's error to its callback: type 0 when the view could not be captured
 * (app.scheduling.TaskRunnable), type 1 when the item could not start ({@link ImageSaver#save}).
 */
public class SaveResultRunnable implements Runnable {
    public static final int TYPE_FAILED = 1;

    public final ImageSaver.SaveCallback callback;
    public final Throwable error;
    public final int type;

    public SaveResultRunnable(ImageSaver.SaveCallback callback, Throwable error, int type) {
        this.callback = callback;
        this.error = error;
        this.type = type;
    }

    @Override
    public void run() {
        callback.onSaveResult(error, null, null);
    }
}
