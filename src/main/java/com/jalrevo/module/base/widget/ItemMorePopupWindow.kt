/*
 * A wrap-content popup that lists strings in a RecyclerView through a MultiTypeAdapter with
 * MoreItemBinder and drops down from an anchor view. The PopupWindow constructor passes the
 * inflated view to setContentView, and the override here builds the list there. MoreItemBinder
 * reports clicks to this class, which records curItem, redraws the list and forwards the string to
 * the outer ActionListener. updateList swaps in new strings.
 */
package com.jalrevo.module.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.base.R
import com.jalrevo.module.base.binder.MoreItemBinder

class ItemMorePopupWindow(val context: Context?, val listener: ActionListener?) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.module_item_layout_more_popup, null),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
), MoreItemBinder.ActionListener {

    interface ActionListener {
        fun onItemClick(item: String)
    }

    private lateinit var adapter: MultiTypeAdapter
    private lateinit var items: ArrayList<Any>
    private lateinit var rvList: RecyclerView
    /**
     * updateList sets this to the first entry only when it is still null. For example, ["A","B"]
     * then ["C"] leaves it as "A".
     */
    private var curItem: String? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecycleView() {
        items = ArrayList()
        rvList.layoutManager = LinearLayoutManager(context)


        adapter = MultiTypeAdapter().apply {
            register(String::class.java, MoreItemBinder(this@ItemMorePopupWindow))
            // The adapter shares this same ArrayList, so updateList's clear and addAll change what
            // it shows once notified.
            items = this@ItemMorePopupWindow.items
        }
        rvList.adapter = adapter
        rvList.itemAnimator = null
    }


    private fun initViews(contentView: View) {
        animationStyle = R.style.popup_alpha_in_out
        rvList = contentView.findViewById(R.id.recyclerview)
        initRecycleView()
        isOutsideTouchable = true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(item: String) {
        items.forEach {
            if (it is String) {

            }
        }
        curItem = item
        adapter.notifyDataSetChanged()
        listener?.onItemClick(item)
    }

    override fun setContentView(contentView: View?) {
        super.setContentView(contentView)
        // initViews, which runs next, sets this back to true, so true is the final value.
        isOutsideTouchable = false
        contentView?.let { initViews(it) }
    }

    fun showAt(parent: View?) {
        showAsDropDown(parent, 0, 0, Gravity.RIGHT)
    }

    /**
     * A null list is ignored and the current items stay.
     */
    fun updateList(shopList: List<String>?) {
        shopList?.let {
            if (curItem == null) curItem = shopList.firstOrNull()
            items.clear()
            items.addAll(shopList)
            adapter.notifyDataSetChanged()
        }
    }
}
