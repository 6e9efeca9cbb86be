/*
 * Waits through layout passes until the activity's decor view has a window token. It then gives
 * that token to the tip view and removes itself from the anchor view's tree observer, so the tip
 * is attached once per registration.
 */
package com.growingio.android.sdk.track.webservices.widget;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewTreeObserver;

public class TipViewAttachListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TipView tipView;
    public final Activity activity;
    public final View anchorView;

    public TipViewAttachListener(final TipView tipView, final Activity activity, final View anchorView) {
        this.tipView = tipView;
        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public void onGlobalLayout() {
        final IBinder windowToken = activity.getWindow().getDecorView().getWindowToken();
        // The tip can only be attached once the decor view has a window token
        if (windowToken != null) {
            tipView.attachToWindow(windowToken);
            // Removing the listener here stops later layout passes from attaching the tip again.
            // This only works if the listener was added to this same anchor view's observer.
            anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
