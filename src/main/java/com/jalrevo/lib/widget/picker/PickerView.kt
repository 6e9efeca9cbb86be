package com.jalrevo.lib.widget.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalrevo.lib.widget.wheel.view.WheelView

/**
 * A one-column picker: a single wheel of the texts its data gives.
 */
class PickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val oneWheelView = WheelView(context)

    init {
        addView(oneWheelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(data: () -> List<String>) {
        oneWheelView.items = data()
    }
}
