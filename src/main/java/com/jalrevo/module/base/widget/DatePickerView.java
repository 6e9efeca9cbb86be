/*
 * A year-and-month picker for a start/end range, built from two wheels whose contents are bounded
 * by minDate and maxDate. The mode field decides whether wheel changes write startYear/startMonth
 * or endYear/endMonth. Clicks on the start and end labels switch mode, reset the bounds and refill
 * the wheels through setDate and then setSelectedDate. Every wheel change passes through
 * onYearChanged or the month listener into updateRange, which rebuilds startDate or endDate from
 * getDate and, in start mode, pulls the end date back to within 30 days of the start. Wheel items
 * are English names from MONTH_NAMES and are mapped back to numbers by name.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.log.LogHelper;
import util.DateUtil;
import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.adapter.PickTimeAdapter;
import com.jalrevo.module.base.widget.wheelview.widget.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DatePickerView extends XLinearLayout implements View.OnClickListener {

    public static final String TAG = "ModelDatePick";
    public WheelView<String> yearWheel, monthWheel;
    public TextView titleView;
    public View resetButton;
    public View confirmButton;
    // 0 while the start date is being picked, 1 while the end date is being picked
    public int mode;
    /**
     * Bounds of the selectable range; getYears, getMonths and getDays derive their lists from
     * these, so changing them only takes effect once the wheels are refilled.
     */
    public Date minDate, maxDate;
    /**
     * English "dd MMM yyyy" format, used to parse text passed to setDate(String).
     */
    public DateFormat dateFormat;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * The year and month fields are 1-based calendar values (month 1 is January), unlike
     * Calendar.MONTH.
     */
    public int startYear;
    public int endYear;
    public int startMonth;
    public int endMonth;
    public static final String[] MONTH_NAMES;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mode = 0;
    }

    @Override
    public void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CvDoubleModelDatePick);
        // Defaults are 1970 and the current year, so by default maxDate is the last second of this
        // year.
        int minYear = a.getInt(R.styleable.CvDoubleModelDatePick_cv_mix_year, 1970);
        int maxYear = a.getInt(R.styleable.CvDoubleModelDatePick_cv_max_year, Calendar.getInstance().get(Calendar.YEAR));
        minDate = DateUtil.parseDateTime(minYear + "-01-01 00:00:00");
        maxDate = DateUtil.parseDateTime(maxYear + "-12-31 23:59:59");
        a.recycle();
        // initView's setDate call reads minDate and maxDate, so both must be set before the view
        // is built.
        super.initAttr(context, attrs, defStyleAttr);
    }

    @Override
    public View initView(Context context) {
        inflate(context, R.layout.module_base_date_pick, this);
        dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        yearWheel = findViewById(R.id.cmdp_wheel_year);
        monthWheel = findViewById(R.id.cmdp_wheel_month);
        titleView = findViewById(R.id.cmdp_title_tv);
        ImageView closeView = findViewById(R.id.cmdp_close_iv);
        resetButton = findViewById(R.id.cmdp_reset_btn);
        confirmButton = findViewById(R.id.cmdp_confirm_btn);
        Calendar monthStart;
        mode = 0;
        Calendar todayDate = Calendar.getInstance();
        startYear = endYear = todayDate.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based; the +1 keeps these fields 1-based.
        startMonth = endMonth = todayDate.get(Calendar.MONTH) +1 ;
        // monthStart is the same object as todayDate, so startDate becomes the first of the
        // current month, keeping the current time of day.
        monthStart = todayDate;
        monthStart.add(Calendar.MONTH, 0);

        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        monthStart.get(Calendar.DAY_OF_MONTH);
        startDate = monthStart;
        dateFormat.format(startDate.getTime());


        // The end date starts as the current instant.
        endDate = Calendar.getInstance();
        endDate.get(Calendar.DAY_OF_MONTH);
        dateFormat.format(endDate.getTime());

        Calendar today = Calendar.getInstance();
        // The wheels must be filled before setSelectedDate, because convertMonthToIndex searches
        // the month wheel's current items.
        setDate(today);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setSelectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

        return this;
    }

    static {
        // Built once in English in calendar order. parseMonth, getMonths and convertMonthToIndex
        // all rely on index 0 being January.
        MONTH_NAMES = getMonthDataStrings().toArray(new String[0]);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap on the label of the mode already active returns early, leaving the wheels and
        // their selections untouched.
        if (id == R.id.start_date_tv) {
            if (mode == 0) {
                return;
            }
            mode = 0;
            // In start mode the range runs from 1970 up to now.
            minDate = DateUtil.parseDateTime("1970-01-01 00:00:00");
            maxDate = new Date();
            Calendar calendar = Calendar.getInstance();
            setDate(calendar);
            setSelectedDate(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1, startDate.get(Calendar.DAY_OF_MONTH));
        } else if (id == R.id.end_date_tv) {
            if (mode == 1) {
                return;
            }
            mode = 1;
            // In end mode the end cannot fall before the chosen start.
            minDate = startDate.getTime();
            maxDate = new Date();
            Calendar maxDateLimitCalendar = Calendar.getInstance();
            maxDateLimitCalendar.setTime(startDate.getTime());
            // The lenient Calendar rolls the overflow into the next month: the 15th of a 30-day
            // month plus 30 gives the 15th of the following month.
            maxDateLimitCalendar.set(Calendar.DAY_OF_MONTH, maxDateLimitCalendar.get(Calendar.DAY_OF_MONTH) + 30);
            // Taken together these branches set maxDate to the earlier of now and the 30-day
            // limit.
            if (maxDateLimitCalendar.getTimeInMillis() > System.currentTimeMillis()) {
                maxDate = new Date();
            } else if (maxDate.getTime() > maxDateLimitCalendar.getTimeInMillis() ||
                    maxDate.getTime() < startDate.getTimeInMillis()) {
                maxDate = maxDateLimitCalendar.getTime();
            } else {
                maxDate = new Date();
            }
            Calendar calendar = Calendar.getInstance();
            // setDate rebuilds both wheels against the new bounds; setSelectedDate then moves them
            // to the stored end year and month.
            setDate(calendar);
            setSelectedDate(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH));
        }
    }

    private static List<String> getMonthDataStrings() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM", Locale.ENGLISH);
        ArrayList list = new ArrayList(12);
        int i = 0;
        while (i < 12) {
            cal.set(Calendar.MONTH, i);
            // Both fields are applied together at getTime, so day 1 keeps a current day of 31 from
            // rolling February into March and yielding the wrong name.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            list.add(sdf.format(cal.getTime()));
            i++;
        }
        return list;
    }

    /**
     * position indexes the getYears list, which starts at getMinYear, so minYear 1970 with
     * position 5 gives 1975.
     */
    public static void onYearChanged(DatePickerView dmp, int position, String selected) {
        if (dmp.mode == 0) {
            dmp.startYear = dmp.getMinYear() + position;
        } else if (dmp.mode == 1) {
            dmp.endYear = dmp.getMinYear() + position;
        }
        List<String> months = dmp.getMonths(dmp.startYear);
        if (dmp.mode == 0) {
            months = dmp.getMonths(dmp.startYear);
        } else if (dmp.mode == 1) {
            months = dmp.getMonths(dmp.endYear);
        }
        // At a boundary year the month list shrinks; when the stored month is absent,
        // convertMonthToIndex returns 0 and the first allowed month is selected.
        dmp.monthWheel.setWheelData(months);
        dmp.monthWheel.setSelection(dmp.convertMonthToIndex(dmp.mode == 1 ? dmp.endMonth : dmp.startMonth));
        dmp.checkWhetherUpdateDays();
        dmp.updateRange();
    }

    // Keeps the end date no more than 30 days after the start date.
    public final void updateRange() {
        if (mode == 0) {
            // getDate yields midnight on the first day of the selected month.
            startDate = getDate();
            Calendar maxDateLimitCalendar = Calendar.getInstance();
            maxDateLimitCalendar.setTime(startDate.getTime());
            // Example: a start on the 1st of a 31-day month gives a limit on the 31st; an end date
            // later than that, or before the start, is replaced by it.
            maxDateLimitCalendar.set(Calendar.DAY_OF_MONTH, maxDateLimitCalendar.get(Calendar.DAY_OF_MONTH) + 30);
            if (endDate.getTimeInMillis() > maxDateLimitCalendar.getTimeInMillis() ||
                    endDate.getTimeInMillis() < startDate.getTimeInMillis()) {
                // endDate becomes the new limit calendar, and the 1-based end fields are refreshed
                // from it so the end wheels can show it.
                endDate = maxDateLimitCalendar;
                endYear = endDate.get(Calendar.YEAR);
                endMonth = endDate.get(Calendar.MONTH) + 1;
                endDate.get(Calendar.DAY_OF_MONTH);
            }
        } else if (mode == 1) {
            endDate = getDate();
        }
    }

    public final void checkWhetherUpdateDays() {
        if (mode == 0) {
            getDays(startYear, startMonth).size();
        } else if (mode == 1) {
            getDays(endYear, endMonth).size();
        }
    }

    /**
     * month is 1-based and must be 1 to 12, or indexing MONTH_NAMES throws. The index is within
     * the wheel's current list, which may begin after January: with a list starting at March,
     * month 5 maps to index 2. A missing name or null wheel gives 0.
     */
    public final int convertMonthToIndex(int month) {
        if (monthWheel != null) {
            for (int i = 0; i < monthWheel.getWheelCount(); i++) {
                String item = (String) monthWheel.getItemAtPosition(i);
                if (MONTH_NAMES[month - 1].equals(item)) {
                    return i;
                }
            }
        }
        return 0;
    }

    public Calendar getDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, so the result has day 1 and time 00:00:00.000 instead of
        // inheriting the current day and time.
        calendar.clear();
        if (mode == 0) {
            calendar.set(Calendar.YEAR, startYear);
        } else {
            calendar.set(Calendar.YEAR, endYear);
        }
        try {
            String month = monthWheel.getSelectionItem();
            // An unknown or null item makes parseMonth return 0, so the month falls back to
            // January.
            calendar.set(Calendar.MONTH, parseMonth(month));
        } catch (NumberFormatException e) {
            LogHelper.error(TAG, "getDate: $e");
        }
        return calendar;
    }

    public String getDateString() {
        Date time = getDate().getTime();
        // Because getDate always uses day 1, the day part of this string is always 01.
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        return df.format(time);
    }

    public String getMonth() {
        Date time = getDate().getTime();
        // Two-digit month then four-digit year, taken from the wheels' current year and month.
        DateFormat df = new SimpleDateFormat("MM/yyyy", Locale.ENGLISH);
        return df.format(time);
    }
    public String getMonthStr(){
        return monthWheel.getSelectionItem();
    }

    /**
     * Returns the 0-based index of an English short month name, or 0 (January) when nothing
     * matches.
     */
    public final int parseMonth(String key) {
        int i = 0;
        while (true) {
            if (i < MONTH_NAMES.length) {
                if (MONTH_NAMES[i].equals(key)) {
                    return i;
                }
                i++;
            } else {
                return 0;
            }
        }
    }

    public void setDate(String dateText) {
        // Expects a two-digit day, English short month and four-digit year; text that does not
        // parse leaves the picker unchanged.
        Date date = DateUtil.parseDate(dateText, dateFormat);
        if (date == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        setDate(calendar);
    }

    public void setDate(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The year is clamped into the min to max range before anything reads it.
        if (year > getMaxYear()) {
            startYear = getMaxYear();
        } else if (year < getMinYear()) {
            startYear = getMinYear();
        } else {
            startYear = year;
        }
        // At a boundary year the month is raised to the first allowed month or lowered to the
        // last: with minDate in March, month 1 at the min year becomes 3.
        if (startYear == getMinYear()) {
            int mincurrMonth = getMinMonth();
            startMonth = month < mincurrMonth ? mincurrMonth : month;
            int minCurrDay = getField(minDate, Calendar.DAY_OF_MONTH);
        } else if (startYear == getMaxYear()) {
            int maxCurrMonth = getMaxMonth();
            startMonth = month > maxCurrMonth ? maxCurrMonth : month;
            int maxCurrDay = getField(maxDate, Calendar.DAY_OF_MONTH);
        } else {
            startMonth = month;
        }
        getDaysCount(startYear, startMonth);
        yearWheel.setWheelAdapter(new PickTimeAdapter(mContext));
        yearWheel.setWheelSize(3);
        yearWheel.setSkin(WheelView.Skin.Holo);
        yearWheel.setWheelData(getYears());
        // The year wheel's list starts at getMinYear, so the offset from it is the wheel position.
        int yearPos = startYear - getMinYear();
        yearWheel.setSelection(yearPos < 0 ? 0 : yearPos);
        yearWheel.setStyle(getWheelViewStyle());
        // Each call replaces both listeners, which capture this view and read mode when they fire.
        yearWheel.setOnWheelItemSelectedListener((position, data) -> onYearChanged(this, position, data));
        monthWheel.setWheelAdapter(new PickTimeAdapter(mContext));
        monthWheel.setWheelSize(3);
        monthWheel.setSkin(WheelView.Skin.Holo);
        monthWheel.setWheelData(getMonths(startYear));
        monthWheel.setSelection(convertMonthToIndex(startMonth));
        monthWheel.setStyle(getWheelViewStyle());
        monthWheel.setOnWheelItemSelectedListener((position, data) -> {
            // parseMonth is 0-based, so +1 restores the 1-based month before it is stored for the
            // active mode.
            int selectedMonth = parseMonth(data) + 1;
            if (mode == 0) {
                startMonth = selectedMonth;
            } else if (mode == 1) {
                endMonth = selectedMonth;
            }
            checkWhetherUpdateDays();
            updateRange();
        });
    }

    private WheelView.WheelStyle getWheelViewStyle() {
        WheelView.WheelStyle myStyle = new WheelView.WheelStyle();
        myStyle.backgroundColor  = Color.TRANSPARENT;

        myStyle.textColor = mContext.getResources().getColor(R.color.base_color_95a1ab);
        myStyle.selectedTextColor = mContext.getResources().getColor(R.color.colorPrimary);
        myStyle.lineColor = mContext.getResources().getColor(R.color.colorPrimary);
        myStyle.lineWidth  = mContext.getResources().getDimensionPixelOffset(R.dimen.dpOnePointFive);
        return myStyle;
    }

    private List<String> getYears() {
        ArrayList<String> list = new ArrayList<>();
        // Inclusive on both ends, so the list holds maxYear - minYear + 1 entries.
        for (int i = getMinYear(); i <= getMaxYear(); i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    public final int getDaysCount(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() sets day 1, so no month overflow occurs before getActualMaximum; month 2 of a
        // leap year gives 29.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DATE);
    }

    public final List<String> getDays(int year, int month) {
        int startDay;
        int endDay;
        ArrayList<String> list = new ArrayList<>();
        int daysCount = getDaysCount(year, month);
        // Only the exact boundary months trim days: if maxDate falls on the 12th of the last
        // allowed month, the list is "01" to "12".
        if (year == getMinYear() && month == getMinMonth()) {
            startDay = getField(minDate, Calendar.DAY_OF_MONTH);
        } else {
            startDay = 1;
        }
        if (year == getMaxYear() && month == getMaxMonth()) {
            endDay = getField(maxDate, Calendar.DAY_OF_MONTH);
        } else {
            endDay = daysCount;
        }
        for (int i = startDay; i <= endDay; i++) {
            // Days are zero-padded to two characters.
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add(String.valueOf(i));
            }
        }
        return list;
    }

    public final List<String> getMonths(int year) {
        int startMonth;
        int endMonth;
        ArrayList<String> list = new ArrayList<>();
        // Boundary years are cut to the months inside the range: with maxDate in May, the max year
        // lists Jan to May.
        if (year == getMinYear()) {
            startMonth = getMinMonth();
        } else {
            startMonth = 1;
        }
        if (year == getMaxYear()) {
            endMonth = getMaxMonth();
        } else {
            endMonth = 12;
        }
        for (int i = startMonth; i <= endMonth; i++) {
            list.add(MONTH_NAMES[i - 1]);
        }
        return list;
    }

    private int getMinYear() {
        return getField(minDate, Calendar.YEAR);
    }

    private int getMinMonth() {
        return getField(minDate, Calendar.MONTH) + 1;
    }

    private int getMaxYear() {
        return getField(maxDate, Calendar.YEAR);
    }

    private int getMaxMonth() {
        return getField(maxDate, Calendar.MONTH) + 1;
    }

    /**
     * Reads the field in the default time zone, so the year and month bounds follow the device
     * settings.
     */
    public final int getField(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    /**
     * Returns the stored Calendar itself, so changes made by the caller alter the view's range.
     */
    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    /**
     * month is 1-based. The month list is rebuilt for year, so a boundary year shows only its
     * allowed months.
     */
    public void setSelectedDate(int year, int month, int day) {
        if (mode == 0) {
            startYear = year;
            startMonth = month;
        } else if (mode == 1) {
            endYear = year;
            endMonth = month;
        }
        // Positions below the first year are clamped to 0.
        int yearPos = year - getMinYear();
        yearWheel.setSelection(yearPos < 0 ? 0 : yearPos);
        monthWheel.setWheelData(getMonths(year));
        monthWheel.setSelection(convertMonthToIndex(month));
    }
}
