/*
 * Turns animation events from a Fresco AnimatedDrawable2 into WebpGLView.AnimationMessage objects
 * and passes each one to WebpGLView.sendAnimationMessage, along with the view held by the owning
 * WebpControllerListener. Each event gets its own type code: 1 for start, 2 for stop, 4 for repeat
 * and 5 for a frame.
 */
package com.jalrevo.image.webp;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

public class WebpAnimationCallback extends BaseAnimationListener {
    public final WebpControllerListener owner;

    public WebpAnimationCallback(WebpControllerListener listener) {
        this.owner = listener;
    }

    @Override
    public void onAnimationFrame(AnimatedDrawable2 drawable, int frameNumber) {
        // Frame messages (type 5) are the only ones built here that carry frameNumber and
        // frameCount.
        WebpGLView.AnimationMessage animationMessage = new WebpGLView.AnimationMessage();
        animationMessage.type = 5;
        animationMessage.animatable = drawable;
        animationMessage.frameNumber = frameNumber;
        // Without an animation backend, frameCount is sent as 0 instead of throwing.
        AnimationBackend animationBackend = drawable.getAnimationBackend();
        animationMessage.frameCount = animationBackend == null ? 0 : animationBackend.getFrameCount();
        // The target view is read from the owner at each event, not captured at construction.
        WebpGLView.sendAnimationMessage(this.owner.view, animationMessage);
    }

    @Override
    public void onAnimationRepeat(AnimatedDrawable2 drawable) {
        WebpGLView.AnimationMessage animationMessage = new WebpGLView.AnimationMessage();
        // Repeat, start and stop messages set only the type and the drawable.
        animationMessage.type = 4;
        animationMessage.animatable = drawable;
        WebpGLView.sendAnimationMessage(this.owner.view, animationMessage);
    }

    @Override
    public void onAnimationStart(AnimatedDrawable2 drawable) {
        WebpGLView.AnimationMessage animationMessage = new WebpGLView.AnimationMessage();
        animationMessage.type = 1;
        animationMessage.animatable = drawable;
        WebpGLView.sendAnimationMessage(this.owner.view, animationMessage);
    }

    @Override
    public void onAnimationStop(AnimatedDrawable2 drawable) {
        WebpGLView.AnimationMessage animationMessage = new WebpGLView.AnimationMessage();
        animationMessage.type = 2;
        animationMessage.animatable = drawable;
        WebpGLView.sendAnimationMessage(this.owner.view, animationMessage);
    }
}
