/*
 * Shows a full-width drop-down popup listing shops, with one shop marked as selected. The
 * PopupWindow constructor hands the inflated layout to the overridden setContentView, which finds
 * the RecyclerView and binds a MultiTypeAdapter to the items list. updateList refills that list
 * and marks the shop matching the given id. Taps arrive from ShopNameItemBinder in onItemClick,
 * which moves the mark, records curItem and forwards the shop to the ActionListener. updateList
 * only works after setContentView has created items.
 */
package com.jalrevo.module.cash.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.api.cash.model.ShopItemModel
import com.jalrevo.module.cash.R
import com.jalrevo.module.cash.binder.ShopNameItemBinder

import screen.ScreenUtils
import app.ui.StatusBarUtils

class ShopNamePopupWindow(val context: Context?, val listener: ActionListener?) :
    PopupWindow(LayoutInflater.from(context).inflate(R.layout.module_cash_layout_shop_name_popup, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    ShopNameItemBinder.ActionListener {
    private lateinit var rvList: RecyclerView
    private lateinit var adapter: MultiTypeAdapter
    private lateinit var items: ArrayList<Any>
    /**
     * The shop currently marked as selected; onItemClick uses its shopId to find which items to
     * unmark.
     */
    private var curItem: ShopItemModel? = null
    @SuppressLint("NotifyDataSetChanged")
    private fun initRecycleView() {
        // The cast requires the RecyclerView's parent in the popup layout to be a
        // ConstraintLayout, otherwise it throws ClassCastException.
        val layoutParams = rvList.layoutParams as ConstraintLayout.LayoutParams
        rvList.context?.let {
            // Cap the list height at 70% of the available screen height
            layoutParams.matchConstraintMaxHeight = ((ScreenUtils.getScreenHeight(it) - StatusBarUtils.getStatusBarHeight(it) - it.resources.getDimension(R.dimen.dp_56)).toInt() * 0.7).toInt()
            rvList.layoutParams = layoutParams
        }
        items = ArrayList()
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        adapter = MultiTypeAdapter()
        adapter.register(ShopItemModel::class.java, ShopNameItemBinder(this))
        // The adapter holds this same list, so updateList can refill it in place and then only
        // needs to notify.
        adapter.items = items
        rvList.adapter = adapter
        // With no item animator, the full-list refresh after each selection does not animate rows.
        rvList.itemAnimator = null
    }
    private fun initViews(view: View) {
        this.animationStyle = R.style.popup_alpha_in_out
        rvList = view.findViewById(R.id.recyclerview)
        initRecycleView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(item: ShopItemModel) {
        // Unmarks every item sharing curItem's shopId before the tapped item is marked.
        items.forEach {
            if (it is ShopItemModel) {
                if (it.shopId == curItem?.shopId) {
                    it.isSelect = false
                }
            }
        }
        item.isSelect = true
        curItem = item
        adapter.notifyDataSetChanged()
        listener?.onItemClick(item)
    }

    override fun setContentView(contentView: View?) {
        super.setContentView(contentView)
        this.isOutsideTouchable = false
        contentView?.let {
            initViews(contentView)
        }
    }

    fun showAt(parent: View?) {
        showAsDropDown(parent)
    }

    fun updateList(shopList: List<ShopItemModel>?, shopId: String?) {
        if (shopList != null) {
            // Only the first list seeds curItem. An empty list leaves curItem null.
            if (curItem == null) {
                curItem = shopList.firstOrNull()
            }
            items.clear()
            items.addAll(shopList)
            var selectedItem: ShopItemModel? = null
            // If shopId is null or matches nothing, the select flags stay as they arrived. If
            // several items match, the last one is selected and becomes curItem.
            if (shopId != null) {
                items.forEach {
                    if (it is ShopItemModel) {
                        if (it.shopId == shopId) {
                            selectedItem = it
                            it.isSelect = false
                        }
                    }
                }
            }
            selectedItem?.isSelect = true
            selectedItem?.let { curItem = it }
            adapter.notifyDataSetChanged()
        }

    }

    interface ActionListener {
        fun onItemClick(item: ShopItemModel)
        fun onDismiss()
    }
}
