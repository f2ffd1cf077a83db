/*
 * Binds the dialog_large_options layout to typed references. Either inflate form creates the view
 * tree without attaching it, adds it to a parent only when asked, and passes the root to bind.
 * bind looks up the options list, the progress frame and the title by ID and wraps them with the
 * root. A missing child aborts with an exception, so no binding is ever returned with some fields
 * unset.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class DialogLargeOptionsBinding implements ViewBinding {
  /**
   * The inflated layout's root, cast to FrameLayout in bind and handed out by getRoot as the view
   * to show or attach.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView optionsList;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView title;

  private DialogLargeOptionsBinding(@NonNull FrameLayout rootView, @NonNull ListView optionsList,
      @NonNull FrameLayout progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.optionsList = optionsList;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLargeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching, so no container's layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLargeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent's layout params still apply, and the view
    // is added below only on request; with attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_large_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLargeOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // first view that came back null.
    missingId: {
      id = R.id.optionsList;
      ListView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogLargeOptionsBinding((FrameLayout) rootView, optionsList, progress, title);
    }
    // getResourceName turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
