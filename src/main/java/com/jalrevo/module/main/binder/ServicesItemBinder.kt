/*
 * Binds one service entry as an icon with a label and passes taps on its root view to the optional
 * action. Repeat taps are blocked for two seconds, and the icon loads through ImageLoaderOptions
 * with a fallback image on error.
 */
package com.jalrevo.module.main.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.image.loader.ImageLoaderOptions
import com.jalrevo.module.api.transaction.model.ServicesItemModel
import com.jalrevo.module.main.R

class ServicesItemBinder(private val action: ((ServicesItemModel) -> Unit)? = null) :
    ItemViewBinder<ServicesItemModel, ServicesItemBinder.ItemViewHolder>() {

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var vRoot: View = itemView.findViewById(R.id.v_root)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_content)
        var ivImg: ImageView = itemView.findViewById(R.id.iv_img)
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder, item: ServicesItemModel
    ) {
        holder.tvTitle.text = item.menuName
        val vRoot = holder.vRoot
        // ignore repeated clicks for 2 seconds
        vRoot.setOnClickListener {
            // Clickability is turned off before the action runs, so any tap during the delay is
            // dropped; the view locks even when action is null.
            vRoot.isClickable = false
            action?.invoke(item)
            vRoot.postDelayed({ vRoot.isClickable = true }, 2000L)
        }

        ImageLoaderOptions.Builder(holder.ivImg.context).apply {
            url = item.iconUrl
            target = holder.ivImg
            errorRes = R.drawable.module_base_services_placeholder
        }.build().display()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        // With a null parent, the layout params from the XML root element are not applied.
        return ItemViewHolder(inflater.inflate(R.layout.module_main_layout_pos_more_item,null,false))
    }
}
