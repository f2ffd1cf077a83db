/*
 * Gives typed access to the size_guide_fit_view layout. Its ConstraintLayout root holds a title,
 * an info text, a LinearLayout table container, a RadioGroup, two RadioButtons for centimeters and
 * inches, and a view-all-sizes text. inflate builds the tree and passes it to bind, which requires
 * all seven children and throws naming the first one missing.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class SizeGuideFitViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and inchesBtn are each looked up by ID from the root, and bind does not check that they
   * sit inside fitConversionLayout.
   */
  @NonNull
  public final RadioButton centimetersBtn;

  @NonNull
  public final RadioGroup fitConversionLayout;

  @NonNull
  public final FontTextView fitInfoText;

  @NonNull
  public final LinearLayout fitTableContainer;

  @NonNull
  public final FontTextView fitTitle;

  @NonNull
  public final RadioButton inchesBtn;

  /**
   * Typed as a FontTextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final FontTextView viewAllSizesBtn;

  private SizeGuideFitViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton centimetersBtn, @NonNull RadioGroup fitConversionLayout,
      @NonNull FontTextView fitInfoText, @NonNull LinearLayout fitTableContainer,
      @NonNull FontTextView fitTitle, @NonNull RadioButton inchesBtn,
      @NonNull FontTextView viewAllSizesBtn) {
    this.rootView = rootView;
    this.centimetersBtn = centimetersBtn;
    this.fitConversionLayout = fitConversionLayout;
    this.fitInfoText = fitInfoText;
    this.fitTableContainer = fitTableContainer;
    this.fitTitle = fitTitle;
    this.inchesBtn = inchesBtn;
    this.viewAllSizesBtn = viewAllSizesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeGuideFitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeGuideFitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.size_guide_fit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeGuideFitViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups run in ID order from centimeters_btn to view_all_sizes_btn, stopping at the
      // first null. If fit_title and inches_btn are both absent, the message names fit_title.
      id = R.id.centimeters_btn;
      RadioButton centimetersBtn = ViewBindings.findChildViewById(rootView, id);
      if (centimetersBtn == null) {
        break missingId;
      }

      id = R.id.fit_conversion_layout;
      RadioGroup fitConversionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitConversionLayout == null) {
        break missingId;
      }

      id = R.id.fit_info_text;
      FontTextView fitInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fitInfoText == null) {
        break missingId;
      }

      id = R.id.fit_table_container;
      LinearLayout fitTableContainer = ViewBindings.findChildViewById(rootView, id);
      if (fitTableContainer == null) {
        break missingId;
      }

      id = R.id.fit_title;
      FontTextView fitTitle = ViewBindings.findChildViewById(rootView, id);
      if (fitTitle == null) {
        break missingId;
      }

      id = R.id.inches_btn;
      RadioButton inchesBtn = ViewBindings.findChildViewById(rootView, id);
      if (inchesBtn == null) {
        break missingId;
      }

      id = R.id.view_all_sizes_btn;
      FontTextView viewAllSizesBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSizesBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all seven fields are non-null. The root must
      // be a ConstraintLayout, or this cast throws.
      return new SizeGuideFitViewBinding((ConstraintLayout) rootView, centimetersBtn,
          fitConversionLayout, fitInfoText, fitTableContainer, fitTitle, inchesBtn,
          viewAllSizesBtn);
    }
    // Formats the failing int ID as its resource name, so the error shows, for example, the
    // fit_title entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
