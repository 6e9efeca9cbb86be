/*
 * Renders NotificationItemModel rows in a MultiType RecyclerView list. onCreateViewHolder inflates
 * the item layout and caches its three text views in NotificationHolder. onBindViewHolder then
 * fills them with the title, the formatted creation time and the body.
 */
package com.jalrevo.module.cash.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.util.date.DateFormatUtil
import com.jalrevo.module.cash.R
import com.jalrevo.module.cash.model.NotificationItemModel

/**
 * @description: 通知内容item
 */
class  NotificationItemBinder : ItemViewBinder<NotificationItemModel, NotificationItemBinder.NotificationHolder>() {

    override fun onBindViewHolder(holder: NotificationHolder, item: NotificationItemModel) {
        holder.tvTitle.text = item.title.toString()
        val gmtCreated = item.gmtCreated
        // The date shown is whatever string DateFormatUtil.formatMillsToString returns for
        // gmtCreated.
        val formatMillsToString = DateFormatUtil.formatMillsToString(gmtCreated)
        holder.tvDate.text = formatMillsToString
        holder.tvMessage.text = item.body
    }
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NotificationHolder {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed so
        // the layout params resolve against it.
        val view = inflater.inflate(R.layout.module_cash_layout_item_notification, parent, false)
        return NotificationHolder(view)
    }

    inner class NotificationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvDate: TextView = itemView.findViewById(R.id.tv_date)
        var tvMessage: TextView = itemView.findViewById(R.id.tv_message)
    }

}
