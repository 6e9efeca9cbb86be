package com.jalrevo.lib.track

/**
 * The parameters of one event, filled by the track nodes of a view chain from the root down.
 */
class TrackParams : LinkedHashMap<String, String>()
