/*
 * Inflates the dialog layout, sets the title, and hands the starting date and the change listener
 * to the DatePicker. The done button reads the picker's date at that moment, so the reported date
 * is the clamped one the wheels show.
 */
package com.telvalor.android.view.widget.pickers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialog;

import com.pellavio.android.databinding.DialogDatePickerBinding;

/**
 * A dialog holding the app's {@link DatePicker} under a title; the done button reports the picked
 * date and closes the dialog.
 */
public class DatePickerDialog extends AppCompatDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DialogDatePickerBinding binding;

    /**
     * @param onDateChangedListener told about every wheel change, before the date is confirmed
     * @param hideDay               true to pick only a month and year
     */
    public DatePickerDialog(Context context,
                            final OnDateSetListener onDateSetListener,
                            DatePicker.OnDateChangedListener onDateChangedListener,
                            int year, int monthOfYear, int dayOfMonth,
                            boolean hideDay,
                            String title) {
        super(context);
        // Inflated without a parent, because setContentView attaches the root to the dialog.
        binding = DialogDatePickerBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.datePickerTitle.setText(title);
        // init runs before any limits exist; setMinDate and setMaxDate, when called later,
        // re-clamp the shown date to the new range.
        binding.datePicker.init(year, monthOfYear, dayOfMonth, onDateChangedListener);
        binding.datePicker.setDayVisible(!hideDay);
        binding.doneButton.setOnClickListener(view -> {
            DatePicker picker = binding.datePicker;
            // A null listener just closes the dialog without reporting.
            if (onDateSetListener != null) {
                onDateSetListener.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
            dismiss();
        });
    }

    public void setMinDate(long minDate) {
        binding.datePicker.setMinDate(minDate);
    }

    public void setMaxDate(long maxDate) {
        binding.datePicker.setMaxDate(maxDate);
    }
}
