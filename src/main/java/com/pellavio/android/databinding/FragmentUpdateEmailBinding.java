/*
 * Binds the update-email form, a ScrollView root holding the current email text, an entry field, a
 * header and a next button. inflate builds the tree and passes its root to bind. bind checks the
 * four children in a fixed order and either returns a binding in which all of them are non-null or
 * throws, naming the first id it could not find. Callers reach the views only through the public
 * final fields.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.forms.SingleLineTextField;

public final class FragmentUpdateEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontTextView accountCurrentEmail;

  /**
   * A SingleLineTextField, unlike the other three text views; the lookup takes its type from the
   * assignment, so a child with this id of another view type fails with ClassCastException.
   */
  @NonNull
  public final SingleLineTextField accountUpdateEmailField;

  @NonNull
  public final FontTextView accountUpdateEmailHeader;

  @NonNull
  public final FontTextView accountUpdateEmailNextButton;

  private FragmentUpdateEmailBinding(@NonNull ScrollView rootView,
      @NonNull FontTextView accountCurrentEmail,
      @NonNull SingleLineTextField accountUpdateEmailField,
      @NonNull FontTextView accountUpdateEmailHeader,
      @NonNull FontTextView accountUpdateEmailNextButton) {
    this.rootView = rootView;
    this.accountCurrentEmail = accountCurrentEmail;
    this.accountUpdateEmailField = accountUpdateEmailField;
    this.accountUpdateEmailHeader = accountUpdateEmailHeader;
    this.accountUpdateEmailNextButton = accountUpdateEmailNextButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ScrollView root itself rather than the parent, which the cast in bind
    // depends on.
    View root = inflater.inflate(R.layout.fragment_update_email, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accountCurrentEmail;
      FontTextView accountCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountCurrentEmail == null) {
        break missingId;
      }

      // If accountCurrentEmail was found but this field is missing, id now holds
      // accountUpdateEmailField, and that is the name reported.
      id = R.id.accountUpdateEmailField;
      SingleLineTextField accountUpdateEmailField = ViewBindings.findChildViewById(rootView, id);
      if (accountUpdateEmailField == null) {
        break missingId;
      }

      id = R.id.accountUpdateEmailHeader;
      FontTextView accountUpdateEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountUpdateEmailHeader == null) {
        break missingId;
      }

      id = R.id.accountUpdateEmailNextButton;
      FontTextView accountUpdateEmailNextButton = ViewBindings.findChildViewById(rootView, id);
      if (accountUpdateEmailNextButton == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all four lookups succeed; any other root type
      // throws ClassCastException here.
      return new FragmentUpdateEmailBinding((ScrollView) rootView, accountCurrentEmail,
          accountUpdateEmailField, accountUpdateEmailHeader, accountUpdateEmailNextButton);
    }
    // Reached only by a break, so id names exactly the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
