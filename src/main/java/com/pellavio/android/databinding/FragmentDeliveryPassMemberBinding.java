/*
 * Turns the fragment_delivery_pass_member layout into one object with typed, final references to
 * its ScrollView root and its 21 required child views: ten FontTextViews, four ImageViews, four
 * Barriers and three Guidelines. Both inflate overloads end in bind. bind resolves every child id
 * under the root in field order and only then calls the private constructor, so a built instance
 * never holds a null view. Instances share nothing and change nothing after construction. Callers
 * either inflate fresh or pass an already-inflated root to bind, then read the public fields.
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

/**
 * Implements ViewBinding so code that accepts any binding can reach the root through getRoot. Each
 * public field stands for one view id that bind has already found.
 */
public final class FragmentDeliveryPassMemberBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView. getRoot returns it with that narrowed type, so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontTextView accountDescription;

  /**
   * Barriers and Guidelines are ConstraintLayout helpers that position other views rather than
   * show content. bind still treats them as required, so dropping one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier contentBarrier1;

  @NonNull
  public final Barrier contentBarrier2;

  @NonNull
  public final Barrier contentBarrier3;

  @NonNull
  public final Barrier contentBarrier4;

  @NonNull
  public final ImageView contentIcon1;

  @NonNull
  public final ImageView contentIcon2;

  @NonNull
  public final ImageView contentIcon3;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final FontTextView passExpirationDate;

  @NonNull
  public final FontTextView passExpirationDateLabel;

  @NonNull
  public final FontTextView passId;

  @NonNull
  public final FontTextView passIdLabel;

  @NonNull
  public final FontTextView passKeyDetail1;

  @NonNull
  public final FontTextView passKeyDetail2;

  @NonNull
  public final FontTextView passKeyDetail3;

  @NonNull
  public final FontTextView passKeyDetails;

  @NonNull
  public final FontTextView passStatus;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null. Many neighbouring parameters share a type, so an order that doesn't match
   * bind's call would still compile and tie fields to the wrong views.
   */
  private FragmentDeliveryPassMemberBinding(@NonNull ScrollView rootView,
      @NonNull FontTextView accountDescription, @NonNull Barrier contentBarrier1,
      @NonNull Barrier contentBarrier2, @NonNull Barrier contentBarrier3,
      @NonNull Barrier contentBarrier4, @NonNull ImageView contentIcon1,
      @NonNull ImageView contentIcon2, @NonNull ImageView contentIcon3,
      @NonNull ImageView headerImage, @NonNull Guideline leftGuideline,
      @NonNull FontTextView passExpirationDate, @NonNull FontTextView passExpirationDateLabel,
      @NonNull FontTextView passId, @NonNull FontTextView passIdLabel,
      @NonNull FontTextView passKeyDetail1, @NonNull FontTextView passKeyDetail2,
      @NonNull FontTextView passKeyDetail3, @NonNull FontTextView passKeyDetails,
      @NonNull FontTextView passStatus, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.accountDescription = accountDescription;
    this.contentBarrier1 = contentBarrier1;
    this.contentBarrier2 = contentBarrier2;
    this.contentBarrier3 = contentBarrier3;
    this.contentBarrier4 = contentBarrier4;
    this.contentIcon1 = contentIcon1;
    this.contentIcon2 = contentIcon2;
    this.contentIcon3 = contentIcon3;
    this.headerImage = headerImage;
    this.leftGuideline = leftGuideline;
    this.passExpirationDate = passExpirationDate;
    this.passExpirationDateLabel = passExpirationDateLabel;
    this.passId = passId;
    this.passIdLabel = passIdLabel;
    this.passKeyDetail1 = passKeyDetail1;
    this.passKeyDetail2 = passKeyDetail2;
    this.passKeyDetail3 = passKeyDetail3;
    this.passKeyDetails = passKeyDetails;
    this.passStatus = passStatus;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no LayoutParams for the root and the root's layout_
   * attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentDeliveryPassMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryPassMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent. A given
    // parent still supplies the type of LayoutParams the root gets.
    View root = inflater.inflate(R.layout.fragment_delivery_pass_member, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent. It happens before
      // bind, so the root is already in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, so with both passId and passStatus absent only passId is
   * reported. A view that exists under an id but has another class fails with ClassCastException
   * at its assignment instead of the missing-view error, because the generic lookup result is cast
   * to the declared type.
   */
  @NonNull
  public static FragmentDeliveryPassMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    missingId: {
      id = R.id.accountDescription;
      FontTextView accountDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountDescription == null) {
        break missingId;
      }

      id = R.id.contentBarrier1;
      Barrier contentBarrier1 = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier1 == null) {
        break missingId;
      }

      id = R.id.contentBarrier2;
      Barrier contentBarrier2 = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier2 == null) {
        break missingId;
      }

      id = R.id.contentBarrier3;
      Barrier contentBarrier3 = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier3 == null) {
        break missingId;
      }

      id = R.id.contentBarrier4;
      Barrier contentBarrier4 = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier4 == null) {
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

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.passExpirationDate;
      FontTextView passExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (passExpirationDate == null) {
        break missingId;
      }

      id = R.id.passExpirationDateLabel;
      FontTextView passExpirationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (passExpirationDateLabel == null) {
        break missingId;
      }

      id = R.id.passId;
      FontTextView passId = ViewBindings.findChildViewById(rootView, id);
      if (passId == null) {
        break missingId;
      }

      id = R.id.passIdLabel;
      FontTextView passIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (passIdLabel == null) {
        break missingId;
      }

      id = R.id.passKeyDetail1;
      FontTextView passKeyDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (passKeyDetail1 == null) {
        break missingId;
      }

      id = R.id.passKeyDetail2;
      FontTextView passKeyDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (passKeyDetail2 == null) {
        break missingId;
      }

      id = R.id.passKeyDetail3;
      FontTextView passKeyDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (passKeyDetail3 == null) {
        break missingId;
      }

      id = R.id.passKeyDetails;
      FontTextView passKeyDetails = ViewBindings.findChildViewById(rootView, id);
      if (passKeyDetails == null) {
        break missingId;
      }

      id = R.id.passStatus;
      FontTextView passStatus = ViewBindings.findChildViewById(rootView, id);
      if (passStatus == null) {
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

      // The root is cast only after all 21 lookups succeed. A root that isn't a ScrollView but has
      // every child therefore ends in ClassCastException here.
      return new FragmentDeliveryPassMemberBinding((ScrollView) rootView, accountDescription,
          contentBarrier1, contentBarrier2, contentBarrier3, contentBarrier4, contentIcon1,
          contentIcon2, contentIcon3, headerImage, leftGuideline, passExpirationDate,
          passExpirationDateLabel, passId, passIdLabel, passKeyDetail1, passKeyDetail2,
          passKeyDetail3, passKeyDetails, passStatus, rightGuideline, topGuideline);
    }
    // getResourceName gives the full package:type/entry name, so a missing headerImage yields a
    // message ending in id/headerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
