/*
 * Binds the fragment_dev_create_account layout, a LinearLayout root, to typed references for its
 * two SingleLineTextFields and one FontTextView. Both inflate overloads inflate detached, add the
 * root to a parent only when asked, and hand it to bind. bind builds the binding only after all
 * three children are found.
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

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.forms.SingleLineTextField;

public final class FragmentDevCreateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView accountCreateButton;

  @NonNull
  public final SingleLineTextField accountCreateEmailField;

  @NonNull
  public final SingleLineTextField accountCreatePasswordField;

  /**
   * Private, so instances come only from bind with all three views already non-null. The two text
   * fields share a type, so swapping their argument order would still compile but tie each field
   * to the other view.
   */
  private FragmentDevCreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView accountCreateButton,
      @NonNull SingleLineTextField accountCreateEmailField,
      @NonNull SingleLineTextField accountCreatePasswordField) {
    this.rootView = rootView;
    this.accountCreateButton = accountCreateButton;
    this.accountCreateEmailField = accountCreateEmailField;
    this.accountCreatePasswordField = accountCreatePasswordField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.fragment_dev_create_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent and runs before bind, so the root stays added even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevCreateAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    missingId: {
      id = R.id.accountCreateButton;
      FontTextView accountCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (accountCreateButton == null) {
        break missingId;
      }

      id = R.id.accountCreateEmailField;
      SingleLineTextField accountCreateEmailField = ViewBindings.findChildViewById(rootView, id);
      if (accountCreateEmailField == null) {
        break missingId;
      }

      id = R.id.accountCreatePasswordField;
      SingleLineTextField accountCreatePasswordField = ViewBindings.findChildViewById(rootView, id);
      if (accountCreatePasswordField == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. A root that isn't a LinearLayout
      // fails the cast here with ClassCastException rather than the missing-view error.
      return new FragmentDevCreateAccountBinding((LinearLayout) rootView, accountCreateButton,
          accountCreateEmailField, accountCreatePasswordField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
