package com.jalrevo.module.base.widget;

/**
 * A deferred action whose constructor fixes both kind and target type. The cast in run() therefore
 * always matches the object that was passed in.
 */
public final class SearchFocusRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public SearchFocusRunnable(boolean flag, SearchEditView searchEditView) {
        this.kind = 0;
        this.flag = flag;
        this.target = searchEditView;
    }

    @Override
    public final void run() {
        // Kind 0 updates SearchEditView focus. The target is cast back to the type its constructor
        // accepted.
        switch (this.kind) {
            case 0:
                SearchEditView.forwardUpdateFocus(this.flag, (SearchEditView) this.target);
                return;
        }
    }
}
