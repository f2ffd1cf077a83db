/*
 * Binds the write-review screen layout to typed references: a ConstraintLayout root and thirteen
 * child views. The children include a NestedScrollView, a LinearLayout of sections, a progress
 * bar, a submit button, two plain View dividers and eight FontTextView text fields. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves each child by id in a
 * fixed order, then either constructs the binding or throws naming the first id that was absent.
 * Callers read the public final fields directly after bind succeeds.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.UOProgressBar;

public final class FragmentWriteReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class placed under this id in the layout satisfies the
   * lookup; the same holds for productNameDivider.
   */
  @NonNull
  public final View disclaimerDivider;

  @NonNull
  public final View productNameDivider;

  @NonNull
  public final UOProgressBar progressBar;

  @NonNull
  public final FontTextView requiredDisclaimer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final MaterialButton submitReviewButton;

  @NonNull
  public final FontTextView writeReviewBottomDisclaimer;

  /**
   * Bound to the id write_review_guidlines; the layout must use that exact spelling, or bind
   * throws for this view.
   */
  @NonNull
  public final FontTextView writeReviewGuidlines;

  @NonNull
  public final FontTextView writeReviewProductName;

  @NonNull
  public final FontTextView writeReviewSupportText;

  @NonNull
  public final FontTextView writeReviewTermsLink;

  @NonNull
  public final FontTextView writeReviewTopDisclaimer;

  /**
   * Private and called only from bind, which passes views found under the same root, so all
   * fourteen fields are non-null together.
   */
  private FragmentWriteReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disclaimerDivider, @NonNull View productNameDivider,
      @NonNull UOProgressBar progressBar, @NonNull FontTextView requiredDisclaimer,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout sectionsContainer,
      @NonNull MaterialButton submitReviewButton,
      @NonNull FontTextView writeReviewBottomDisclaimer,
      @NonNull FontTextView writeReviewGuidlines, @NonNull FontTextView writeReviewProductName,
      @NonNull FontTextView writeReviewSupportText, @NonNull FontTextView writeReviewTermsLink,
      @NonNull FontTextView writeReviewTopDisclaimer) {
    this.rootView = rootView;
    this.disclaimerDivider = disclaimerDivider;
    this.productNameDivider = productNameDivider;
    this.progressBar = progressBar;
    this.requiredDisclaimer = requiredDisclaimer;
    this.scroll = scroll;
    this.sectionsContainer = sectionsContainer;
    this.submitReviewButton = submitReviewButton;
    this.writeReviewBottomDisclaimer = writeReviewBottomDisclaimer;
    this.writeReviewGuidlines = writeReviewGuidlines;
    this.writeReviewProductName = writeReviewProductName;
    this.writeReviewSupportText = writeReviewSupportText;
    this.writeReviewTermsLink = writeReviewTermsLink;
    this.writeReviewTopDisclaimer = writeReviewTopDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for placing getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; a non-null
    // parent still lets the inflater create the root's layout params.
    View root = inflater.inflate(R.layout.fragment_write_review, parent, false);
    // Attaching is done by hand after inflation; a true flag requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the code after this block, leaving id set to the resource that
    // failed; only when all thirteen lookups succeed does control reach the return.
    missingId: {
      // Order matters for the error: if only scroll were missing, the first four lookups succeed,
      // the fifth breaks with id equal to R.id.scroll, and the remaining eight are never
      // attempted.
      id = R.id.disclaimer_divider;
      View disclaimerDivider = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerDivider == null) {
        break missingId;
      }

      id = R.id.product_name_divider;
      View productNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (productNameDivider == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      UOProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.required_disclaimer;
      FontTextView requiredDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (requiredDisclaimer == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sections_container;
      LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      id = R.id.submit_review_button;
      MaterialButton submitReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (submitReviewButton == null) {
        break missingId;
      }

      id = R.id.write_review_bottom_disclaimer;
      FontTextView writeReviewBottomDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewBottomDisclaimer == null) {
        break missingId;
      }

      id = R.id.write_review_guidlines;
      FontTextView writeReviewGuidlines = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewGuidlines == null) {
        break missingId;
      }

      id = R.id.write_review_product_name;
      FontTextView writeReviewProductName = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewProductName == null) {
        break missingId;
      }

      id = R.id.write_review_support_text;
      FontTextView writeReviewSupportText = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewSupportText == null) {
        break missingId;
      }

      id = R.id.write_review_terms_link;
      FontTextView writeReviewTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewTermsLink == null) {
        break missingId;
      }

      id = R.id.write_review_top_disclaimer;
      FontTextView writeReviewTopDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewTopDisclaimer == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; another root type fails here with
      // ClassCastException even though every child was found.
      return new FragmentWriteReviewBinding((ConstraintLayout) rootView, disclaimerDivider,
          productNameDivider, progressBar, requiredDisclaimer, scroll, sectionsContainer,
          submitReviewButton, writeReviewBottomDisclaimer, writeReviewGuidlines,
          writeReviewProductName, writeReviewSupportText, writeReviewTermsLink,
          writeReviewTopDisclaimer);
    }
    // id still holds the value set just before the failed lookup, and it is resolved to its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
