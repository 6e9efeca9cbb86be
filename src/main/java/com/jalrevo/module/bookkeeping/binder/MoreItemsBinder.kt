/*
 * Renders MoreItemsModel rows as swipeable rows in a MultiType adapter. Their open or closed state
 * lives in a SwipeItemManager, which each bind reports to and which the public open, close and
 * mode methods forward to. Each bind tags the root view with its item, and the root click listener
 * hands that item to the optional ActionListener.
 */
package com.jalrevo.module.bookkeeping.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.api.user.model.MoreItemsModel
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.util.Attributes
import com.jalrevo.module.bookkeeping.R
import swipeimpl.SwipeItemManager
import swipeinterfaces.SwipeAdapterInterface
import java.util.ArrayList

class MoreItemsBinder(val listener: ActionListener?) :
    ItemViewBinder<MoreItemsModel, MoreItemsBinder.QuickNotesHolder>(), SwipeAdapterInterface{
    /**
     * Built with this binder as its SwipeAdapterInterface; holds the open positions and shown
     * layouts that the methods below read and change.
     */
    private val mItemManger = SwipeItemManager(this)

    fun closeAll(){
        mItemManger.closeAll()
    }

    fun closeAllExcept(layout: SwipeLayout?) {
        mItemManger.closeAllExcept(layout)
    }

    fun closeAllItems() {
        mItemManger.closeAll()
    }

    fun closeItem(position: Int) {
        mItemManger.closeItem(position)
    }

    fun getMode(): Attributes.Mode? {
        return mItemManger.mode
    }

    fun getOpenItems(): List<Int?>? {
        return mItemManger.openItems
    }

    fun getOpenLayouts(): List<SwipeLayout?>? {
        // Copied into a new list so callers cannot change the manager's set of shown layouts
        // through the result.
        return ArrayList(mItemManger.shownLayouts)
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        // Every position returns the same id, so each row's swipe layout is its v_swipe view.
        return R.id.v_swipe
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

    fun setMode(mode: Attributes.Mode?) {
        // Open positions, shown layouts and the single open position are all reset, so no open
        // state from the previous mode carries over.
        mItemManger.mode = mode
        mItemManger.openPositions.clear()
        mItemManger.shownLayouts.clear()
        mItemManger.openPosition = SwipeItemManager.INVALID_POSITION
    }
    override fun notifyDatasetChanged() {

    }



    override fun onBindViewHolder(holder: QuickNotesHolder, item: MoreItemsModel) {
        item.position = holder.adapterPosition
        // The tag is how the click listener, created once per holder, finds the item bound last.
        holder.vRoot.tag = item
        holder.tvNote.text = item.id
        holder.tvDate.text = item.note

        mItemManger.updateConvertView(holder.itemView, holder.adapterPosition)

        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.itemView.findViewById(R.id.fl_delete))
        // Closed without animation on each bind so a reused view does not keep the previous row's
        // open state.
        holder.swipeLayout.close(false, true)
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): QuickNotesHolder {
        val view = inflater.inflate(R.layout.module_base_item_swipe, parent, false)
        return QuickNotesHolder(view)
    }

    inner class QuickNotesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var swipeLayout: SwipeLayout = itemView.findViewById<View>(R.id.v_swipe) as SwipeLayout

        var vRoot = itemView.findViewById<View>(R.id.v_root) as ViewGroup
        var tvNote = itemView.findViewById<View>(R.id.tv_note) as TextView
        var tvDate = itemView.findViewById<View>(R.id.tv_date) as TextView

        init {
            vRoot.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    // Disabling the root blocks repeat taps until it is enabled again 2000 ms
                    // later, so a second tap within two seconds of the first is ignored.
                    vRoot.isClickable = false
                    //防止点击过快
                    val item = vRoot.tag as MoreItemsModel
                    if (this@MoreItemsBinder.listener != null) {
                        this@MoreItemsBinder.listener.onItemClick(item)
                    }
                    vRoot.postDelayed(object : Runnable {
                        override fun run() {
                            vRoot.isClickable = true

                        }
                    }, 2000)

                }
            })
        }
    }

    /**
     * Only onItemClick is called from this binder.
     */
    interface ActionListener {

        fun onItemClick(item: MoreItemsModel)

        fun onEditClick(item: MoreItemsModel)

        fun onDeleteClick(item: MoreItemsModel)

    }
}
