/*
 * Gives typed access to the three text views of the help info layout under a LinearLayout root.
 * The inflate overloads create the tree from the layout resource and hand its root to bind. bind
 * looks each view up by ID and builds the binding only when all are found, otherwise throwing with
 * the first missing resource name.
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

public final class ViewHelpInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView privacyPolicy;

  @NonNull
  public final FontTextView supportContactInfo;

  @NonNull
  public final FontTextView termsOfUse;

  private ViewHelpInfoBinding(@NonNull LinearLayout rootView, @NonNull FontTextView privacyPolicy,
      @NonNull FontTextView supportContactInfo, @NonNull FontTextView termsOfUse) {
    this.rootView = rootView;
    this.privacyPolicy = privacyPolicy;
    this.supportContactInfo = supportContactInfo;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes layout params for parent without attaching; the addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_help_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in order and stop at the first miss. For example, with the second and third
    // views both absent, the exception names the second only.
    missingId: {
      id = R.id.privacyPolicy;
      // Only views below rootView are searched; rootView itself is not matched.
      FontTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.supportContactInfo;
      FontTextView supportContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (supportContactInfo == null) {
        break missingId;
      }

      id = R.id.termsOfUse;
      FontTextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      return new ViewHelpInfoBinding((LinearLayout) rootView, privacyPolicy, supportContactInfo,
          termsOfUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
