/*
 * Forwards tracking events to the GrowingIO tracker as an ITrackHandler.
 */
package com.jalrevo.lib.base.track

import android.content.Context
import android.text.TextUtils
import app.log.LogHelper
import android.util.Log
import com.growingio.android.sdk.track.GrowingTracker
import com.jalrevo.lib.track.ITrackHandler
import java.util.HashMap

internal class GroTrackHandler : ITrackHandler {

    override fun onEvent(
        context: Context,
        eventId: String,
        params: Map<String, String>?
    ) {
        LogHelper.debug(
            "XTRACK",
            "onEvent: eventId = $eventId, params = $params"
        )
        // Nothing is sent unless GrowingTracker.get().isInitialized is true; the debug log above is still
        // written either way.
        if (GrowingTracker.get().isInitialized) {
            // An empty eventId is logged as an error and the event is dropped.
            if (TextUtils.isEmpty(eventId)) {
                Log.e("GrowingIO Track SDK", "trackCustomEvent: eventName is NULL")
            } else {
                // Non-null params are copied into a new HashMap before trackCustomEvent. Null
                // params stay null, so the event is still tracked with no attributes.
                val attrMap: Map<String, String>? = if (params != null) {
                    HashMap(params)
                } else {
                    params
                }
                GrowingTracker.get().trackCustomEvent(eventId, attrMap)
            }
        }
    }

}
