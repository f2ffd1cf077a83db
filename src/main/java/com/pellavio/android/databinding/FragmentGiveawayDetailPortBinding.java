/*
 * Binds fragment_giveaway_detail_port, exposing three included sections, each as its own
 * PartialGiveawayDetail binding rather than as a bare view. Creation goes through inflate or bind
 * directly. bind finds each include under the root and wraps it at once, and it builds the holder
 * only if all three are present. Its fields, lookup order and nested binding types are the same as
 * the landscape binding in this package, so code written against one works with the other's
 * members.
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

public final class FragmentGiveawayDetailPortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PartialGiveawayDetailImageBinding partialGiveawayDetailImageLayout;

  @NonNull
  public final PartialGiveawayDetailInfoBinding partialGiveawayDetailInfoLayout;

  @NonNull
  public final PartialGiveawayDetailProgressBinding partialGiveawayDetailProgressLayout;

  private FragmentGiveawayDetailPortBinding(@NonNull FrameLayout rootView,
      @NonNull PartialGiveawayDetailImageBinding partialGiveawayDetailImageLayout,
      @NonNull PartialGiveawayDetailInfoBinding partialGiveawayDetailInfoLayout,
      @NonNull PartialGiveawayDetailProgressBinding partialGiveawayDetailProgressLayout) {
    this.rootView = rootView;
    this.partialGiveawayDetailImageLayout = partialGiveawayDetailImageLayout;
    this.partialGiveawayDetailInfoLayout = partialGiveawayDetailInfoLayout;
    this.partialGiveawayDetailProgressLayout = partialGiveawayDetailProgressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveawayDetailPortBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form passes null and false, producing a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveawayDetailPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done below, so a true attachToParent requires
    // that parent is not null.
    View root = inflater.inflate(R.layout.fragment_giveaway_detail_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveawayDetailPortBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null lookup jump straight to the exception. Because id is
    // reassigned before each lookup, the message always refers to the include that was missing.
    missingId: {
      id = R.id.partial_giveaway_detail_image_layout;
      // Looked up as a plain View because the id belongs to the root of an included layout, not to
      // a single widget.
      View partialGiveawayDetailImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialGiveawayDetailImageLayout == null) {
        break missingId;
      }
      // Wrapping happens straight after the lookup, so the image binding sees only that subtree,
      // before the info include is searched.
      PartialGiveawayDetailImageBinding binding_partialGiveawayDetailImageLayout = PartialGiveawayDetailImageBinding.bind(partialGiveawayDetailImageLayout);

      id = R.id.partial_giveaway_detail_info_layout;
      View partialGiveawayDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialGiveawayDetailInfoLayout == null) {
        break missingId;
      }
      // The info include is bound the same way and kept as a nested binding, not as a View.
      PartialGiveawayDetailInfoBinding binding_partialGiveawayDetailInfoLayout = PartialGiveawayDetailInfoBinding.bind(partialGiveawayDetailInfoLayout);

      id = R.id.partial_giveaway_detail_progress_layout;
      View partialGiveawayDetailProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialGiveawayDetailProgressLayout == null) {
        break missingId;
      }
      // By the time the progress include is bound, the image and info bindings already exist.
      PartialGiveawayDetailProgressBinding binding_partialGiveawayDetailProgressLayout = PartialGiveawayDetailProgressBinding.bind(partialGiveawayDetailProgressLayout);

      // The root must be a FrameLayout for this cast to succeed; otherwise a ClassCastException is
      // thrown.
      return new FragmentGiveawayDetailPortBinding((FrameLayout) rootView,
          binding_partialGiveawayDetailImageLayout, binding_partialGiveawayDetailInfoLayout,
          binding_partialGiveawayDetailProgressLayout);
    }
    // Turns the failing numeric id into its full resource name so the exception says which include
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
