/*
 * A start/end date range picker built from year, month and day wheels. Tapping the start or end
 * text sets selectedTab, which decides which start or end fields the wheel listeners write. It
 * also resets the minDate/maxDate bounds that getYears, getMonths and getDays use to fill the
 * wheels. setDate(Calendar) clamps a date into those bounds, rebuilds all three wheels and
 * attaches their listeners, and syncWheels then moves the wheels to a stored date. Each wheel
 * change ends in updateDisplay, which rebuilds the active Calendar from the wheel selections; on
 * the start tab it also keeps the end date between the start and 30 days after it.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.adapter.PickTimeAdapter;
import com.jalrevo.module.base.widget.wheelview.widget.WheelView;

import app.log.LogHelper;
import util.DateUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Handles its own clicks so that the start and end date texts switch tabs through onClick.
 */
public class DoubleModelDatePick extends XLinearLayout implements View.OnClickListener {

    public static final String logTag = "ModelDatePick";

    public WheelView<String> yearWheel;
    public WheelView<String> monthWheel;
    public WheelView<String> dayWheel;
    public TextView titleText;
    public View resetButton;
    public View confirmButton;

    public TextView startDateText;
    public TextView endDateText;

    public Calendar startCalendar;
    public Calendar endCalendar;

    /**
     * Label format: two-digit day, English short month name and four-digit year. setDate(String)
     * also parses with it, so input must use the same shape.
     */
    public DateFormat dateFormat;

    /**
     * Wheel state for the start tab, with a 1-based month (MONTH from Calendar plus one).
     */
    public int startYear;
    public int startMonth;
    public int startDay;

    /**
     * Wheel state for the end tab, again with a 1-based month; there is no end day field, because
     * the day is read back from the day wheel in getDate.
     */
    public int endYear;
    public int endMonth;

    /**
     * Bounds that trim the years, months and days the wheels list. getMinYear and getMaxYear read
     * them, so they must be set before setDate or syncWheels runs.
     */
    public Date minDate;
    public Date maxDate;

    /**
     * 0 selects the start tab and 1 the end tab; getDate, syncWheels and every listener branch on
     * this value.
     */
    public int selectedTab = 0;  //default start


    /**
     * Twelve English short month names indexed 0..11. The month wheel holds these strings, so
     * parseMonth and convertMonthToIndex map back to a month by matching text.
     */
    public static final String[] monthLabels = getMonthDataStrings().toArray(new String[] {});

    public DoubleModelDatePick(Context context) {
        this(context, null);
    }

    public DoubleModelDatePick(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleModelDatePick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        // The lower bound is the first moment of the styled min year (1970 when unset), and the
        // upper bound is the current time.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CvDoubleModelDatePick);
        int minYear = ta.getInt(R.styleable.CvDoubleModelDatePick_cv_mix_year, 1970);
        ta.getInt(R.styleable.CvDoubleModelDatePick_cv_max_year, Calendar.getInstance().get(Calendar.YEAR));
        minDate = DateUtil.parseDateTime(minYear + "-01-01 00:00:00");
        maxDate = new Date();
        ta.recycle();
        super.initAttr(context, attrs, defStyleAttr);
    }

    @Override
    public View initView(Context context) {
        inflate(context, R.layout.cv_model_double_date_pick, this);

        dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        yearWheel = findViewById(R.id.cmdp_wheel_year);
        monthWheel = findViewById(R.id.cmdp_wheel_month);
        dayWheel = findViewById(R.id.cmdp_wheel_day);
        titleText = findViewById(R.id.cmdp_title_tv);

        ImageView closeIv = findViewById(R.id.cmdp_close_iv);
        resetButton = findViewById(R.id.cmdp_reset_btn);
        confirmButton = findViewById(R.id.cmdp_confirm_btn);

        startDateText = findViewById(R.id.start_date_tv);
        endDateText = findViewById(R.id.end_date_tv);

        startDateText.setOnClickListener(this);
        endDateText.setOnClickListener(this);

        selectedTab = 0;

        // The start date begins as day 1 of the current month, and both tabs begin in the current
        // year and month.
        Calendar startCalendar = Calendar.getInstance();
        startYear = endYear = startCalendar.get(Calendar.YEAR);
        startMonth = endMonth = startCalendar.get(Calendar.MONTH) + 1;
        startCalendar.add(Calendar.MONTH, 0);
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        this.startCalendar = startCalendar;
        String startString = dateFormat.format(startCalendar.getTime());

        startDateText.setText(startString);

        // The end date begins as the current time.
        endCalendar = Calendar.getInstance();
        endCalendar.get(Calendar.DAY_OF_MONTH);
        String endString = dateFormat.format(endCalendar.getTime());
        endDateText.setText(endString);
        // The start label is highlighted because tab 0 is active at first.
        startDateText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        endDateText.setTextColor(ContextCompat.getColor(getContext(), R.color.base_color_text_01));


        // setDate builds the wheels, adapters and listeners under the bounds. syncWheels then
        // moves them to the first of the current month so they match startCalendar.
        setDate(Calendar.getInstance());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        syncWheels(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        return this;
    }

    /**
     * Builds a fresh style object on each call, so each wheel gets its own instance.
     */
    private WheelView.WheelStyle getWheelViewStyle(){

        WheelView.WheelStyle wheelStyle = new WheelView.WheelStyle();
        wheelStyle.backgroundColor = Color.TRANSPARENT;
        wheelStyle.textColor = Color.parseColor("#95a1ab");
        wheelStyle.selectedTextColor = mContext.getResources().getColor(R.color.colorPrimary);
        wheelStyle.holoBorderColor = mContext.getResources().getColor(R.color.colorPrimary);
        wheelStyle.holoBorderWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.dpOnePointFive);

        return wheelStyle;
    }

