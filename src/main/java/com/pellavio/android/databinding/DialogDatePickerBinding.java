/*
 * Binds the dialog_dat_picker layout, whose root must be a LinearLayout. The layout holds a date
 * picker, a title label and a done label. inflate creates the tree and hands the root to bind.
 * bind finds the three views under that root and builds the binding, or throws naming the first
 * one absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.pickers.DatePicker;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The imported picker widget type, not android.widget.DatePicker; the lookup returns whatever
   * view carries R.id.datePicker, cast to this type.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final FontTextView datePickerTitle;

  /**
   * doneButton is a FontTextView, not a Button, so callers attach click handling to a text view.
   */
  @NonNull
  public final FontTextView doneButton;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull FontTextView datePickerTitle, @NonNull FontTextView doneButton) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.datePickerTitle = datePickerTitle;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    // Attaching requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order datePicker, datePickerTitle, doneButton. A layout lacking the title
    // and the done label fails on R.id.datePickerTitle, and the later lookup never runs.
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.datePickerTitle;
      FontTextView datePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTitle == null) {
        break missingId;
      }

      id = R.id.doneButton;
      FontTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The root cast runs last, after all three children were found.
      return new DialogDatePickerBinding((LinearLayout) rootView, datePicker, datePickerTitle,
          doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
