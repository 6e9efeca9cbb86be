/*
 * A bottom-anchored dialog that shows the names of a list of picker items on a single wheel and
 * passes the wheel's current index to a callback when the positive button is tapped. Builder
 * collects the title, items, starting index and callback. create() builds the dialog and copies
 * those values in through its setters, and the xPicker extensions on an activity or fragment run a
 * configuration block on a new Builder. initView reads data, title and selectedIndex when it
 * builds the view, so the setters must be called before that.
 */
package com.jalrevo.module.base.widget.dialog.picker

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jalrevo.lib.base.interfac.IPickerItem
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseDialogPickerBinding
import screen.ScreenUtils

/**
 * positiveAction gets the wheel position, not the item, so callers index back into their own list;
 * when it is null, confirming only dismisses.
 */
class XPickerDialog(
    context: Context,
    private var positiveAction: ((pos: Int) -> Unit)? = null
) : BaseBindingDialog<ModuleBaseDialogPickerBinding>(context) {

    private var data: List<IPickerItem>? = null
    private var title: String? = null
    private var selectedIndex: Int = 0
    private val TAG = "XDatePicker"

    fun setData(data: List<IPickerItem>? = null) {
        this.data = data
    }

    fun setDateTitle(title: String?) {
        this.title = title
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    /**
     * The window is pinned to the bottom at full screen width with wrapping height, so the dialog
     * spans the screen edge to edge.
     */
    override fun initView(binding: ModuleBaseDialogPickerBinding) {
        setContentView(binding.root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialog_bottom_in_out)
            attributes = attributes.also {
                it.width = ScreenUtils.getScreenWidth(context)
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // A null title leaves whatever text the layout already gives tvTitle.
        title?.let {
            binding.tvTitle.text = it
        }

        // Block repeated taps for 2 seconds
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            // The button is disabled first, and postDelayed on the same view re-enables it 2000 ms
            // later, even though the dialog is already dismissed.
            ivClose.isClickable = false
            dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 2000L)
        }

        // Names are copied in list order, so wheel index n maps to data[n]; null data gives an
        // empty wheel.
        val dataStr = mutableListOf<String>()
        data?.forEach {
            dataStr.add(it.itemName)
        }

        binding.vPicker.setData({ dataStr })
        // The index is set after the data so the wheel has items to select; it is not
        // range-checked here.
        binding.vPicker.oneWheelView.currentItem = selectedIndex

        // The callback runs before dismiss, so it sees the dialog still showing.
        val dialogPositiveAction: (pos: Int) -> Unit = {
            positiveAction?.invoke(it)
            dismiss()
        }
        // Block repeated taps for 2 seconds
        val tvPositive = binding.tvPositive
        tvPositive.setOnClickListener {
            tvPositive.isClickable = false
            // The position is read at tap time, so it reflects the wheel after any scrolling.
            dialogPositiveAction(binding.vPicker.oneWheelView.currentItem)
            tvPositive.postDelayed({ tvPositive.isClickable = true }, 2000L)
        }
    }

    override fun onCreateViewBinding(): ModuleBaseDialogPickerBinding? {
        return ModuleBaseDialogPickerBinding.inflate(layoutInflater)
    }

    class Builder(private val context: Context) {
        var positiveAction: ((pos: Int) -> Unit)? = null
        var data: List<IPickerItem>? = null
        var title: String? = null
        var selectedIndex: Int = 0

        fun setTitle(title: String?) = apply { this.title = title }
        fun setData(data: List<IPickerItem>?) = apply { this.data = data }
        fun setSelectedIndex(index: Int) = apply { selectedIndex = index }
        fun setPositiveAction(action: (pos: Int) -> Unit) = apply { positiveAction = action }

        companion object {

            /**
             * For example, activity.xPicker { setData(items); setSelectedIndex(2) } returns an
             * unshown dialog with the third item preselected.
             */
            fun AppCompatActivity.xPicker(run: Builder.() -> Unit): XPickerDialog {
                return Builder(this).apply(run).build()
            }

            fun Fragment.xPicker(run: Builder.() -> Unit): XPickerDialog {
                return Builder(this.requireContext()).apply(run).build()
            }
        }

        /**
         * build and create return the same kind of freshly constructed dialog, so either can be
         * used.
         */
        fun build(): XPickerDialog {
            return create()
        }

        fun create(): XPickerDialog {
            return XPickerDialog(
                context,
                positiveAction = positiveAction
            ).apply {
                // this@Builder is needed because inside apply, plain data, title and selectedIndex
                // would resolve to the dialog's own private fields.
                setData(this@Builder.data)
                setDateTitle(this@Builder.title)
                setSelectedIndex(this@Builder.selectedIndex)
            }
        }
    }


}
