/*
 * A date picker view built from three WheelViews, with the selection kept in mYear, mMonth and
 * mDay. initAttr sets the selectable range from the start and end year attributes, and initView
 * inflates the layout and builds the year, month and day wheels from the current fields. Picking a
 * year or month updates the fields and reloads a dependent wheel only when its labels change.
 * setDate and setStartEndDate clamp the target into the range and rebuild all three wheels.
 * getDate takes the year from mYear but the month and day from the wheels' selected labels,
 * turning month names back into numbers through the shared MONTHS table.
 */
package com.jalrevo.module.base.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.log.LogHelper;

import util.DateUtil;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.XLinearLayout;
import com.jalrevo.module.base.widget.adapter.PickTimeAdapter;
import com.jalrevo.module.base.widget.wheelview.widget.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Year, month and day wheels limited to the range mStartDate to mEndDate. mMonth is 1-based (1 =
 * January), while Calendar.MONTH is 0-based.
 */
public class ModelDatePick extends XLinearLayout {
    private static final String TAG = "ModelDatePick";
    /**
     * English short month names from Jan to Dec, built once per class. Index 0 is January, so a
     * 1-based month m maps to MONTHS[m - 1], and every month wheel label comes from this array.
     */
    private static final String[] MONTHS = getMonthDataStrings().toArray(new String[0]);
    /**
     * Parses the strings given to setDate(String) and setStartEndDate(String), such as 2024-02-29.
     */
    private final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public Button mConfirmBtn;
    public ImageView mIvClose;
    /**
     * Day and month start at 1. mYear stays 0 until setDate or setStartEndDate runs, and
     * updateYearWheel copes with that by clamping the selection.
     */
    private int mDay = 1;
    private Date mEndDate;
    private int mMonth = 1;
    private Date mStartDate;
    public TextView mTitleTv;
    public WheelView mWheelViewDay;
    public WheelView mWheelViewMonth;
    public WheelView mWheelViewYear;
    private int mYear;

    public ModelDatePick(Context context) {
        this(context, null);
    }