    /**
     * Inclusive range from min year to max year. Position 0 is the min year, so position plus
     * getMinYear gives the year, as onYearChanged and syncWheels rely on.
     */
    private List<String> getYears(){
        List<String> years = new ArrayList<>();
        for (int i = getMinYear(); i <= getMaxYear(); i++){
            years.add(String.valueOf(i));
        }
        return years;
    }

    /**
     * At the first and last allowed year the list is trimmed; if minDate falls in March, the list
     * starts at "Mar". A wheel index therefore is not month-1, which is why convertMonthToIndex
     * searches by label.
     */
    public final List<String> getMonths(int mYear) {
        List<String> months = new ArrayList<>();
        int mMinMonth = 1;
        if (mYear == getMinYear()) {
            mMinMonth = getMinMonth();
        }
        int mMaxMonth = 12;
        if (mYear == getMaxYear()) {
            mMaxMonth = getMaxMonth();
        }
        for (int i = mMinMonth; i <= mMaxMonth; i++){
            months.add(monthLabels[i - 1]);
        }
        return months;
    }

    /**
     * Gives two-digit day strings for the month, trimmed at the bounds. For example, in the max
     * year and month with maxDate on the 15th, the list is "01" through "15".
     */
    public final List<String> getDays(int mYear, int mMonth) {
        List<String> days = new ArrayList<>();
        int maxDay = getDaysCount(mYear, mMonth);
        int mMinDay = 1;
        if (mYear == getMinYear() && mMonth == getMinMonth()) {
            mMinDay = getField(minDate, Calendar.DAY_OF_MONTH);
        }

        //最大的日期
        if (mYear == getMaxYear() && mMonth == getMaxMonth()) {
            maxDay = getField(maxDate, Calendar.DAY_OF_MONTH);
        }

        for (int i = mMinDay; i <= maxDay; i++) {
            // Zero padding only affects display; Integer.parseInt turns the strings back into
            // numbers.
            if (i < 10) {
                days.add("0" + i);
            } else {
                days.add(String.valueOf(i));
            }
        }
        return days;
    }

    private int getMaxYear() {
        return getField(maxDate, Calendar.YEAR);
    }

    /**
     * Calendar months are 0-based, so the +1 makes this 1-based like startMonth and endMonth.
     */
    private int getMaxMonth() {
        return getField(maxDate, Calendar.MONTH) + 1;
    }

    private int getMinYear() {
        return getField(minDate, Calendar.YEAR);
    }

    private int getMinMonth() {
        return getField(minDate, Calendar.MONTH) + 1;
    }

