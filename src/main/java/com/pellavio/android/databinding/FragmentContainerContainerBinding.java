/*
 * Binds the container layout, rooted in a ConstraintLayout, to an auth card, a fragment container
 * view and an included auth-buttons layout that is held as its own nested binding. Both inflate
 * methods inflate the layout and then call bind. bind finds each child in turn and throws with the
 * resource name of the first missing id.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavio.android.R;

public final class FragmentContainerContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView authCard;

  @NonNull
  public final ViewAuthButtonsBinding authLayout;

  @NonNull
  public final FragmentContainerView contentfulContentContainer;

  private FragmentContainerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView authCard, @NonNull ViewAuthButtonsBinding authLayout,
      @NonNull FragmentContainerView contentfulContentContainer) {
    this.rootView = rootView;
    this.authCard = authCard;
    this.authLayout = authLayout;
    this.contentfulContentContainer = contentfulContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's root for bind. Attaching, when
    // asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_container_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerContainerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.auth_card;
      MaterialCardView authCard = ViewBindings.findChildViewById(rootView, id);
      if (authCard == null) {
        break missingId;
      }

      id = R.id.auth_layout;
      // This view is found as a plain View and handed to ViewAuthButtonsBinding.bind, so the field
      // stores the nested binding rather than the view. Any exception thrown by that call
      // propagates directly and skips the missing-id message below.
      View authLayout = ViewBindings.findChildViewById(rootView, id);
      if (authLayout == null) {
        break missingId;
      }
      ViewAuthButtonsBinding binding_authLayout = ViewAuthButtonsBinding.bind(authLayout);

      id = R.id.contentful_content_container;
      FragmentContainerView contentfulContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentfulContentContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all three children are found.
      return new FragmentContainerContainerBinding((ConstraintLayout) rootView, authCard,
          binding_authLayout, contentfulContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
