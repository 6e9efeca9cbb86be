/*
 * Shows a bottom-anchored dialog with a title and a scrolling list of arbitrary items, each drawn
 * by an item binder registered for its class. Callers build it through the nested Builder, which
 * passes the title and list to private setters before the fragment is shown. Callers register
 * binders with addBinder so the MultiTypeAdapter can render each item class. Once the view exists,
 * the title and items are pushed into the views, and on every resume the window is sized by list
 * length.
 */
package com.jalrevo.module.balance.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.widget.dialog.XBindingDialogFragment
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceDialogSelectListBinding

class SelectListDialog :
    XBindingDialogFragment<BaseViewModel, ModuleBalanceDialogSelectListBinding>() {
    private var title: String? = null
    private val adapter = MultiTypeAdapter()
    private var mList: List<Any> = mutableListOf()

    private fun setData(list: List<Any>?) {
        // A null or empty input becomes a fresh empty list, so mList is never null and the size
        // check in onResume needs no null handling.
        this.mList = if (list.isNullOrEmpty()) {
            mutableListOf()
        } else {
            list
        }
    }

    private fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * The cast only satisfies the adapter's generic signature, so the binder must really handle
     * items of clazz. It also has to be registered before onViewCreated hands the items to the
     * adapter.
     */
    fun <T : Any> addBinder(clazz: Class<T>, binder: ItemViewBinder<*, *>) {
        adapter.register(clazz, binder as ItemViewBinder<T, *>)
    }

    override fun initVM(): BaseViewModel {
        // Scoped to the host activity, so the model is shared with that activity rather than owned
        // by this dialog.
        return ViewModelProvider(activity as FragmentActivity).get(BaseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE, R.style.BottomSheetDialogFragment
        )
    }

    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // More than seven items caps the height at the dp_430 dimension. For example, 8 items give
        // a fixed-height scrolling list, while 7 items wrap their content.
        if (mList.isNotEmpty() && mList.size > 7) {
            params?.height = resources.getDimensionPixelSize(R.dimen.dp_430)
        } else {
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        params?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvTitle?.text = title
        adapter.items = mList
        adapter.notifyDataSetChanged()
    }

    override fun initView(binding: ModuleBalanceDialogSelectListBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.ivClose.setOnClickListener {
            // The close button stays unclickable for 2000 ms after dismissing, so rapid repeat
            // taps are ignored.
            it.isClickable = false
            dismiss()
            it.postDelayed({
                it.isClickable = true
            }, 2000L)
        }
    }

    override fun onCreateViewBinding(): ModuleBalanceDialogSelectListBinding {
        return ModuleBalanceDialogSelectListBinding.inflate(layoutInflater)
    }

    class Builder() {
        private var title: String? = null
        private var list: List<Any>? = null

        fun setList(list: List<Any>?): Builder {
            this.list = list
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun create(): SelectListDialog {
            val selectListDialog = SelectListDialog()
            selectListDialog.setTitle(title)
            selectListDialog.setData(list)
            return selectListDialog
        }
    }
}
