/*
 * Attaches TrackNode objects to Views through view tags and gathers their parameters into a string
 * map that is reported through the ITrackHandler given to init. collectTrack walks from a view up
 * through its parents, fills parameters from the outermost ancestor down to the view's own node,
 * and then adds any "thread" nodes from the nearest ancestor's tag_thread_nodes set whose class
 * was requested. The Fragment and Activity overloads delegate to the fragment's root view or the
 * window's decor view. Until init has set a handler, trackEvent and trackCustomEvent do nothing
 * and return null. putReferrerTrackNode copies the collected parameters and the thread-node class
 * names into an Intent or Bundle for the next page.
 */
@file:JvmName("TrackerKt")

package com.jalrevo.lib.track

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable

//客户端分配事件 ID
const val KEY_TRACK_EVENT = "track_event_id"

//客户端分配页面名字
const val KEY_TRACK_PAGE = "track_page"

//客户端分配页面 Tab 名字
const val KEY_TRACK_PAGE_TAB = "track_page_tab"

//客户端上报埋点参数
const val KEY_TRACK_PARAMS = "track_params"

//Effect 作用域为线程的节点
const val KEY_TRACK_THREAD_NODES: String = "track_thread_nodes"

/**
 * Set only by init, together with trackHandler; the events read it only inside
 * trackHandler?.onEvent, whose arguments are not evaluated while the handler is null.
 */
private lateinit var application: Context

//埋点处理器
private var trackHandler: ITrackHandler? = null

//外部配置
var nodeConfig = NodeConfig()

//View 关联的 TrackNode
fun View.getTrackNode(): TrackNode? {
    return getTag(R.id.tag_track_node) as? TrackNode
}

//收集View 及其祖先及其声明的线程级节点的参数
fun View.collectTrack(vararg classes: Class<*>): Map<String, String> {
    val params = TrackParams()
    val list = mutableListOf<TrackNode>()
    // Collects the nodes bottom-up, so the view's own node comes first and the root's node comes
    // last.
    var _view: View? = this
    while (_view != null) {
        _view.getTrackNode()?.let { list.add(it) }
        _view = _view.parent as? View
    }
    // Reversed so ancestors fill first; for decor → content → button, the nodes fill in the order
    // decor, content, button.
    list.asReversed().forEach { it.fillTackParams(params) }
    // A thread node is included only when its exact class name is in classes, so a subclass of a
    // requested class does not match; with no classes given, no thread nodes are added.
    findThreadNodeSet(this)?.filter { node ->
        classes.any { it.name == node?.javaClass?.name }
    }?.forEach {
        it?.fillTackParams(params)
    }
    return params.toMap()
}

//从View 及其祖先中，寻找声明的线程级节点, 实现 Effect 作用域限定
private fun findThreadNodeSet(view: View): Set<TrackNode?>? {
    // Returns the first set found going upward, so a set on a nearer view hides the sets on all
    // views above it.
    return view.getTag(R.id.tag_thread_nodes) as? Set<TrackNode?>
        ?: (view.parent as? View)?.let {
            findThreadNodeSet(it)
        }
}

fun View.setTrackNode(trackNode: TrackNode?) {
    this.setTag(R.id.tag_track_node, trackNode)
}

inline fun <reified T : TrackNode> View.updateThreadTrackNode(callback: Callback<T>): Callback<T>? {
    return updateThreadTrackNode(T::class.java, callback)
}

fun <T : TrackNode> View.updateThreadTrackNode(
    clazz: Class<T>,
    callback: Callback<T>
): Callback<T>? {
    // Matches by exact class name and passes the first matching node to the callback; returns the
    // callback only when a node was found, and null otherwise.
    return findThreadNodeSet(this)?.firstOrNull {
        it?.javaClass?.name == clazz.name
    }?.let {
        callback.onUpdate(it as T)
        callback
    }
}

fun View.trackEvent(eventId: String, vararg classes: Class<*>): Unit? {
    return trackHandler?.onEvent(
        application, eventId,
        collectTrack(*classes)
    )
}

