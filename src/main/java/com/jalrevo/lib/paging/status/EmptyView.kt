/*
 * A FrameLayout that inflates its own empty/error layout and shows a message, an image and a
 * background for either an empty or an error state. Each property comes from the LoadStatusData
 * passed to setStatus when that field is set, and otherwise from the global default in StateData.
 * The binding is created only in onFinishInflate, which Android calls only for views inflated from
 * XML. setStatus therefore has to run after that, or its !! accesses throw.
 */
package com.jalrevo.lib.paging.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalrevo.lib.paging.databinding.ModulePagingEmptyBinding
import kotlin.jvm.JvmOverloads

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Stays null until onFinishInflate runs. A view built in code keeps it null.
     */
    var binding: ModulePagingEmptyBinding? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToRoot set to true, the inflated layout is added as a child of this
        // FrameLayout, so the view needs no layout of its own.
        binding = ModulePagingEmptyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Set text, image and background for the given status
     * If loadStatus is null, use default UI
     */
    fun setStatus(status: Status, loadStatus: LoadStatusData? = null) {
        // Text color has no "unset" check, because LoadStatusData defaults textColor to a real
        // color. Any non-null loadStatus therefore always supplies the color.
        if (loadStatus == null) {
            binding?.errorTv?.setTextColor(StateData.loadStatusData.textColor)
        } else {
            binding?.errorTv?.setTextColor(loadStatus.textColor)
        }
        when (status) {
            Status.STATUS_EMPTY -> {
                // A null or empty message falls back. For example, emptyMsg "" shows StateData's
                // "No information".
                if (loadStatus != null && !loadStatus.emptyMsg.isNullOrEmpty()) {
                    binding!!.errorTv.text = loadStatus.emptyMsg
                } else {
                    binding!!.errorTv.text = StateData.loadStatusData.emptyMsg
                }

                // A resource id of 0 means unset, so the StateData drawable is used instead.
                if (loadStatus != null && loadStatus.emptyImageSrc != 0) {
                    binding!!.emptyIv.setImageResource(loadStatus.emptyImageSrc)
                } else {
                    binding!!.emptyIv.setImageResource(StateData.loadStatusData.emptyImageSrc)
                }

                if (loadStatus != null && loadStatus.backgroundResource != 0) {
                    setBackgroundResource(loadStatus.backgroundResource)
                } else {
                    setBackgroundResource(StateData.loadStatusData.backgroundResource)
                }
            }

            // This mirrors the empty branch but reads errorMsg and errorImageSrc. The background
            // rule is the same in both branches.
            Status.STATUS_ERROR -> {
                if (loadStatus != null && !loadStatus.errorMsg.isNullOrEmpty()) {
                    binding!!.errorTv.text = loadStatus.errorMsg
                } else {
                    binding!!.errorTv.text = StateData.loadStatusData.errorMsg
                }

                if (loadStatus != null && loadStatus.errorImageSrc != 0) {
                    binding!!.emptyIv.setImageResource(loadStatus.errorImageSrc)
                } else {
                    binding!!.emptyIv.setImageResource(StateData.loadStatusData.errorImageSrc)
                }

                if (loadStatus != null && loadStatus.backgroundResource != 0) {
                    setBackgroundResource(loadStatus.backgroundResource)
                } else {
                    setBackgroundResource(StateData.loadStatusData.backgroundResource)
                }
            }
        }
    }

    enum class Status {
        STATUS_EMPTY, STATUS_ERROR
    }
}
