package com.jalrevo.lib.widget.picker.date

import android.app.Activity
import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalrevo.lib.widget.wheel.view.WheelView
import com.jalrevo.module.main.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XDatePickerDialogTest {

    private fun at(y: Int, m: Int, d: Int, h: Int = 0) =
        Calendar.getInstance().apply { clear(); set(y, m, d, h, 0) }.timeInMillis

    private fun wheels(v: View): List<WheelView> = if (v is WheelView) listOf(v)
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { wheels(g.getChildAt(it)) } } ?: emptyList()

    private fun confirm(dialog: XDatePickerDialog) {
        fun find(v: View): View? = if (v is TextView && v.text == "Confirm") v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        Screens.tap(find(dialog.window!!.decorView)!!)
    }

    @Test
    fun rangeModeGivesWholeDaysAndLongRangesGoToTheLimitAction() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        var picked: Pair<Long, Long?>? = null
        var limited: Triple<Long, Long?, Int?>? = null
        val builder = XDatePickerDialog.Builder(activity)
            .setMode(2)
            .setInitStartTimestamp(at(2024, 0, 1))
            .setStartTimestamp(at(2024, 0, 3, 10))
            .setInitEndTimestamp(at(2024, 1, 1))
            .setEndTimestamp(at(2024, 0, 10, 15))
            .setPositiveAction { start, end -> picked = start to end }
        val dialog = builder.build()
        dialog.show()
        confirm(dialog)
        assertEquals(at(2024, 0, 3) to at(2024, 0, 11) - 1, picked)
        assertTrue(!dialog.isShowing)

        picked = null
        builder.setLimitRangeTime(5).setLimitRangeAction { start, end, days -> limited = Triple(start, end, days) }
        val limitedDialog = builder.build()
        limitedDialog.show()
        confirm(limitedDialog)
        assertNull(picked)
        assertEquals(8, limited!!.third)
        assertTrue(limitedDialog.isShowing)
    }

    @Test
    fun dayModeIsBoundedByTheLaterLowerBound() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        var picked: Long? = null
        val dialog = XDatePickerDialog.Builder(activity)
            .setMode(1)
            .setInitStartTimestamp(at(2023, 0, 1))
            .setStartTimestamp(at(2024, 5, 20))
            .setEndTimestamp(at(2025, 0, 1))
            .setSelectedTimestamp(at(2024, 2, 1))
            .setPositiveAction { start, _ -> picked = start }
            .build()
        dialog.show()
        confirm(dialog)
        assertEquals(at(2024, 5, 20), picked)
    }

    @Test
    fun flingCarriesTheWheelOnPastTheDragThenSettles() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        var picked: Long? = null
        val dialog = XDatePickerDialog.Builder(activity)
            .setMode(1)
            .setStartTimestamp(at(2024, 0, 1))
            .setEndTimestamp(at(2024, 0, 31))
            .setSelectedTimestamp(at(2024, 0, 1))
            .setPositiveAction { start, _ -> picked = start }
            .build()
        dialog.show()
        val day = wheels(dialog.window!!.decorView)[2]
        // the finger goes up 300 px in 30 ms: dragged 8 rows on (to the 9th), then flung on
        listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 200f,
            MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f).forEachIndexed { i, (action, y) ->
            day.dispatchTouchEvent(MotionEvent.obtain(0, i * 10L, action, 10f, y, 0))
        }
        Screens.until("the fling to stop") { day.future == null }
        confirm(dialog)
        val dayOfMonth = Calendar.getInstance().apply { timeInMillis = picked!! }.get(Calendar.DAY_OF_MONTH)
        assertTrue("day $dayOfMonth", dayOfMonth > 15)
    }

    @Test
    fun timeModeKeepsTheMinuteWhenTheHourWheelMoves() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        var picked: Long? = null
        val dialog = XDatePickerDialog.Builder(activity)
            .setMode(5)
            .setSelectedTimestamp(at(2024, 0, 1, 10) + 30 * 60_000L)
            .setPositiveAction { start, _ -> picked = start }
            .build()
        dialog.show()
        val hour = wheels(dialog.window!!.decorView)[0]
        // a slow drag up by about two rows; the finger rests before lifting, so it is no fling
        listOf(Triple(MotionEvent.ACTION_DOWN, 0L, 400f), Triple(MotionEvent.ACTION_MOVE, 200L, 350f),
            Triple(MotionEvent.ACTION_MOVE, 400L, 300f), Triple(MotionEvent.ACTION_MOVE, 1300L, 300f),
            Triple(MotionEvent.ACTION_UP, 1400L, 300f)).forEach { (action, t, y) ->
            hour.dispatchTouchEvent(MotionEvent.obtain(0, t, action, 10f, y, 0))
        }
        confirm(dialog)
        val c = Calendar.getInstance().apply { timeInMillis = picked!! }
        assertTrue("hour ${c.get(Calendar.HOUR_OF_DAY)}", c.get(Calendar.HOUR_OF_DAY) > 10)
        assertEquals(30, c.get(Calendar.MINUTE))
    }
}
