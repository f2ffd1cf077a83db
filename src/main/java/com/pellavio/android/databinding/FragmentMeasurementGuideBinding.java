/*
 * Gives typed access to the measurement guide layout: a container, an image view and a markdown
 * text view under a FrameLayout root. Inflation goes through R.layout.fragment_measurement_guide
 * and then bind. bind resolves the three children by id in a fixed order and throws if any is
 * missing. All three fields are required, so a built instance never holds a null view.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.RemoteImageView;

public final class FragmentMeasurementGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout measurementGuideContainer;

  @NonNull
  public final RemoteImageView measurementGuideImage;

  @NonNull
  public final FontTextView measurementGuideMarkdown;

  /**
   * Private so that instances only come from bind, which guarantees none of the three views is
   * null.
   */
  private FragmentMeasurementGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout measurementGuideContainer,
      @NonNull RemoteImageView measurementGuideImage,
      @NonNull FontTextView measurementGuideMarkdown) {
    this.rootView = rootView;
    this.measurementGuideContainer = measurementGuideContainer;
    this.measurementGuideImage = measurementGuideImage;
    this.measurementGuideMarkdown = measurementGuideMarkdown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasurementGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasurementGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view is added at most once,
    // by the explicit addView, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_measurement_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasurementGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each required id is stored before its lookup; on a break, id names the view that was not
      // found.
      id = R.id.measurement_guide_container;
      LinearLayout measurementGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (measurementGuideContainer == null) {
        break missingId;
      }

      id = R.id.measurement_guide_image;
      RemoteImageView measurementGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (measurementGuideImage == null) {
        break missingId;
      }

      // Checked last, so it is reported only if the container and the image were both found.
      id = R.id.measurement_guide_markdown;
      FontTextView measurementGuideMarkdown = ViewBindings.findChildViewById(rootView, id);
      if (measurementGuideMarkdown == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentMeasurementGuideBinding((FrameLayout) rootView, measurementGuideContainer,
          measurementGuideImage, measurementGuideMarkdown);
    }
    // getResourceName converts the integer id so the exception message carries a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
