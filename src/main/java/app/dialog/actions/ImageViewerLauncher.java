/*
 * Prepares the shared ImageViewerConfig singleton and starts ImageViewerActivity with an enter
 * animation. The constructor resets the config fields and stores the media list. Callers may then
 * set the resource id fields and options before calling show, which resolves the drawables and
 * chooses a transition. The Intent carries no extras, so whatever the viewer needs must come
 * through that shared config.
 */
package app.dialog.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.jalrevo.lib.base.R;
import com.jalrevo.lib.base.gallery.viewer.ImageViewerActivity;
import com.jalrevo.lib.base.gallery.viewer.ImageViewerConfig;

import java.util.List;

/**
 * Launch the ImageViewerActivity from anywhere
 */
public final class ImageViewerLauncher {

    public ImageViewerConfig config;

    /** Drawable resource used as placeholder, 0 for none */
    public int placeholderResId;
    /** Drawable resource used when loading fails, 0 for none */
    public int errorResId;
    public ActivityOptionsCompat options;

    /**
     * Launch the ImageViewerActivity from anywhere
     * Previewing multimedia files
     * @param mediaList Multimedia resource
     */
    public ImageViewerLauncher(@NonNull List<?> mediaList) {
        // INSTANCE is one shared object, so each field is reset here. Otherwise values from an
        // earlier launch, such as a placeholder drawable, would carry over.
        config = ImageViewerConfig.INSTANCE;
        config.initPosition = 0;
        config.mediaList = null;
        config.imageLoader = null;
        config.showIndicator = false;
        config.placeholder = null;
        config.fallback = null;
        config.theme = R.style.ImageViewerTheme;
        config.mediaList = mediaList;
    }


    public void show(@NonNull Activity activity, @Nullable View view) {
        // Drawables are resolved only in show, because loading them needs a Context. A drawable
        // already in config is kept, and a resource id of 0 leaves it null.
        if (config.placeholder == null) {
            if (placeholderResId != 0) {
                config.placeholder = ContextCompat.getDrawable(activity, placeholderResId);
            }
        }
        if (config.fallback == null) {
            if (errorResId != 0) {
                config.fallback = ContextCompat.getDrawable(activity, errorResId);
            }
        }

        Intent intent = new Intent(activity, ImageViewerActivity.class);

        // options is cached on this launcher, so the first show chooses it and later calls reuse
        // it even if they pass a different view. With a view, that view becomes the shared element
        // named shared_element; without one, the iv_anim_in and iv_anim_out animations are used.
        if (options == null) {
            if (view != null) {
                options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "shared_element");
            } else {
                options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.iv_anim_in, R.anim.iv_anim_out);
            }
        }
        activity.startActivity(intent, options.toBundle());
    }
}
