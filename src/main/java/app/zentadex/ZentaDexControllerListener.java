/*
 * Records image-load timestamps into an ImagePerfState as controller callbacks arrive and forwards
 * load-status and visibility codes to an ImagePerfMonitor. Each callback gets its state through
 * getCurrentState, fills in fields, then dispatches. When asyncLogging is true, messages go to a
 * lazily started HandlerThread whose ZentaDexHandler calls the monitor; otherwise the monitor is
 * called on the caller's thread. Both suppliers are read on every call, so their answers can
 * change between events, and close releases a state and stops the background looper.
 */
package app.zentadex;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import clock.MonotonicClock;

import controller.BaseControllerListener;
import controller.ControllerListener;

import image.ImageInfo;

import java.io.Closeable;
import java.util.Objects;

import javax.annotation.Nullable;

import perf.ImagePerfMonitor;
import perf.ImagePerfNotifier;
import perf.ImagePerfState;

import supplier.Supplier;

/**
 * 此类用于记录图像性能数据。它会在关键图像加载事件发生时把时间戳保存到状态中，并把加载状态和可见性分发给通知器；
 * 开启异步记录时通过单独的线程分发。
 */
public class ZentaDexControllerListener extends BaseControllerListener implements Closeable {

    /**
     * Must be an ImagePerfMonitor, because every dispatch path casts it; any other implementation
     * fails with ClassCastException.
     */
    public final ImagePerfNotifier zentaDexNotifier;
    public final ImagePerfState zentaDexState;
    public final MonotonicClock clock;
    public final Supplier<Boolean> asyncLogging;
    public final Supplier<Boolean> useNewState;

    /**
     * Created on the first asynchronous dispatch and cleared by close; both writes happen under
     * the instance lock.
     */
    @Nullable public Handler handler;

    public ZentaDexControllerListener(
            MonotonicClock clock,
            ImagePerfState state,
            ImagePerfNotifier notifier,
            Supplier<Boolean> asyncLogging,
            Supplier<Boolean> useNewState) {
        this.clock = clock;
        zentaDexState = state;
        zentaDexNotifier = notifier;
        this.asyncLogging = asyncLogging;
        this.useNewState = useNewState;
    }

    @Override
    public void close() {
        // When useNewState is true, this releases a freshly made state rather than one used by
        // earlier callbacks.
        getCurrentState().release();
        synchronized (this) {
            if (handler != null) {
                // quitSafely lets messages already due be handled before the thread stops; setting
                // the field to null means a later async dispatch starts a new thread.
                handler.getLooper().quitSafely();
                handler = null;
            }
        }
    }

    @Override
    public void onSubmit(String id, @Nullable Object callerContext, @Nullable ControllerListener.Extras extras) {
        long elapsedTime = clock.now();
        ImagePerfState state = getCurrentState();
        // reset clears earlier values before this load's fields are filled; status 0 is sent
        // before the visibility fields are set, and visibility 1 is sent after.
        state.reset();
        state.submitTimeMs = elapsedTime;
        state.controllerId = id;
        state.callerContext = callerContext;
        state.extraData = extras;
        dispatchLoadStatus(state, 0);
        state.visibilityState = 1;
        state.visibleTimeMs = elapsedTime;
        dispatchVisibility(state, 1);
    }

