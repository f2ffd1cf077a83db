/*
 * Binds the item_tab_indicator_view layout: a LinearLayout root with three text children, count,
 * subtitle and title. Both inflate methods lead to bind, which checks the children in that order
 * and stops at the first missing one. The NullPointerException then names only that child's id.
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

public final class ItemTabIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView count;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private ItemTabIndicatorViewBinding(@NonNull LinearLayout rootView, @NonNull FontTextView count,
      @NonNull FontTextView subtitle, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.count = count;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done below, so the parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabIndicatorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw; if both subtitle and title are missing, id is still
    // R.id.subtitle, because the title lookup never runs.
    missingId: {
      id = R.id.count;
      FontTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.subtitle;
      FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemTabIndicatorViewBinding((LinearLayout) rootView, count, subtitle, title);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
