/*
 * Gives typed access to the fragment_store_reward_detail layout: a RelativeLayout root holding
 * four FontTextView children and one ReferencePromotionRemoteImageView. Both inflate overloads end
 * in bind, which checks the five children in declaration order and constructs the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.ReferencePromotionRemoteImageView;

public final class FragmentStoreRewardDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; set from the view passed to bind after a RelativeLayout cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView storeRewardDescription;

  @NonNull
  public final FontTextView storeRewardDetails;

  @NonNull
  public final FontTextView storeRewardHeading;

  @NonNull
  public final ReferencePromotionRemoteImageView storeRewardRemoteImage;

  @NonNull
  public final FontTextView storeRewardSubmit;

  /**
   * Private, so the only instances are those bind builds after all five lookups returned non-null
   * views.
   */
  private FragmentStoreRewardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView storeRewardDescription, @NonNull FontTextView storeRewardDetails,
      @NonNull FontTextView storeRewardHeading,
      @NonNull ReferencePromotionRemoteImageView storeRewardRemoteImage,
      @NonNull FontTextView storeRewardSubmit) {
    this.rootView = rootView;
    this.storeRewardDescription = storeRewardDescription;
    this.storeRewardDetails = storeRewardDetails;
    this.storeRewardHeading = storeRewardHeading;
    this.storeRewardRemoteImage = storeRewardRemoteImage;
    this.storeRewardSubmit = storeRewardSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree that the caller must add to a container.
   */
  @NonNull
  public static FragmentStoreRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params suited to parent
    // while inflate still returns the root itself; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_store_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreRewardDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block ends in the constructor call; a break skips it to the error path with id
    // holding the failed ID.
    missingId: {
      id = R.id.storeRewardDescription;
      FontTextView storeRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (storeRewardDescription == null) {
        break missingId;
      }

      id = R.id.storeRewardDetails;
      FontTextView storeRewardDetails = ViewBindings.findChildViewById(rootView, id);
      if (storeRewardDetails == null) {
        break missingId;
      }

      id = R.id.storeRewardHeading;
      FontTextView storeRewardHeading = ViewBindings.findChildViewById(rootView, id);
      if (storeRewardHeading == null) {
        break missingId;
      }

      id = R.id.storeRewardRemoteImage;
      // The variable's type decides the cast on the found view, so a view with this ID but of
      // another class throws ClassCastException instead of the missing-view error.
      ReferencePromotionRemoteImageView storeRewardRemoteImage = ViewBindings.findChildViewById(rootView, id);
      if (storeRewardRemoteImage == null) {
        break missingId;
      }

      id = R.id.storeRewardSubmit;
      FontTextView storeRewardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (storeRewardSubmit == null) {
        break missingId;
      }

      return new FragmentStoreRewardDetailBinding((RelativeLayout) rootView,
          storeRewardDescription, storeRewardDetails, storeRewardHeading, storeRewardRemoteImage,
          storeRewardSubmit);
    }
    // For example, a layout lacking storeRewardSubmit passes four lookups, then reports
    // R.id.storeRewardSubmit by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
