package loader;

import android.graphics.drawable.Animatable;

/**
 * The size of a loaded image, and its animation when it is animated (null otherwise).
 */
public class ImageSize {
    public final int width;
    public final int height;
    public final Animatable animatable;

    public ImageSize(int width, int height, Animatable animatable) {
        this.width = width;
        this.height = height;
        this.animatable = animatable;
    }
}
