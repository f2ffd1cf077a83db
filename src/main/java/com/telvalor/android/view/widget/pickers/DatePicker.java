/*
 * Keeps the chosen date in a Calendar and drives three NumberPicker wheels from it. Every change,
 * whether from a wheel, init or a new limit, goes first through setDate, which fixes the day and
 * clamps the date to the limits. It then goes through updateWheels, which narrows each wheel's
 * range to what the limits allow. Wheel changes also report the corrected date to the listener
 * given to init; init, setMinDate and setMaxDate do not report.
 */
package com.telvalor.android.view.widget.pickers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pellavio.android.databinding.ViewDatePickerBinding;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Day, month and year wheels for picking a date between a minimum and a maximum date; the day
 * wheel can be hidden, e.g. for a card's expiration month. Months are 0-based, as in Calendar.
 */
public class DatePicker extends FrameLayout {

    public interface OnDateChangedListener {
        void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    /**
     * These limits apply until setMinDate or setMaxDate is called: 1 January of the first year to
     * 31 December of the last.
     */
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final ViewDatePickerBinding binding;
    /**
     * Starts at the present moment and keeps its time of day, while minDate and maxDate are
     * cleared to midnight first.
     */
    private final Calendar current = Calendar.getInstance();
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();
    /**
     * Month names in the default locale, indexed by the 0-based month, so a wheel value picks its
     * label.
     */
    private final String[] shortMonths = new DateFormatSymbols().getShortMonths();
    private OnDateChangedListener onDateChangedListener;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewDatePickerBinding.inflate(LayoutInflater.from(context), this, true);
        // Only the wheels are used.
        binding.calendarView.setVisibility(GONE);
        minDate.clear();
        minDate.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1);
        maxDate.clear();
        maxDate.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31);

        // Each wheel supplies only its own field; the other two come from the current date.
        binding.day.setOnValueChangedListener((picker, oldValue, newValue) ->
                onWheelChanged(current.get(Calendar.YEAR), current.get(Calendar.MONTH), newValue));
        binding.month.setOnValueChangedListener((picker, oldValue, newValue) ->
                onWheelChanged(current.get(Calendar.YEAR), newValue, current.get(Calendar.DAY_OF_MONTH)));
        binding.year.setOnValueChangedListener((picker, oldValue, newValue) ->
                onWheelChanged(newValue, current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH)));
        updateWheels();
    }

    public void init(int year, int monthOfYear, int dayOfMonth, OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
        setDate(year, monthOfYear, dayOfMonth);
        updateWheels();
    }

    public void setMinDate(long minDate) {
        this.minDate.setTimeInMillis(minDate);
        setDate(getYear(), getMonth(), getDayOfMonth());
        updateWheels();
    }

    public void setMaxDate(long maxDate) {
        this.maxDate.setTimeInMillis(maxDate);
        setDate(getYear(), getMonth(), getDayOfMonth());
        updateWheels();
    }

    public void setDayVisible(boolean visible) {
        binding.day.setVisibility(visible ? VISIBLE : GONE);
    }

    public int getYear() {
        return current.get(Calendar.YEAR);
    }

    public int getMonth() {
        return current.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }

    private void onWheelChanged(int year, int month, int day) {
        setDate(year, month, day);
        // The listener is told after the clamp, so it can receive a different date than the wheel
        // showed; a day past the maximum comes back as the maximum.
        updateWheels();
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
        }
    }

    /**
     * A day past the month's end becomes its last day, e.g. March 31 moved to April gives April
     * 30, and the date is kept between the minimum and the maximum.
     */
    private void setDate(int year, int month, int day) {
        // Setting day 1 first keeps the month from rolling over: the lenient Calendar would turn
        // April 31 into May 1, and getActualMaximum would then read May.
        current.set(year, month, 1);
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (current.before(minDate)) {
            current.setTimeInMillis(minDate.getTimeInMillis());
        } else if (current.after(maxDate)) {
            current.setTimeInMillis(maxDate.getTimeInMillis());
        }
    }

    /**
     * Each wheel offers only the values that stay within the limits for the other two wheels'
     * current values.
     */
    private void updateWheels() {
        binding.year.setMinValue(minDate.get(Calendar.YEAR));
        binding.year.setMaxValue(maxDate.get(Calendar.YEAR));
        // Set after the range, because setMinValue and setMaxValue on android.widget.NumberPicker
        // can turn wrapping back on.
        binding.year.setWrapSelectorWheel(false);
        binding.year.setValue(getYear());

        boolean minYear = getYear() == minDate.get(Calendar.YEAR);
        boolean maxYear = getYear() == maxDate.get(Calendar.YEAR);
        // Example: with a minimum of 15 March 2020 and the year at 2020, the month wheel runs 2 to
        // 11 with the labels shortMonths[2] to shortMonths[11]; in any other year it runs 0 to 11.
        int firstMonth = minYear ? minDate.get(Calendar.MONTH) : Calendar.JANUARY;
        int lastMonth = maxYear ? maxDate.get(Calendar.MONTH) : Calendar.DECEMBER;
        // Displayed values are cleared first, because the wheel checks them against the new range.
        binding.month.setDisplayedValues(null);
        binding.month.setMinValue(firstMonth);
        binding.month.setMaxValue(lastMonth);
        binding.month.setDisplayedValues(Arrays.copyOfRange(shortMonths, firstMonth, lastMonth + 1));
        binding.month.setValue(getMonth());

        boolean minMonth = minYear && getMonth() == minDate.get(Calendar.MONTH);
        boolean maxMonth = maxYear && getMonth() == maxDate.get(Calendar.MONTH);
        binding.day.setMinValue(minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1);
        // Only when the month is also at the limit does the range stop at the limit's day, for
        // example 15 to 31 in March 2020 above; otherwise it spans the whole month.
        binding.day.setMaxValue(maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH));
        binding.day.setValue(getDayOfMonth());
    }
}
