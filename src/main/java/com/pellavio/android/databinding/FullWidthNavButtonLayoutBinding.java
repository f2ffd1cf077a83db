/*
 * Binds a full-width navigation button layout to typed fields: a ConstraintLayout root holding a
 * chevron image, two plain divider views and a title text. inflate creates the view tree and
 * delegates to bind. bind finds the four children by id and either builds the binding or throws
 * naming the first one that is absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FullWidthNavButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * divider1 and divider2 are distinct required ids; bind throws if either is missing from the
   * layout.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FontTextView navButtonTitle;

  /**
   * Only bind calls this, after all four lookups have succeeded, so no field can be null.
   */
  private FullWidthNavButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull View divider1, @NonNull View divider2,
      @NonNull FontTextView navButtonTitle) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.navButtonTitle = navButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullWidthNavButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullWidthNavButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned and bound; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.full_width_nav_button_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullWidthNavButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the throw, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.nav_button_title;
      FontTextView navButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (navButtonTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new FullWidthNavButtonLayoutBinding((ConstraintLayout) rootView, chevron, divider1,
          divider2, navButtonTitle);
    }
    // Example: if chevron and divider1 exist but divider2 does not, id is R.id.divider2 here, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
