/*
 * A LinearLayout that shows one of three check states (unchecked, all checked or partly checked)
 * as a custom drawable state. Its drawables can pick their look from that state in a selector.
 * updateState stores a code, and refreshDrawableState makes onCreateDrawableState rebuild the
 * state set from it.
 */
package com.jalrevo.module.employee.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jalrevo.module.employee.R

class PermissionStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private val PERMISSION_CHECK_STATE_ALL_CHECK =
            intArrayOf(R.attr.state_all_check)

        private val PERMISSION_CHECK_STATE_PARTLY_CHECK =
            intArrayOf(R.attr.state_partly_check)

        private val PERMISSION_CHECK_STATE_UNCHECK =
            intArrayOf(R.attr.state_uncheck)
    }

    /**
     * 状态标识：0 未选中，1 全部选中，2 部分选中
     */
    private var stateCode = 0

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.module_employee_layout_permission_state, this)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved, since at most one custom attribute is merged.
        val states = super.onCreateDrawableState(extraSpace + 1)
        // A code outside 0 to 2 merges nothing, so none of the three custom states is set.
        when (stateCode) {
            0 -> {
                mergeDrawableStates(states, PERMISSION_CHECK_STATE_UNCHECK)
            }
            1 -> {
                mergeDrawableStates(states, PERMISSION_CHECK_STATE_ALL_CHECK)
            }
            2 -> {
                mergeDrawableStates(states, PERMISSION_CHECK_STATE_PARTLY_CHECK)
            }
        }
        return states
    }

    /**
     * 根据状态标识来更新视图
     */
    fun updateState(code: Int?) {
        // A null code keeps the current state.
        if (code == null) return
        stateCode = code
        // Makes Android call onCreateDrawableState again, so drawables update to the new code.
        refreshDrawableState()
    }
}
