/*
 * Binds label/value rows of a transaction detail list to a custom item view. Each bind first
 * resets the view state a recycled row may still hold: title drawables, both side images, content
 * visibility, the two-line cap and wrap-content height. It then styles the row from the model's
 * type string. Every type branch sets both text colours, the divider and both side margins itself,
 * because the reset does not cover them. Only some branches set a fixed height, a left or right
 * image, or unlimited content lines. The layout params are edited in place and assigned back at
 * the end so the view lays out again.
 */
package com.jalrevo.module.cash.binder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import toast.ToastUtils

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.api.cash.model.TransactionDetailItemModel
import com.jalrevo.module.base.extension.getColorCompat
import com.jalrevo.module.base.extension.getDrawableCompat
import com.jalrevo.module.cash.R
import com.jalrevo.module.cash.widget.TransactionDetailItemView

/**
 * 交易明细
 */
class TransactionDetailItemBinder() :
    ItemViewBinder<TransactionDetailItemModel, TransactionDetailItemBinder.TransactionDetailItemHolder>() {

    /**
     * Inflates with attachToRoot false so RecyclerView can add the row to the parent itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): TransactionDetailItemHolder {
        val view =
            inflater.inflate(R.layout.module_cash_layout_item_transaction_detail, parent, false)
        return TransactionDetailItemHolder(view)
    }

    inner class TransactionDetailItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The parent layout must give this view margin-capable layout params, since
         * onBindViewHolder casts them to MarginLayoutParams and would throw otherwise.
         */
        var vItem: TransactionDetailItemView = itemView.findViewById(R.id.v_item)
    }

    override fun onBindViewHolder(
        holder: TransactionDetailItemHolder,
        item: TransactionDetailItemModel
    ) {
        holder.vItem.title = item.title
        holder.vItem.content = item.content
        val context = holder.vItem.context
        // Clears any compound drawables on the title text, so icons from a previous bind do not
        // stay on a reused row.
        holder.vItem.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        holder.vItem.rightImg = null
        holder.vItem.leftImg = null
        // Undoes the visibility and line settings that some branches change, so a row bound
        // earlier as multi-line does not keep its unlimited lines.
        holder.vItem.contentView.visibility = View.VISIBLE
        holder.vItem.contentView.maxLines = 2
        val layoutParams = holder.vItem.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        // Height falls back to wrap content. Only the SUB, SUB_WITHOUT_DIVIDER and SUB_DISABLE
        // branches replace it with R.dimen.dp_37.
        marginLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // With a null type, or a string matching none of the branches, the row keeps only the
        // reset state set above. The colours, divider and margins are then whatever the view
        // already had.
        item.type?.let {
            when (it) {
                "TRANSACTION_TYPE_LIGHT_TITLE" -> {
                    // Light title style: a hint-coloured title over base_color_text_01 content,
                    // with dp_16 insets on both sides and a wrapping height.
                    holder.vItem.setTitleColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_hint
                        )
                    )
                    holder.vItem.setContentColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_text_01
                        )
                    )
                    holder.vItem.dividerVisible = true
                    marginLayoutParams.marginStart =
                        context.resources.getDimension(R.dimen.dp_16).toInt()
                    marginLayoutParams.marginEnd =
                        context.resources.getDimension(R.dimen.dp_16).toInt()
                }

                "TRANSACTION_TYPE_SUB" -> {
                    // Sub-row style: hint colours for both texts, indented to dp_40 at the start
                    // instead of dp_16, with a fixed dp_37 height.
                    holder.vItem.setTitleColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_hint
                        )
                    )
                    holder.vItem.setContentColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_hint
                        )
                    )
                    holder.vItem.dividerVisible = true
                    marginLayoutParams.marginStart =
                        context.resources.getDimension(R.dimen.dp_40).toInt()
                    marginLayoutParams.marginEnd =
                        context.resources.getDimension(R.dimen.dp_16).toInt()
                    marginLayoutParams.height =
                        context.resources.getDimension(R.dimen.dp_37).toInt()
                }

                "TRANSACTION_TYPE_SUB_WITHOUT_DIVIDER" -> {
                    // Same as TRANSACTION_TYPE_SUB except that the divider is hidden.
                    holder.vItem.setTitleColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_hint
                        )
                    )
                    holder.vItem.setContentColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_hint
                        )
                    )
                    holder.vItem.dividerVisible = false
                    marginLayoutParams.marginStart =
                        context.resources.getDimension(R.dimen.dp_40).toInt()
                    marginLayoutParams.marginEnd =
                        context.resources.getDimension(R.dimen.dp_16).toInt()
                    marginLayoutParams.height =
                        context.resources.getDimension(R.dimen.dp_37).toInt()
                }

                "TRANSACTION_TYPE_SUB_DISABLE" -> {
                    // Disabled sub-row: both texts use base_color_c0c3c8, with the same dp_40
                    // indent and dp_37 height as the other sub rows.
                    holder.vItem.setTitleColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_c0c3c8
                        )
                    )
                    holder.vItem.setContentColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_c0c3c8
                        )
                    )
                    holder.vItem.dividerVisible = true
                    marginLayoutParams.marginStart =
                        context.resources.getDimension(R.dimen.dp_40).toInt()
                    marginLayoutParams.marginEnd =
                        context.resources.getDimension(R.dimen.dp_16).toInt()
                    marginLayoutParams.height =
                        context.resources.getDimension(R.dimen.dp_37).toInt()
                }

                "TRANSACTION_TYPE_SUB_WITH_STATE" -> {
                    holder.vItem.setTitleColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_text_01
                        )
                    )
                    holder.vItem.setContentColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_hint
                        )
                    )
                    holder.vItem.dividerVisible = true
                    // Only this branch sets a left image. The reset above clears it for every
                    // other type.
                    holder.vItem.leftImg = context.getDrawableCompat(
                        R.drawable.module_base_transaction_detail_item_state_complete
                    )
                    marginLayoutParams.marginStart =
                        context.resources.getDimension(R.dimen.dp_16).toInt()
                    marginLayoutParams.marginEnd =
                        context.resources.getDimension(R.dimen.dp_16).toInt()
                }

                "TRANSACTION_TYPE_SUB_HIGHLIGHT" -> {
                    // Highlight sub-row: both texts use colorPrimary and take the dp_40 indent,
                    // but unlike the other sub rows the height stays wrap content.
                    holder.vItem.setTitleColor(
                        holder.itemView.context.getColorCompat(
                            R.color.colorPrimary
                        )
                    )
                    holder.vItem.setContentColor(
                        holder.itemView.context.getColorCompat(
                            R.color.colorPrimary
                        )
                    )
                    holder.vItem.dividerVisible = true
                    marginLayoutParams.marginStart =
                        context.resources.getDimension(R.dimen.dp_40).toInt()
                    marginLayoutParams.marginEnd =
                        context.resources.getDimension(R.dimen.dp_16).toInt()
                }

                "TRANSACTION_TYPE_LIGHT_TITLE_MULTI_LINE" -> {
                    holder.vItem.setTitleColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_hint
                        )
                    )
                    holder.vItem.setContentColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_text_01
                        )
                    )
                    holder.vItem.dividerVisible = true
                    // Lifts the two-line cap set during the reset, so long content shows in full.
                    // The next bind puts the cap back.
                    holder.vItem.contentView.maxLines = Int.MAX_VALUE
                    marginLayoutParams.marginStart =
                        context.resources.getDimension(R.dimen.dp_16).toInt()
                    marginLayoutParams.marginEnd =
                        context.resources.getDimension(R.dimen.dp_16).toInt()
                }

                "TRANSACTION_TYPE_NORMAL" -> {
                    // Normal style: base_color_text_01 for both title and content, with dp_16
                    // insets.
                    holder.vItem.dividerVisible = true
                    holder.vItem.setContentColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_text_01
                        )
                    )
                    holder.vItem.setTitleColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_text_01
                        )
                    )
                    marginLayoutParams.marginStart =
                        context.resources.getDimension(R.dimen.dp_16).toInt()
                    marginLayoutParams.marginEnd =
                        context.resources.getDimension(R.dimen.dp_16).toInt()
                }

                "TRANSACTION_TYPE_LIGHT_TITLE_WITH_COPY" -> {
                    holder.vItem.setTitleColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_hint
                        )
                    )
                    holder.vItem.setContentColor(
                        holder.itemView.context.getColorCompat(
                            R.color.base_color_text_01
                        )
                    )
                    holder.vItem.dividerVisible = true
                    // The copy icon appears only when the content has text. For null or ""
                    // content, rightImg stays null.
                    holder.vItem.rightImg = if (item.content.isNullOrEmpty()) {
                        null
                    } else {
                        context.getDrawableCompat(
                            R.drawable.module_cash_transaction_detail_type_copy
                        )
                    }
                    // Copies the content to the clipboard
                    holder.vItem.setRightImgClickListener {
                        // The listener captures this bind's item and context, and each rebind of
                        // this type installs a new one. The clip label "funAccount" is fixed, and
                        // the clip text is the item's content.
                        val clipboardManager =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("funAccount", item.content))
                        ToastUtils.show(item.title + " copied successfully")
                    }
                    marginLayoutParams.marginStart =
                        context.resources.getDimension(R.dimen.dp_16).toInt()
                    marginLayoutParams.marginEnd =
                        context.resources.getDimension(R.dimen.dp_16).toInt()
                }
            }
        }
        // Assigning the edited params back makes the view request a new layout, so the margin and
        // height changes above take effect.
        holder.vItem.layoutParams = marginLayoutParams
    }

}
