package immersion;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * Keeps an activity's bars as they were set: after a resume or a configuration change (rotation,
 * notch, navigation bar) the bars are applied again; destroy lets go of them.
 */
public class ImmersionDelegate {
    public ImmersionController controller;

    public ImmersionDelegate(Activity activity) {
        controller = new ImmersionController(activity);
    }

    public void onResume() {
        reapply();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        reapply();
    }

    public void onDestroy() {
        controller = null;
    }

    private void reapply() {
        if (controller != null && controller.initialized) {
            controller.init();
        }
    }
}
