/*
 * Renders the image-select tile of a list and forwards taps on it to an optional callback. Binding
 * tags the image view with a fixed marker string and shows the extra frame only when the model's
 * show flag is set. The tap listener is attached once per holder and locks the tile for 2000 ms
 * after each tap.
 */
package com.jalrevo.module.base.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.R
import com.jalrevo.module.base.model.ImageSelectModel

class ImageSelectItemBinder
    constructor(val action: (() -> Unit)?
    )
    : ItemViewBinder<ImageSelectModel,ImageSelectItemBinder.ItemHolder>()
{
    override fun onBindViewHolder(holder: ItemHolder, item: ImageSelectModel) {
        // Every select tile carries the same tag value, taken from the companion constant.
        holder.ivSelect.tag = TAG_MEMO_IMAGE_SELECT_ITEM;
        holder.flMore.visibility = if (item.show) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup)
        : ItemHolder
    {
        val view =
            inflater.inflate(R.layout.module_item_layout_memo_image_select_item, parent, false);
        return ItemHolder(view);
    }

    interface ActionListener {
        fun onQuickNoteMoreClick();
    }

    // Inner so the click listener can reach the binder's action; it is set once in init because
    // the click uses no per-item data.
    inner class ItemHolder(itemView : View) : RecyclerView.ViewHolder(itemView)
    {
        var flMore: FrameLayout = itemView.findViewById(R.id.fl_more);
        var ivSelect: ImageView = itemView.findViewById(R.id.iv_pic)
        init {
            ivSelect.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Block repeated taps until the delay has passed
                    v.isClickable = false;
                    action?.invoke();
                    v.postDelayed({
                        v.isClickable = true
                    }, 2000L)
                }
            })
        }
    }

    companion object {
        const val TAG_MEMO_IMAGE_SELECT_ITEM = "MEMO_IMAGE_SELECT_ITEM";
    }
}
