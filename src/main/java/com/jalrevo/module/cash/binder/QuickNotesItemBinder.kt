/*
 * Renders quick-note rows that swipe open to reveal a delete action and reports delete, edit and
 * row taps to an optional ActionListener. A SwipeItemManager tracks which rows are open, and the
 * public helpers below delegate to it. Each click handler disables its view for 2000 ms to drop
 * repeated taps.
 */
package com.jalrevo.module.cash.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.widget.swipe.SwipeLayout
import com.daimajia.swipe.util.Attributes
import com.jalrevo.module.cash.R
import com.jalrevo.module.cash.model.QuickNoteItemModel
import swipeimpl.SwipeItemManager
import swipeinterfaces.SwipeAdapterInterface

/**
 * @description: 快捷备注列表 item，支持侧滑删除
 */
class QuickNotesItemBinder(val listener: ActionListener?) :
    ItemViewBinder<QuickNoteItemModel, QuickNotesItemBinder.QuickNotesHolder>(), SwipeAdapterInterface {

    /**
     * This is the open-state tracker shared by all rows, and it receives this binder as its
     * SwipeAdapterInterface.
     */
    private val mItemManger = SwipeItemManager(this)

    override fun onBindViewHolder(holder: QuickNotesHolder, item: QuickNoteItemModel) {
        // The position is written into the item, so a listener that receives it knows the adapter
        // position the item had when it was bound.
        item.position = holder.adapterPosition
        holder.vRoot.tag = item
        holder.tvNote.text = item.note
        mItemManger.bindView(holder.itemView, holder.adapterPosition)
        holder.swipeLayout.addDrag(com.daimajia.swipe.SwipeLayout.DragEdge.Right, holder.itemView.findViewById(R.id.fl_delete))
        holder.swipeLayout.setSwipeFlags(false, true)
        holder.swipeLayout.setShowMode(com.daimajia.swipe.SwipeLayout.ShowMode.LayDown)

        val targetView = holder.ivDelete
        // This listener is set again on every bind, so the closure captures this bind's item. The
        // row is closed before the listener runs, and the button becomes clickable again after 2 *
        // 1000 = 2000 ms.
        targetView.setOnClickListener {
            targetView.isClickable = false
            mItemManger.closeItem(holder.adapterPosition)
            listener?.onDeleteClick(item)
            targetView.postDelayed({ targetView.isClickable = true }, (2 * 1000).toLong())
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): QuickNotesHolder {
        val view = inflater.inflate(R.layout.module_cash_view_quick_notes, parent, false)
        return QuickNotesHolder(view)
    }

    /**
     * 须实现，但无需调用
     */
    override fun notifyDatasetChanged() {

    }

    /**
     * Returns v_swipe for every position, which is the same id the holder uses for swipeLayout.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.v_swipe
    }

    var mode: Attributes.Mode?
        get() = mItemManger.mode
        set(mode) {
            // Changing the mode clears all open positions and tracked layouts and sets
            // openPosition to -1, so no row stays marked open under the new mode.
            mItemManger.mode = mode
            mItemManger.openPositions.clear()
            mItemManger.shownLayouts.clear()
            mItemManger.openPosition = -1
        }
    val openItems: List<Int?>?
        get() = mItemManger.openItems()
    /**
     * Keeps only the manager's shown layouts that are instances of this module's SwipeLayout type.
     */
    val openLayouts: List<SwipeLayout>?
        get() = mItemManger.shownLayouts.filterIsInstance<SwipeLayout>()

    fun closeAllExcept(layout: SwipeLayout?) {
        mItemManger.closeAllExcept(layout)
    }

    /**
     * closeAllItems and closeAll both delegate to the same manager call.
     */
    fun closeAllItems() {
        mItemManger.closeAll()
    }

    fun closeItem(position: Int) {
        mItemManger.closeItem(position)
    }

    fun isOpen(position: Int): Boolean {
        return mItemManger.isOpen(position)
    }

    fun openItem(position: Int) {
        mItemManger.openItem(position)
    }

    fun removeShownLayouts(layout: SwipeLayout?) {
        mItemManger.shownLayouts.remove(layout)
    }

    fun closeAll() {
        mItemManger.closeAll()
    }

    inner class QuickNotesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var swipeLayout: SwipeLayout = itemView.findViewById(R.id.v_swipe)
        var ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
        var vRoot: ViewGroup = itemView.findViewById(R.id.v_root)
        var tvNote: TextView = itemView.findViewById(R.id.tv_note)
        var ivEdit: ImageView = itemView.findViewById(R.id.iv_edit)

        /**
         * The row and edit listeners are attached once per holder, so they read the item from
         * vRoot.tag, which onBindViewHolder refreshes on each bind.
         */
        init {
            val rootView = vRoot
            rootView.setOnClickListener {
                rootView.isClickable = false
                listener?.onItemClick(vRoot.tag as QuickNoteItemModel)

                rootView.postDelayed({ rootView.isClickable = true }, (2 * 1000).toLong())
            }
            val editView = ivEdit
            editView.setOnClickListener {
                editView.isClickable = false
                listener?.onEditClick(vRoot.tag as QuickNoteItemModel)
                editView.postDelayed({ editView.isClickable = true }, (2 * 1000).toLong())
            }
        }
    }

    /**
     * Callbacks for the three row actions; each one receives the QuickNoteItemModel bound to that
     * row.
     */
    interface ActionListener {
        fun onDeleteClick(item: QuickNoteItemModel)

        fun onEditClick(item: QuickNoteItemModel)

        fun onItemClick(item: QuickNoteItemModel)
    }
}
