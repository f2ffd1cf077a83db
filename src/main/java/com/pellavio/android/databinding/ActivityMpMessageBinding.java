/*
 * Binds the activity_mp_message layout to typed fields, so callers can reach its twelve child
 * views without looking them up themselves. Both inflate overloads build the view tree and hand it
 * to bind. bind finds each child by id, casts the root to LinearLayout and passes everything to
 * the private constructor. bind can also be called on a tree inflated elsewhere, as long as its
 * root is a LinearLayout that contains every listed id. A missing id stops construction with an
 * exception, so every field of a returned binding is set.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AddressFieldDropdown;
import com.telvalor.android.view.widget.AddressFieldTextView;
import com.telvalor.android.view.widget.FontEditTextView;
import com.telvalor.android.view.widget.FontTextView;

/**
 * Instances never change after construction: every field is final and is set once by the
 * constructor, and only bind calls that constructor.
 */
public final class ActivityMpMessageBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionCancel;

  @NonNull
  public final ImageView actionCheck;

  /**
   * Found by id below the root, so it is a separate view from rootView and fails bind like any
   * other child if absent.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AddressFieldTextView emailField;

  @NonNull
  public final AddressFieldTextView firstNameField;

  @NonNull
  public final AddressFieldTextView lastNameField;

  @NonNull
  public final FontEditTextView messageField;

  @NonNull
  public final FontTextView orderNumberText;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView toText;

  @NonNull
  public final AddressFieldDropdown topicField;

  /**
   * Private so that bind is the only way to build a binding. It stores the views exactly as given
   * and checks nothing, relying on bind to have found each one.
   */
  private ActivityMpMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionCancel,
      @NonNull ImageView actionCheck, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AddressFieldTextView emailField, @NonNull AddressFieldTextView firstNameField,
      @NonNull AddressFieldTextView lastNameField, @NonNull FontEditTextView messageField,
      @NonNull FontTextView orderNumberText, @NonNull FrameLayout progress,
      @NonNull FontTextView title, @NonNull FontTextView toText,
      @NonNull AddressFieldDropdown topicField) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionCheck = actionCheck;
    this.coordinatorLayout = coordinatorLayout;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.messageField = messageField;
    this.orderNumberText = orderNumberText;
    this.progress = progress;
    this.title = title;
    this.toText = toText;
    this.topicField = topicField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to build params from,
    // and the returned tree is attached nowhere until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the inflater can create
    // layout params for the root. Any attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_mp_message, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in the order the fields are declared. A tree from another layout, or one
   * whose root is not a LinearLayout, fails here rather than later when a field is used.
   */
  @NonNull
  public static ActivityMpMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if actionCancel and actionCheck exist but coordinatorLayout does not, the
      // third check breaks while id still equals R.id.coordinatorLayout.
      id = R.id.actionCancel;
      // findChildViewById searches below the root and returns null when nothing matches. The
      // assignment fixes the target type, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      ImageView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.actionCheck;
      ImageView actionCheck = ViewBindings.findChildViewById(rootView, id);
      if (actionCheck == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.emailField;
      AddressFieldTextView emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      AddressFieldTextView firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      AddressFieldTextView lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.messageField;
      FontEditTextView messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      FontTextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toText;
      FontTextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.topicField;
      AddressFieldDropdown topicField = ViewBindings.findChildViewById(rootView, id);
      if (topicField == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMpMessageBinding((LinearLayout) rootView, actionCancel, actionCheck,
          coordinatorLayout, emailField, firstNameField, lastNameField, messageField,
          orderNumberText, progress, title, toText, topicField);
    }
    // getResourceName turns the numeric id into its package:id/entry form. If only topicField is
    // absent, the message therefore ends with id/topicField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
