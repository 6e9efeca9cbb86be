package com.jalrevo.lib.track

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The node of a page (an Activity, a Fragment or a tab's View). Besides its own parameters it
 * writes the referrer's: the parameters the opening page put in the Intent or arguments
 * (KEY_TRACK_PARAMS), each key renamed by referrerKeyMap (e.g. page -> parent page).
 */
class PageTrackNode(
    private val host: Any,
    private val referrerKeyMap: Map<String, String>,
    private val node: TrackNode
) : TrackNode {

    constructor(host: Any, referrerKeyMap: Map<String, String>, params: Map<String, Any?>) :
        this(host, referrerKeyMap, TrackNode(params))

    constructor(host: Any, params: Map<String, Any?>, vararg pairs: Pair<String, Any?>) :
        this(host, emptyMap<String, String>(), TrackNode(params + pairs))

    constructor(host: Any, vararg pairs: Pair<String, Any?>) :
        this(host, emptyMap<String, String>(), TrackNode(*pairs))

    override fun fillTackParams(params: TrackParams) {
        val referrer = referrerParams()
        if (referrer != null) {
            referrerKeyMap.forEach { (key, parentKey) -> referrer[key]?.let { params[parentKey] = it.toString() } }
        }
        node.fillTackParams(params)
    }

    private fun referrerParams(): Map<*, *>? = when (host) {
        is Activity -> host.intent?.let { fromIntent(it) }
        is Fragment -> fromBundle(host.arguments) ?: host.activity?.intent?.let { fromIntent(it) }
        else -> null
    }

    private fun fromIntent(intent: Intent): Map<*, *>? =
        intent.getSerializableExtra(KEY_TRACK_PARAMS) as? Map<*, *> ?: fromBundle(intent.getBundleExtra("BUNDLE"))

    private fun fromBundle(bundle: Bundle?): Map<*, *>? = bundle?.getSerializable(KEY_TRACK_PARAMS) as? Map<*, *>
}
