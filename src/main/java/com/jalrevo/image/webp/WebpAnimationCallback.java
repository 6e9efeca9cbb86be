package com.jalrevo.image.webp;

import g2.d_2;

/**
 * Forwards each animation callback to the owner's view as a new AnimationMessage. The methods
 * differ only in the type code that WebpGLView reads.
 */
public class WebpAnimationCallback implements l2.b_2 {
    public final WebpControllerListener owner;

    public WebpAnimationCallback(WebpControllerListener listener) {
        this.owner = listener;
    }

    @Override
    public void a(l2.a_2 stretchDrawable, int i) {
        WebpGLView.AnimationMessage animationMessage = new WebpGLView.AnimationMessage();
        animationMessage.type = 5;
        animationMessage.animatable = stretchDrawable;
        animationMessage.frameNumber = i;
        // If the drawable's b field is null, frameCount is sent as 0 instead of throwing.
        d_2 webpHandler = stretchDrawable.b;
        animationMessage.frameCount = webpHandler == null ? 0 : webpHandler.a();
        WebpGLView.sendEvent(this.owner.view, animationMessage);
    }

    @Override
    public void b(l2.a_2 stretchDrawable) {
        WebpGLView.AnimationMessage animationMessage = new WebpGLView.AnimationMessage();
        animationMessage.type = 4;
        animationMessage.animatable = stretchDrawable;
        WebpGLView.sendEvent(this.owner.view, animationMessage);
    }

    @Override
    public void c(l2.a_2 stretchDrawable) {
        WebpGLView.AnimationMessage animationMessage = new WebpGLView.AnimationMessage();
        animationMessage.type = 1;
        animationMessage.animatable = stretchDrawable;
        WebpGLView.sendEvent(this.owner.view, animationMessage);
    }

    @Override
    public void d(l2.a_2 stretchDrawable) {
        WebpGLView.AnimationMessage animationMessage = new WebpGLView.AnimationMessage();
        animationMessage.type = 2;
        animationMessage.animatable = stretchDrawable;
        WebpGLView.sendEvent(this.owner.view, animationMessage);
    }
}
