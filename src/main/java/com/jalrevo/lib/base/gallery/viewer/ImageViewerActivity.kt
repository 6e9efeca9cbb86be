package com.jalrevo.lib.base.gallery.viewer

import app.dialog.actions.ClickDispatcher
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalrevo.lib.base.databinding.LibBaseImageViewerItemBinding
import imageviewer.ViewerImageLoader

/**
 * Full-screen image viewer: one zoomable page per entry of [ImageViewerConfig.mediaList], opened
 * at its initial position; a tap on an image closes it.
 */
class ImageViewerActivity : AppCompatActivity() {

    private val config = ImageViewerConfig
    private lateinit var pager: ViewPager2
    private var indicator: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (config.theme != 0) setTheme(config.theme)
        super.onCreate(savedInstanceState)
        val media = config.mediaList ?: emptyList<Any>()
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        pager = ViewPager2(this)
        pager.adapter = PageAdapter(media, config.imageLoader ?: ViewerImageLoader())
        root.addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
        if (config.showIndicator && media.size > 1) {
            indicator = TextView(this).apply { setTextColor(Color.WHITE); setPadding(0, 48, 0, 0) }
            root.addView(indicator, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        }
        setContentView(root)
        val count = media.size
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.text = "${position % count.coerceAtLeast(1) + 1}/$count"
            }
        })
        val start = config.initPosition.coerceIn(0, (count - 1).coerceAtLeast(0))
        pager.setCurrentItem(if (config.isContinuousScroll && count > 1) LOOP_START / count * count + start else start, false)
    }

    private inner class PageAdapter(val media: List<*>, val loader: ViewerImageLoader) :
        RecyclerView.Adapter<PageAdapter.Holder>() {

        inner class Holder(val binding: LibBaseImageViewerItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int =
            if (config.isContinuousScroll && media.size > 1) Int.MAX_VALUE else media.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = LibBaseImageViewerItemBinding.inflate(layoutInflater, parent, false)
            binding.root.layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
            binding.photoView.setOnClickListener(ClickDispatcher(this@ImageViewerActivity))
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            loader.load(holder.binding.photoView, media[position % media.size], config.placeholder, config.fallback)
        }
    }

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
        private const val LOOP_START = Int.MAX_VALUE / 2

        @JvmStatic
        fun onViewerClick(activity: ImageViewerActivity, view: View?) = activity.finishAfterTransition()
    }
}
