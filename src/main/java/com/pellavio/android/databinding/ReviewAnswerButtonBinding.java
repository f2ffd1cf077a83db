/*
 * Wraps a layout whose root is itself a RadioButton and gives typed access to it. Both inflate
 * overloads build the view from R.layout.review_answer_button and pass it to bind, which casts the
 * root, so radioButton and getRoot() return the same object.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.android.R;

public final class ReviewAnswerButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButton;

  private ReviewAnswerButtonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewAnswerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewAnswerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent. Attaching is then done by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.review_answer_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewAnswerButtonBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here by an explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound view is the root itself, so no child lookup is made; a root of any other class
    // throws ClassCastException.
    RadioButton radioButton = (RadioButton) rootView;

    return new ReviewAnswerButtonBinding((RadioButton) rootView, radioButton);
  }
}
