/*
 * Renders a page-state block, such as an empty-page placeholder, as a list item.
 * onCreateViewHolder inflates the state layout and wraps it in EmptyItemHolder. onBindViewHolder
 * applies the model's background, margins and the negative button's bottom constraint, then passes
 * the remaining fields to updateWithState. updateWithState fills in the image, the description and
 * the two optional buttons. The class and holder are open and generic, so subclasses can use
 * richer models and holders.
 */
package com.jalrevo.lib.base.widget.page

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrevo.lib.base.R
import com.jalrevo.lib.base.widget.page.model.PageStateItemModel
import com.jalrevo.lib.page.binder.ItemViewBinder
import com.jalrevo.lib.page.core.PageState
import com.jalrevo.lib.page.core.ViewHolder

open class PageStateItemBinder<T : PageStateItemModel, H : PageStateItemBinder.EmptyItemHolder> : ItemViewBinder<T, H>() {

    /**
     * Looks up the five views once when the holder is created. The inflated layout must contain
     * every one of these ids, because the properties are non-null.
     */
    open class EmptyItemHolder(itemView: View) : ViewHolder(itemView) {
        var vRoot: ViewGroup = itemView.findViewById(R.id.v_state)
        var ivDesc: ImageView = itemView.findViewById(R.id.iv_desc)
        var tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        var tvPositive: TextView = itemView.findViewById(R.id.tv_positive)
        var tvNegative: TextView = itemView.findViewById(R.id.tv_negative)
    }

    /**
     * Only STATE_EMPTY picks an image. For other states, a recycled image view keeps whatever
     * drawable it last had, while the text, visibility and click handlers are reset on every bind.
     */
    private fun updateWithState(
        pageState: PageState,
        image: Int? = -1,
        descText: String? = "",
        holder: EmptyItemHolder,
        showDescImage: Boolean = true,
        btnPositiveText: String? = "",
        btnNegativeText: String? = "",
        positiveAction: (() -> Unit)?,
        negativeAction: (() -> Unit)?
    ) {
        when (pageState) {
            PageState.STATE_EMPTY -> {
                if (showDescImage) {
                    // Both null and -1 mean no custom image. For example, STATE_EMPTY with image
                    // -1 shows the module_base_empty drawable.
                    if (image != null && image != -1) {
                        holder.ivDesc.setImageResource(image)
                    } else {
                        holder.ivDesc.setImageResource(R.drawable.module_base_empty)
                    }
                }
            }
            else -> {
            }
        }

        holder.tvDesc.text = descText
        if (showDescImage) {
            holder.ivDesc.visibility = View.VISIBLE
        } else {
            holder.ivDesc.visibility = View.GONE
        }

        // The positive button shows only when an action exists. Its text and listener are still
        // set when it is hidden.
        holder.tvPositive.visibility = if (positiveAction != null) View.VISIBLE else View.GONE

        holder.tvPositive.text = btnPositiveText ?: ""
        val tvPositive = holder.tvPositive
        // Disable the button while the action runs and re-enable it after 2 seconds to block double clicks
        tvPositive.setOnClickListener {
            tvPositive.isClickable = false
            positiveAction?.invoke()
            tvPositive.postDelayed({ tvPositive.isClickable = true }, 2000L)
        }

        holder.tvNegative.text = btnNegativeText ?: ""
        holder.tvNegative.visibility = if (negativeAction == null) View.GONE else View.VISIBLE
        val tvNegative = holder.tvNegative
        // Uses the same two-second double-click guard as the positive button.
        tvNegative.setOnClickListener {
            tvNegative.isClickable = false
            negativeAction?.invoke()
            tvNegative.postDelayed({ tvNegative.isClickable = true }, 2000L)
        }
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(item: T?, holder: H) {
        // A null item leaves the holder showing its previous content.
        item ?: return
        // bgDrawable wins over bgColor. If both are null, the background from an earlier bind
        // stays.
        if (item.bgDrawable != null) {
            holder.vRoot.setBackgroundResource(item.bgDrawable ?: return)
        } else {
            item.bgColor?.let { holder.vRoot.setBackgroundColor(it) }
        }
        val layoutParams = holder.vRoot.layoutParams
        val contentLayout = holder.vRoot.context

        // With a nonzero top margin, the negative button is freed from the parent's bottom. With
        // zero, it is pinned there. Reassigning layoutParams makes the view apply the change.
        if (item.topMargin != 0) {
            val btnLP = holder.tvNegative.layoutParams as ConstraintLayout.LayoutParams
            btnLP.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            holder.tvNegative.layoutParams = btnLP
        } else {
            val btnLP = holder.tvNegative.layoutParams as ConstraintLayout.LayoutParams
            btnLP.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            holder.tvNegative.layoutParams = btnLP
        }

        // Margins are written only when the root's parent supplies margin-aware params. They
        // mutate the existing params object.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.leftMargin = item.leftMargin
            layoutParams.rightMargin = item.rightMargin
            layoutParams.topMargin = item.topMargin
            layoutParams.bottomMargin = item.bottomMargin
        }
        updateWithState(
            item.pageState,
            item.image,
            item.desc,
            holder,
            item.showDescImage,
            item.positiveActionText,
            item.negativeActionText,
            item.positiveAction,
            item.negativeAction
        )
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): H {
        val view = inflater.inflate(R.layout.layout_page_state, parent, false)
        return EmptyItemHolder(view) as H
    }

}
