/*
 * Renders a SpannableStringBuilder as a header row whose text view is stretched to also sit under
 * the status bar. The styled text is set as it is, so any spans built by the caller keep their
 * styling. The height is fixed once, when each holder is created, rather than on each bind.
 */
package com.jalrevo.module.balance.binder.interbank

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.balance.R
import com.jalrevo.module.base.extension.getDimension

import app.ui.StatusBarUtils

class InterbankTransferTitleItemBinder :
    ItemViewBinder<SpannableStringBuilder, InterbankTransferTitleItemBinder.NotificationHolder>() {

    override fun onBindViewHolder(holder: NotificationHolder, item: SpannableStringBuilder) {
        holder.tvTitle.text = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NotificationHolder {
        val root = inflater.inflate(R.layout.module_balance_layout_item_interbank_transfer_title, parent, false);
        return NotificationHolder(root)
    }

    inner class NotificationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)

        init {

            // Make the title tall enough to also cover the status bar area
            val context = tvTitle.context
            val layoutParams = tvTitle.layoutParams
            val sbh = StatusBarUtils.getStatusBarHeight(context)
            // The height is the status bar height plus the dp_44 dimension. For example, a 24 px
            // status bar and a 132 px dimension give a 156 px title.
            layoutParams.height = sbh + context.getDimension(R.dimen.dp_44)
            tvTitle.layoutParams = layoutParams
        }
    }


}
