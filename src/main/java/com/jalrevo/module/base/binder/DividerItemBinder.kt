/*
 * Supplies a fixed divider row for a MultiType list: every divider model inflates the same layout,
 * and nothing from the model is bound, so all dividers look alike.
 */
package com.jalrevo.module.base.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.R
import com.jalrevo.module.base.model.DividerItemModel

class DividerItemBinder
    : ItemViewBinder<DividerItemModel, DividerItemBinder.ItemViewHolder>()
{
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemViewHolder {

        val view = inflater.inflate(R.layout.module_base_divider, parent, false);
        return ItemViewHolder(view);
    }

    // Left empty because the layout is static, so recycled holders need no reset.
    override fun onBindViewHolder(
        holder: ItemViewHolder,
        item: DividerItemModel,
    ) {

    }

    inner class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
