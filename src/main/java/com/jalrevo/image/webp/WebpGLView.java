/*
 * Shows an image loaded through Fresco on a GL texture surface by rendering the holder's top-level
 * drawable. init sets up on-demand GL rendering and makes the view the drawable's callback, so
 * each invalidation hands the current drawable to the TextureRenderer and requests one frame.
 * loadImage attaches a controller whose WebpControllerListener gets this view, and animation
 * events reach the caller's listener as messages through AnimationHandler. The holder follows the
 * view's attach and detach calls, and queued animation messages are dropped on detach.
 */
package com.jalrevo.image.webp;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;

import animation.WebpAnimationListener;

public class WebpGLView extends XGLTextureView {
    public TextureRenderer renderer;
    public DraweeHolder draweeHolder;
    public AnimationHandler handler;
    public Animatable animatable;

    public WebpGLView(Context context) {
        super(context);
        init(context);
    }

    // Posts the animation event to the handler so the listener is called on its thread
    public static void sendAnimationMessage(WebpGLView view, AnimationMessage animationMessage) {
        // Message.obtain takes a message from the shared pool rather than allocating a new one.
        Message message = Message.obtain();
        message.obj = animationMessage;
        view.handler.sendMessage(message);
    }

    public void init(Context context) {
        setEGLContextClientVersion(2);
        // Keeping the EGL context across pause avoids rebuilding GL state when the view resumes.
        setPreserveEGLContextOnPause(true);
        setEGLConfigChooser(new ComponentSizeChooser(8, 8, 8, 8, 16, 0));
        // A non-opaque surface together with the 8-bit alpha config lets transparent image areas
        // show what lies behind the view.
        setOpaque(false);
        renderer = new TextureRenderer(getContext());
        setRenderer(renderer);
        // 设置脏模式进行渲染
        setRenderMode(RENDERMODE_WHEN_DIRTY);

        // Creating the hierarchy
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .build();
        draweeHolder = new DraweeHolder<>(hierarchy);
        // Without this callback the holder's drawable would never reach invalidateDrawable below,
        // and nothing would be rendered.
        draweeHolder.getTopLevelDrawable().setCallback(this);
    }

    public void loadImage(String remoteUrl, boolean autoPlayAnimations, WebpAnimationListener listener) {
        Uri uri = Uri.parse(remoteUrl);
        AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder().setUri(uri);
        controllerBuilder.setAutoPlayAnimations(autoPlayAnimations);
        // Passing the current controller lets Fresco reuse it for the new request instead of
        // building everything again.
        controllerBuilder.setOldController(draweeHolder.getController());
        controllerBuilder.setControllerListener(new WebpControllerListener(this, listener));
        AbstractDraweeController controller = controllerBuilder.build();
        // The image loads through the holder's attach state, which the window lifecycle overrides
        // below keep in step.
        draweeHolder.setController(controller);
    }

    public void redraw() {
        requestRender();
    }

    /** Keeps the animation running and draws its current frame. */
    public void play() {
        // The running check keeps an already playing animation from being started again.
        if (animatable != null && !animatable.isRunning()) {
            animatable.start();
        }
        requestRender();
    }

    public DraweeHolder getDraweeHolder() {
        return draweeHolder;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        //此时拿到的drawable就是DraweeHolder中的drawable，在回调这里将drawable渲染到图层上
        renderer.drawable = drawable;
        // In when-dirty mode a frame is drawn only on this request, so each animation frame's
        // invalidation produces exactly one render.
        redraw();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        draweeHolder.onAttach();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        draweeHolder.onDetach();
        // Clearing every queued message stops listener calls from arriving after the view has left
        // the window.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        draweeHolder.onAttach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        draweeHolder.onDetach();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Accepting the holder's top-level drawable lets View pass that drawable's invalidations
        // to this view.
        return who == draweeHolder.getTopLevelDrawable() || super.verifyDrawable(who);
    }

    public WebpGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public static class AnimationMessage {
        public int type;
        public Animatable animatable;
        public int frameNumber;
        public int frameCount;
    }

    public static class AnimationHandler extends Handler {
        public WebpAnimationListener listener;

        public AnimationHandler(WebpAnimationListener listener) {
            this.listener = listener;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AnimationMessage message = (AnimationMessage) msg.obj;
            // Type 1 is start, 2 stop, 3 reset, 4 repeat and 5 frame; for example type 5 with
            // frameNumber 3 and frameCount 10 calls onAnimationFrame with 3 and 10, and any other
            // type is ignored.
            switch (message.type) {
                case 1:
                    listener.onAnimationStart(message.animatable);
                    break;
                case 2:
                    listener.onAnimationStop(message.animatable);
                    break;
                case 3:
                    listener.onAnimationReset(message.animatable);
                    break;
                case 4:
                    listener.onAnimationRepeat(message.animatable);
                    break;
                case 5:
                    listener.onAnimationFrame(
                            message.animatable,
                            message.frameNumber,
                            message.frameCount);
                    break;
            }
        }
    }

    public void setImageUri(String uri) {
        // Animations play automatically, and no listener is passed to the controller listener.
        loadImage(uri, true, null);
    }

    @Override
    public void setRenderer(Renderer renderer) {
        super.setRenderer(renderer);
        // The cast keeps the field matching the renderer in use; a renderer of any other type
        // fails here after the superclass has already accepted it.
        this.renderer = (TextureRenderer) renderer;
    }

}
