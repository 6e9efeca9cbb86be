/*
 * Loads an image into an ImageView through the app's image loader options builder. The placeholder
 * is shown first, and the callback then swaps in the loaded bitmap or, on failure, the fallback
 * drawable.
 */
package app.dialog.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import callback.ImageLoadCallback;

import com.jalrevo.image.loader.ImageLoaderOptions;

public class PalmImageLoader implements ImageLoader {

    @Override
    public void load(Context context, ImageView imageView, Object model, @Nullable Drawable placeholder, @Nullable Drawable fallback) {
        // The placeholder is set synchronously so the view changes at once while the request runs;
        // a null placeholder clears the view.
        imageView.setImageDrawable(placeholder);
        // A MediaSource supplies its getSource value as the URL, and that value must be a String.
        // Any other model is cast to String directly, so a model of another type throws
        // ClassCastException.
        if (model instanceof MediaSource) {
            ImageLoaderOptions.Builder builder = new ImageLoaderOptions.Builder(context);
            builder.url = (String) ((MediaSource) model).getSource();
            builder.listener = new ImageLoadCallback() {
                @Override
                public void onSuccess(Bitmap resource) {
                    imageView.setImageBitmap(resource);
                }

                @Override
                public void onFail() {
                    imageView.setImageDrawable(fallback);
                }
            };
            // Both callbacks capture this imageView and fallback, so they update the view that was
            // passed in whenever the result arrives.
            builder.build().prefetch();
        } else {
            ImageLoaderOptions.Builder builder = new ImageLoaderOptions.Builder(context);
            builder.url = (String) model;
            builder.listener = new ImageLoadCallback() {
                @Override
                public void onSuccess(Bitmap resource) {
                    imageView.setImageBitmap(resource);
                }

                @Override
                public void onFail() {
                    imageView.setImageDrawable(fallback);
                }
            };
            builder.build().prefetch();
        }
    }
}
