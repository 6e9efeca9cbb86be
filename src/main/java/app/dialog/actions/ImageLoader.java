package app.dialog.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Load an image into an ImageView
 */
public interface ImageLoader {

    /**
     * load image
     * @param context   context
     * @param imageView ImageView
     * @param model     图片地址url 或 MediaSource
     * @param placeholder   Placeholder
     * @param fallback      Default image / alternate
     */
    void load(Context context, ImageView imageView, Object model, @Nullable Drawable placeholder, @Nullable Drawable fallback);
}
