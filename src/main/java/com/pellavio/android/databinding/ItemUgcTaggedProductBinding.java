/*
 * Binds the item_ugc_tagged_product layout: a ConstraintLayout root with productImage (an
 * UrbnImageView) and productTitle (a FontTextView). Both inflate methods lead to bind, which looks
 * up the image first, then the title, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.UrbnImageView;

public final class ItemUgcTaggedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UrbnImageView productImage;

  @NonNull
  public final FontTextView productTitle;

  /**
   * Only bind calls this, so both child views have been checked as non-null.
   */
  private ItemUgcTaggedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull UrbnImageView productImage, @NonNull FontTextView productTitle) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUgcTaggedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUgcTaggedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ugc_tagged_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUgcTaggedProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block, leaving id set to the view that was missing.
    missingId: {
      id = R.id.productImage;
      UrbnImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productTitle;
      FontTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemUgcTaggedProductBinding((ConstraintLayout) rootView, productImage,
          productTitle);
    }
    // getResourceName turns the recorded id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
