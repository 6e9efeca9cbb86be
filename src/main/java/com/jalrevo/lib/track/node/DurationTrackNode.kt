/*
 * Carries a duration string, once set, into the track parameters under the given key or else the
 * configured duration key.
 */
package com.jalrevo.lib.track.node

import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.TrackParams
import com.jalrevo.lib.track.Tracker

class DurationTrackNode(private val key: String? = null) : TrackNode {
    var result: String? = null
    override fun fillTackParams(params: TrackParams) {
        result?.let {
            params.put(key ?: Tracker.nodeConfig.durationKey, it)
        }
    }
}