//站内打开 Activity时，传递上下文中的 TrackNode 参数
fun Intent.putReferrerTrackNode(view: View?): Intent {
    // Called with no classes, so thread-node parameters are left out of the map; thread nodes are
    // passed only as their class names under KEY_TRACK_THREAD_NODES.
    val params = view?.collectTrack()
    return putExtra(KEY_TRACK_PARAMS, params as? Serializable).putExtra(
        KEY_TRACK_THREAD_NODES,
        (view?.let { findThreadNodeSet(it) })?.map { it?.javaClass?.name }?.toTypedArray()
    )
}

//站内打开 Activity时，传递上下文中的 TrackNode 参数
fun Bundle.putReferrerTrackNode(view: View?) {
    val params = view?.collectTrack()
    putSerializable(KEY_TRACK_PARAMS, params as? Serializable)
    putStringArray(
        KEY_TRACK_THREAD_NODES,
        (view?.let { findThreadNodeSet(it) })?.map { it?.javaClass?.name }?.toTypedArray()
    )
}

fun Fragment.setTrackNode(node: TrackNode?) {
    view?.setTrackNode(node)
}

fun Fragment.getTrackNode(): TrackNode? = view?.getTrackNode()

//收集View 及其祖先的参数
fun Fragment.collectTrack(): Map<String, String>? = view?.collectTrack()

fun Fragment.trackEvent(eventName: String, vararg classes: Class<*>): Unit? {
    return view?.trackEvent(eventName, *classes)
}

//查找 View 的线程级 Node 并回调更新
inline fun <reified T : TrackNode> Fragment.updateThreadTrackNode(callback: Callback<T>): Callback<T>? {
    return updateThreadTrackNode(T::class.java, callback)
}

//查找 View 的线程级 Node 并回调更新
fun <T : TrackNode> Fragment.updateThreadTrackNode(
    clazz: Class<T>,
    callback: Callback<T>
): Callback<T>? {
    return view?.updateThreadTrackNode(clazz, callback)
}

/**
 * Reuses the view's existing set or starts a new one; if view is null, the node is still added to
 * allThreadNodes but is stored on no view.
 */
fun Fragment.putThreadTrackNode(trackNode: TrackNode) {
    (view?.getTag(R.id.tag_thread_nodes) as? MutableSet<TrackNode>
        ?: mutableSetOf()).apply {
        add(trackNode)
        view?.setTag(R.id.tag_thread_nodes, this)
        // Keyed by class name, so a later node of the same class replaces the earlier entry.
        allThreadNodes[trackNode.javaClass.name] = trackNode

        // Each call adds its own observer; on destroy it removes the entry for this node's class
        // name, whichever node of that class is stored there at that time.
        this@putThreadTrackNode.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                //页面销毁，去除线程级节点
                allThreadNodes.remove(trackNode.javaClass.name)
            }
        })
    }
}

//站内打开 Fragment时，传递上下文中的 TrackNode 参数
fun Intent.putReferrerTrackNode(fragment: Fragment): Intent {
    return putReferrerTrackNode(fragment.view)
}

//站内打开 Fragment时，传递上下文中的 TrackNode 参数
fun Bundle.putReferrerTrackNode(fragment: Fragment) {
    putReferrerTrackNode(fragment.view)
}

fun Activity.getTrackNode(): TrackNode? {
    return window.decorView.getTrackNode()
}

fun Activity.setTrackNode(node: TrackNode?) {
    window.decorView.setTrackNode(node)
}

//收集View 及其祖先的参数
fun Activity.collectTrack(): Map<String, String>? {
    return window?.decorView?.collectTrack()
}

fun Activity.trackEvent(eventName: String, vararg classes: Class<*>): Unit? {
    return window.decorView.trackEvent(eventName, *classes)
}

//查找 View 的线程级 Node 并回调更新
inline fun <reified T : TrackNode> Activity.updateThreadTrackNode(callback: Callback<T>): Callback<T>? {
    return updateThreadTrackNode(T::class.java, callback)
}

//查找 View 的线程级 Node 并回调更新
fun <T : TrackNode> Activity.updateThreadTrackNode(
    clazz: Class<T>,
    callback: Callback<T>
): Callback<T>? {
    return this.window.decorView.updateThreadTrackNode(clazz, callback)
}

