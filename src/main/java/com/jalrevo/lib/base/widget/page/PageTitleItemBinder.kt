/*
 * Inflates layout_page_title into a holder that keeps the back icon, title text and image, right
 * text and two right icons, then binds a PageTitleItemModel onto those views. The optional
 * listeners given to the constructor decide behavior. The back icon shows only when a back
 * listener exists, and each click is passed to the matching listener. Click handlers are attached
 * once per holder in its init block. onBindViewHolder only updates text, color, images and
 * visibility.
 */
package com.jalrevo.lib.base.widget.page

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalrevo.lib.base.R
import com.jalrevo.lib.base.widget.page.model.PageTitleItemModel
import com.jalrevo.lib.page.binder.ItemViewBinder
import com.jalrevo.lib.page.core.ViewHolder

class PageTitleItemBinder(private val backListener: TitleBackActionListener? = null, private val rightListener: TitleRightActionListener? = null, private val rightImageListener: TitleRightImageActionListener? = null, private val right2Listener: TitleRightImage2ActionListener? = null) :
        ItemViewBinder<PageTitleItemModel, PageTitleItemBinder.TitleItemViewHolder>() {
    override fun onBindViewHolder(item: PageTitleItemModel?, holder: TitleItemViewHolder) {
        item?.apply {
            // Nothing else controls the back icon's visibility, so with a null backListener it
            // stays hidden for every item.
            holder.ivBack.visibility = if (backListener == null) View.GONE else View.VISIBLE
            holder.tvTitle.text = title
            // Both -1 and null mean "no title image"; any other value is used as a drawable
            // resource id.
            if (titleImage != -1 && titleImage != null) {
                holder.ivTitle.visibility = View.VISIBLE
                holder.ivTitle.setImageResource(titleImage ?: return@apply)
            }
            holder.tvRight.text = titleRight
            // An empty string keeps the layout's color. Any other value goes to Color.parseColor,
            // which accepts forms like "#RRGGBB" and throws IllegalArgumentException on text it
            // cannot parse.
            if (titleRightColor.isNotEmpty()) {
                holder.tvRight.setTextColor(Color.parseColor(titleRightColor))
            }
            // Same rule as the title image: -1 or null leaves the icon untouched.
            if (rightImage != -1 && rightImage != null) {
                holder.ivRight.visibility = View.VISIBLE
                rightImage?.apply { holder.ivRight.setImageResource(this) }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TitleItemViewHolder =
            TitleItemViewHolder(inflater.inflate(R.layout.layout_page_title, parent, false))


    /**
     * Being inner lets the click handlers below reach the binder's listeners.
     */
    inner class TitleItemViewHolder(rootView: View) : ViewHolder(rootView) {
        val ivBack: ImageView = rootView.findViewById(R.id.iv_back)
        val tvTitle: TextView = rootView.findViewById(R.id.tv_title)
        val ivTitle: ImageView = rootView.findViewById(R.id.iv_title)
        val tvRight: TextView = rootView.findViewById(R.id.tv_right)
        val ivRight: ImageView = rootView.findViewById(R.id.iv_right)
        // The model is never bound to this icon; only its click handler is set here.
        private val ivRight2: ImageView = rootView.findViewById(R.id.iv_right_2)

        init {
            // each click disables the view for 2 seconds to ignore repeated taps
            ivBack.setOnClickListener {
                ivBack.isClickable = false
                backListener?.onTitleBackClick()
                ivBack.postDelayed({ ivBack.isClickable = true }, 2000)
            }
            tvRight.setOnClickListener {
                tvRight.isClickable = false
                rightListener?.onTitleRightClick()
                tvRight.postDelayed({ tvRight.isClickable = true }, 2000)
            }
            ivRight.setOnClickListener {
                ivRight.isClickable = false
                rightImageListener?.onTitleRightImageClick()
                ivRight.postDelayed({ ivRight.isClickable = true }, 2000)
            }
            ivRight2.setOnClickListener {
                ivRight2.isClickable = false
                right2Listener?.onTitleRight2Click()
                ivRight2.postDelayed({ ivRight2.isClickable = true }, 2000)
            }
        }
    }

    /**
     * Each interface is called from exactly one view's click handler in TitleItemViewHolder.
     */
    interface TitleBackActionListener {
        fun onTitleBackClick()
    }

    interface TitleRightActionListener {
        fun onTitleRightClick()
    }

    interface TitleRightImageActionListener {
        fun onTitleRightImageClick()
    }

    interface TitleRightImage2ActionListener {
        fun onTitleRight2Click()
    }
}
