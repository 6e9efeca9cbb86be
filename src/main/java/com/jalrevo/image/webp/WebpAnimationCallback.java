package com.jalrevo.image.webp;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

/**
 * Forwards each animation callback to the owner's view as a new AnimationMessage. The methods
 * differ only in the type code that WebpGLView reads.
 */
public class WebpAnimationCallback extends BaseAnimationListener {
    public final WebpControllerListener owner;

    public WebpAnimationCallback(WebpControllerListener listener) {
        this.owner = listener;
    }

    @Override
    public void onAnimationFrame(AnimatedDrawable2 stretchDrawable, int frameNumber) {
        WebpGLView.AnimationMessage animationMessage = new WebpGLView.AnimationMessage();
        animationMessage.type = 5;
        animationMessage.animatable = stretchDrawable;
        animationMessage.frameNumber = frameNumber;
        // Without an animation backend, frameCount is sent as 0 instead of throwing.
        AnimationBackend animationBackend = stretchDrawable.getAnimationBackend();
        animationMessage.frameCount = animationBackend == null ? 0 : animationBackend.getFrameCount();
        WebpGLView.sendAnimationMessage(this.owner.view, animationMessage);
    }

    @Override
    public void onAnimationRepeat(AnimatedDrawable2 stretchDrawable) {
        WebpGLView.AnimationMessage animationMessage = new WebpGLView.AnimationMessage();
        animationMessage.type = 4;
        animationMessage.animatable = stretchDrawable;
        WebpGLView.sendAnimationMessage(this.owner.view, animationMessage);
    }

    @Override
    public void onAnimationStart(AnimatedDrawable2 stretchDrawable) {
        WebpGLView.AnimationMessage animationMessage = new WebpGLView.AnimationMessage();
        animationMessage.type = 1;
        animationMessage.animatable = stretchDrawable;
        WebpGLView.sendAnimationMessage(this.owner.view, animationMessage);
    }

    @Override
    public void onAnimationStop(AnimatedDrawable2 stretchDrawable) {
        WebpGLView.AnimationMessage animationMessage = new WebpGLView.AnimationMessage();
        animationMessage.type = 2;
        animationMessage.animatable = stretchDrawable;
        WebpGLView.sendAnimationMessage(this.owner.view, animationMessage);
    }
}
