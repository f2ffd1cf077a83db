/*
 * Binds the fragment_product_care_and_contents layout, a LinearLayout root holding six
 * FontTextViews in title and body pairs for care, contents and origin, to typed final fields. Each
 * inflate overload inflates without attaching and hands the root to bind. bind finds the six views
 * by ID and throws a NullPointerException naming the first one missing. Otherwise it builds the
 * binding through the private constructor.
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

public final class FragmentProductCareAndContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView bodyCare;

  @NonNull
  public final FontTextView bodyContents;

  @NonNull
  public final FontTextView bodyOrigin;

  @NonNull
  public final FontTextView titleCare;

  @NonNull
  public final FontTextView titleContents;

  @NonNull
  public final FontTextView titleOrigin;

  /**
   * Private, and bind calls it only after every lookup succeeded, so no field of an instance is
   * null; the arguments are stored without further checks.
   */
  private FragmentProductCareAndContentsBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView bodyCare, @NonNull FontTextView bodyContents,
      @NonNull FontTextView bodyOrigin, @NonNull FontTextView titleCare,
      @NonNull FontTextView titleContents, @NonNull FontTextView titleOrigin) {
    this.rootView = rootView;
    this.bodyCare = bodyCare;
    this.bodyContents = bodyContents;
    this.bodyOrigin = bodyOrigin;
    this.titleCare = titleCare;
    this.titleContents = titleContents;
    this.titleOrigin = titleOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCareAndContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes get no parent to build
    // LayoutParams from, and the caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCareAndContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_care_and_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCareAndContentsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The IDs here are snake_case, such as body_care, while the fields are camelCase, so
      // renaming an ID in the layout breaks these R.id references rather than the field names.
      id = R.id.body_care;
      FontTextView bodyCare = ViewBindings.findChildViewById(rootView, id);
      if (bodyCare == null) {
        break missingId;
      }

      id = R.id.body_contents;
      FontTextView bodyContents = ViewBindings.findChildViewById(rootView, id);
      if (bodyContents == null) {
        break missingId;
      }

      id = R.id.body_origin;
      FontTextView bodyOrigin = ViewBindings.findChildViewById(rootView, id);
      if (bodyOrigin == null) {
        break missingId;
      }

      id = R.id.title_care;
      FontTextView titleCare = ViewBindings.findChildViewById(rootView, id);
      if (titleCare == null) {
        break missingId;
      }

      id = R.id.title_contents;
      FontTextView titleContents = ViewBindings.findChildViewById(rootView, id);
      if (titleContents == null) {
        break missingId;
      }

      id = R.id.title_origin;
      FontTextView titleOrigin = ViewBindings.findChildViewById(rootView, id);
      if (titleOrigin == null) {
        break missingId;
      }

      // Reaching this line means all six views exist; the root must also be a LinearLayout, or the
      // cast throws a ClassCastException.
      return new FragmentProductCareAndContentsBinding((LinearLayout) rootView, bodyCare,
          bodyContents, bodyOrigin, titleCare, titleContents, titleOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
