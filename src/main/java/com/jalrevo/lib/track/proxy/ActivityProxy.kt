/*
 * Drives page tracking for one Activity from its lifecycle callbacks. When hook is on, onCreate
 * reads the event id and dynamic page values from the intent and builds a page node from the
 * paired attribute and value lists. onResume sends the event and, if durations are recorded, notes
 * the resume time. onPause turns the elapsed time into a DurationTrackNode result and sends the
 * event again with that node. Flags and lists must be set before onCreate, since that is the only
 * point where they are read.
 */
package com.jalrevo.lib.track.proxy

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.jalrevo.lib.track.PageTrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.node.DurationTrackNode

class ActivityProxy {
    /**
     * 是否自动埋点
     */
    var hook: Boolean = false

    /**
     * 是否需要返回上级页面
     */
    var referrer: Boolean = false

    /**
     * 事件id
     */
    var eventId: String? = null

    /**
     * 属性
     */
    var attribute: List<String>? = null

    /**
     * 属性值
     */
    var value: List<String>? = null
    /**
     * 是否监听页面可见时间
     */
    var recordDuration: Boolean = false

    // Callers also write these flags in their Java forms (setHook(true), isHook = true, ...).
    @JvmName("hookBySetter") fun setHook(hook: Boolean) { this.hook = hook }
    @JvmName("referrerBySetter") fun setReferrer(referrer: Boolean) { this.referrer = referrer }
    @JvmName("eventIdBySetter") fun setEventId(eventId: String?) { this.eventId = eventId }
    @JvmName("recordDurationBySetter") fun setRecordDuration(recordDuration: Boolean) { this.recordDuration = recordDuration }
    @JvmName("attributeBySetter") fun setAttribute(attribute: List<String>?) { this.attribute = attribute }
    @JvmName("valueBySetter") fun setValue(value: List<String>?) { this.value = value }
    var isHook: Boolean
        get() = hook
        @JvmName("isHookSet") set(value) { hook = value }
    var isReferrer: Boolean
        get() = referrer
        @JvmName("isReferrerSet") set(value) { referrer = value }
    var isRecordDuration: Boolean
        get() = recordDuration
        @JvmName("isRecordDurationSet") set(value) { recordDuration = value }

    /**
     * Milliseconds between the last resume and pause. It is reset to 0 on create, resume and stop.
     */
    private var duration: Long = 0
    /**
     * Wall-clock time in milliseconds, taken in onResume only when recordDuration is set.
     */
    private var resumeTime: Long = 0

    /**
     * Values read from the intent that replace the configured value for the page key and page-tab
     * key.
     */
    private var dynamicPage: String? = null
    private var dynamicPageTab: String? = null

    private fun init(activity: Activity) {
        if (!hook) {
            return
        }
        // The "BUNDLE" bundle takes priority over plain extras. For the event id, the configured
        // eventId is the last fallback, while the page values become null when neither source has
        // them.
        val extras = activity.intent.getBundleExtra("BUNDLE")
        eventId = extras?.getString("track_event_id")
            ?: activity.intent?.getStringExtra("track_event_id")
            ?: eventId
        dynamicPage = extras?.getString("track_page")
            ?: activity.intent?.getStringExtra("track_page")
        dynamicPageTab = extras?.getString("track_page_tab")
            ?: activity.intent?.getStringExtra("track_page_tab")
        trackNode(activity)
    }

    private fun trackNode(activity: Activity) {
        if (!hook) {
            return
        }

        // Entries are added in list order, and a dynamic value replaces the configured one.
        // Example: attribute [page, tab] with value [home, top] gives {page=home, tab=top}. If
        // dynamicPage is "detail" and page equals the configured pageKey, the map becomes
        // {page=detail, tab=top}.
        var map = linkedMapOf<String, String>()
        attribute?.let { attribute ->
            val dataList = value
            // The lists pair by index. A missing value list or a size mismatch drops every
            // attribute, leaving the map empty.
            if (dataList == null || attribute.size != dataList.size) {
                return@let
            }
            val size = attribute.size
            for (i in 0 until size) {
                val key = attribute[i]
                val data = dataList[i]
                map[key] = data
                dynamicPage?.let {
                    if (Tracker.nodeConfig.pageKey == key) {
                        map[key] = it
                    }
                }

                dynamicPageTab?.let {
                    if (Tracker.nodeConfig.pageTabKey == key) {
                        map[key] = it
                    }
                }
            }
        }
        // With an empty map, no page node is set. With referrer set, Tracker.referrerKeyMap is
        // passed along with the map.
        if (map.isNotEmpty()) {
            if (referrer) {
                // 参照页
                Tracker.setTrackNode(activity, PageTrackNode(activity, Tracker.referrerKeyMap, map))
            } else {
                Tracker.setTrackNode(activity, PageTrackNode(activity, map))
            }
        }

        // An empty DurationTrackNode is registered here so that onPause can later fill in its
        // result.
        if (eventId != null && recordDuration) {
            Tracker.putThreadTrackNode(activity as AppCompatActivity, DurationTrackNode())
        }

    }


    fun onCreate(activity: Activity) {
        duration = 0
        init(activity)
    }

    fun onStop(activity: Activity) {
        duration = 0
        resumeTime = 0
    }

    fun onResume(activity: Activity) {
        // Without an event id nothing is sent. Each resume sends the event once and starts a fresh
        // timing.
        eventId?.let {
            duration = 0
            if (recordDuration) {
                resumeTime = System.currentTimeMillis()
            }
            Tracker.trackEvent(activity, it)
        }
    }

    fun onPause(activity: Activity) {
        val eventId = eventId
        if (eventId != null && recordDuration) {
            // Example: resumed at 10000 ms and paused at 12500 ms gives 2500, stored as "2500". A
            // zero or negative gap sends nothing.
            duration = System.currentTimeMillis() - resumeTime
            if (duration <= 0) {
                return
            }
            val decorView = activity.window?.decorView ?: return
            // The duration is sent only when Tracker holds a track node for the decor view.
            if (Tracker.getTrackNode(decorView) == null) {
                return
            }
            Tracker.updateThreadTrackNode(
                activity,
                DurationTrackNode::class.java
            ) { node -> node.result = duration.toString() }
            // The event is sent with the DurationTrackNode class after its result was filled just
            // above.
            Tracker.trackEvent(activity, eventId, DurationTrackNode::class.java)
        }
    }

}