//ComponentActivity 生命周期结束后，移除方法添加的线程级节点
fun ComponentActivity.putThreadTrackNode(trackNode: TrackNode) {
    (window.decorView.getTag(R.id.tag_thread_nodes) as? MutableSet<TrackNode>
        ?: mutableSetOf()).apply {
        add(trackNode)
        window.decorView.setTag(R.id.tag_thread_nodes, this)
        // Keyed by class name, so a later node of the same class replaces the earlier entry.
        allThreadNodes[trackNode.javaClass.name] = trackNode

        // Each call adds its own observer; on destroy it removes the entry for this node's class
        // name, whichever node of that class is stored there at that time.
        this@putThreadTrackNode.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                //页面销毁，去除线程级节点
                allThreadNodes.remove(trackNode.javaClass.name)
            }
        })
    }
}

//站内打开 Activity时，传递上下文中的 TrackNode 参数
fun Intent.putReferrerTrackNode(activity: Activity): Intent {
    return putReferrerTrackNode(activity.window.decorView)
}

//站内打开 Activity时，传递上下文中的 TrackNode 参数
fun Bundle.putReferrerTrackNode(activity: Activity) {
    putReferrerTrackNode(activity.window?.decorView)
}

/**
 * 通过Node配置来配置动态埋点
 */
@JvmName("init")
fun init(context: Context, handler: ITrackHandler, config: NodeConfig) {

    application = context.applicationContext

    trackHandler = handler
    nodeConfig = config

    // Maps the current page and tab keys to the parent keys from the same config, so it must be
    // rebuilt whenever nodeConfig changes.
    referrerKeyMap = mapOf(
        nodeConfig.pageKey to nodeConfig.parentPageKey,
        nodeConfig.pageTabKey to nodeConfig.parentTabKey,
    )

}

/**
 * Writes only the arguments that are non-null, so a call with only page leaves any existing event
 * or tab value in the Bundle unchanged.
 */
fun Bundle.putDynamicPage(event: String? = null, page: String? = null, tab: String? = null) {
    event?.let { putString(KEY_TRACK_EVENT, it) }
    page?.let { putString(KEY_TRACK_PAGE, it) }
    tab?.let { putString(KEY_TRACK_PAGE_TAB, it) }
}

fun Bundle.putDynamicPageEvent(eventId: String) {
    putString(KEY_TRACK_EVENT, eventId)
}

fun Bundle.putDynamicPageName(page: String) {
    putString(KEY_TRACK_PAGE, page)
}

fun Bundle.putDynamicPageTab(tab: String) {
    putString(KEY_TRACK_PAGE_TAB, tab)
}


/**
 * 设置页面级 Node
 * `@params` trackNode: 过程Node
 */
@JvmOverloads
fun Activity.setPageTrackNode(
    referrerKeyMap: Map<String, String> = emptyMap(),
    trackNode: TrackNode = TrackNode {}
) {
    // Wraps trackNode in a PageTrackNode bound to this activity; the default TrackNode {} adds
    // nothing of its own.
    setTrackNode(
        PageTrackNode(
            this,
            referrerKeyMap,
            trackNode
        )
    )
}

/**
 * 设置页面级 Node
 */
fun Activity.setPageTrackNode(trackNode: TrackNode) {
    setPageTrackNode(emptyMap(), trackNode)
}

/**
 * 设置页面级 Node
 */
@JvmOverloads
fun Fragment.setPageTrackNode(
    referrerKeyMap: Map<String, String> = emptyMap(),
    trackNode: TrackNode = TrackNode {}
) {

    // Wraps trackNode in a PageTrackNode bound to this fragment and stores it on the fragment's
    // view, so nothing is stored while that view is null.
    setTrackNode(
        PageTrackNode(
            this,
            referrerKeyMap,
            trackNode
        )
    )
}

/**
 * 设置页面级 Node
 */
fun Fragment.setPageTrackNode(trackNode: TrackNode) {
    setPageTrackNode(emptyMap(), trackNode)
}

//全部线程级Node对象
val allThreadNodes by lazy {
    mutableMapOf<String, TrackNode>()
}

var referrerKeyMap: Map<String, String> = emptyMap()

/**
 * 发起自定义埋点
 */
fun trackCustomEvent(eventId: String, map: Map<String, String>? = null): Unit? {
    // Reports map as given, without collecting any parameters from views or thread nodes.
    return trackHandler?.onEvent(application, eventId, map)
}
