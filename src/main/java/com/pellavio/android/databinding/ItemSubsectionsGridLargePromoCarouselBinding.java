/*
 * Binds the item_subsections_grid_large_promo_carousel layout, whose AspectRatioFrameLayout root
 * holds an InfiniteViewPager. The root appears twice, as rootView and as
 * referenceModuleAspectRatioFrame, and only the pager is found by id. Both inflate methods lead to
 * bind, which throws a NullPointerException naming the pager's id if the pager is absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;
import com.telvalor.android.view.widget.InfiniteViewPager;

public final class ItemSubsectionsGridLargePromoCarouselBinding implements ViewBinding {
  @NonNull
  private final AspectRatioFrameLayout rootView;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final AspectRatioFrameLayout referenceModuleAspectRatioFrame;

  @NonNull
  public final InfiniteViewPager referenceModulePager;

  private ItemSubsectionsGridLargePromoCarouselBinding(
      @NonNull AspectRatioFrameLayout rootView,
      @NonNull AspectRatioFrameLayout referenceModuleAspectRatioFrame,
      @NonNull InfiniteViewPager referenceModulePager) {
    this.rootView = rootView;
    this.referenceModuleAspectRatioFrame = referenceModuleAspectRatioFrame;
    this.referenceModulePager = referenceModulePager;
  }

  @Override
  @NonNull
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsectionsGridLargePromoCarouselBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsectionsGridLargePromoCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; addView below attaches the view, so the parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subsections_grid_large_promo_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsectionsGridLargePromoCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast here before any id is assigned; no break can come before the assignment
      // below, so id is always set when the throw reads it.
      AspectRatioFrameLayout referenceModuleAspectRatioFrame = (AspectRatioFrameLayout) rootView;

      // The pager is looked up among the root's descendants, not taken from the root itself.
      id = R.id.referenceModulePager;
      InfiniteViewPager referenceModulePager = ViewBindings.findChildViewById(rootView, id);
      if (referenceModulePager == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as the frame field, so both fields
      // refer to one view.
      return new ItemSubsectionsGridLargePromoCarouselBinding(
          (AspectRatioFrameLayout) rootView, referenceModuleAspectRatioFrame,
          referenceModulePager);
    }
    // Reached only when the pager lookup fails, so the message always names referenceModulePager's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
