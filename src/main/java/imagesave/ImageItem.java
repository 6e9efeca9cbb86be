package imagesave;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import app.scheduling.TaskRunnable;

/**
 * A view to be saved as a picture at {@link #getSavePath()}. A subclass names the view and the
 * path, and starts the save in {@link #startPrepare}, usually straight through {@link #prepared}.
 */
public abstract class ImageItem {

    private final ViewGroup rootView;

    public ImageItem(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public abstract String getSavePath();

    public View getView() {
        return rootView;
    }

    public abstract void startPrepare(ImageSaver.SaveCallback callback);

    /** The saver captures the view to the file on its own thread (TaskRunnable's image save). */
    public void prepared(Application application, ImageSaver.SaveCallback callback) {
        ImageSaver saver = ImageSaver.getInstance();
        saver.handler.post(new TaskRunnable(saver, this, application, callback));
    }
}
