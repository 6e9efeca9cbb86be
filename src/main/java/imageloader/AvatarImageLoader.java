package imageloader;

import android.widget.ImageView;

import com.jalrevo.image.loader.ImageLoaderOptions;

/**
 * Loads avatars, logos and bank icons into ImageViews through the app's image loader
 * (ImageLoaderManager's pipeline): round ones for avatars, with an optional border, and plain ones
 * with a placeholder. A resource id of 0 or below means none.
 */
public final class AvatarImageLoader {

    private AvatarImageLoader() {
    }

    /** A round avatar, showing the placeholder until it loads and if it fails. */
    public static void load(ImageView view, String url, int placeholderRes) {
        display(view, url, placeholderRes, true, 0, 0);
    }

    /** A round avatar with a border of this width (px) and colour. */
    public static void load(ImageView view, String url, int borderWidth, int borderColor) {
        display(view, url, 0, true, borderWidth, borderColor);
    }

    public static void loadWithBorder(ImageView view, String url, int borderWidth, int borderColor) {
        display(view, url, 0, true, borderWidth, borderColor);
    }

    public static void loadAvatar(ImageView view, String url, int placeholderRes) {
        display(view, url, placeholderRes, true, 0, 0);
    }

    /** A plain (not rounded) image with a placeholder. */
    public static void displayImage(ImageView view, String url, int placeholderRes) {
        display(view, url, placeholderRes, false, 0, 0);
    }

    public static void loadImage(ImageView view, String url, int placeholderRes) {
        display(view, url, placeholderRes, false, 0, 0);
    }

    /** A plain image with its own placeholder and error image. */
    public static void loadImage(ImageView view, String url, int placeholderRes, int errorRes) {
        ImageLoaderOptions.Builder builder = builder(view, url, placeholderRes);
        if (errorRes > 0) {
            builder.errorRes = errorRes;
        }
        show(builder);
    }

    public static void loadImageWithPlaceholder(ImageView view, String url, int placeholderRes) {
        display(view, url, placeholderRes, false, 0, 0);
    }

    private static void display(ImageView view, String url, int placeholderRes, boolean circle, int borderWidth, int borderColor) {
        if (view == null) {
            return;
        }
        ImageLoaderOptions.Builder builder = builder(view, url, placeholderRes);
        builder.circle = circle;
        builder.borderWidth = borderWidth;
        builder.borderColor = borderColor;
        show(builder);
    }

    /** Without a url (callers pass none, e.g. the transfer preview's avatar) there is nothing to load: the placeholder (set by builder) stays. */
    private static void show(ImageLoaderOptions.Builder builder) {
        if (!builder.url.isEmpty()) {
            builder.build().display();
        }
    }

    private static ImageLoaderOptions.Builder builder(ImageView view, String url, int placeholderRes) {
        ImageLoaderOptions.Builder builder = new ImageLoaderOptions.Builder(view.getContext());
        builder.url = url == null ? "" : url;
        builder.target = view;
        if (placeholderRes > 0) {
            builder.placeholderRes = placeholderRes;
            builder.errorRes = placeholderRes;
            if (url == null || url.isEmpty()) {
                view.setImageResource(placeholderRes);
            }
        }
        return builder;
    }
}
