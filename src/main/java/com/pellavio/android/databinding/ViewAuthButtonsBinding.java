/*
 * Binds the auth-buttons layout, a LinearLayout root holding create-account and sign-in
 * MaterialButtons. inflate creates it standalone, and bind can also wrap an included copy, as
 * UoRewardsMainLayoutBinding does for its auth layout. bind throws on the first missing button, so
 * a returned binding always holds both.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavio.android.R;

public final class ViewAuthButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton createAccount;

  @NonNull
  public final MaterialButton signIn;

  private ViewAuthButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton createAccount, @NonNull MaterialButton signIn) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.signIn = signIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true, the root is added
    // afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_auth_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthButtonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // create_account is checked before sign_in, so it is the name reported when both are absent.
    missingId: {
      id = R.id.create_account;
      MaterialButton createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.sign_in;
      MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      // When wrapping an included layout, that layout's root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ViewAuthButtonsBinding((LinearLayout) rootView, createAccount, signIn);
    }
    // The failed id is resolved to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
