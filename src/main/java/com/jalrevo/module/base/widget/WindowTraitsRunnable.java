package com.jalrevo.module.base.widget;

import androidx.core.view.WindowInsetsControllerCompat;

import com.swmansion.rnscreens.ScreenFragment;
import com.swmansion.rnscreens.ScreenWindowTraits;

/**
 * A deferred action whose constructor fixes both kind and target type. The cast in run() therefore
 * always matches the object that was passed in.
 */
public final class WindowTraitsRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public WindowTraitsRunnable(boolean flag, SearchEditView searchEditView) {
        this.kind = 0;
        this.flag = flag;
        this.target = searchEditView;
    }

    public WindowTraitsRunnable(boolean flag, ScreenFragment screenFragment) {
        this.kind = 1;
        this.flag = flag;
        this.target = screenFragment;
    }

    public WindowTraitsRunnable(boolean flag, WindowInsetsControllerCompat windowInsetsControllerCompat) {
        this.kind = 2;
        this.flag = flag;
        this.target = windowInsetsControllerCompat;
    }

    @Override
    public final void run() {
        // Kind 0 updates SearchEditView focus, while 1 and 2 hand the flag to rnscreens code. Each
        // target is cast back to the type its constructor accepted.
        switch (this.kind) {
            case 0:
                SearchEditView.forwardUpdateFocus(this.flag, (SearchEditView) this.target);
                return;
            case 1:
                ScreenFragment.d(this.flag, (ScreenFragment) this.target);
                return;
            default:
                ScreenWindowTraits.b(this.flag, (WindowInsetsControllerCompat) this.target);
                return;
        }
    }
}
