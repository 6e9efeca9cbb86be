package imagesave;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * A view to be saved as an image file: the view, where the file goes, and how it gets ready to be
 * drawn (startPrepare ends in prepared, or throws).
 */
public abstract class ImageItem {

    protected final View itemView;

    public ImageItem(View view) {
        this.itemView = view;
    }

    public abstract View getView();

    public abstract String getSavePath();

    public abstract void startPrepare(ImageSaver.SaveCallback callback);

    /**
     * Draws the view into a bitmap and hands it to the callback. A view that was never laid out
     * (inflated without a parent) is measured first at the screen's width and its own height.
     */
    protected void prepared(Application application, ImageSaver.SaveCallback callback) {
        View view = getView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int width = application.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        callback.onPrepared(this, bitmap);
    }
}
