/*
 * Binds the item_suggestion layout, a ConstraintLayout root with two ImageViews and one text view.
 * Both inflate methods lead to bind, which looks up the children in a fixed order
 * (removeSearchTerm, searchIcon, suggestionText). The first child that is missing stops the
 * lookups, and the NullPointerException names only that id, even if later children are also
 * absent.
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

public final class ItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView removeSearchTerm;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final FontTextView suggestionText;

  /**
   * Only bind reaches this, so all three children have passed a non-null check.
   */
  private ItemSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView removeSearchTerm, @NonNull ImageView searchIcon,
      @NonNull FontTextView suggestionText) {
    this.rootView = rootView;
    this.removeSearchTerm = removeSearchTerm;
    this.searchIcon = searchIcon;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below, and with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that child; for example, a
    // missing searchIcon leaves id at R.id.searchIcon even though removeSearchTerm was found.
    missingId: {
      id = R.id.removeSearchTerm;
      ImageView removeSearchTerm = ViewBindings.findChildViewById(rootView, id);
      if (removeSearchTerm == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.suggestionText;
      FontTextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the child views are already typed by
      // the lookups above.
      return new ItemSuggestionBinding((ConstraintLayout) rootView, removeSearchTerm, searchIcon,
          suggestionText);
    }
    // Reached only through a break; getResourceName names the first missing child for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
