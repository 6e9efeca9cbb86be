/*
 * Writes request timing and identity from pipeline request callbacks into a single ImagePerfState,
 * reading the clock at each event; it sends no notifications itself.
 */
package app.zentadex;

import clock.MonotonicClock;

import com.facebook.imagepipeline.request.ImageRequest;

import perf.ImagePerfState;

import request.BaseRequestListener;

/**
 * 将图片请求事件的时间和请求信息记录到 {@link ImagePerfState}
 */

public class ZentaDexRequestListener extends BaseRequestListener {
    public final MonotonicClock clock;
    public final ImagePerfState state;

    public ZentaDexRequestListener(MonotonicClock clock, ImagePerfState state) {
        this.clock = clock;
        this.state = state;
    }

    @Override
    public void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {
        // Only the start callback stores callerContext and the start time.
        state.requestStartTimeMs = clock.now();
        state.imageRequest = request;
        state.callerContext = callerContext;
        state.requestId = requestId;
        state.prefetch = isPrefetch;
    }

    @Override
    public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
        state.finishTimeMs = clock.now();
        state.imageRequest = request;
        state.requestId = requestId;
        state.prefetch = isPrefetch;
    }

    @Override
    public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
        // Failure is recorded exactly like success: the throwable is not stored, so finishTimeMs
        // alone cannot tell the two apart.
        state.finishTimeMs = clock.now();
        state.imageRequest = request;
        state.requestId = requestId;
        state.prefetch = isPrefetch;
    }

    @Override
    public void onRequestCancellation(String requestId) {
        // Cancellation has no request object, so only the id and finish time change, while
        // imageRequest and prefetch keep their earlier values.
        state.finishTimeMs = clock.now();
        state.requestId = requestId;
    }
}
