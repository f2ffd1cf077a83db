/*
 * Binds view_pay_later_qualification, a LinearLayout root holding two parallel groups of views.
 * The qualification group has a container, logo, text and learn-more text; the restriction group
 * has a container, text and learn-more text. inflate inflates the layout detached, attaches it to
 * parent on request and passes the root to bind. bind resolves all seven children by id in a fixed
 * order and builds the instance only when every one is found. A missing id ends the lookup at that
 * point and is reported by name. All fields are final, so a binding keeps the views from one bind
 * call.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewPayLaterQualificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qualificationContainer;

  @NonNull
  public final FontTextView qualificationLearnMoreText;

  @NonNull
  public final ImageView qualificationLogo;

  @NonNull
  public final FontTextView qualificationText;

  @NonNull
  public final LinearLayout restrictionContainer;

  @NonNull
  public final FontTextView restrictionLearnMoreText;

  @NonNull
  public final FontTextView restrictionText;

  private ViewPayLaterQualificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qualificationContainer,
      @NonNull FontTextView qualificationLearnMoreText, @NonNull ImageView qualificationLogo,
      @NonNull FontTextView qualificationText, @NonNull LinearLayout restrictionContainer,
      @NonNull FontTextView restrictionLearnMoreText, @NonNull FontTextView restrictionText) {
    this.rootView = rootView;
    this.qualificationContainer = qualificationContainer;
    this.qualificationLearnMoreText = qualificationLearnMoreText;
    this.qualificationLogo = qualificationLogo;
    this.qualificationText = qualificationText;
    this.restrictionContainer = restrictionContainer;
    this.restrictionLearnMoreText = restrictionLearnMoreText;
    this.restrictionText = restrictionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayLaterQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayLaterQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pay_later_qualification, parent, false);
    // The attach happens after inflation through addView(View), which places the root after
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayLaterQualificationBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run through the qualification views first, then the restriction views, and
    // the first null exits with id naming that view. For example, a layout missing only
    // restrictionText passes six lookups and then reports restrictionText.
    missingId: {
      id = R.id.qualificationContainer;
      LinearLayout qualificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (qualificationContainer == null) {
        break missingId;
      }

      id = R.id.qualificationLearnMoreText;
      FontTextView qualificationLearnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (qualificationLearnMoreText == null) {
        break missingId;
      }

      id = R.id.qualificationLogo;
      ImageView qualificationLogo = ViewBindings.findChildViewById(rootView, id);
      if (qualificationLogo == null) {
        break missingId;
      }

      id = R.id.qualificationText;
      FontTextView qualificationText = ViewBindings.findChildViewById(rootView, id);
      if (qualificationText == null) {
        break missingId;
      }

      id = R.id.restrictionContainer;
      LinearLayout restrictionContainer = ViewBindings.findChildViewById(rootView, id);
      if (restrictionContainer == null) {
        break missingId;
      }

      id = R.id.restrictionLearnMoreText;
      FontTextView restrictionLearnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (restrictionLearnMoreText == null) {
        break missingId;
      }

      id = R.id.restrictionText;
      FontTextView restrictionText = ViewBindings.findChildViewById(rootView, id);
      if (restrictionText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what the @NonNull marks on the
      // fields rely on.
      return new ViewPayLaterQualificationBinding((LinearLayout) rootView, qualificationContainer,
          qualificationLearnMoreText, qualificationLogo, qualificationText, restrictionContainer,
          restrictionLearnMoreText, restrictionText);
    }
    // Converts the failing id to its resource name, so the exception identifies which of the seven
    // views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
