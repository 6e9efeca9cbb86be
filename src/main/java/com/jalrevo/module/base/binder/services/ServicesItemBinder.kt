/*
 * Binds one service tile. It sets the label, loads the icon from its URL with a placeholder on
 * error, sizes the icon as a square by the small flag, and passes taps to the optional action.
 */
package com.jalrevo.module.base.binder.services

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.image.loader.ImageLoaderOptions
import com.jalrevo.module.api.transaction.model.ServicesItemModel
import com.jalrevo.module.base.R

class ServicesItemBinder(private val action: ((ServicesItemModel) -> Unit)? = null, private val smallType: Boolean):
    ItemViewBinder<ServicesItemModel, ServicesItemBinder.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, item: ServicesItemModel) {
        holder.tvTitle.text = item.menuName
        val options = ImageLoaderOptions.Builder(holder.ivImg.context)
        options.imgUrl = item.iconUrl
        options.target = holder.ivImg
        options.errorRes = R.drawable.module_base_services_placeholder
        options.build().show()
        // Square icon side is the dp_38 dimension when smallType is set, else dp_48, truncated to
        // whole pixels.
        val imgWidth = if (smallType) holder.ivImg.context.resources.getDimension(R.dimen.dp_38) else holder.ivImg.context.resources.getDimension(R.dimen.dp_48)
        holder.ivImg.layoutParams = LinearLayout.LayoutParams(imgWidth.toInt(), imgWidth.toInt())
        holder.vRoot.setOnClickListener {
            // The tile ignores taps for 2000 ms after one, so quick repeated taps call the action
            // once. Clickability comes back even when action is null.
            it.isClickable = false
            action?.invoke(item)
            holder.vRoot.postDelayed({holder.vRoot.isClickable = true},2000)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder =
        ItemViewHolder(inflater.inflate(R.layout.module_main_layout_pos_more_item, null, false))

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var vRoot: View = itemView.findViewById(R.id.v_root)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_content)
        var ivImg: ImageView = itemView.findViewById(R.id.iv_img)
    }
}
