/*
 * Binds a banner layout whose LinearLayout root holds allow, manage, reject-all and close controls
 * plus a notice text. inflate builds the tree from R.layout.modal_onetrust_banner and hands its
 * root to bind. bind resolves the five child views by ID in a fixed order and throws on the first
 * one that is absent. A returned binding therefore always holds all five views as final fields.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ModalOnetrustBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView allowButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FontTextView manageButton;

  @NonNull
  public final FontTextView rejectAllButton;

  @NonNull
  public final TextView textAlertNoticeText;

  private ModalOnetrustBannerBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView allowButton, @NonNull ImageView closeButton,
      @NonNull FontTextView manageButton, @NonNull FontTextView rejectAllButton,
      @NonNull TextView textAlertNoticeText) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.closeButton = closeButton;
    this.manageButton = manageButton;
    this.rejectAllButton = rejectAllButton;
    this.textAlertNoticeText = textAlertNoticeText;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither given container LayoutParams nor attached anywhere.
   */
  @NonNull
  public static ModalOnetrustBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalOnetrustBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is what bind receives. A
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.modal_onetrust_banner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalOnetrustBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing ID in this
    // order: allowButton, closeButton, manageButton, rejectAllButton, textAlertNoticeText.
    missingId: {
      id = R.id.allowButton;
      FontTextView allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.manageButton;
      FontTextView manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      id = R.id.rejectAllButton;
      FontTextView rejectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectAllButton == null) {
        break missingId;
      }

      id = R.id.textAlertNoticeText;
      TextView textAlertNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (textAlertNoticeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ModalOnetrustBannerBinding((LinearLayout) rootView, allowButton, closeButton,
          manageButton, rejectAllButton, textAlertNoticeText);
    }
    // Reached only through a break. The numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
