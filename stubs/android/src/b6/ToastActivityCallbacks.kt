// Stand-in for the toast library's activity tracker (see ToastUtils).
package b6

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the resumed activity, so a toast is shown from it. */
class ToastActivityCallbacks : Application.ActivityLifecycleCallbacks {
    var topActivity: Activity? = null

    override fun onActivityResumed(activity: Activity) {
        topActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (topActivity === activity) topActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
