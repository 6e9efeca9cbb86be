/*
 * A WebpGLView whose animation follows the lifecycle of its context when that context is a
 * LifecycleOwner. The view registers itself as an observer on init and on attach and unregisters
 * on detach, so resume, pause and destroy run with the owner's events. redraw also plays or pauses
 * according to whether the owner is currently RESUMED.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalrevo.image.webp.WebpGLView;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;

public class WebpAutoGLView extends WebpGLView implements LifecycleObserver {

    public WebpAutoGLView(Context context) {
        super(context);
    }

    public WebpAutoGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void init(Context context) {
        super.init(context);
        // A context that is not a LifecycleOwner gets no observer, so lifecycle events never reach
        // resume, pause or destroy.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner)getContext()).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void redraw() {
        if (getContext() == null) {
            return;
        }

        // Plays only while RESUMED; any other state, such as STARTED, pauses. For a context that
        // is not a LifecycleOwner, redraw does nothing.
        if (getContext() instanceof LifecycleOwner) {
            if (Lifecycle.State.RESUMED == ((LifecycleOwner) getContext()).getLifecycle().getCurrentState()){
                play();
            } else {

                pause();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        // Starts only a stopped animatable, so a repeated ON_RESUME does not restart a running
        // one.
        if (animatable != null && !animatable.isRunning()) {
            if (animatable != null) {
                animatable.start();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        if (animatable != null && animatable.isRunning()) {
            animatable.stop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // The no-op listener keeps the drawable from calling back into this view after destroy.
        if (animatable instanceof AnimatedDrawable2) {
            ((AnimatedDrawable2) animatable).setAnimationListener(null);
        }
        // Clearing the reference makes later resume and pause calls skip the animation, since both
        // check for null.
        animatable = null;
    }
}
