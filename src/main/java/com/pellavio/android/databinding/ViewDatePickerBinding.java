/*
 * Gives typed access to a date picker layout holding a calendar view, three number pickers for
 * day, month and year, and the LinearLayout that groups the pickers. The inflate overloads build
 * the tree from the layout resource and call bind, which finds each child by ID in a fixed order.
 * Any missing child stops binding with an exception naming its resource. All fields are non-null
 * once an instance exists.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.pickers.NumberPicker;

public final class ViewDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final NumberPicker day;

  @NonNull
  public final NumberPicker month;

  @NonNull
  public final LinearLayout pickers;

  @NonNull
  public final NumberPicker year;

  private ViewDatePickerBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView,
      @NonNull NumberPicker day, @NonNull NumberPicker month, @NonNull LinearLayout pickers,
      @NonNull NumberPicker year) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.day = day;
    this.month = month;
    this.pickers = pickers;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent; the
    // addView below then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Checks stop at the first absent view, so if both day and year are missing, only day is
    // reported.
    missingId: {
      // The resource is named calendar_view while the field is calendarView, so a failure message
      // shows the underscored resource name.
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.day;
      NumberPicker day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      NumberPicker month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.pickers;
      LinearLayout pickers = ViewBindings.findChildViewById(rootView, id);
      if (pickers == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new ViewDatePickerBinding((LinearLayout) rootView, calendarView, day, month, pickers,
          year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
