/*
 * Shows one image URL per row with rounded corners and a placeholder, plus an optional remove
 * button and tap-to-view action. Binding stores the URL in the image's tag and loads it through
 * the image loader. It then sets listeners that pass the URL to the remove callback, or the row's
 * layout position to the viewer callback. Each tap disables the tapped view for 2000 ms.
 */
package com.jalrevo.module.base.binder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.image.loader.ImageLoaderOptions
import com.jalrevo.module.base.R

class ImageItemBinder
    constructor(
        val removeAction: ((String) -> Unit)? = null,
        private val imageViewerAction: ((Int) -> Unit)? = null
    ): ItemViewBinder<String,ImageItemBinder.ItemHolder>()
{
    override fun onBindViewHolder(
        holder: ItemHolder,
        item: String
    ) {
        // The tag holds the bound URL so the remove listener set in the holder's init block can
        // read it after recycling.
        holder.ivPic.tag = item;

        val context = holder.ivPic.context;
        val builder = ImageLoaderOptions.Builder(context)
        builder.url = item
        builder.placeholderRes = R.drawable.module_base_img_default
        // With COMPLEX_UNIT_PX the value comes back unchanged, so the radius is the dp_4 dimension
        // in pixels, truncated to an int before conversion; a dimension of 10.5 gives a radius of
        // 10.
        builder.radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.dp_4).toInt().toFloat(),
            builder.context.applicationContext.resources.displayMetrics
        ).toInt();
        builder.target = holder.ivPic
        builder.build()
            .display();

        holder.ivRemove.visibility = if (removeAction == null) View.GONE else View.VISIBLE;
        // This listener replaces the one set in the holder's init block and captures the bound URL
        // directly.
        holder.ivRemove.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Block repeated taps until the delay has passed
                v.isClickable = false;
                removeAction?.invoke(item);

                v.postDelayed({
                    v.isClickable = true;
                }, 2000L)
            }
        })

        holder.ivPic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                v.isClickable = false;
                // The position is read at tap time, so it reflects the layout when clicked rather
                // than when bound.
                imageViewerAction?.invoke(holder.layoutPosition);

                v.postDelayed({
                    v.isClickable = true;
                }, 2000L)
            }
        })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup)
        : ItemHolder
    {
        var view = inflater.inflate(R.layout.module_item_layout_memo_image_item, parent, false);
        return ItemHolder(view);
    }

    inner class ItemHolder(itemView : View) : RecyclerView.ViewHolder(itemView)
    {
        var ivPic : ImageView;
        var ivRemove : ImageView;

        init {
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivRemove = itemView.findViewById(R.id.iv_remove);
            ivRemove.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    v.isClickable = false;
                    val url = ivPic.tag as String;
                    removeAction?.invoke(url);

                    v.postDelayed({
                        v.isClickable = true;
                    }, 2000L)
                }
            })
        }
    }
}
