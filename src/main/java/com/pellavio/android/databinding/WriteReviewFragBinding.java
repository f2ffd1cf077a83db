/*
 * Holds typed references to the root ConstraintLayout of the write_review_frag layout and thirteen
 * views under it. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each child by id in a fixed order and stops at the first one not found. It then throws
 * NullPointerException with that id's resource name. A returned holder therefore has a non-null
 * reference in every field. Several fields share a type, so the order of arguments between bind
 * and the constructor must stay in step.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.PdpImageCarousel;
import com.telvalor.android.view.widget.UOErrorView;
import com.telvalor.android.view.widget.UOProgressBar;

public final class WriteReviewFragBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed as ConstraintLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UOErrorView errorView;

  @NonNull
  public final PdpImageCarousel productImageCarousel;

  @NonNull
  public final FontTextView requiredDisclaimer;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Typed as LinearLayout, so callers get its LinearLayout methods without a cast.
   */
  @NonNull
  public final LinearLayout scrollInputContainer;

  /**
   * submitLoader and templateLoader have the same type, so only the id used in bind decides which
   * progress bar each field refers to.
   */
  @NonNull
  public final UOProgressBar submitLoader;

  @NonNull
  public final AppCompatButton submitReviewButton;

  @NonNull
  public final UOProgressBar templateLoader;

  /**
   * Declared as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final FontTextView writeReviewBottomDisclaimer;

  @NonNull
  public final FontTextView writeReviewGuidlines;

  @NonNull
  public final FontTextView writeReviewTermsLink;

  @NonNull
  public final FontTextView writeReviewTopDisclaimer;

  /**
   * Private, so instances come only from bind. Eight parameters are FontTextView, UOProgressBar or
   * similar shared types. A pair swapped here or in the call in bind would still compile and point
   * fields at the wrong views.
   */
  private WriteReviewFragBinding(@NonNull ConstraintLayout rootView, @NonNull UOErrorView errorView,
      @NonNull PdpImageCarousel productImageCarousel, @NonNull FontTextView requiredDisclaimer,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout scrollInputContainer,
      @NonNull UOProgressBar submitLoader, @NonNull AppCompatButton submitReviewButton,
      @NonNull UOProgressBar templateLoader, @NonNull View topDivider,
      @NonNull FontTextView writeReviewBottomDisclaimer, @NonNull FontTextView writeReviewGuidlines,
      @NonNull FontTextView writeReviewTermsLink, @NonNull FontTextView writeReviewTopDisclaimer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.productImageCarousel = productImageCarousel;
    this.requiredDisclaimer = requiredDisclaimer;
    this.scroll = scroll;
    this.scrollInputContainer = scrollInputContainer;
    this.submitLoader = submitLoader;
    this.submitReviewButton = submitReviewButton;
    this.templateLoader = templateLoader;
    this.topDivider = topDivider;
    this.writeReviewBottomDisclaimer = writeReviewBottomDisclaimer;
    this.writeReviewGuidlines = writeReviewGuidlines;
    this.writeReviewTermsLink = writeReviewTermsLink;
    this.writeReviewTopDisclaimer = writeReviewTopDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteReviewFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params and
    // the caller must set them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteReviewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, not parent; a non-null
    // parent still lets the root's layout_ attributes become matching layout params.
    View root = inflater.inflate(R.layout.write_review_frag, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteReviewFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and lands on the throw, with id holding the
    // lookup that failed. With several views absent, the one earliest in this sequence is
    // reported, starting with error_view.
    missingId: {
      id = R.id.error_view;
      // The declared type drives the cast of the result; a view of a different class under this id
      // throws ClassCastException at this line rather than reaching the missing-id message.
      UOErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.product_image_carousel;
      PdpImageCarousel productImageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (productImageCarousel == null) {
        break missingId;
      }

      id = R.id.required_disclaimer;
      FontTextView requiredDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (requiredDisclaimer == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The scroll view and the input container are looked up separately by id, so bind does not
      // require one to be inside the other.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll_input_container;
      LinearLayout scrollInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollInputContainer == null) {
        break missingId;
      }

      id = R.id.submit_loader;
      UOProgressBar submitLoader = ViewBindings.findChildViewById(rootView, id);
      if (submitLoader == null) {
        break missingId;
      }

      id = R.id.submit_review_button;
      AppCompatButton submitReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (submitReviewButton == null) {
        break missingId;
      }

      id = R.id.template_loader;
      UOProgressBar templateLoader = ViewBindings.findChildViewById(rootView, id);
      if (templateLoader == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // Because the declared type is View, this lookup fails only when no view carries
      // top_divider, never because of its class.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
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

      // Argument order mirrors the constructor's parameter list. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout, for example when bind is given a
      // view that is not this layout's root.
      return new WriteReviewFragBinding((ConstraintLayout) rootView, errorView,
          productImageCarousel, requiredDisclaimer, scroll, scrollInputContainer, submitLoader,
          submitReviewButton, templateLoader, topDivider, writeReviewBottomDisclaimer,
          writeReviewGuidlines, writeReviewTermsLink, writeReviewTopDisclaimer);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name so the message
    // identifies which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
