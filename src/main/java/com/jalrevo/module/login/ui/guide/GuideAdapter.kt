/*
 * Binds each GuideItemModel to one banner page, showing its drawable and text. Each page is
 * inflated from module_login_layout_guide_item.
 */
package com.jalrevo.module.login.ui.guide

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.module.login.R
import com.jalrevo.module.login.model.GuideItemModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class GuideAdapter(mDatas: List<GuideItemModel>) :
    BannerAdapter<GuideItemModel, GuideAdapter.BannerViewHolder>(mDatas) {
    override fun onBindView(holder: BannerViewHolder, data: GuideItemModel, position: Int, size: Int) {
        holder.ivGuide.setImageResource(data.drawable)
        // The scale type is set on every bind, so the image fills the page whatever the layout
        // declares.
        holder.ivGuide.scaleType = ImageView.ScaleType.CENTER_CROP
        holder.tvGuide.text = data.text
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder = BannerViewHolder(
        BannerUtils.getView(
            parent,
            R.layout.module_login_layout_guide_item
        )
    )

    /**
     * Looks up the image and text views once, when the holder is created, so binding does not
     * search the layout again.
     */
    inner class BannerViewHolder(var view: View) : RecyclerView.ViewHolder(
        view
    ) {
        var ivGuide: ImageView = view.findViewById(R.id.iv_guide)
        var tvGuide: TextView = view.findViewById(R.id.tv_guide)
    }
}
