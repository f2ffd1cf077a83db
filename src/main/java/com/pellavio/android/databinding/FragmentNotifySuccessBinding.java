/*
 * Wraps the notification success layout, whose LinearLayout root holds a close image, two
 * MaterialButtons, three FontTextViews and a UnifiedRecTrayWidget. inflate builds it from
 * R.layout.fragment_notify_success, and bind resolves the seven children by id, stopping at the
 * first one not found. The fields are final and non-null once bind returns, so callers can use
 * them without null checks.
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

import com.google.android.material.button.MaterialButton;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.UnifiedRecTrayWidget;

public final class FragmentNotifySuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final FontTextView detailsTextView;

  @NonNull
  public final MaterialButton enableButton;

  @NonNull
  public final FontTextView headerTextView;

  @NonNull
  public final FontTextView successTextView;

  @NonNull
  public final UnifiedRecTrayWidget waitlistConfirmRecTray;

  /**
   * Argument order matches the field order. declineButton and enableButton share a type, as do the
   * three text views, so a swapped argument would still compile.
   */
  private FragmentNotifySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull MaterialButton declineButton,
      @NonNull FontTextView detailsTextView, @NonNull MaterialButton enableButton,
      @NonNull FontTextView headerTextView, @NonNull FontTextView successTextView,
      @NonNull UnifiedRecTrayWidget waitlistConfirmRecTray) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.declineButton = declineButton;
    this.detailsTextView = detailsTextView;
    this.enableButton = enableButton;
    this.headerTextView = headerTextView;
    this.successTextView = successTextView;
    this.waitlistConfirmRecTray = waitlistConfirmRecTray;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only gives the root layout params from it; attachment is done by
    // addView, after inflation.
    View root = inflater.inflate(R.layout.fragment_notify_success, parent, false);
    // Requires parent to be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifySuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, and the error below uses whatever value it holds at the
      // break. For example, if only successTextView is missing, the first five checks pass and id
      // is R.id.successTextView when control leaves the block.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.declineButton;
      MaterialButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      FontTextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.enableButton;
      MaterialButton enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      FontTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.successTextView;
      FontTextView successTextView = ViewBindings.findChildViewById(rootView, id);
      if (successTextView == null) {
        break missingId;
      }

      // Checked last, so a missing rec tray is only reported when all the other views exist.
      id = R.id.waitlist_confirm_rec_tray;
      UnifiedRecTrayWidget waitlistConfirmRecTray = ViewBindings.findChildViewById(rootView, id);
      if (waitlistConfirmRecTray == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another type.
      return new FragmentNotifySuccessBinding((LinearLayout) rootView, closeButton, declineButton,
          detailsTextView, enableButton, headerTextView, successTextView, waitlistConfirmRecTray);
    }
    // Only reached by a break; builds a readable resource name from id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
