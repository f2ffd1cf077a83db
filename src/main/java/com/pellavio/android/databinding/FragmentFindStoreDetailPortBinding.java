/*
 * Binds the fragment_find_store_detail_port layout, exposing a ScrollView, an ImageView and an
 * AspectRatioFrameLayout under a RelativeLayout root. A caller can inflate a new tree or hand an
 * existing root to bind. Both paths run the same checks, which stop at the first missing child and
 * throw instead of returning a partial binding. The fields match the landscape binding in this
 * package except storeImageContainer, which takes the place of noAspectRatioFrame there.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;

public final class FragmentFindStoreDetailPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView infoScroll;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final AspectRatioFrameLayout storeImageContainer;

  private FragmentFindStoreDetailPortBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView infoScroll, @NonNull ImageView storeImage,
      @NonNull AspectRatioFrameLayout storeImageContainer) {
    this.rootView = rootView;
    this.infoScroll = infoScroll;
    this.storeImage = storeImage;
    this.storeImageContainer = storeImageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindStoreDetailPortBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortcut passes a null parent and false, so the root is created detached and without a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindStoreDetailPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below does that, and it needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_store_detail_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindStoreDetailPortBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order infoScroll, storeImage, storeImageContainer. For example, if only
    // storeImageContainer is absent, the first two lookups succeed and the error names
    // storeImageContainer's id.
    missingId: {
      id = R.id.infoScroll;
      ScrollView infoScroll = ViewBindings.findChildViewById(rootView, id);
      if (infoScroll == null) {
        break missingId;
      }

      id = R.id.storeImage;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.storeImageContainer;
      // The lookup result is typed as AspectRatioFrameLayout, so the view declared under this id
      // in the layout must be of that class.
      AspectRatioFrameLayout storeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeImageContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new FragmentFindStoreDetailPortBinding((RelativeLayout) rootView, infoScroll,
          storeImage, storeImageContainer);
    }
    // Reached only by a break, so id holds the id of the view that was not found, and
    // getResourceName expands it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