    @Override
    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable ControllerListener.Extras extraData) {
        // imageInfo must be null or an ImageInfo, or this cast throws ClassCastException.
        ImageInfo info = (ImageInfo) imageInfo;
        long now = clock.now();
        ImagePerfState state = getCurrentState();
        state.extraData = extraData;
        state.finalImageSetTimeMs = now;
        state.finishTimeMs = now;
        state.controllerId = id;
        state.imageInfo = info;
        dispatchLoadStatus(state, 3);
    }

    @Override
    public void onRelease(String id, @Nullable ControllerListener.Extras extras) {
        long now = clock.now();
        ImagePerfState state = getCurrentState();
        state.extraData = extras;
        state.controllerId = id;
        int currentLoadStatus = state.loadStatus;
        // A release after status 3 (from onFinalImageSet), 5 (from onFailure) or 6 sets no cancel
        // time and sends no status 4, while visibility 2 is sent in every case; with useNewState
        // true the check reads a new object's loadStatus.
        boolean inTerminateState = currentLoadStatus == 3 ||
                currentLoadStatus == 5 ||
                currentLoadStatus == 6;
        if (!inTerminateState) {
            state.cancelTimeMs = now;
            dispatchLoadStatus(state, 4);
        }
        state.visibilityState = 2;
        state.invisibleTimeMs = now;
        dispatchVisibility(state, 2);
    }

    @Override
    public void onFailure(String id, @Nullable Throwable throwable, @Nullable ControllerListener.Extras extras) {
        long now = clock.now();
        ImagePerfState state = getCurrentState();
        state.extraData = extras;
        state.failureTimeMs = now;
        state.controllerId = id;
        state.throwable = throwable;
        // Failure sends status 5, then marks the state invisible with visibility 2, the same way
        // release does.
        dispatchLoadStatus(state, 5);
        state.visibilityState = 2;
        state.invisibleTimeMs = now;
        dispatchVisibility(state, 2);
    }

    public final ImagePerfState getCurrentState(){
        // When useNewState is true, each call returns a new object, so fields set by one callback
        // are not seen by the next; otherwise every callback shares zentaDexState.
        return useNewState.get() ?
                new ImagePerfState() : zentaDexState;
    }

    public final boolean ensureHandlerIfEnabled(){
        boolean isEnabled = asyncLogging.get();
        // The unlocked null test skips locking once the handler exists, and the second test inside
        // the lock stops two threads from each starting a HandlerThread.
        if(isEnabled && handler == null){
            synchronized (this){
                if(handler == null){
                    HandlerThread handlerThread = new HandlerThread("ImagePerfControllerListener2Thread");
                    handlerThread.start();
                    handler = new ZentaDexHandler(Objects.requireNonNull(handlerThread.getLooper()), zentaDexNotifier);
                }
            }
        }
        // Returns the one flag value read at the start, so callers choose the async or direct path
        // from that single read.
        return isEnabled;
    }

    public final void dispatchLoadStatus(ImagePerfState state, int loadStatus){
        if(ensureHandlerIfEnabled()){
            Message message = Objects.requireNonNull(handler).obtainMessage();
            message.what = ZentaDexHandler.MSG_NOTIFY_LOAD;
            message.arg1 = loadStatus;
            // The message carries the state object itself, not a copy, so the monitor sees its
            // fields as they are when the message is handled on the background thread.
            message.obj = state;
            handler.sendMessage(message);
        }else{
            ((ImagePerfMonitor) zentaDexNotifier).notifyStatusUpdated(state, loadStatus);
        }
    }

    public final void dispatchVisibility(ImagePerfState state, int visibility) {
        if (ensureHandlerIfEnabled()) {
            Message message = Objects.requireNonNull(handler).obtainMessage();
            message.what = ZentaDexHandler.MSG_NOTIFY_VISIBILITY;
            message.arg1 = visibility;
            message.obj = state;
            handler.sendMessage(message);
        } else {
            ((ImagePerfMonitor) zentaDexNotifier).notifyVisibilityUpdated(state, visibility);
        }
    }

    /**
     * Runs on the background looper and turns each message back into a monitor call, using arg1 as
     * the status or visibility code; messages with any other what value are ignored.
     */
    public static class ZentaDexHandler extends Handler {
        private static final int MSG_NOTIFY_LOAD = 1;
        private static final int MSG_NOTIFY_VISIBILITY = 2;

        public final ImagePerfNotifier zentaDexNotifier;

        public ZentaDexHandler(@NonNull Looper looper, @NonNull ImagePerfNotifier notifier) {
            super(looper);
            zentaDexNotifier = notifier;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ImagePerfState state = (ImagePerfState) Objects.requireNonNull(msg.obj);
            switch (msg.what) {
                case MSG_NOTIFY_LOAD:
                    ((ImagePerfMonitor) zentaDexNotifier).notifyStatusUpdated(state, msg.arg1);
                    break;
                case MSG_NOTIFY_VISIBILITY:
                    ((ImagePerfMonitor) zentaDexNotifier).notifyVisibilityUpdated(state, msg.arg1);
                    break;
            }
        }
    }
}
