/*
 * Wraps the view tree of the delivery pass content layout and hands out typed references to its
 * twenty-three identified children plus the ScrollView root. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * view straight to bind. bind looks up each child in field order and builds an instance only once
 * every lookup succeeds. As a result, every public field is final and non-null for the life of the
 * object, and a missing child aborts with an exception naming the first absent ID.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentDeliveryPassContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get it with its concrete ScrollView type
   * through the ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView chartImage;

  @NonNull
  public final FontTextView contentDescription;

  @NonNull
  public final FontTextView contentFaqsButton;

  @NonNull
  public final FontTextView contentHeading;

  @NonNull
  public final ImageView contentIcon1;

  @NonNull
  public final ImageView contentIcon2;

  @NonNull
  public final ImageView contentIcon3;

  @NonNull
  public final FontTextView contentJoinButton;

  @NonNull
  public final FontTextView contentPricing;

  @NonNull
  public final FontTextView contentQuestions;

  @NonNull
  public final FontTextView contentShipping;

  @NonNull
  public final FontTextView contentTermsPolicy;

  /**
   * The four Barrier and three Guideline fields are ConstraintLayout helpers that position other
   * views and draw nothing. bind still requires each of them to be present.
   */
  @NonNull
  public final Barrier contentUseBarrier1;

  @NonNull
  public final Barrier contentUseBarrier2;

  @NonNull
  public final Barrier contentUseBarrier3;

  @NonNull
  public final Barrier contentUseBarrier4;

  @NonNull
  public final FontTextView contentUseDetail1;

  @NonNull
  public final FontTextView contentUseDetail2;

  @NonNull
  public final FontTextView contentUseDetail3;

  @NonNull
  public final FontTextView contentUses;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private so that bind is the only way to create an instance, which is what guarantees that no
   * argument is null.
   */
  private FragmentDeliveryPassContentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView chartImage, @NonNull FontTextView contentDescription,
      @NonNull FontTextView contentFaqsButton, @NonNull FontTextView contentHeading,
      @NonNull ImageView contentIcon1, @NonNull ImageView contentIcon2,
      @NonNull ImageView contentIcon3, @NonNull FontTextView contentJoinButton,
      @NonNull FontTextView contentPricing, @NonNull FontTextView contentQuestions,
      @NonNull FontTextView contentShipping, @NonNull FontTextView contentTermsPolicy,
      @NonNull Barrier contentUseBarrier1, @NonNull Barrier contentUseBarrier2,
      @NonNull Barrier contentUseBarrier3, @NonNull Barrier contentUseBarrier4,
      @NonNull FontTextView contentUseDetail1, @NonNull FontTextView contentUseDetail2,
      @NonNull FontTextView contentUseDetail3, @NonNull FontTextView contentUses,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.chartImage = chartImage;
    this.contentDescription = contentDescription;
    this.contentFaqsButton = contentFaqsButton;
    this.contentHeading = contentHeading;
    this.contentIcon1 = contentIcon1;
    this.contentIcon2 = contentIcon2;
    this.contentIcon3 = contentIcon3;
    this.contentJoinButton = contentJoinButton;
    this.contentPricing = contentPricing;
    this.contentQuestions = contentQuestions;
    this.contentShipping = contentShipping;
    this.contentTermsPolicy = contentTermsPolicy;
    this.contentUseBarrier1 = contentUseBarrier1;
    this.contentUseBarrier2 = contentUseBarrier2;
    this.contentUseBarrier3 = contentUseBarrier3;
    this.contentUseBarrier4 = contentUseBarrier4;
    this.contentUseDetail1 = contentUseDetail1;
    this.contentUseDetail2 = contentUseDetail2;
    this.contentUseDetail3 = contentUseDetail3;
    this.contentUses = contentUses;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  /**
   * Meets the ViewBinding contract with a covariant ScrollView return, so scroll-specific methods
   * need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentDeliveryPassContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentDeliveryPassContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given lets the inflater build layout parameters from the
    // parent while still returning the layout's own root, which bind needs. Passing true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_delivery_pass_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from any source. rootView must be a ScrollView, or the cast in the return
   * throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentDeliveryPassContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit: each failed lookup breaks out past the return,
    // skips construction and falls through to the throw, with id still holding the ID just tried.
    missingId: {
      // Assigning id before each lookup keeps the error message accurate; moving the assignment
      // after the lookup would report the previous view instead.
      id = R.id.chartImage;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when nothing matches or when rootView is not a ViewGroup.
      ImageView chartImage = ViewBindings.findChildViewById(rootView, id);
      if (chartImage == null) {
        break missingId;
      }

      id = R.id.contentDescription;
      FontTextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.contentFaqsButton;
      FontTextView contentFaqsButton = ViewBindings.findChildViewById(rootView, id);
      if (contentFaqsButton == null) {
        break missingId;
      }

      // For example, if the first three lookups succeed but this one fails, id equals
      // R.id.contentHeading, the message names that resource, and none of the lookups below run.
      id = R.id.contentHeading;
      FontTextView contentHeading = ViewBindings.findChildViewById(rootView, id);
      if (contentHeading == null) {
        break missingId;
      }

      id = R.id.contentIcon1;
      ImageView contentIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon1 == null) {
        break missingId;
      }

      id = R.id.contentIcon2;
      ImageView contentIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon2 == null) {
        break missingId;
      }

      id = R.id.contentIcon3;
      ImageView contentIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon3 == null) {
        break missingId;
      }

      id = R.id.contentJoinButton;
      FontTextView contentJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (contentJoinButton == null) {
        break missingId;
      }

      id = R.id.contentPricing;
      FontTextView contentPricing = ViewBindings.findChildViewById(rootView, id);
      if (contentPricing == null) {
        break missingId;
      }

      id = R.id.contentQuestions;
      FontTextView contentQuestions = ViewBindings.findChildViewById(rootView, id);
      if (contentQuestions == null) {
        break missingId;
      }

      id = R.id.contentShipping;
      FontTextView contentShipping = ViewBindings.findChildViewById(rootView, id);
      if (contentShipping == null) {
        break missingId;
      }

      id = R.id.contentTermsPolicy;
      FontTextView contentTermsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (contentTermsPolicy == null) {
        break missingId;
      }

      id = R.id.contentUseBarrier1;
      Barrier contentUseBarrier1 = ViewBindings.findChildViewById(rootView, id);
      if (contentUseBarrier1 == null) {
        break missingId;
      }

      id = R.id.contentUseBarrier2;
      Barrier contentUseBarrier2 = ViewBindings.findChildViewById(rootView, id);
      if (contentUseBarrier2 == null) {
        break missingId;
      }

      id = R.id.contentUseBarrier3;
      Barrier contentUseBarrier3 = ViewBindings.findChildViewById(rootView, id);
      if (contentUseBarrier3 == null) {
        break missingId;
      }

      id = R.id.contentUseBarrier4;
      Barrier contentUseBarrier4 = ViewBindings.findChildViewById(rootView, id);
      if (contentUseBarrier4 == null) {
        break missingId;
      }

      id = R.id.contentUseDetail1;
      FontTextView contentUseDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (contentUseDetail1 == null) {
        break missingId;
      }

      id = R.id.contentUseDetail2;
      FontTextView contentUseDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (contentUseDetail2 == null) {
        break missingId;
      }

      id = R.id.contentUseDetail3;
      FontTextView contentUseDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (contentUseDetail3 == null) {
        break missingId;
      }

      id = R.id.contentUses;
      FontTextView contentUses = ViewBindings.findChildViewById(rootView, id);
      if (contentUses == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null, which is why the constructor
      // can take them as @NonNull.
      return new FragmentDeliveryPassContentBinding((ScrollView) rootView, chartImage,
          contentDescription, contentFaqsButton, contentHeading, contentIcon1, contentIcon2,
          contentIcon3, contentJoinButton, contentPricing, contentQuestions, contentShipping,
          contentTermsPolicy, contentUseBarrier1, contentUseBarrier2, contentUseBarrier3,
          contentUseBarrier4, contentUseDetail1, contentUseDetail2, contentUseDetail3, contentUses,
          leftGuideline, rightGuideline, topGuideline);
    }
    // getResourceName turns the int ID into its readable resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
