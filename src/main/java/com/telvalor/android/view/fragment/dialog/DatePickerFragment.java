/*
 * Wraps the app's own DatePickerDialog in a DialogFragment and reports the outcome to the target
 * fragment through onActivityResult. Arguments carry the start, minimum and maximum dates as epoch
 * milliseconds, a title, and whether the day spinner is hidden. A start or minimum date of 0 means
 * "use today". While the user scrolls, onDateChanged keeps currentDate current and forwards
 * changes to an optional listener. Confirming sends RESULT_OK with the date, and any other
 * dismissal sends RESULT_CANCELED from onDismiss.
 */
package com.telvalor.android.view.fragment.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.telvalor.android.view.widget.pickers.DatePicker;
import com.telvalor.android.view.widget.pickers.DatePickerDialog;

import java.util.Calendar;

/**
 * Date picker dialog that reports the chosen date to its target fragment.
 */
public class DatePickerFragment extends DialogFragment {

    public static final String TAG = DatePickerFragment.class.getSimpleName();

    public static final String EXTRA_DATE = "extra:current_date";
    public static final String EXTRA_MAX_DATE = "extra:max_date";
    public static final String EXTRA_MIN_DATE = "extra:min_date";
    public static final String EXTRA_TITLE = "extra:title";
    public static final String EXTRA_HIDE_DAY = "extra:hide_day";

    /**
     * Epoch milliseconds, where 0 means none was given.
     */
    private long currentDate;
    private long maxDate;
    private long minDate;
    private String title;
    private boolean hideDay;
    /**
     * Starts true and is cleared only by a confirmed date, which lets onDismiss tell a cancel from
     * a pick.
     */
    private boolean canceled = true;
    /**
     * Held only in memory, so a recreated fragment has no listener until setListener is called
     * again.
     */
    private DatePickerDialog.OnDateSetListener listener;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            currentDate = getArguments().getLong(EXTRA_DATE, 0L);
            maxDate = getArguments().getLong(EXTRA_MAX_DATE, 0L);
            minDate = getArguments().getLong(EXTRA_MIN_DATE, 0L);
            title = getArguments().getString(EXTRA_TITLE);
            hideDay = getArguments().getBoolean(EXTRA_HIDE_DAY, false);
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        // A saved value wins over the argument, so recreation restores the date being shown
        // instead of the initial one.
        if (savedInstanceState != null) {
            currentDate = savedInstanceState.getLong(EXTRA_DATE);
        }
        // Otherwise the calendar keeps the current time, so the picker opens on today.
        if (currentDate != 0) {
            calendar.setTimeInMillis(currentDate);
        }
        final DatePickerDialog dialog =
                new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(final DatePicker view, final int year,
                                                  final int monthOfYear, final int dayOfMonth) {
                                // Cleared before the result is sent so that the dismissal that
                                // follows does not also report a cancel.
                                canceled = false;
                                if (getTargetFragment() != null) {
                                    final Intent data = new Intent();
                                    // Only year, month and day are replaced, so the time of day
                                    // from the start date, or from now, stays in the returned
                                    // millis. The month is zero-based, as Calendar expects.
                                    calendar.set(Calendar.YEAR, year);
                                    calendar.set(Calendar.MONTH, monthOfYear);
                                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    data.putExtra(EXTRA_DATE, calendar.getTimeInMillis());
                                    getTargetFragment()
                                            .onActivityResult(getTargetRequestCode(),
                                                    Activity.RESULT_OK, data);
                                }
                            }
                        },
                        new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(final DatePicker view, final int year,
                                                      final int monthOfYear, final int dayOfMonth) {
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                // Storing the live value here lets onSaveInstanceState keep the
                                // user's in-progress choice.
                                currentDate = calendar.getTimeInMillis();
                                if (listener != null) {
                                    // The listener gets every scroll change, not only the final
                                    // confirmation.
                                    listener.onDateSet(view, year, monthOfYear, dayOfMonth);
                                }
                            }
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        hideDay,
                        title);
        dialog.setTitle("");
        // Set every time, even when the argument was 0.
        dialog.setMaxDate(maxDate);
        if (minDate != 0) {
            dialog.setMinDate(minDate);
        } else {
            // With no minimum, the floor is today with only the hour zeroed, while minutes,
            // seconds and millis stay from now. At 14:37:12 the floor becomes 00:37:12 today,
            // which still rules out every earlier day.
            Calendar lowerDateCal = Calendar.getInstance();
            lowerDateCal.set(Calendar.HOUR_OF_DAY, 0); // First Hour of day
            dialog.setMinDate(lowerDateCal.getTimeInMillis());
        }

        return dialog;
    }

    public void setListener(final DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreateDialog reads EXTRA_DATE back from this bundle on recreation.
        outState.putLong(EXTRA_DATE, currentDate);
        outState.putLong(EXTRA_MAX_DATE, maxDate);
        outState.putLong(EXTRA_MIN_DATE, minDate);
        outState.putBoolean(EXTRA_HIDE_DAY, hideDay);
    }

    @TargetApi(11)
    @Override
    public void onDestroyView() {
        // For a retained instance the dialog is torn down with the view on recreation. Clearing
        // the dismiss message keeps that teardown from reaching onDismiss and sending a cancel.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }

        super.onDestroyView();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any dismissal without a confirmed date, such as the back key or a tap outside, reports
        // RESULT_CANCELED with null data. Without a target fragment nothing is sent.
        if (canceled && getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
        }
    }

    public static DatePickerFragment newInstance(final Bundle bundle) {
        final DatePickerFragment fragment = new DatePickerFragment();
        // The bundle is used as given, so its keys must match the EXTRA constants.
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Create a new instance of date picker fragment.
     *
     * @param current        {@link java.lang.Long}
     * @param max            {@link java.lang.Long}
     * @param title          {@link java.lang.String}
     * @param hideDaySpinner Hide the day spinner
     * @return DatePickerFragment instance
     */
    public static
    DatePickerFragment newInstance(final long current, final long max, final String title, final boolean hideDaySpinner) {
        // No minimum is stored, so onCreateDialog falls back to today as the earliest date.
        final Bundle args = new Bundle();
        args.putLong(EXTRA_DATE, current);
        args.putLong(EXTRA_MAX_DATE, max);
        args.putString(EXTRA_TITLE, title);
        args.putBoolean(EXTRA_HIDE_DAY, hideDaySpinner);
        return newInstance(args);
    }

    /**
     * Create a new instance of date picker fragment.
     *
     * @param current        {@link java.lang.Long}
     * @param min            {@link java.lang.Long}
     * @param max            {@link java.lang.Long}
     * @param title          {@link java.lang.String}
     * @param hideDaySpinner Hide the day spinner
     * @return DatePickerFragment instance
     */
    public static
    DatePickerFragment newInstance(final long current, final long min, final long max, final String title, final boolean hideDaySpinner) {
        // A minimum of 0 behaves like the overload without one.
        final Bundle args = new Bundle();
        args.putLong(EXTRA_DATE, current);
        args.putLong(EXTRA_MAX_DATE, max);
        args.putLong(EXTRA_MIN_DATE, min);
        args.putString(EXTRA_TITLE, title);
        args.putBoolean(EXTRA_HIDE_DAY, hideDaySpinner);
        return newInstance(args);
    }

}
