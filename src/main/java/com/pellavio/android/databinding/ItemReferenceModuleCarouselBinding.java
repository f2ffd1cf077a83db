/*
 * Binds a carousel item layout with a FrameLayout root and exposes an AspectRatioFrameLayout and
 * an InfiniteViewPager by ID. As in the other bindings, inflate attaches the root by hand when
 * asked and then calls bind. bind resolves both children and throws, naming the first missing ID,
 * when either is absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;
import com.telvalor.android.view.widget.InfiniteViewPager;

public final class ItemReferenceModuleCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout referenceModuleAspectRatioFrame;

  @NonNull
  public final InfiniteViewPager referenceModulePager;

  private ItemReferenceModuleCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull AspectRatioFrameLayout referenceModuleAspectRatioFrame,
      @NonNull InfiniteViewPager referenceModulePager) {
    this.rootView = rootView;
    this.referenceModuleAspectRatioFrame = referenceModuleAspectRatioFrame;
    this.referenceModulePager = referenceModulePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferenceModuleCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferenceModuleCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the check below.
    View root = inflater.inflate(R.layout.item_reference_module_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceModuleCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The frame is checked first, so if both children are missing only its name appears in the
      // error.
      id = R.id.referenceModuleAspectRatioFrame;
      AspectRatioFrameLayout referenceModuleAspectRatioFrame = ViewBindings.findChildViewById(rootView, id);
      if (referenceModuleAspectRatioFrame == null) {
        break missingId;
      }

      id = R.id.referenceModulePager;
      InfiniteViewPager referenceModulePager = ViewBindings.findChildViewById(rootView, id);
      if (referenceModulePager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemReferenceModuleCarouselBinding((FrameLayout) rootView,
          referenceModuleAspectRatioFrame, referenceModulePager);
    }
    // id here is one of the two R.id values assigned above, so getResourceName has a resource name
    // to return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
