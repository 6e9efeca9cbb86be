package tracking;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the GrowingIO SDK's view helper (the SDK is not served): the display metrics the
 * tracker measures with, and a per-view helper that hands a touch on to the view.
 */
public final class GIOViewHelper {

    public static DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    public static GIOViewHelper of(View view) {
        return new GIOViewHelper();
    }

    public boolean dispatchTouchEvent(View view, MotionEvent event) {
        return view.dispatchTouchEvent(event);
    }
}
