/*
 * Drives page tracking for one Fragment and works out when it is really visible. onAttach reads
 * the event id and dynamic page values from the arguments, onViewCreated marks the view as not
 * visible and builds the page node, and onDetach clears the event id and lists. onResume, onPause,
 * setUserVisibleHint and onHiddenChanged all go through checkFragmentState. That method flips a
 * visibility flag kept as a view tag, notifies a FragmentVisibilityListener and passes the change
 * down to child fragments. onVisible and onInvisible send the event and the measured visible time.
 */
package com.jalrevo.lib.track.proxy

import androidx.fragment.app.Fragment
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.PageTrackNode
import com.jalrevo.lib.track.R
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.node.DurationTrackNode

class FragmentProxy {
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
     * Milliseconds between the last onVisible and onInvisible.
     */
    private var duration: Long = 0
    private var resumeTime: Long = 0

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

    /**
     * Values from the arguments that replace the configured value for the page key and page-tab
     * key.
     */
    private var dynamicPage: String? = null
    private var dynamicPageTab: String? = null

    /**
     * Runs the same check on each direct child. A child recurses into its own children only when
     * its own flag changes.
     */
    private fun checkChildFragmentState(fragment: Fragment, isChangeVisibleState: Boolean) {
        fragment.childFragmentManager.fragments.forEach { childFragment ->
            checkFragmentState(isChangeVisibleState, childFragment)
        }
    }

    private fun checkFragmentState(isChangeVisibleState: Boolean, fragment: Fragment) {
        when (isChangeVisibleState) {
            true -> {
                // A child cannot become visible while its parent's view is flagged not visible. A
                // parent without a view or tag does not block it.
                if (fragment.parentFragment?.view?.getTag(R.id.tag_fragment_visible_state) as? Boolean == false) return
                // The fragment must also be resumed, not hidden, and have userVisibleHint set to
                // true.
                if (!fragment.isResumed || fragment.isHidden || !fragment.userVisibleHint) return
                // Only a false-to-true change acts, so repeated calls fire onFragmentVisible once.
                // A view with no tag is skipped, which is why onViewCreated sets the tag to false
                // first.
                if (fragment.view?.getTag(R.id.tag_fragment_visible_state) as? Boolean == false) {
                    fragment.view?.setTag(R.id.tag_fragment_visible_state, true)
                    if (fragment is FragmentVisibilityListener) fragment.onFragmentVisible()
                    checkChildFragmentState(fragment, true)
                }
            }

            else -> {
                // Only a true-to-false change acts. Going invisible is not gated by the parent or
                // the lifecycle, and children are switched off with it.
                if (fragment.view?.getTag(R.id.tag_fragment_visible_state) as? Boolean == true) {
                    fragment.view?.setTag(R.id.tag_fragment_visible_state, false)
                    if (fragment is FragmentVisibilityListener) fragment.onFragmentInVisible()
                    checkChildFragmentState(fragment, false)
                }
            }
        }
    }

    private fun init(fragment: Fragment) {
        if (!hook) {
            return
        }
        // Arguments override the configured event id, while the page values become null when
        // absent.
        eventId = fragment.arguments?.getString("track_event_id") ?: eventId
        dynamicPage = fragment.arguments?.getString("track_page")
        dynamicPageTab = fragment.arguments?.getString("track_page_tab")
    }

    private fun trackNode(fragment: Fragment) {
        if (!hook) {
            return
        }

        var map = linkedMapOf<String, String>()
        attribute?.let { attribute ->
            val dataList = value
            // With mismatched or missing value lists, no page node is built. Example: attribute
            // [page] with value [] is dropped entirely.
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
        if (map.isNotEmpty()) {
            if (referrer) {
                // 参照页
                Tracker.setTrackNode(fragment, PageTrackNode(fragment, Tracker.referrerKeyMap, map))
            } else {
                Tracker.setTrackNode(fragment, PageTrackNode(fragment, map))
            }
        }

        if (eventId != null && recordDuration) {
            // An empty DurationTrackNode is registered here for onInvisible to fill.
            Tracker.putThreadTrackNode(fragment, DurationTrackNode())
        }

    }

    /**
     * After this, a later onAttach builds no page node unless the lists are set again. hook and
     * recordDuration are kept.
     */
    fun onDetach(fragment: Fragment) {
        eventId = null
        attribute = null
        value = null
    }

    fun onAttach(fragment: Fragment) {
        duration = 0
        init(fragment)
    }

    fun onViewCreated(fragment: Fragment) {
        // The tag must start as false so the first visible check can flip it. Before this point,
        // checks find no tag and do nothing.
        fragment.view?.setTag(R.id.tag_fragment_visible_state, false)
        trackNode(fragment)
    }

    fun onResume(fragment: Fragment) {
        checkFragmentState(true, fragment)
    }

    fun onPause(fragment: Fragment) {
        checkFragmentState(false, fragment)
    }

    fun onVisible(fragment: Fragment) {
        // Nothing is sent without an event id. Each visible change sends the event and starts a
        // fresh timing.
        eventId?.let {
            duration = 0
            if (recordDuration) {
                resumeTime = System.currentTimeMillis()
            }
            Tracker.trackEvent(fragment, it)
        }
    }

    fun onInvisible(fragment: Fragment) {
        val eventId = eventId
        if (eventId != null && recordDuration) {
            // Example: visible at 5000 ms and invisible at 5800 ms gives "800". A zero or negative
            // gap sends nothing.
            duration = System.currentTimeMillis() - resumeTime
            if (duration <= 0) {
                return
            }
            // No duration is sent when the fragment has no view, or when Tracker holds no track
            // node for that view.
            val view = fragment.view ?: return
            if (Tracker.getTrackNode(view) == null) {
                return
            }
            Tracker.updateThreadTrackNode(
                fragment,
                DurationTrackNode::class.java
            ) { node -> node.result = duration.toString() }
            Tracker.trackEvent(fragment, eventId, DurationTrackNode::class.java)
        }
    }

    /**
     * A false hint hides the fragment and its children at once. A true hint shows it only if it is
     * also resumed and not hidden.
     */
    fun setUserVisibleHint(isVisibleToUser: Boolean, fragment: Fragment
    ) {
        checkFragmentState(isVisibleToUser, fragment)
    }

    fun onHiddenChanged(hidden: Boolean, fragment: Fragment) {
        // hidden is inverted, so hidden=true runs the invisible branch.
        checkFragmentState(!hidden, fragment)
    }
}
