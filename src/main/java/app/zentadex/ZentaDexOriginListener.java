/*
 * Copies the image origin and producer name into one shared ImagePerfState and reports status 1 to
 * the monitor; controllerId and successful are not used.
 */
package app.zentadex;

import javax.annotation.Nullable;

import perf.ImageOriginListener;
import perf.ImagePerfMonitor;
import perf.ImagePerfState;

public class ZentaDexOriginListener implements ImageOriginListener {
    public final ImagePerfState zentaDexState;
    public final ImagePerfMonitor zentaDexMonitor;

    public ZentaDexOriginListener(ImagePerfState state, ImagePerfMonitor monitor) {
        zentaDexState = state;
        zentaDexMonitor = monitor;
    }

    @Override
    public void onImageLoaded(String controllerId, int origin, boolean successful, @Nullable String ultimateProducerName) {
        zentaDexState.imageOrigin = origin;
        zentaDexState.ultimateProducerName = ultimateProducerName;
        // Status 1 is sent whether or not the load succeeded.
        zentaDexMonitor.notifyStatusUpdated(zentaDexState, 1);
    }
}
