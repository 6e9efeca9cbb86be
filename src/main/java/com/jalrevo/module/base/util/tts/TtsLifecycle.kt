/*
 * Tracks how many activities are alive and ties the shared TtsManager engine to that number. Each
 * creation counts up and rebuilds the speaker if it was released; each destruction counts down and
 * releases the engine once none are left. All other lifecycle events are ignored.
 */
package com.jalrevo.module.base.util.tts

import android.app.Activity
import android.app.Application
import android.os.Bundle

class TtsLifecycle : Application.ActivityLifecycleCallbacks {

    var count = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        count++
        // Restarts the engine that releaseTTS shut down when the last activity went.
        if (TtsManager.SPEAKER == null) TtsManager.initTTS()
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Using <= means a count that has drifted below zero still releases the engine.
        count--
        if (count <= 0) {
            TtsManager.releaseTTS()
        }
    }
}
