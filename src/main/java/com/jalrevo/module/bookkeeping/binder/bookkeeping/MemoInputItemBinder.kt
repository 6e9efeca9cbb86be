/*
 * Binds a MemoItemModel to a memo row built around a FormInputView. On bind, the stored memo is
 * pushed into the view; later text edits copy the content and validity back into the model. The
 * optional callbacks passed to the constructor are called only after the model has been updated.
 */
package com.jalrevo.module.bookkeeping.binder.bookkeeping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.widget.FormInputView
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.model.bookkeeping.MemoItemModel

class MemoInputItemBinder(
    private val textChangeAction: (() -> Unit)? = null,
    private val focusChangeAction: (() -> Unit)? = null
) : ItemViewBinder<MemoItemModel, MemoInputItemBinder.ItemHolder>() {

    override fun onBindViewHolder(holder: ItemHolder, item: MemoItemModel) {
        holder.vMemo.updateContent(item.memo.orEmpty())

        // Validity is taken again right after the content is set, so the model matches the
        // restored text even before the user types.
        item.isInvalid = holder.vMemo.isInvalid()

        // These lambdas capture this item, so edits are written to whichever model was bound last.
        holder.vMemo.updateAction(
            textChangeAction = {
                item.memo = holder.vMemo.content
                item.isInvalid = holder.vMemo.isInvalid()
                textChangeAction?.invoke()
            },
            focusChangeAction = {
                focusChangeAction?.invoke()
            })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        return ItemHolder(
            inflater.inflate(
                R.layout.module_item_layout_bookkeeping_item_memo,
                parent,
                false
            )
        )
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vMemo = itemView.findViewById<FormInputView>(R.id.v_memo)
        init {
            // Ignore repeated clicks for two seconds
            itemView.setOnClickListener {
                itemView.isClickable = false
                itemView.postDelayed({
                    itemView.isClickable = true
                }, 2000)
            }
        }
    }
}