    public ModelDatePick(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ModelDatePick(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    private void checkWhetherUpdateDays() {
        // Reloads when the length or the first day changes. January to March (31 to 31) keeps the wheel;
        // January to February 2023 (31 to 28) reloads it.
        List<String> days = getDays(this.mYear, this.mMonth);
        if (days.size() != this.mWheelViewDay.getWheelCount()
                || !days.get(0).equals(this.mWheelViewDay.getItemAtPosition(0))) {
            this.mWheelViewDay.setWheelData(days);
        }
    }

    /**
     * Reloads the month list only when its size or first name differs. Moving from a start year
     * that begins in March to a middle year changes the first label from Mar to Jan and reloads;
     * two middle years keep the same twelve names. mMonth is not changed here.
     */
    private void checkWhetherUpdateMonths() {
        List<String> months = getMonths(this.mYear);
        if (months.size() != this.mWheelViewMonth.getWheelCount()
                || !months.get(0).equals(this.mWheelViewMonth.getItemAtPosition(0))) {
            this.mWheelViewMonth.setWheelData(months);
        }
    }

    /**
     * Scans the wheel for the label that parses to day, so "05" matches 5; with a wheel starting
     * at "15", day 17 gives index 2. Labels that fail to parse are skipped, and a null wheel or no
     * match gives 0.
     */
    private int convertDayToIndex(int day) {
        WheelView wheelView = this.mWheelViewDay;
        if (wheelView == null) {
            return 0;
        }
        for (int index = 0; index < wheelView.getWheelCount(); index++) {
            String dayText = (String) this.mWheelViewDay.getItemAtPosition(index);
            try {
                if (Integer.parseInt(dayText) == day) {
                    LogHelper.debug(TAG, "convertDayToIndex: day:" + day + " index:" + index);
                    return index;
                }
            } catch (Exception e) {
                LogHelper.error(TAG, "convertDayToIndex: $e");
            }
        }
        return 0;
    }

    /**
     * Reads the day number from the label at that position; a non-numeric label makes the position
     * itself the day.
     */
    private int convertIndexToDay(int index) {
        try {
            return Integer.parseInt((String) this.mWheelViewDay.getItemAtPosition(index));
        } catch (NumberFormatException e) {
            LogHelper.error(TAG, "convertIndexToDay: $e");
            return index;
        }
    }

    /**
     * parseMonth gives the 0-based MONTHS index, so "Mar" becomes 2 + 1 = 3, and an unknown label
     * becomes 1.
     */
    private int convertIndexToMonth(int index) {
        return parseMonth((String) this.mWheelViewMonth.getItemAtPosition(index)) + 1;
    }

    /**
     * Maps a 1-based month to its wheel position by name: with a wheel starting at Mar, month 5 is
     * "May" at index 2. Month 0 is treated as January, and no match gives 0.
     */
    private int convertMonthToIndex(int month) {
        WheelView wheelView = this.mWheelViewMonth;
        if (wheelView == null) {
            return 0;
        }
        for (int index = 0; index < wheelView.getWheelCount(); index++) {
            if (month == 0) {
                month = 1;
            }
            String monthName = (String) this.mWheelViewMonth.getItemAtPosition(index);
            if (MONTHS[month - 1].equals(monthName)) {
                return index;
            }
        }
        return 0;
    }

    /**
     * Builds zero-padded day labels for one month. The list starts at the range's first day in the
     * start month and stops at its last day in the end month. With a start of 2023-02-15, February
     * 2023 gives "15" to "28"; when start and end fall in the same month, both limits apply.
     */
    private List<String> getDays(int year, int month) {
        ArrayList days = new ArrayList();
        int daysCount = getDaysCount(year, month);
        int startYear = getStartYear();
        int day = 1;
        if (year == startYear && month == getStartMonth()) {
            day = getField(this.mStartDate, Calendar.DAY_OF_MONTH);
        }
        if (year == getEndYear() && month == getEndMonth()) {
            daysCount = getField(this.mEndDate, Calendar.DAY_OF_MONTH);
        }
        while (day <= daysCount) {
            if (day < 10) {
                days.add("0" + day);
            } else {
                days.add(String.valueOf(day));
            }
            day++;
        }
        return days;
    }

    /**
     * clear() drops the current date and time so only year and month decide the result. month - 1
     * converts to Calendar's 0-based MONTH, and getActualMaximum counts leap years, so February
     * 2024 gives 29 and February 2023 gives 28.
     */
    private int getDaysCount(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 1-based, like mMonth.
     */
    private int getEndMonth() {
        return getField(this.mEndDate, Calendar.MONTH) + 1;
    }

    private int getEndYear() {
        return getField(this.mEndDate, Calendar.YEAR);
    }

    /**
     * Reads a single Calendar field of date in the default time zone.
     */
    private int getField(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    /**
     * The day is set to 1 for each month, so a current day such as 31 cannot roll a shorter month
     * into the next one before it is formatted.
     */
    private static List<String> getMonthDataStrings() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
        ArrayList monthNames = new ArrayList(12);
        for (int month = 0; month < 12; month++) {
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            monthNames.add(simpleDateFormat.format(calendar.getTime()));
        }
        return monthNames;
    }

    /**
     * The start year begins at the start month, the end year stops at the end month, and every
     * other year gets all twelve names.
     */
    private List<String> getMonths(int year) {
        ArrayList months = new ArrayList();
        int startYear = getStartYear();
        int month = 1;
        int endMonth = 12;
        if (year == startYear) {
            month = getStartMonth();
        }
        if (year == getEndYear()) {
            endMonth = getEndMonth();
        }
        while (month <= endMonth) {
            months.add(MONTHS[month - 1]);
            month++;
        }
        return months;
    }

    private int getStartMonth() {
        return getField(this.mStartDate, Calendar.MONTH) + 1;
    }

    private int getStartYear() {
        return getField(this.mStartDate, Calendar.YEAR);
    }

    private WheelView.WheelStyle getWheelViewStyle() {
        WheelView.WheelStyle wheelStyle = new WheelView.WheelStyle();
        wheelStyle.backgroundColor = Color.TRANSPARENT;
        wheelStyle.textColor = Color.parseColor("#95a1ab");
        wheelStyle.selectedTextColor = this.mContext.getResources().getColor(R.color.colorPrimary);
        wheelStyle.borderColor = this.mContext.getResources().getColor(R.color.base_color_c1ccd5);
        this.mContext.getResources().getColor(R.color.colorPrimary);
        wheelStyle.selectedTextZoom = 1.3f;
        return wheelStyle;
    }

    /**
     * Lists consecutive years from start to end inclusive. handleYearWheelSelected depends on this
     * order when it adds the position to the start year.
     */
    private List<String> getYears() {
        ArrayList years = new ArrayList();
        int startYear = getStartYear();
        int endYear = getEndYear();
        while (startYear <= endYear) {
            years.add(String.valueOf(startYear));
            startYear++;
        }
        return years;
    }

    /**
     * Stores the day read from the label rather than the position, because the list may begin
     * after 01.
     */
    private void handleDayWheelSelected(int position, String data) {
        this.mDay = convertIndexToDay(position);
        updateTitle();
    }

    /**
     * mMonth is updated first because the day list rebuilt next depends on it.
     */
    private void handleMonthWheelSelected(int position, String data) {
        this.mMonth = convertIndexToMonth(position);
        checkWhetherUpdateDays();
        updateTitle();
    }

    /**
     * Months are checked before days. mMonth keeps its old value, so days are rebuilt for that
     * month number in the new year; with February selected, moving from 2024 to 2023 reloads 29
     * days into 28.
     */
    private void handleYearWheelSelected(int position, String data) {
        this.mYear = getStartYear() + position;
        checkWhetherUpdateMonths();
        checkWhetherUpdateDays();
        updateTitle();
    }

    /**
     * Returns the 0-based index of monthName in MONTHS, or 0 for an unknown name, so it never
     * fails.
     */
    private int parseMonth(String monthName) {
        int index = 0;
        while (true) {
            if (index >= MONTHS.length) {
                return 0;
            }
            if (MONTHS[index].equals(monthName)) {
                return index;
            }
            index++;
        }
    }

    /**
     * clear() zeroes the time and leaves day 1 if the day label fails to parse. For example, mYear
     * 2024 with "Mar" and "07" selected gives 2024-03-07 00:00.
     */
    public Calendar getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, this.mYear);
        try {
            String monthName = (String) this.mWheelViewMonth.getSelectionItem();
            String dayText = (String) this.mWheelViewDay.getSelectionItem();
            calendar.set(Calendar.MONTH, parseMonth(monthName));
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dayText));
        } catch (NumberFormatException e) {
            LogHelper.error(TAG, "getDate: $e");
        }
        return calendar;
    }

    /**
     * For example, 2024-03-07 becomes 07/03/2024.
     */
    public String getDateString() {
        return getDateString("dd/MM/yyyy");
    }

    /**
     * English locale keeps MMM output in line with the wheel labels.
     */
    public String getDateString(String pattern) {
        Date time = getDate().getTime();
        DateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return format.format(time);
    }

    @Override // com.jalrevo.module.base.widget.XLinearLayout
    public void initAttr(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The range defaults to 1970 through 2070 when the attributes are absent. The start is 1
        // January at midnight and the end is 31 December at 23:59:59, so whole years can be
        // selected.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.CvModelDatePick);
        int startYear = typedArray.getInt(R.styleable.CvModelDatePick_cv_start_year, 1970);
        int endYear = typedArray.getInt(R.styleable.CvModelDatePick_cv_end_year, 2070);
        this.mStartDate = DateUtil.parseDateTime(startYear + "-01-01 00:00:00");
        this.mEndDate = DateUtil.parseDateTime(endYear + "-12-31 23:59:59");
        typedArray.recycle();
        super.initAttr(context, attributeSet, defStyleAttr);
    }

    @Override // com.jalrevo.module.base.widget.XLinearLayout
    public View initView(Context context) {
        // Inflates into this view, then builds the wheels from the current fields. Before any date
        // is set, mYear is 0, so the month wheel lists all twelve names and the day wheel
        // January's 31 days.
        View.inflate(context, R.layout.cv_model_date_pick, this);
        this.mWheelViewYear = findViewById(R.id.cmdp_wheel_year);
        this.mWheelViewMonth = findViewById(R.id.cmdp_wheel_month);
        this.mWheelViewDay = findViewById(R.id.cmdp_wheel_day);
        this.mTitleTv = findViewById(R.id.cmdp_title_tv);
        this.mIvClose = findViewById(R.id.cmdp_close_iv);
        this.mConfirmBtn = findViewById(R.id.cmdp_confirm_btn);
        updateYearWheel();
        updateMonthWheel();
        updateDayWheel();
        return this;
    }

    /**
     * Converts Calendar's 0-based month to the 1-based value used here; null is ignored.
     */
    public void setDate(Calendar calendar) {
        if (calendar != null) {
            setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * Expects yyyy-MM-dd; when parsing yields null, the picker is left as it is.
     */
    public void setDate(String dateText) {
        Date date = DateUtil.parseDate(dateText, this.DATE_FORMAT);
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            setDate(calendar);
        }
    }

    /**
     * Clamps the year into the range first. In the start year, month and day are raised to the
     * start; in the end year, they are lowered to the end. Both run when the range lies within one
     * year.
     */
    private void setDate(int year, int month, int day) {
        if (year > getEndYear()) {
            this.mYear = getEndYear();
        } else if (year < getStartYear()) {
            this.mYear = getStartYear();
        } else {
            this.mYear = year;
        }
        // With a start of 2023-03-15, the date 2023-02-10 becomes 2023-03-15. The day is raised
        // only when the month equals the start month.
        if (this.mYear == getStartYear()) {
            int startMonth = getStartMonth();
            if (month < startMonth) {
                month = startMonth;
            }
            this.mMonth = month;
            int startDay = getField(this.mStartDate, Calendar.DAY_OF_MONTH);
            if (month == startMonth && day < startDay) {
                day = startDay;
            }
            this.mDay = day;
        }
        // With an end of 2025-06-10, the date 2025-09-20 becomes 2025-06-10.
        if (this.mYear == getEndYear()) {
            int endMonth = getEndMonth();
            if (month > endMonth) {
                month = endMonth;
            }
            this.mMonth = month;
            int endDay = getField(this.mEndDate, Calendar.DAY_OF_MONTH);
            if (month == endMonth && day > endDay) {
                day = endDay;
            }
            this.mDay = day;
        } else if (this.mYear != getStartYear()) {
            this.mMonth = month;
            this.mDay = day;
        }
        // The final clamp to the month length turns 2023-02-31 into 2023-02-28.
        int daysCount = getDaysCount(this.mYear, this.mMonth);
        int currentDay = this.mDay;
        if (currentDay < daysCount) {
            this.mDay = currentDay;
        } else {
            this.mDay = daysCount;
        }
        // All wheels are rebuilt with fresh data and selections, even when only one field changed.
        updateYearWheel();
        updateMonthWheel();
        updateDayWheel();
        updateTitle();
    }

    /**
     * Both strings use yyyy-MM-dd, and any exception is caught and logged.
     */
    public void setStartEndDate(String start, String end) {
        try {
            setStartEndDate(DateUtil.parseDate(start, this.DATE_FORMAT), DateUtil.parseDate(end, this.DATE_FORMAT));
        } catch (Exception e) {
            LogHelper.error(TAG, "setStartEndDate1: $e");
        }
    }

    /**
     * Each call installs a new adapter and listener and loads the data before selecting, so the
     * index from convertDayToIndex refers to the new list.
     */
    private void updateDayWheel() {
        this.mWheelViewDay.setWheelAdapter(new PickTimeAdapter(this.mContext));
        this.mWheelViewDay.setWheelSize(3);
        this.mWheelViewDay.setSkin(WheelView.Skin.Holo);
        this.mWheelViewDay.setWheelData(getDays(this.mYear, this.mMonth));
        this.mWheelViewDay.setSelection(convertDayToIndex(this.mDay));
        this.mWheelViewDay.setStyle(getWheelViewStyle());
        this.mWheelViewDay.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public final void onItemSelected(int position, String data) {
                handleDayWheelSelected(position, data);
            }
        });
    }

    private void updateMonthWheel() {
        this.mWheelViewMonth.setWheelAdapter(new PickTimeAdapter(this.mContext));
        this.mWheelViewMonth.setWheelSize(3);
        this.mWheelViewMonth.setSkin(WheelView.Skin.Holo);
        this.mWheelViewMonth.setWheelData(getMonths(this.mYear));
        this.mWheelViewMonth.setSelection(convertMonthToIndex(this.mMonth));
        this.mWheelViewMonth.setStyle(getWheelViewStyle());
        this.mWheelViewMonth.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public final void onItemSelected(int position, String data) {
                handleMonthWheelSelected(position, data);
            }
        });
    }

    private void updateTitle() {
    }

    private void updateYearWheel() {
        this.mWheelViewYear.setWheelAdapter(new PickTimeAdapter(this.mContext));
        this.mWheelViewYear.setWheelSize(3);
        this.mWheelViewYear.setSkin(WheelView.Skin.Holo);
        this.mWheelViewYear.setWheelData(getYears());
        // The position is the offset from the start year. It is clamped at 0 because mYear is 0
        // before any date is set: 0 - 1970 gives -1970.
        int yearIndex = this.mYear - getStartYear();
        if (yearIndex < 0) {
            yearIndex = 0;
        }
        this.mWheelViewYear.setSelection(yearIndex);
        this.mWheelViewYear.setStyle(getWheelViewStyle());
        this.mWheelViewYear.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public final void onItemSelected(int position, String data) {
                handleYearWheelSelected(position, data);
            }
        });
    }

    /**
     * Copies each Calendar's milliseconds into a Date. A null Calendar throws inside the try and
     * is only logged.
     */
    public void setStartEndDate(Calendar start, Calendar end) {
        try {
            Date startDate = new Date();
            startDate.setTime(start.getTimeInMillis());
            Date endDate = new Date();
            endDate.setTime(end.getTimeInMillis());
            setStartEndDate(startDate, endDate);
        } catch (Exception e) {
            LogHelper.error(TAG, "setStartEndDate2: $e");
        }
    }

    public void setStartEndDate(Date startDate, Date endDate) {
        // The range is accepted only when both dates exist and the end is not before the start;
        // equal dates give a one-day range. The selection then resets to the start date, and
        // setDate rebuilds the wheels.
        if (startDate != null && endDate != null && !endDate.before(startDate)) {
            this.mStartDate = startDate;
            this.mEndDate = endDate;
            this.mYear = getStartYear();
            this.mMonth = getStartMonth();
            this.mDay = getField(this.mStartDate, Calendar.DAY_OF_MONTH);
            LogHelper.debug(TAG, "setStartEndDate: " + this.mYear + " " + this.mMonth + " " + this.mDay);
            setDate(this.mYear, this.mMonth, this.mDay);
        }
    }
}
