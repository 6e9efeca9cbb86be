package com.jalrevo.lib.page.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.jalrevo.lib.page.binder.ContentViewBinder
import com.jalrevo.lib.page.binder.DecorAdapter
import com.jalrevo.lib.page.binder.ItemViewBinder

/**
 * Composes a page around its target view. On first need the target is moved into a vertical root
 * that takes its place (same layout params and id): the decor headers first, then the body. The
 * body is a frame holding the target and the state view, wrapped in the decor view when a decor
 * adapter is set. Each view type's view is created once by its registered binder and bound with
 * the last item given for that type.
 */
class PageHelper @JvmOverloads constructor(
    private val targetView: View,
    contentAdapter: ContentViewBinder<*, *>? = null
) {
    val itemViewBinderMap: MutableMap<Any, ItemViewBinder<*, *>> = HashMap()
    private val holders = HashMap<Any, ViewHolder>()
    private val items = HashMap<Any, Any?>()
    private val replaced = HashMap<Any, View>()
    private val inflater = LayoutInflater.from(targetView.context)
    private var root: LinearLayout? = null
    private var frame: FrameLayout? = null
    private var body: View? = null
    private var headerTypes: List<Any> = emptyList()

    init {
        contentAdapter?.let {
            val parent = targetView as ViewGroup
            parent.addView(it.onCreateViewHolder(inflater, parent).itemView)
        }
    }

    private fun root(): LinearLayout {
        root?.let { return it }
        val parent = targetView.parent as ViewGroup
        val index = parent.indexOfChild(targetView)
        val lp = targetView.layoutParams
        parent.removeViewAt(index)
        val frame = FrameLayout(targetView.context)
        frame.addView(targetView, FrameLayout.LayoutParams(size(lp.width), size(lp.height)))
        val root = LinearLayout(targetView.context)
        root.orientation = LinearLayout.VERTICAL
        root.id = targetView.id
        root.addView(frame, bodyParams())
        parent.addView(root, index, lp)
        this.frame = frame
        this.body = frame
        this.root = root
        return root
    }

    /** 0 (a constraint's match) becomes match_parent inside the new frame. */
    private fun size(size: Int) = if (size == 0) ViewGroup.LayoutParams.MATCH_PARENT else size

    private fun bodyParams(): LinearLayout.LayoutParams =
        if (targetView.layoutParams?.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }

    private fun holder(viewType: Any, parent: ViewGroup): ViewHolder? {
        holders[viewType]?.let { return it }
        val binder = itemViewBinderMap[viewType] ?: return null
        return binder.onCreateViewHolder(inflater, parent).also { holders[viewType] = it }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bind(viewType: Any, holder: ViewHolder) {
        val binder = itemViewBinderMap[viewType] as ItemViewBinder<Any, ViewHolder>? ?: return
        binder.onBindViewHolder(items[viewType], holder)
    }

    /** Wraps the content (target and state view) in the adapter's decor view. */
    fun setDecorAdapter(decorAdapter: DecorAdapter) {
        val root = root()
        val frame = frame!!
        val index = root.indexOfChild(body)
        root.removeView(body)
        (frame.parent as ViewGroup?)?.removeView(frame)
        val decorView = decorAdapter.onCreateDecorView(inflater)
        decorAdapter.getTargetViewParent(decorView).addView(
            frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        root.addView(decorView, index, bodyParams())
        body = decorView
    }

    /** Shows the views of these types, in this order, above the body. */
    fun setDecorHeader(vararg viewType: Any) {
        val root = root()
        headerTypes.forEach { type -> holders[type]?.let { root.removeView(it.itemView) } }
        headerTypes = viewType.toList()
        var index = 0
        headerTypes.forEach { type ->
            val holder = holder(type, root) ?: return@forEach
            (holder.itemView.parent as ViewGroup?)?.removeView(holder.itemView)
            root.addView(holder.itemView, index++)
            bind(type, holder)
        }
    }

    /** Puts the view of this type where the given view is; the view itself is kept, hidden. */
    fun replace(view: View, viewType: Any) {
        val parent = view.parent as ViewGroup
        val holder = holder(viewType, parent) ?: return
        val index = parent.indexOfChild(view)
        val lp = view.layoutParams
        parent.removeViewAt(index)
        val wrapper = FrameLayout(view.context)
        wrapper.id = view.id
        wrapper.addView(view, FrameLayout.LayoutParams(size(lp.width), size(lp.height)))
        wrapper.addView(holder.itemView)
        parent.addView(wrapper, index, lp)
        view.visibility = View.GONE
        replaced[viewType] = view
        bind(viewType, holder)
    }

    fun <T> updateItem(viewType: Any, item: T) {
        items[viewType] = item
        holders[viewType]?.let { bind(viewType, it) }
    }

    fun hideItemView(viewType: Any) {
        holders[viewType]?.itemView?.visibility = View.GONE
    }

    /** Shows the state view in place of the content. */
    fun showStateView() {
        root()
        val holder = holder(PageViewType.STATE, frame!!) ?: return
        if (holder.itemView.parent == null) frame!!.addView(holder.itemView)
        holder.itemView.visibility = View.VISIBLE
        (replaced[PageViewType.STATE] ?: targetView).visibility = View.GONE
        bind(PageViewType.STATE, holder)
    }

    fun showContentView() {
        holders[PageViewType.STATE]?.itemView?.visibility = View.GONE
        (replaced[PageViewType.STATE] ?: targetView).visibility = View.VISIBLE
    }
}
