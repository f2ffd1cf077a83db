/*
 * Binds the activity_opt_out layout, whose root is a CoordinatorLayout, to typed fields for eight
 * descendants and the root. The inflate overloads produce the tree and pass it to bind. bind
 * resolves each child id in field order and throws on the first miss, taking the root by cast
 * rather than by lookup. A binding is built only when all eight lookups succeed and the root has
 * the right type.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

/**
 * Holds references only. It sets no text, listeners or visibility on the views it exposes.
 */
public final class ActivityOptOutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView actionCancel;

  /**
   * Same object as rootView, taken from a cast in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout hacktionBar;

  @NonNull
  public final FontTextView legalCopyPrimary;

  @NonNull
  public final FontTextView legalCopySecondary;

  @NonNull
  public final FontTextView modalTitle;

  @NonNull
  public final FontTextView optOutButton;

  @NonNull
  public final FontTextView optOutLabel;

  @NonNull
  public final FontTextView optedOut;

  private ActivityOptOutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView actionCancel, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RelativeLayout hacktionBar, @NonNull FontTextView legalCopyPrimary,
      @NonNull FontTextView legalCopySecondary, @NonNull FontTextView modalTitle,
      @NonNull FontTextView optOutButton, @NonNull FontTextView optOutLabel,
      @NonNull FontTextView optedOut) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.coordinatorLayout = coordinatorLayout;
    this.hacktionBar = hacktionBar;
    this.legalCopyPrimary = legalCopyPrimary;
    this.legalCopySecondary = legalCopySecondary;
    this.modalTitle = modalTitle;
    this.optOutButton = optOutButton;
    this.optOutLabel = optOutLabel;
    this.optedOut = optedOut;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent as false so the inflater never attaches, then attaches by hand when
    // asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_opt_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionCancel;
      ImageView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      // Placed between lookups but checks nothing, since the root is not searched for by id. A
      // root of another type throws ClassCastException here, but only after actionCancel was
      // found. If actionCancel is missing, the NullPointerException below comes first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Reassigning id before each lookup keeps the message accurate. Without it, a missing
      // hacktionBar would be reported under the actionCancel id.
      id = R.id.hacktionBar;
      RelativeLayout hacktionBar = ViewBindings.findChildViewById(rootView, id);
      if (hacktionBar == null) {
        break missingId;
      }

      id = R.id.legalCopyPrimary;
      FontTextView legalCopyPrimary = ViewBindings.findChildViewById(rootView, id);
      if (legalCopyPrimary == null) {
        break missingId;
      }

      id = R.id.legalCopySecondary;
      FontTextView legalCopySecondary = ViewBindings.findChildViewById(rootView, id);
      if (legalCopySecondary == null) {
        break missingId;
      }

      id = R.id.modalTitle;
      FontTextView modalTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      id = R.id.optOutButton;
      FontTextView optOutButton = ViewBindings.findChildViewById(rootView, id);
      if (optOutButton == null) {
        break missingId;
      }

      id = R.id.optOutLabel;
      FontTextView optOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (optOutLabel == null) {
        break missingId;
      }

      id = R.id.optedOut;
      FontTextView optedOut = ViewBindings.findChildViewById(rootView, id);
      if (optedOut == null) {
        break missingId;
      }

      // Called only once every lookup above has returned a view, so the constructor never receives
      // null.
      return new ActivityOptOutBinding((CoordinatorLayout) rootView, actionCancel,
          coordinatorLayout, hacktionBar, legalCopyPrimary, legalCopySecondary, modalTitle,
          optOutButton, optOutLabel, optedOut);
    }
    // For example, if every view except optedOut is present, id is R.id.optedOut and the message
    // ends with id/optedOut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