    /**
     * Uses a default-zone Calendar, so fields follow the device time zone.
     */
    public final int getField(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    /**
     * clear() drops the current day and time, so a leftover day-of-month cannot roll the month
     * over before the maximum is read. For example, month 2 of a leap year gives 29.
     */
    public final int getDaysCount(int mYear, int mMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }



    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.start_date_tv || id == R.id.end_date_tv) {
            if (id == R.id.start_date_tv) {
                // Clicking the tab that is already active returns early, so the wheels are not
                // rebuilt.
                if (selectedTab == 0) {
                    return;
                }
                startDateText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                endDateText.setTextColor(ContextCompat.getColor(getContext(), R.color.base_color_text_01));
                selectedTab = 0;

                // The start tab uses a lower bound parsed from a fixed string, not the styled min
                // year, and the current time as its upper bound.
                minDate = DateUtil.parseDateTime("1970-01-01 00:00:00");
                maxDate = new Date();

                // setDate rebuilds the wheels from now under the new bounds, then syncWheels moves
                // them to the stored start date.
                setDate(Calendar.getInstance());
                syncWheels(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DAY_OF_MONTH));
            } else {
                if (selectedTab == 1) {
                    return;
                }

                startDateText.setTextColor(ContextCompat.getColor(getContext(), R.color.base_color_text_01));
                endDateText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

                selectedTab = 1;
                // The end date may not precede the start date.
                minDate = startCalendar.getTime();
                maxDate = new Date();
                Calendar maxCalendar = Calendar.getInstance();
                maxCalendar.setTime(startCalendar.getTime());
                // The day is set 30 past start and the lenient Calendar rolls it over. For
                // example, day 20 becomes day 50, which lands in the following month.
                maxCalendar.set(Calendar.DAY_OF_MONTH, maxCalendar.get(Calendar.DAY_OF_MONTH) + 30);
                // In effect the end bound is the earlier of start plus 30 days and the current
                // time.
                if (maxCalendar.getTimeInMillis() > System.currentTimeMillis()) {
                    maxDate = new Date();
                } else {
                    if (maxDate.getTime() > maxCalendar.getTimeInMillis()
                            || maxDate.getTime() < startCalendar.getTimeInMillis()) {
                        maxDate = maxCalendar.getTime();
                    } else {
                        maxDate = new Date();
                    }
                }

                setDate(Calendar.getInstance());
                syncWheels(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DAY_OF_MONTH));

            }
        }
    }


    /**
     * position is the wheel position, not the year itself. Adding the min year turns it into a
     * year.
     */
    public static void onYearChanged(DoubleModelDatePick dmp, int position, String yearName) {
        int selectYear = position + dmp.getMinYear();
        // Stores the year in the active tab's fields. The month list is rebuilt because the first
        // and last years are trimmed, and then the days and labels are refreshed.
        if (dmp.selectedTab == 0) {
            dmp.startYear = selectYear;
        } else if (dmp.selectedTab == 1) {
            dmp.endYear = selectYear;
        }

        List<String> months = dmp.getMonths(dmp.startYear);
        if (dmp.selectedTab == 0) {
            months = dmp.getMonths(dmp.startYear);
        } else if (dmp.selectedTab == 1) {
            months = dmp.getMonths(dmp.endYear);
        }
        dmp.monthWheel.setWheelData(months);
        dmp.checkWhetherUpdateDays();
        dmp.updateDisplay();


    }


    /**
     * Reads the wheels into the active tab's Calendar and label.
     */
    public final void updateDisplay() {
        if (selectedTab == 0) {
            startCalendar = getDate();
            startDateText.setText(dateFormat.format(startCalendar.getTime()));

            // The window runs from the start date to 30 days after it. If end lies outside it (for
            // example 60 days after start, or before start), end is moved to start plus 30 days.
            Calendar maxCalendar = Calendar.getInstance();
            maxCalendar.setTime(startCalendar.getTime());
            maxCalendar.set(Calendar.DAY_OF_MONTH, maxCalendar.get(Calendar.DAY_OF_MONTH) + 30);
            if (endCalendar.getTimeInMillis() > maxCalendar.getTimeInMillis()
                    || endCalendar.getTimeInMillis() < startCalendar.getTimeInMillis()) {
                endCalendar = maxCalendar;
                endDateText.setText(dateFormat.format(maxCalendar.getTime()));

                // endYear and endMonth follow the moved end date, so a later switch to the end tab
                // shows it.
                endYear = endCalendar.get(Calendar.YEAR);
                endMonth = endCalendar.get(Calendar.MONTH) + 1;
                endCalendar.get(Calendar.DAY_OF_MONTH);
            }
        } else if (selectedTab == 1) {
            endCalendar = getDate();
            endDateText.setText(dateFormat.format(endCalendar.getTime()));
        }
    }

    /**
     * Records the date in the active tab's fields, then rebuilds the month and day lists for that
     * year and month, since bounds may trim them.
     */
    public void syncWheels(int mYear, int mMonth, int mDay) {
        if (selectedTab == 0) {
            startYear = mYear;
            startMonth = mMonth;
            startDay = mDay;
        } else if (selectedTab == 1) {
            endYear = mYear;
            endMonth = mMonth;
        }
        int index = mYear - getMinYear();

        // A year before the min year would give a negative index, so it falls back to the first
        // item.
        yearWheel.setSelection(index < 0 ? 0 : index);
        // Each list must be set before its index lookup, because convertMonthToIndex and
        // convertDayToIndex search the wheel's current items.
        monthWheel.setWheelData(getMonths(mYear));
        monthWheel.setSelection(convertMonthToIndex(mMonth));
        dayWheel.setWheelData(getDays(mYear, mMonth));
        dayWheel.setSelection(convertDayToIndex(mDay));
    }

    /**
     * Replaces the day list only when its length changes, as when a 31-day month is followed by a
     * 30-day month.
     */
    public final void checkWhetherUpdateDays() {
        if (selectedTab == 0) {
            List<String> days;
            days = getDays(startYear, startMonth);
            if (days.size() != dayWheel.getWheelCount()) {
                dayWheel.setWheelData(getDays(startYear, startMonth));
            }
        } else if (selectedTab == 1) {
            List<String> days;
            days = getDays(endYear, endMonth);
            if (days.size() != dayWheel.getWheelCount()) {
                dayWheel.setWheelData(getDays(endYear, endMonth));
            }
        }

    }

    /**
     * Parses the wheel item at the index; when it is not a number it logs and returns the index
     * unchanged.
     */
    public final int convertIndexToDay(int index) {
        try {
            String dayStr = (String) dayWheel.getItemAtPosition(index);
            return Integer.parseInt(dayStr);
        } catch (NumberFormatException e) {
            LogHelper.error(logTag, "convertIndexToDay: $e");
        }
        return index;
    }

    /**
     * Linear search by numeric value. It returns 0, the first item, when the day is absent or
     * dayWheel is null; for example, day 31 in a 30-item list gives 0.
     */
    public final int convertDayToIndex(int day) {
        if (dayWheel != null) {
            for (int i = 0; i < dayWheel.getWheelCount(); i++) {
                String dayStr = (String) dayWheel.getItemAtPosition(i);
                try {
                    if (Integer.parseInt(dayStr) == day) {
                        LogHelper.debug(logTag, "convertDayToIndex: day:" + day + " index:" + i);
                        return i;
                    }
                } catch (Exception e) {
                    LogHelper.error(logTag, "convertDayToIndex: $e");
                }
            }
        }
        return 0;
    }


    /**
     * month is a 1-based month and must be 1..12. When the label is not in the list it falls
     * back to 0.
     */
    public final int convertMonthToIndex(int month) {
        if (monthWheel != null) {
            for (int i = 0; i < monthWheel.getWheelCount(); i++) {
                String monthStr = (String) monthWheel.getItemAtPosition(i);
                if (monthLabels[month - 1].equals(monthStr)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Returns a 0-based month, and 0 for an unknown label. The month listener adds 1, while
     * getDate passes it straight to Calendar.MONTH.
     */
    public final int parseMonth(String month) {
        for (int i = 0; i < monthLabels.length; i++){
            if (monthLabels[i].equals(month)){
                return i;
            }
        }
        return 0;
    }

    /**
     * The day is set to 1 so that a current day such as the 31st cannot roll a shorter month into
     * the next. The English locale keeps the labels the same as dateFormat's month text.
     */
    private static List<String> getMonthDataStrings() {
        Calendar monthCalendar = Calendar.getInstance();
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
        List<String> monthLabels = new ArrayList<String>(12);
        for (int i = 0; i < 12; i++) {
            monthCalendar.set(Calendar.MONTH, i);
            monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
            monthLabels.add(monthFormat.format(monthCalendar.getTime()));
        }
        return monthLabels;
    }


    /**
     * Starts from a cleared Calendar, so the time is midnight and the year comes from the active
     * tab.
     */
    public Calendar getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        if (selectedTab == 0) {
            calendar.set(Calendar.YEAR, startYear);
        } else {
            calendar.set(Calendar.YEAR, endYear);
        }
        // Month and day come from the wheel selections. If the day text does not parse, only the
        // year is set, giving January 1 of that year.
        try {
            String monthString = monthWheel.getSelectionItem();
            String dayString = dayWheel.getSelectionItem();
            int month = parseMonth(monthString);
            int day = Integer.parseInt(dayString);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
        } catch (NumberFormatException e) {
            LogHelper.error(logTag, "getDate: $e");
        }
        return calendar;
    }

    /**
     * Numeric day-month-year text, unlike the short-month label format.
     */
    public String getDateString() {
        Date time = getDate().getTime();
        DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        return format.format(time);
    }

    /**
     * Unparseable input (null date) leaves the picker unchanged.
     */
    public void setDate(String dateStr) {
        Date date = DateUtil.parseDate(dateStr, dateFormat);
        if (date == null) return;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        setDate(calendar);
    }

    /**
     * Clamps the date into the bounds and always writes it to the start fields, whatever
     * selectedTab is.
     */
    public void setDate(Calendar calendar) {
        if (calendar == null) return;
        final int mInitYear = calendar.get(Calendar.YEAR);
        final int mInitMonth = calendar.get(Calendar.MONTH) + 1;
        int mInitDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The year is clamped to the min/max range. In the min year the month and day are raised
        // to minDate's, and in the max year they are lowered to maxDate's.
        if (mInitYear > getMaxYear()) {
            startYear = getMaxYear();
        } else if (mInitYear < getMinYear()) {
            startYear = getMinYear();
        } else {
            startYear = mInitYear;
        }

        if (startYear == getMinYear()) {
            int mMinMonth = getMinMonth();
            if (mInitMonth < mMinMonth)
                startMonth = mMinMonth;
            else
                startMonth = mInitMonth;
            int mMinDay = getField(minDate, Calendar.DAY_OF_MONTH);
            if (mInitDay < mMinDay)
                mInitDay = mMinDay;
        } else if (startYear == getMaxYear()) {
            int mMaxMonth = getMaxMonth();
            if (mInitMonth > mMaxMonth)
                startMonth = mMaxMonth;
            else
                startMonth = mInitMonth;
            int mMaxDay = getField(maxDate, Calendar.DAY_OF_MONTH);
            if (mInitDay > mMaxDay)
                mInitDay = mMaxDay;
        } else {
            startMonth = mInitMonth;
        }
        // The day is then capped at the length of the chosen month; for example, day 31 in a
        // 30-day month becomes 30.
        int maxDay = getDaysCount(startYear, startMonth);
        if (mInitDay < maxDay) {
            startDay = mInitDay;
        } else {
            startDay = maxDay;
        }
        {

            // Each call creates a new adapter, loads the data, selects the index and re-registers
            // the listener, so onClick can call this again to rebuild a wheel.
            yearWheel.setWheelAdapter(new PickTimeAdapter(mContext));
            yearWheel.setWheelSize(3);
            yearWheel.setSkin(WheelView.Skin.Holo);
            yearWheel.setWheelData(getYears());
            int yearIndex = startYear - getMinYear();
            yearWheel.setSelection(yearIndex < 0 ? 0 : yearIndex);
            yearWheel.setStyle(getWheelViewStyle());

            yearWheel.setOnWheelItemSelectedListener((position, name) -> {
                onYearChanged(this, position, name);
            });
        }

        {
            monthWheel.setWheelAdapter(new PickTimeAdapter(mContext));
            monthWheel.setWheelSize(3);
            monthWheel.setSkin(WheelView.Skin.Holo);
            monthWheel.setWheelData(getMonths(startYear));
            monthWheel.setSelection(convertMonthToIndex(startMonth));
            monthWheel.setStyle(getWheelViewStyle());

            // Converts the label to a 1-based month for the active tab, then refreshes the days
            // before reading the display, so getDate sees the new day list.
            monthWheel.setOnWheelItemSelectedListener((position, name) -> {
                int month = parseMonth(name) + 1;
                if (selectedTab == 0) {
                    startMonth = month;
                } else if (selectedTab == 1) {
                    endMonth = month;
                }
                checkWhetherUpdateDays();
                updateDisplay();
            });
        }

        {
            dayWheel.setWheelAdapter(new PickTimeAdapter(mContext));
            dayWheel.setWheelSize(3);
            dayWheel.setSkin(WheelView.Skin.Holo);
            dayWheel.setWheelData(getDays(startYear, startMonth));
            dayWheel.setSelection(convertDayToIndex(startDay));
            dayWheel.setStyle(getWheelViewStyle());

            // A day change is logged and the shown dates are updated from the wheels.
            dayWheel.setOnWheelItemSelectedListener((position, name) -> {
                LogHelper.info(logTag, "onDayWheelChange: day:" + name + " index:" + position);
                updateDisplay();
            });
        }

    }

    /**
     * Returns the field itself, which updateDisplay replaces on later wheel changes.
     */
    public Calendar getStartDate() {
        return startCalendar;
    }

    public Calendar getEndDate() {
        return endCalendar;
    }
}
