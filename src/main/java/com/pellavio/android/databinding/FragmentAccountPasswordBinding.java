/*
 * Binds the password sign-in layout's eight child views to typed fields under a FrameLayout root
 * returned by getRoot. Both inflate methods inflate the layout and hand the root to bind, which
 * looks the views up in a fixed order and throws naming the first id it cannot find. Only when all
 * eight exist does it call the private constructor, so every field of a returned binding is set.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.forms.SingleLineTextField;

public final class FragmentAccountPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView accountAuthEmail;

  @NonNull
  public final FontTextView accountAuthEmailEdit;

  @NonNull
  public final FontTextView accountAuthForgotPassword;

  @NonNull
  public final FontTextView accountPasswordCreateAccountButton;

  @NonNull
  public final FontTextView accountPasswordSignIn;

  @NonNull
  public final SingleLineTextField accountPasswordText;

  @NonNull
  public final RelativeLayout containerEnterPassword;

  @NonNull
  public final LinearLayout progressContainer;

  /**
   * Private so a binding can only come from bind; arguments arrive in the same order as the
   * fields.
   */
  private FragmentAccountPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView accountAuthEmail, @NonNull FontTextView accountAuthEmailEdit,
      @NonNull FontTextView accountAuthForgotPassword,
      @NonNull FontTextView accountPasswordCreateAccountButton,
      @NonNull FontTextView accountPasswordSignIn, @NonNull SingleLineTextField accountPasswordText,
      @NonNull RelativeLayout containerEnterPassword, @NonNull LinearLayout progressContainer) {
    this.rootView = rootView;
    this.accountAuthEmail = accountAuthEmail;
    this.accountAuthEmailEdit = accountAuthEmailEdit;
    this.accountAuthForgotPassword = accountAuthForgotPassword;
    this.accountPasswordCreateAccountButton = accountPasswordCreateAccountButton;
    this.accountPasswordSignIn = accountPasswordSignIn;
    this.accountPasswordText = accountPasswordText;
    this.containerEnterPassword = containerEnterPassword;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root rather than any child such as containerEnterPassword.
    return rootView;
  }

  @NonNull
  public static FragmentAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root
    // to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so the inflater only derives layout params from parent; the
    // actual attach happens in addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_account_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break leaves id at the failing lookup and jumps past the return to the throw; for
    // example, a missing accountPasswordSignIn ends the search after four successful lookups,
    // before accountPasswordText is tried.
    missingId: {
      id = R.id.accountAuthEmail;
      // Null when no view under rootView carries this id; a view of a different class under the id
      // makes the typed assignment throw a ClassCastException instead.
      FontTextView accountAuthEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountAuthEmail == null) {
        break missingId;
      }

      id = R.id.accountAuthEmailEdit;
      FontTextView accountAuthEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountAuthEmailEdit == null) {
        break missingId;
      }

      id = R.id.accountAuthForgotPassword;
      FontTextView accountAuthForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (accountAuthForgotPassword == null) {
        break missingId;
      }

      id = R.id.accountPasswordCreateAccountButton;
      FontTextView accountPasswordCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordCreateAccountButton == null) {
        break missingId;
      }

      id = R.id.accountPasswordSignIn;
      FontTextView accountPasswordSignIn = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordSignIn == null) {
        break missingId;
      }

      id = R.id.accountPasswordText;
      SingleLineTextField accountPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordText == null) {
        break missingId;
      }

      id = R.id.container_enter_password;
      RelativeLayout containerEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerEnterPassword == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of another type fails with a
      // ClassCastException, not the missing-view message.
      return new FragmentAccountPasswordBinding((FrameLayout) rootView, accountAuthEmail,
          accountAuthEmailEdit, accountAuthForgotPassword, accountPasswordCreateAccountButton,
          accountPasswordSignIn, accountPasswordText, containerEnterPassword, progressContainer);
    }
    // Resolves the failing id to its full resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
