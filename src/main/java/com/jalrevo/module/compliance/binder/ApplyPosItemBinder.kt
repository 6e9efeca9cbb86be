/*
 * Binds each ApplyPosItemModel to one row of a MultiType list, showing the POS serial number,
 * business name, apply time, product image and a badge for the bind status. onCreateViewHolder
 * inflates the row, and the holder attaches a single click listener. onBindViewHolder then fills
 * the texts and stores the item in the container's tag, from which that listener reads the model
 * it passes to the ActionListener.
 */
package com.jalrevo.module.compliance.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.util.date.DateFormatUtil
import com.jalrevo.module.compliance.R
import com.jalrevo.module.compliance.databinding.ModuleApplyPosListItemBinding
import com.jalrevo.module.compliance.model.ApplyPosItemModel

import imageloader.AvatarImageLoader

class ApplyPosItemBinder(
        val context: Context,
        val listener: ActionListener?
) : ItemViewBinder<ApplyPosItemModel, ApplyPosItemBinder.TransactionHolder>() {

    /**
     * The listener is set once per holder but reads the tag at click time, so a recycled row
     * reports the item it currently shows.
     */
    inner class TransactionHolder(var viewBinding: ModuleApplyPosListItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        init {
            viewBinding.container.setOnClickListener {
                val view = it
                // Clicks stay off for 2000 ms: a second tap 500 ms after the first is ignored and
                // the listener fires once.
                view.isClickable = false
                val model = view .tag as ApplyPosItemModel
                listener?.onItemClick(model)
                view.postDelayed({
                    view.isClickable = true
                }, 2000)
            }
        }
    }

    override fun onBindViewHolder(holder: TransactionHolder, item: ApplyPosItemModel) {
        var snStr = "${context.resources.getString(R.string.pos_sn)}${item.sn}"
        // A null or empty sn shows the label followed by the applied text, instead of "null" or
        // nothing after the label.
        if (item.sn.isNullOrEmpty()) {
            snStr = "${context.resources.getString(R.string.pos_sn)}${context.resources.getString(R.string.pos_sn_applied)}"
        }
        holder.viewBinding.snTxt.text = snStr

        var busName = "${context.resources.getString(R.string.business_name_low)}:"
        // Only status 1 shows the merchant name; 0 and any other value show the applied text.
        busName += when (item.bindStatus) {
            1 -> item.merchantName
            0 -> "${context.resources.getString(R.string.pos_sn_applied)}"
            else -> "${context.resources.getString(R.string.pos_sn_applied)}"
        }
        holder.viewBinding.businessNameTxt.text = busName

        val applyTime = "${context.resources.getString(R.string.apply_time)}:${DateFormatUtil.formatMillsToString(item.applyTime)}"
        holder.viewBinding.applyTimeTxt.text = applyTime

        // Rows are reused, so all three badges are hidden first; a status other than 0, 1 or 2
        // leaves none shown.
        clearBindStatusView(holder)
        when(item.bindStatus) {
            0 -> {
                holder.viewBinding.applied.visibility = View.VISIBLE
            }
            1 -> {
                holder.viewBinding.bound.visibility = View.VISIBLE
            }
            2 -> {
                holder.viewBinding.unbind.visibility = View.VISIBLE
            }
        }
        holder.viewBinding.container.tag = item

        // With no image URL, names starting with "Smart" show smart_pos and others the layout's
        // linux_pos. smart_pos is also the loader's fallback.
        if (item.itemImg.isNullOrEmpty()) {
            if (item.itemName?.startsWith("Smart") == true) {
                holder.viewBinding.imagePos.setImageResource(R.drawable.smart_pos)
            } else {
                holder.viewBinding.imagePos.setImageResource(R.drawable.linux_pos)
            }
        } else {
            AvatarImageLoader.load(holder.viewBinding.imagePos, item.itemImg, R.drawable.smart_pos)
        }
    }

    private fun clearBindStatusView(holder: TransactionHolder) {
        holder.viewBinding.applied.visibility = View.GONE
        holder.viewBinding.bound.visibility = View.GONE
        holder.viewBinding.unbind.visibility = View.GONE
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TransactionHolder {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val viewBinding = ModuleApplyPosListItemBinding.inflate(inflater, parent, false)
        return TransactionHolder(viewBinding)
    }

    interface ActionListener {
        fun onItemClick(item: ApplyPosItemModel)
    }
}
