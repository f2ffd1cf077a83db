/*
 * Holds typed references to the four FontTextView children of the reward push prompt layout:
 * title, description, and the enable and decline controls. Either inflate builds the layout and
 * then calls bind, or bind is given a tree that is already inflated. bind checks the four IDs in a
 * set order and throws on the first one that is absent, so a returned instance never has a null
 * field.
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

public final class FragmentRewardPushPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView declineButton;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView enableButton;

  @NonNull
  public final FontTextView title;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private FragmentRewardPushPromptBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView declineButton, @NonNull FontTextView description,
      @NonNull FontTextView enableButton, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.declineButton = declineButton;
    this.description = description;
    this.enableButton = enableButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardPushPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must then
   * be non-null. The returned binding always wraps the layout's root, not the parent.
   */
  @NonNull
  public static FragmentRewardPushPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reward_push_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardPushPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores the ID before looking it up, so a break leaves id pointing at the view
    // that was not found. For example, if only title is missing, the first three lookups succeed
    // and the message names title.
    missingId: {
      id = R.id.declineButton;
      FontTextView declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.description;
      FontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.enableButton;
      FontTextView enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new FragmentRewardPushPromptBinding((LinearLayout) rootView, declineButton, description,
          enableButton, title);
    }
    // Resolves the missing ID to its full resource name, so the exception message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
