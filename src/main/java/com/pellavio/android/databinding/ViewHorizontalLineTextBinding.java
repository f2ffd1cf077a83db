/*
 * Binds a layout with a LinearLayout root and one required text child. inflate builds the tree
 * from the layout resource and calls bind, which finds the text view by ID or throws with its
 * resource name.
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

public final class ViewHorizontalLineTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView horizontalLineText;

  private ViewHorizontalLineTextBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView horizontalLineText) {
    this.rootView = rootView;
    this.horizontalLineText = horizontalLineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attachment happens only through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_horizontal_line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalLineTextBinding bind(@NonNull View rootView) {
    // id holds the looked-up view so a missing one can be reported by name.
    int id;
    // With a single lookup, a break always reports the text view's own resource name.
    missingId: {
      id = R.id.horizontalLineText;
      // The search covers descendants of rootView but not rootView itself.
      FontTextView horizontalLineText = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineText == null) {
        break missingId;
      }

      return new ViewHorizontalLineTextBinding((LinearLayout) rootView, horizontalLineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
