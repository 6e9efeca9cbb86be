/*
 * A FrameLayout that shows a placeholder image and message when a paged list has nothing to show.
 * It inflates its own content once XML inflation finishes, and callers then set the picture and
 * text through setStatus or setEmptyText.
 */
package com.jalrevo.module.base.widget.paging

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseEmptyBinding

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until onFinishInflate runs, and that callback only comes with XML inflation, so a
     * view built only in code ignores every setter below.
     */
    var binding: ModuleBaseEmptyBinding? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ModuleBaseEmptyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null text leaves the current message as it is.
     */
    fun setEmptyText(text: String?=null) {
        text?.let {
            binding?.tvDesc?.text = it
        }
    }

    fun setStatus(status: Status, text: String? = null) {
        when (status) {
            Status.STATUS_EMPTY -> {
                binding?.ivDesc?.setImageResource(R.drawable.module_base_empty)
                binding?.tvDesc?.text = context.getString(R.string.no_information_text)
            }
            Status.STATUS_ERROR -> {
                binding?.ivDesc?.setImageResource(R.drawable.module_base_empty)
                // The error case shows the caller's text if one is given, otherwise the no-network
                // string; the empty case ignores text.
                binding?.tvDesc?.text = text ?: context.getString(R.string.no_network_connection_text)
            }
        }
    }

    enum class Status {
        STATUS_EMPTY, STATUS_ERROR
    }

}
