package animation;

import android.graphics.drawable.Animatable;

/** Follows an animated image in a WebpGLView: once it is set, and each step of its animation. */
public interface WebpAnimationListener {
    void onAnimationStart(Animatable animatable);

    void onAnimationStop(Animatable animatable);

    void onAnimationReset(Animatable animatable);

    void onAnimationRepeat(Animatable animatable);

    void onAnimationFrame(Animatable animatable, int frameNumber, int frameCount);

    void onFinalImageSet(int width, int height, Animatable animatable);
}
