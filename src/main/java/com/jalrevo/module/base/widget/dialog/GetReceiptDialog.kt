/*
 * A bottom dialog showing a title, a close button and a horizontal list of GetReceiptItemModel
 * entries; tapping an entry reports an Int to the action callback. Title, action and list arrive
 * through the constructor, usually filled in by Builder. initView positions the window, writes the
 * title, sets up the RecyclerView with a MultiTypeAdapter and copies the list into the adapter's
 * backing items. setAction and setTitle can be called after creation: the action is read at click
 * time, and the title reaches the view once the binding exists.
 */
package com.jalrevo.module.base.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import com.drakeet.multitype.MultiTypeAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.module.base.R
import com.jalrevo.module.base.binder.GetReceiptItemBinder
import com.jalrevo.module.base.databinding.ModuleTransactionDialogGetReceiptBinding
import com.jalrevo.module.base.model.GetReceiptItemModel
import screen.ScreenUtils

/*
* Transaction detail查看底部zoom pop
* */
class GetReceiptDialog(
    context: Context,
    private var title: String? = context.resources.getString(R.string.transaction_detail_dialog_get_receipt),
    private var action: ((Int) -> Unit)? = null,
    private var list: List<GetReceiptItemModel>? = null,
) :
    BaseBindingDialog<ModuleTransactionDialogGetReceiptBinding>(context) {

    /**
     * Assigned in initRecycleView, which initView calls before copying the list, so
     * notifyDataSetChanged below always finds it set.
     */
    private lateinit var adapter: MultiTypeAdapter
    /**
     * The adapter is given this same list instance, so clearing and refilling it, then calling
     * notify, updates the rows.
     */
    private val items = arrayListOf<Any>()

    private fun initRecycleView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding?.rvList?.layoutManager = linearLayoutManager
        adapter = MultiTypeAdapter()
        adapter.register(
            GetReceiptItemModel::class.java,
            GetReceiptItemBinder { action?.invoke(it) })
        adapter.items = items
        binding?.rvList?.adapter = adapter
    }

    fun setAction(action: ((Int) -> Unit)? = null) {
        this.action = action
    }

    fun setTitle(title: String?) {
        this.title = title
        // Before onCreate the binding is null, so only the field changes; initView then shows the
        // stored title.
        binding?.run {
            tvTitle.text = title
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(binding: ModuleTransactionDialogGetReceiptBinding) {
        window?.let {
            it.setWindowAnimations(R.style.dialog_bottom_in_out)
            it.attributes.run {
                width = ScreenUtils.getScreenWidth(context)
                gravity = Gravity.BOTTOM
                it.attributes = this
            }
        }
        // A null title is shown as empty text.
        binding.tvTitle.text = title ?: ""
        binding.ivClose.run {
            setOnClickListener {
                isClickable = false
                dismiss()
                //防止连续快速点击
                postDelayed({ isClickable = true }, 2000)
            }
        }

        initRecycleView()

        //赋值数据
        list?.let {
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewBinding(): ModuleTransactionDialogGetReceiptBinding {
        return ModuleTransactionDialogGetReceiptBinding.inflate(layoutInflater)
    }

    class Builder(private val context: Context) {
        private var title: String? =
            context.resources.getString(R.string.transaction_detail_dialog_get_receipt)
        private var action: ((Int) -> Unit)? = null
        private var list: List<GetReceiptItemModel>? = null
        private var dialog: GetReceiptDialog? = null

        /**
         * Each call builds a fresh dialog from the builder's current values; setters called
         * afterwards do not reach a dialog that was already made.
         */
        fun create(): GetReceiptDialog {
            dialog = GetReceiptDialog(
                context,
                title,
                action,
                list
            )
            return dialog!!
        }

        fun setAction(action: ((Int) -> Unit)? = null): Builder {
            this.action = action
            return this
        }

        fun setList(list: List<GetReceiptItemModel>?): Builder {
            this.list = list
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun show(): GetReceiptDialog {
            if (dialog == null) {
                dialog = create()
            }
            dialog!!.show()
            return dialog!!
        }
    }
}
