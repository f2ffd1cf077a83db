/*
 * Binds the activity_pay_later layout, rooted at a LinearLayout, to typed fields for its app bar,
 * toolbar, four text views and two PayLaterQualificationView entries. The inflate overloads
 * produce the view tree and pass it to bind. bind resolves eight ids below the root in field order
 * and stops at the first one absent. Only a fully resolved tree reaches the private constructor,
 * so no field of a returned binding is null.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.PayLaterQualificationView;

/**
 * Configures none of its views. Setting up the toolbar or app bar is left to the code that
 * receives the binding.
 */
public final class ActivityPayLaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayLaterQualificationView payLaterAfterpay;

  @NonNull
  public final AppBarLayout payLaterAppBar;

  @NonNull
  public final FontTextView payLaterHeader;

  @NonNull
  public final FontTextView payLaterIntro;

  @NonNull
  public final PayLaterQualificationView payLaterKlarna;

  @NonNull
  public final FontTextView payLaterLegal;

  @NonNull
  public final FontTextView payLaterSubheader;

  /**
   * This is the androidx.appcompat Toolbar class, not android.widget.Toolbar. A view of the
   * platform class under this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar payLaterToolbar;

  /**
   * Private, so instances come only from bind after every view was found. The arguments are stored
   * unchecked.
   */
  private ActivityPayLaterBinding(@NonNull LinearLayout rootView,
      @NonNull PayLaterQualificationView payLaterAfterpay, @NonNull AppBarLayout payLaterAppBar,
      @NonNull FontTextView payLaterHeader, @NonNull FontTextView payLaterIntro,
      @NonNull PayLaterQualificationView payLaterKlarna, @NonNull FontTextView payLaterLegal,
      @NonNull FontTextView payLaterSubheader, @NonNull Toolbar payLaterToolbar) {
    this.rootView = rootView;
    this.payLaterAfterpay = payLaterAfterpay;
    this.payLaterAppBar = payLaterAppBar;
    this.payLaterHeader = payLaterHeader;
    this.payLaterIntro = payLaterIntro;
    this.payLaterKlarna = payLaterKlarna;
    this.payLaterLegal = payLaterLegal;
    this.payLaterSubheader = payLaterSubheader;
    this.payLaterToolbar = payLaterToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayLaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The inflater never attaches, and addView below does
    // so only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayLaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups cover only descendants. The root LinearLayout needs no id because it is reached
      // through rootView and getRoot.
      id = R.id.payLater_afterpay;
      // If a view under this id is not a PayLaterQualificationView, the assignment throws
      // ClassCastException rather than reaching the null check.
      PayLaterQualificationView payLaterAfterpay = ViewBindings.findChildViewById(rootView, id);
      if (payLaterAfterpay == null) {
        break missingId;
      }

      id = R.id.payLaterAppBar;
      AppBarLayout payLaterAppBar = ViewBindings.findChildViewById(rootView, id);
      if (payLaterAppBar == null) {
        break missingId;
      }

      id = R.id.payLater_header;
      FontTextView payLaterHeader = ViewBindings.findChildViewById(rootView, id);
      if (payLaterHeader == null) {
        break missingId;
      }

      id = R.id.payLater_intro;
      FontTextView payLaterIntro = ViewBindings.findChildViewById(rootView, id);
      if (payLaterIntro == null) {
        break missingId;
      }

      id = R.id.payLater_klarna;
      PayLaterQualificationView payLaterKlarna = ViewBindings.findChildViewById(rootView, id);
      if (payLaterKlarna == null) {
        break missingId;
      }

      id = R.id.payLater_legal;
      FontTextView payLaterLegal = ViewBindings.findChildViewById(rootView, id);
      if (payLaterLegal == null) {
        break missingId;
      }

      id = R.id.payLater_subheader;
      FontTextView payLaterSubheader = ViewBindings.findChildViewById(rootView, id);
      if (payLaterSubheader == null) {
        break missingId;
      }

      id = R.id.payLater_toolbar;
      Toolbar payLaterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (payLaterToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all eight
      // children were found.
      return new ActivityPayLaterBinding((LinearLayout) rootView, payLaterAfterpay, payLaterAppBar,
          payLaterHeader, payLaterIntro, payLaterKlarna, payLaterLegal, payLaterSubheader,
          payLaterToolbar);
    }
    // The message uses the resource name, not the field name. If only payLater_toolbar is missing,
    // every earlier lookup passes and the message ends with id/payLater_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
