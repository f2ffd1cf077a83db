/*
 * Binds the view_product_outfitting_view layout: a LinearLayout root holding a RecyclerView list
 * and a FontTextView title. Callers use inflate, which inflates the layout and feeds its root into
 * bind, or call bind on a root they already have. bind requires both children and throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding never holds a
 * null field.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewProductOutfittingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView styliticsList;

  @NonNull
  public final FontTextView styliticsViewTitle;

  private ViewProductOutfittingViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView styliticsList, @NonNull FontTextView styliticsViewTitle) {
    this.rootView = rootView;
    this.styliticsList = styliticsList;
    this.styliticsViewTitle = styliticsViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOutfittingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductOutfittingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_product_outfitting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductOutfittingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The RecyclerView is looked up before the title. If both are missing, the exception names
    // only the list's ID.
    missingId: {
      id = R.id.stylitics_list;
      RecyclerView styliticsList = ViewBindings.findChildViewById(rootView, id);
      if (styliticsList == null) {
        break missingId;
      }

      id = R.id.stylitics_view_title;
      FontTextView styliticsViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (styliticsViewTitle == null) {
        break missingId;
      }

      return new ViewProductOutfittingViewBinding((LinearLayout) rootView, styliticsList,
          styliticsViewTitle);
    }
    // getResourceName maps the integer ID left by the failed lookup to its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
