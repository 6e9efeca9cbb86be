/*
 * Binds an email field to an EmailItemModel by copying the stored address into the input. Each
 * later edit is written back into the model together with its invalid flag, and then
 * textChangeAction is notified.
 */
package com.jalrevo.module.bookkeeping.binder.debt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.module.base.extension.matchEmail
import com.jalrevo.module.base.widget.FormInputView
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.model.bookkeeping.EmailItemModel

class EmailInputItemBinder(
    private val hintAction: (() -> Unit)? = null,
    private val textChangeAction: (() -> Unit)? = null,
) : ItemViewBinder<EmailItemModel, EmailInputItemBinder.ItemHolder>() {

    override fun onBindViewHolder(holder: ItemHolder, item: EmailItemModel) {
        holder.vEmail.updateContent(item.customerEmail ?: "")
        // Computed right after the content is filled, so the model's flag matches the restored
        // text before any edit happens.
        item.isInvalid = holder.vEmail.isInvalid()
        // The listener is replaced on each bind, so edits go to the item currently bound to this
        // holder.
        holder.vEmail.setTextChangeAction {
            // An empty field counts as acceptable: "" hides the error hint, while "abc" fails
            // matchEmail and shows it.
            val inputNeedEnable = holder.vEmail.content.isEmpty() || holder.vEmail.content.matchEmail()
            holder.vEmail.updateErrorHint(holder.itemView.context.resources.getString(R.string.module_base_email_input_hint), !inputNeedEnable)
            item.isInvalid = holder.vEmail.isInvalid()
            item.customerEmail = holder.vEmail.content
            textChangeAction?.invoke()
        }
    }

    inner class ItemHolder(holderView: View) : RecyclerView.ViewHolder(holderView) {

        val vEmail: FormInputView = holderView.findViewById<FormInputView>(R.id.v_email)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val view =
            inflater.inflate(R.layout.module_item_layout_bookkeeping_item_email, parent, false)
        return ItemHolder(view)
    }
}
