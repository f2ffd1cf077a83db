/*
 * Wraps the item_section_drawer_category layout, a LinearLayout root with one required category
 * text view, in a binding. inflate creates the tree and bind checks that category is present
 * before building the binding. The result holds only these two final references.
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

public final class ItemSectionDrawerCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView category;

  private ItemSectionDrawerCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView category) {
    this.rootView = rootView;
    this.category = category;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionDrawerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionDrawerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout parameters but not attached. A true attachToParent requires
    // a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_section_drawer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionDrawerCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The only possible failure is a missing R.id.category, so the error message below always
    // names package:id/category.
    missingId: {
      id = R.id.category;
      FontTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, after the category
      // lookup has already succeeded.
      return new ItemSectionDrawerCategoryBinding((LinearLayout) rootView, category);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
