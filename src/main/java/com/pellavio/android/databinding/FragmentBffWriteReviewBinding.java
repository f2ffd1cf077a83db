/*
 * Holds typed references to the eleven child views of the fragment_bff_write_review layout, plus
 * its ConstraintLayout root, so callers can reach them without repeated lookups. A caller either
 * calls inflate, which builds the layout and passes the result to bind, or calls bind directly on
 * a view inflated elsewhere. bind looks up each view by ID in a fixed order and constructs the
 * binding only when every view is present. Otherwise it throws, naming the first ID it could not
 * find. All fields are final and set once in the private constructor, so a binding always reflects
 * the view tree it was bound to.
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
import com.telvalor.android.view.widget.UOProgressBar;

public final class FragmentBffWriteReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UOProgressBar progressBar;

  @NonNull
  public final FontTextView requiredDisclaimer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final AppCompatButton submitReviewButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final FontTextView writeReviewBottomDisclaimer;

  @NonNull
  public final FontTextView writeReviewGuidlines;

  @NonNull
  public final FontTextView writeReviewSupportText;

  @NonNull
  public final FontTextView writeReviewTermsLink;

  @NonNull
  public final FontTextView writeReviewTopDisclaimer;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private FragmentBffWriteReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UOProgressBar progressBar, @NonNull FontTextView requiredDisclaimer,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout sectionsContainer,
      @NonNull AppCompatButton submitReviewButton, @NonNull View topDivider,
      @NonNull FontTextView writeReviewBottomDisclaimer, @NonNull FontTextView writeReviewGuidlines,
      @NonNull FontTextView writeReviewSupportText, @NonNull FontTextView writeReviewTermsLink,
      @NonNull FontTextView writeReviewTopDisclaimer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.requiredDisclaimer = requiredDisclaimer;
    this.scroll = scroll;
    this.sectionsContainer = sectionsContainer;
    this.submitReviewButton = submitReviewButton;
    this.topDivider = topDivider;
    this.writeReviewBottomDisclaimer = writeReviewBottomDisclaimer;
    this.writeReviewGuidlines = writeReviewGuidlines;
    this.writeReviewSupportText = writeReviewSupportText;
    this.writeReviewTermsLink = writeReviewTermsLink;
    this.writeReviewTopDisclaimer = writeReviewTopDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attach, so the root's layout params are not
   * derived from any container.
   */
  @NonNull
  public static FragmentBffWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBffWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while deferring the attach, so the addView
    // below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.fragment_bff_write_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBffWriteReviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still identifies the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path. Because the lookups run in this order, if both scroll and
    // top_divider are absent, the message names scroll.
    missingId: {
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
      AppCompatButton submitReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (submitReviewButton == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // Declared as a plain View, so a view of any type with this ID passes the check.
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

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // fails here with ClassCastException, even when every child was found.
      return new FragmentBffWriteReviewBinding((ConstraintLayout) rootView, progressBar,
          requiredDisclaimer, scroll, sectionsContainer, submitReviewButton, topDivider,
          writeReviewBottomDisclaimer, writeReviewGuidlines, writeReviewSupportText,
          writeReviewTermsLink, writeReviewTopDisclaimer);
    }
    // Turns the numeric ID into its full resource name (package, type and entry) so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
