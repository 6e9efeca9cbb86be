package imagesave;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A view to be saved as a PNG picture at {@link #getSavePath()}. A subclass names the view and the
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

    /** Draws the view (laid out at the screen's width if it has no size yet) and writes the file. */
    public void prepared(Application application, ImageSaver.SaveCallback callback) {
        try {
            View view = getView();
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                int width = application.getResources().getDisplayMetrics().widthPixels;
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            File file = new File(getSavePath());
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            bitmap.recycle();
            callback.onSaved(file);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailed(e);
        }
    }
}
