package com.jalrevo.lib.track

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

/**
 * Tracker.kt's functions under the name callers use, Tracker.xxx(receiver, ...), from Kotlin and
 * Java alike.
 */
object Tracker {

    @JvmStatic
    var nodeConfig: NodeConfig
        get() = com.jalrevo.lib.track.nodeConfig
        set(value) {
            com.jalrevo.lib.track.nodeConfig = value
        }

    @JvmStatic
    val referrerKeyMap: Map<String, String>
        get() = com.jalrevo.lib.track.referrerKeyMap

    @JvmStatic
    fun init(context: Context, handler: ITrackHandler, config: NodeConfig) =
        com.jalrevo.lib.track.init(context, handler, config)

    /** The body of the empty page node TrackNode {}: it adds nothing. */
    @JvmStatic
    fun acceptTrackParams(params: TrackParams) {
    }

    @JvmStatic
    fun setTrackNode(view: View, node: TrackNode?) = view.setTrackNode(node)

    @JvmStatic
    fun setTrackNode(activity: Activity, node: TrackNode?) = activity.setTrackNode(node)

    @JvmStatic
    fun setTrackNode(fragment: Fragment, node: TrackNode?) = fragment.setTrackNode(node)

    @JvmStatic
    fun getTrackNode(view: View): TrackNode? = view.getTrackNode()

    @JvmStatic
    fun getTrackNode(activity: Activity): TrackNode? = activity.getTrackNode()

    @JvmStatic
    fun getTrackNode(fragment: Fragment): TrackNode? = fragment.getTrackNode()

    @JvmStatic
    fun trackEvent(view: View, eventId: String, vararg classes: Class<*>) = view.trackEvent(eventId, *classes)

    @JvmStatic
    fun trackEvent(activity: Activity, eventId: String, vararg classes: Class<*>) =
        activity.trackEvent(eventId, *classes)

    @JvmStatic
    fun trackEvent(fragment: Fragment, eventId: String, vararg classes: Class<*>) =
        fragment.trackEvent(eventId, *classes)

    @JvmStatic
    fun putReferrerTrackNode(intent: Intent, view: View?): Intent = intent.putReferrerTrackNode(view)

    @JvmStatic
    fun putReferrerTrackNode(intent: Intent, activity: Activity): Intent = intent.putReferrerTrackNode(activity)

    @JvmStatic
    fun putReferrerTrackNode(intent: Intent, fragment: Fragment): Intent = intent.putReferrerTrackNode(fragment)

    @JvmStatic
    fun putReferrerTrackNode(bundle: Bundle, view: View?) = bundle.putReferrerTrackNode(view)

    @JvmStatic
    fun putReferrerTrackNode(bundle: Bundle, activity: Activity) = bundle.putReferrerTrackNode(activity)

    @JvmStatic
    fun putReferrerTrackNode(bundle: Bundle, fragment: Fragment) = bundle.putReferrerTrackNode(fragment)

    @JvmStatic
    fun putThreadTrackNode(activity: ComponentActivity, node: TrackNode) = activity.putThreadTrackNode(node)

    @JvmStatic
    fun putThreadTrackNode(fragment: Fragment, node: TrackNode) = fragment.putThreadTrackNode(node)

    @JvmStatic
    fun <T : TrackNode> updateThreadTrackNode(view: View, clazz: Class<T>, callback: Callback<T>) =
        view.updateThreadTrackNode(clazz, callback)

    @JvmStatic
    fun <T : TrackNode> updateThreadTrackNode(activity: Activity, clazz: Class<T>, callback: Callback<T>) =
        activity.updateThreadTrackNode(clazz, callback)

    @JvmStatic
    fun <T : TrackNode> updateThreadTrackNode(fragment: Fragment, clazz: Class<T>, callback: Callback<T>) =
        fragment.updateThreadTrackNode(clazz, callback)

    @JvmStatic
    fun putDynamicPage(bundle: Bundle, event: String? = null, page: String? = null, tab: String? = null) =
        bundle.putDynamicPage(event, page, tab)

    @JvmStatic
    fun putDynamicPageTab(bundle: Bundle, tab: String) = bundle.putDynamicPageTab(tab)
}
