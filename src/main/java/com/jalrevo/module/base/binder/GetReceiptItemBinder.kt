/*
 * Renders one receipt option with an icon and a title, and reports taps to an optional callback
 * with the item's type. On a click the row stops taking taps, runs the callback, applies the
 * item's tracking node and event when present, and becomes clickable again 2000 ms later.
 */
package com.jalrevo.module.base.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.base.R
import com.jalrevo.module.base.model.GetReceiptItemModel

class GetReceiptItemBinder
    /**
     * The callback may be null; taps then still run tracking and the tap lock.
     */
    constructor(private val action: ((Int) -> Unit)? = null)
    : ItemViewBinder<GetReceiptItemModel, GetReceiptItemBinder.ItemHolder>()
{
    override fun onBindViewHolder(holder: ItemHolder, item: GetReceiptItemModel) {
        holder.ivItem.setImageResource(item.resId);
        holder.tvItem.text = item.title;

        val rootView = holder.itemView
        // A new listener is set on each bind, so a recycled row reports the item it currently
        // shows.
        rootView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Block repeated taps until the delay has passed
                rootView.isClickable = false;
                action?.invoke(item.type)
                if (item.trackNode != null) Tracker.setTrackNode(rootView, item.trackNode)
                if (item.trackEvent != null) Tracker.trackEvent(rootView, item.trackEvent)
                rootView.postDelayed({
                    rootView.isClickable = true;
                }, 2000L)
            }
        })
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemHolder {

        val view = inflater.inflate(R.layout.module_transaction_layout_item_get_receipt, parent, false);
        return ItemHolder(view);
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * These views are looked up once per holder and reused across binds.
         */
        var ivItem: ImageView = itemView.findViewById(R.id.iv_item);
        var tvItem: TextView = itemView.findViewById(R.id.tv_item);

    }
}
