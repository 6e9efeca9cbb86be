package com.jalrevo.lib.base.track

import android.content.Context
import android.text.TextUtils
import app.log.LogHelper
import com.growingio.android.sdk.track.c_2
import com.growingio.android.sdk.track.d_2
import com.growingio.android.sdk.track.events.CustomEvent
import com.growingio.android.sdk.track.log.f_2
import com.jalrevo.lib.track.ITrackHandler
import java.util.HashMap
import tracker.TrackerHolder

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
        // Nothing is sent unless TrackerHolder.get().a is true; the debug log above is still
        // written either way.
        if (TrackerHolder.get().a) {
            // An empty or null eventId is logged and dropped, never queued.
            if (TextUtils.isEmpty(eventId)) {
                f_2.b("GrowingIO Track SDK", "trackCustomEvent: eventName is NULL")
            } else {
                // A copy is passed, so later changes to the caller's map do not reach the event;
                // null stays null.
                val attrMap: Map<String, String>? = if (params != null) {
                    HashMap(params)
                } else {
                    params
                }
                val trackService = d_2.b_2.a
                val eventBuilder = CustomEvent.a_2()
                eventBuilder.A = eventId
                eventBuilder.z = attrMap
                trackService.g(c_2(trackService, eventBuilder))
            }
        }
    }

}
