/*
 * Shows one row with the date and time of a TimeItemModel and sends that row's start and current
 * timestamps to optional date or time callbacks. onBindViewHolder copies the item's values into
 * the binder's fields and then into the holder. Click handlers read only the holder's copies. The
 * arrow icons forward to the text views' handlers, so one path fires both callback and tracking.
 * Every tap disables the tapped view for 2000 ms.
 */
package com.jalrevo.module.bookkeeping.binder.bookkeeping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.module.base.extension.setTimeOfDate
import com.jalrevo.module.base.extension.toDateFormatMdy
import com.jalrevo.module.base.extension.toTimeFormat
import com.jalrevo.module.bookkeeping.R
import com.jalrevo.module.bookkeeping.model.bookkeeping.TimeItemModel

/**
 * Each holder keeps the values of the item bound to it, so a row's taps pass that row's values.
 */
class TimeItemBinder(
    private var _initStartTimestamp: Long = 0,
    private var timestamp: Long = 0,
    val dateAction: ((Long, Long) -> Unit)? = null,
    val timeAction: ((Long, Long) -> Unit)? = null,
) : ItemViewBinder<TimeItemModel, TimeItemBinder.ItemHolder>() {
    /**
     * Inflates without attaching to the parent, so RecyclerView attaches the view itself;
     * listeners are wired once per created holder in its init block, not on every bind.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val root =
            inflater.inflate(R.layout.module_item_layout_item_time, parent, false)
        return ItemHolder(root)
    }

    /**
     * Runs for recycled holders too, so the bound values are overwritten each time; the binder's
     * fields keep only the last bound item, which is why clicks never read them.
     */
    override fun onBindViewHolder(holder: ItemHolder, item: TimeItemModel) {
        // Kept in the holder so its click handlers pass this row's values to dateAction and
        // timeAction.
        _initStartTimestamp = item._initStartTimestamp
        timestamp = item.timestamp
        timestamp.setTimeOfDate(_initStartTimestamp)
        with(holder) {
            boundInitStartTimestamp = _initStartTimestamp
            boundTimestamp = timestamp
            // Both labels come from the item's timestamp: the date through the month-day-year
            // formatter, the time through the time formatter.
            tvDate.text = timestamp.toDateFormatMdy()
            tvTime.text = timestamp.toTimeFormat()
        }
    }

    /**
     * Declared inner so its listeners can reach the binder's dateAction and timeAction.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate = itemView.findViewById<TextView>(R.id.tv_date)
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        val ivDateNarrow = itemView.findViewById<ImageView>(R.id.iv_date_narrow)
        val ivTimeNarrow = itemView.findViewById<ImageView>(R.id.iv_time_narrow)
        /**
         * Stays 0 until the first bind, so a tap before binding would pass 0 and 0.
         */
        var boundInitStartTimestamp: Long = 0
        var boundTimestamp: Long = 0

        init {
            // Swallow repeated taps on the row for 2 seconds
            itemView.setOnClickListener {
                // While clickable is false, taps are not delivered as clicks; the runnable posted
                // to the view restores it after 2000 ms.
                itemView.isClickable = false
                itemView.postDelayed({ itemView.isClickable = true }, 2000)
            }
            Tracker.setTrackNode(itemView, TrackNode("businessModuleName" to "TimeTable"))
            Tracker.setTrackNode(tvDate, TrackNode("businessElementName" to "Date"))
            Tracker.setTrackNode(tvTime, TrackNode("businessElementName" to "Time"))
            tvDate.setOnClickListener {
                tvDate.isClickable = false
                // With a null callback the tap is only tracked.
                dateAction?.invoke(boundInitStartTimestamp, boundTimestamp)
                Tracker.trackEvent(tvDate, "businessAppNewDebtClick")
                tvDate.postDelayed({ tvDate.isClickable = true }, 2000)
            }
            ivDateNarrow.setOnClickListener {
                ivDateNarrow.isClickable = false
                // Goes through tvDate's listener even while the arrow is disabled, so the callback
                // and tracking event live in one place.
                tvDate.performClick()
                ivDateNarrow.postDelayed({ ivDateNarrow.isClickable = true }, 2000)
            }
            tvTime.setOnClickListener {
                tvTime.isClickable = false
                timeAction?.invoke(boundInitStartTimestamp, boundTimestamp)
                Tracker.trackEvent(tvTime, "businessAppNewDebtClick")
                tvTime.postDelayed({ tvTime.isClickable = true }, 2000)
            }
            ivTimeNarrow.setOnClickListener {
                ivTimeNarrow.isClickable = false
                tvTime.performClick()
                ivTimeNarrow.postDelayed({ ivTimeNarrow.isClickable = true }, 2000)
            }
        }
    }
}
