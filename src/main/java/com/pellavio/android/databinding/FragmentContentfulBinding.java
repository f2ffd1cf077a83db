/*
 * Binds the contentful layout, rooted in a ConstraintLayout, to a footer button and its container,
 * a progress frame and a shop home recycler. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves the four children in order and throws naming the first absent
 * id. The private constructor runs only when all four are found.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentContentfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView footerButton;

  @NonNull
  public final RelativeLayout footerButtonContainer;

  /**
   * progress is typed as a FrameLayout, not a ProgressBar, so only FrameLayout and View methods
   * apply to it.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView shopHomeRecyclerView;

  private FragmentContentfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView footerButton, @NonNull RelativeLayout footerButtonContainer,
      @NonNull FrameLayout progress, @NonNull RecyclerView shopHomeRecyclerView) {
    this.rootView = rootView;
    this.footerButton = footerButton;
    this.footerButtonContainer = footerButtonContainer;
    this.progress = progress;
    this.shopHomeRecyclerView = shopHomeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root rather than parent.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_contentful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentfulBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.footerButton;
      // Ids are checked alphabetically, so if footerButton and shopHomeRecyclerView are both
      // absent the error names footerButton.
      FontTextView footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      id = R.id.footerButtonContainer;
      RelativeLayout footerButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.shopHomeRecyclerView;
      RecyclerView shopHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopHomeRecyclerView == null) {
        break missingId;
      }

      return new FragmentContentfulBinding((ConstraintLayout) rootView, footerButton,
          footerButtonContainer, progress, shopHomeRecyclerView);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
