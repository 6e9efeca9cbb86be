package com.jalrevo.lib.widget.picker.date

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jalrevo.lib.widget.picker.TimePickerView
import java.util.Calendar

/**
 * Bottom date picker. Modes: 1 a day, 2 a range of days, 3 a month, 4 a month or a range of
 * days (a tab picks which), 5 a time of day. The positive action gets (start, end): a day gives
 * its first millisecond and null, a month its first millisecond and null, a range the first
 * millisecond of its first day and the last of its last day, a time today at that hour and
 * minute and null. In a range longer than limitRangeTime days the limit action is called instead
 * and the dialog stays open. Days and months outside [initStart or start, initEnd or end] can't
 * be picked (single modes take the later lower and the earlier upper bound; range modes start on
 * start/end within initStart/initEnd).
 */
class XDatePickerDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    private val startWheels = TimePickerView(context)
    private val endWheels = TimePickerView(context)
    private var monthTab = builder.mode == 3
    private var ownerLink: Pair<Lifecycle, DefaultLifecycleObserver>? = null

    override fun onStart() {
        super.onStart()
        ownerLink?.let { it.first.addObserver(it.second) }
    }

    override fun onStop() {
        ownerLink?.let { it.first.removeObserver(it.second) }
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(dp(16), dp(12), dp(16), dp(16))
        }
        val bar = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        val negative = text(if (builder.showNegativeAction) "Cancel" else "").apply { setOnClickListener { dismiss() } }
        val title = text(builder.title ?: "").apply { gravity = Gravity.CENTER }
        val positive = text("Confirm").apply { setTextColor(Color.rgb(0x1E, 0x6F, 0xFF)); setOnClickListener { confirm() } }
        bar.addView(negative, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f))
        bar.addView(positive, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).also { positive.gravity = Gravity.END })
        root.addView(bar)
        val endLabel = text("End")
        if (builder.mode == 4) {
            val tabs = RadioGroup(context).apply { orientation = RadioGroup.HORIZONTAL }
            val month = RadioButton(context).apply { id = View.generateViewId(); text = "Month" }
            val range = RadioButton(context).apply { id = View.generateViewId(); text = "Date range" }
            tabs.addView(month)
            tabs.addView(range)
            tabs.setOnCheckedChangeListener { _, checkedId ->
                monthTab = checkedId == month.id
                startWheels.setup(monthTab, builder.rangeStart(), builder.rangeMin(), builder.rangeMax())
                endLabel.visibility = if (monthTab) View.GONE else View.VISIBLE
                endWheels.visibility = endLabel.visibility
            }
            root.addView(tabs)
            monthTab = true
            month.isChecked = true
        }
        root.addView(startWheels)
        root.addView(endLabel)
        root.addView(endWheels)
        when (builder.mode) {
            2 -> {
                startWheels.setup(false, builder.rangeStart(), builder.rangeMin(), builder.rangeMax())
                endWheels.setup(false, builder.rangeEnd(), builder.rangeMin(), builder.rangeMax())
            }
            4 -> {
                startWheels.setup(monthTab, builder.rangeStart(), builder.rangeMin(), builder.rangeMax())
                endWheels.setup(false, builder.rangeEnd(), builder.rangeMin(), builder.rangeMax())
            }
            5 -> startWheels.setupTime(builder.selectedTimestamp ?: builder.startTimestamp ?: System.currentTimeMillis())
            else -> startWheels.setup(builder.mode == 3, builder.singleSelected(), builder.singleMin(), builder.singleMax())
        }
        val ranged = builder.mode == 2 || (builder.mode == 4 && !monthTab)
        endLabel.visibility = if (ranged) View.VISIBLE else View.GONE
        endWheels.visibility = endLabel.visibility
        setContentView(root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun confirm() {
        if (builder.mode == 5) {
            val now = Calendar.getInstance()
            now.set(Calendar.HOUR_OF_DAY, startWheels.hour())
            now.set(Calendar.MINUTE, startWheels.minute())
            now.set(Calendar.SECOND, 0)
            now.set(Calendar.MILLISECOND, 0)
            finish(now.timeInMillis, null)
            return
        }
        if (builder.mode == 2 || (builder.mode == 4 && !monthTab)) {
            var start = startWheels.dayStart()
            var end = endWheels.dayStart()
            if (end < start) start = end.also { end = start }
            val endOfDay = end + DAY - 1
            val days = ((endOfDay + 1 - start) / DAY).toInt()
            val limit = builder.limitRangeTime
            if (limit != null && limit > 0 && days > limit) {
                builder.limitRangeAction?.invoke(start, endOfDay, days)
                return
            }
            finish(start, endOfDay)
            return
        }
        finish(if (builder.mode == 3 || builder.mode == 4) startWheels.monthStart() else startWheels.dayStart(), null)
    }

    private fun finish(start: Long, end: Long?) {
        builder.selectedTimestamp = start
        builder.positiveAction?.invoke(start, end)
        dismiss()
    }

    private fun text(value: String) = TextView(context).apply {
        text = value
        textSize = 16f
        setPadding(0, dp(8), 0, dp(8))
    }

    private fun dp(value: Int) = (value * context.resources.displayMetrics.density).toInt()

    /**
     * The options of one picker; the setters return the builder so they can be chained.
     */
    class Builder(private val context: Context, private val owner: LifecycleOwner? = null) {
        var mode: Int = 1
        var title: String? = null
        var initStartTimestamp: Long? = null
        var startTimestamp: Long? = null
        var initEndTimestamp: Long? = null
        var endTimestamp: Long? = null
        var selectedTimestamp: Long? = null
        var showNegativeAction: Boolean = false
        var limitRangeTime: Int? = null
        var positiveAction: ((Long, Long?) -> Unit)? = null
        var limitRangeAction: ((Long, Long?, Int?) -> Unit)? = null

        fun setMode(mode: Int) = apply { this.mode = mode }
        fun setTitle(title: String?) = apply { this.title = title }
        fun setInitStartTimestamp(timestamp: Long) = apply { initStartTimestamp = timestamp }
        fun setStartTimestamp(timestamp: Long) = apply { startTimestamp = timestamp }
        fun setInitEndTimestamp(timestamp: Long) = apply { initEndTimestamp = timestamp }
        fun setEndTimestamp(timestamp: Long) = apply { endTimestamp = timestamp }
        fun setSelectedTimestamp(timestamp: Long) = apply { selectedTimestamp = timestamp }
        fun getSelectedTimestamp(): Long = selectedTimestamp ?: System.currentTimeMillis()
        fun setShowNegativeAction(show: Boolean) = apply { showNegativeAction = show }
        fun setLimitRangeTime(days: Int) = apply { limitRangeTime = days }
        fun setPositiveAction(action: (Long, Long?) -> Unit) = apply { positiveAction = action }
        fun setLimitRangeAction(action: (Long, Long?, Int?) -> Unit) = apply { limitRangeAction = action }

        internal fun singleMin(): Long = maxOf(initStartTimestamp ?: startTimestamp ?: FAR_PAST, startTimestamp ?: FAR_PAST)
        internal fun singleMax(): Long = minOf(initEndTimestamp ?: endTimestamp ?: FAR_FUTURE, endTimestamp ?: FAR_FUTURE)
        internal fun singleSelected(): Long = selectedTimestamp ?: System.currentTimeMillis()
        internal fun rangeMin(): Long = initStartTimestamp ?: startTimestamp ?: FAR_PAST
        internal fun rangeMax(): Long = initEndTimestamp ?: endTimestamp ?: System.currentTimeMillis()
        internal fun rangeStart(): Long = selectedTimestamp ?: startTimestamp ?: rangeMin()
        internal fun rangeEnd(): Long = endTimestamp ?: rangeMax()

        fun create(): XDatePickerDialog {
            val dialog = XDatePickerDialog(context, this)
            val observer = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    if (dialog.isShowing) dialog.dismiss()
                }
            }
            owner?.lifecycle?.let { lifecycle ->
                lifecycle.addObserver(observer)
                dialog.ownerLink = lifecycle to observer
            }
            return dialog
        }

        fun build(): XDatePickerDialog = create()
    }

    private companion object {
        const val DAY = 24 * 60 * 60 * 1000L
        val FAR_PAST: Long = Calendar.getInstance().apply { add(Calendar.YEAR, -100) }.timeInMillis
        val FAR_FUTURE: Long = Calendar.getInstance().apply { add(Calendar.YEAR, 100) }.timeInMillis
    }
}
