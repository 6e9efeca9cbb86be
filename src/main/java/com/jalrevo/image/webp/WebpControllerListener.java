/*
 * Handles Fresco's final-image callback for a WebpGLView. A result with positive width and height
 * is queued as an ImageInfoTask on the view's GL thread, and its animatable is stored on the view.
 * When a WebpAnimationListener was supplied, it also sets up the view's AnimationHandler and
 * attaches a WebpAnimationCallback to an AnimatedDrawable2. Only then does it pass the size and
 * the animatable to that listener.
 */
package com.jalrevo.image.webp;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.Objects;

import animation.WebpAnimationListener;
import webpsupport.ImageInfoTask;

public class WebpControllerListener extends BaseControllerListener<Object> {
    public final WebpAnimationListener listener;
    public final WebpGLView view;

    public WebpControllerListener(WebpGLView webpGLView, WebpAnimationListener imageListener) {
        this.view = webpGLView;
        this.listener = imageListener;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
        ImageInfo size = (ImageInfo) imageInfo;
        // Null info, or a width or height below 1, returns before anything else: no task is
        // queued, the animatable is not stored and the listener is not called.
        if (size == null || size.getHeight() < 1 || size.getWidth() < 1) {
            return;
        }
        ImageInfoTask renderTask = new ImageInfoTask(this, size);
        XGLTextureView.GLThread glThread = this.view.glThread;
        // A view without a GL thread throws here, before the task is queued or the animatable is
        // stored.
        Objects.requireNonNull(glThread);
        XGLTextureView.GLThreadManager threadManager = XGLTextureView.threadManager;
        // The add and the notifyAll both happen under the shared threadManager monitor, so any
        // thread waiting on it wakes with the task already in the queue.
        synchronized (threadManager) {
            glThread.eventQueue.add(renderTask);
            threadManager.notifyAll();
        }
        this.view.animatable = animatable;
        WebpAnimationListener imageListener = this.listener;
        if (imageListener != null) {
            // The handler is created once per view and reused afterwards; it reports to the
            // listener of the image now set.
            if (this.view.handler == null) {
                this.view.handler = new WebpGLView.AnimationHandler(this.listener);
            }
            this.view.handler.listener = this.listener;
            // Animation callbacks are hooked up only when a listener exists and the animatable is
            // an AnimatedDrawable2.
            if (animatable instanceof AnimatedDrawable2) {
                AnimatedDrawable2 animatedDrawable = (AnimatedDrawable2) animatable;
                animatedDrawable.setAnimationListener(new WebpAnimationCallback(this));
            }
            // Called after the animation callback has been attached, with the same width and
            // height that passed the check above.
            this.listener.onFinalImageSet(size.getWidth(), size.getHeight(), animatable);
        }
    }
}
