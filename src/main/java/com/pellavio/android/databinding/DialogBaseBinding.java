/*
 * Gives typed access to the views of the dialog_base layout. inflate builds the tree and hands its
 * root to bind. bind looks up each required descendant by id, stops at the first one absent, and
 * otherwise passes every view to the private constructor. The constructor stores them in final
 * fields that never change afterwards. The layout's top view must be a LinearLayout, because bind
 * uses it both as the root and as the dialog field.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class DialogBaseBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reached through getRoot; bind also stores this same object in
   * dialog, so both names refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonSection;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final LinearLayout dialog;

  /**
   * Each of the three buttons (cancel, middle, OK) is made of a LinearLayout container, an
   * ImageView icon and a FontTextView label. bind needs all nine views, so a layout variant
   * without one of the buttons cannot be bound.
   */
  @NonNull
  public final FontTextView dialogCancel;

  @NonNull
  public final LinearLayout dialogCancelButton;

  @NonNull
  public final ImageView dialogCancelIcon;

  @NonNull
  public final ImageView dialogCloseButton;

  @NonNull
  public final RelativeLayout dialogContent;

  @NonNull
  public final FontTextView dialogMiddle;

  @NonNull
  public final LinearLayout dialogMiddleButton;

  @NonNull
  public final ImageView dialogMiddleIcon;

  @NonNull
  public final FontTextView dialogOK;

  @NonNull
  public final LinearLayout dialogOKButton;

  @NonNull
  public final ImageView dialogOKIcon;

  @NonNull
  public final FontTextView dialogTitle;

  @NonNull
  public final View extraButtonDivider;

  @NonNull
  public final FontTextView secondaryLabel;

  @NonNull
  public final FontTextView secondaryText;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field ever
   * holds null.
   */
  private DialogBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonSection, @NonNull View buttonDivider,
      @NonNull LinearLayout dialog, @NonNull FontTextView dialogCancel,
      @NonNull LinearLayout dialogCancelButton, @NonNull ImageView dialogCancelIcon,
      @NonNull ImageView dialogCloseButton, @NonNull RelativeLayout dialogContent,
      @NonNull FontTextView dialogMiddle, @NonNull LinearLayout dialogMiddleButton,
      @NonNull ImageView dialogMiddleIcon, @NonNull FontTextView dialogOK,
      @NonNull LinearLayout dialogOKButton, @NonNull ImageView dialogOKIcon,
      @NonNull FontTextView dialogTitle, @NonNull View extraButtonDivider,
      @NonNull FontTextView secondaryLabel, @NonNull FontTextView secondaryText) {
    this.rootView = rootView;
    this.bottomButtonSection = bottomButtonSection;
    this.buttonDivider = buttonDivider;
    this.dialog = dialog;
    this.dialogCancel = dialogCancel;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogCancelIcon = dialogCancelIcon;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogContent = dialogContent;
    this.dialogMiddle = dialogMiddle;
    this.dialogMiddleButton = dialogMiddleButton;
    this.dialogMiddleIcon = dialogMiddleIcon;
    this.dialogOK = dialogOK;
    this.dialogOKButton = dialogOKButton;
    this.dialogOKIcon = dialogOKIcon;
    this.dialogTitle = dialogTitle;
    this.extraButtonDivider = extraButtonDivider;
    this.secondaryLabel = secondaryLabel;
    this.secondaryText = secondaryText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which is the tree bind must search. The parent is still passed so the root gets layout
    // params generated by it.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    // A true attachToParent needs a non-null parent. The view is added after inflation, so the
    // same root goes to both the parent and bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If every lookup succeeds, the return inside the block runs. Any null breaks out with id
    // still naming the failed lookup. For example, a layout without dialogTitle passes the earlier
    // checks, leaves id at R.id.dialogTitle, and the exception names that entry.
    missingId: {
      id = R.id.bottomButtonSection;
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when the root is not a ViewGroup.
      LinearLayout bottomButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonSection == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      // The root is taken as dialog directly because the child search never matches the root view.
      // This cast throws ClassCastException for a non-LinearLayout root before the later lookups
      // run.
      LinearLayout dialog = (LinearLayout) rootView;

      id = R.id.dialogCancel;
      FontTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialogCancelButton;
      LinearLayout dialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogCancelIcon;
      ImageView dialogCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelIcon == null) {
        break missingId;
      }

      id = R.id.dialogCloseButton;
      ImageView dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      RelativeLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogMiddle;
      FontTextView dialogMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMiddle == null) {
        break missingId;
      }

      id = R.id.dialogMiddleButton;
      LinearLayout dialogMiddleButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMiddleButton == null) {
        break missingId;
      }

      id = R.id.dialogMiddleIcon;
      ImageView dialogMiddleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogMiddleIcon == null) {
        break missingId;
      }

      id = R.id.dialogOK;
      FontTextView dialogOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogOK == null) {
        break missingId;
      }

      id = R.id.dialogOKButton;
      LinearLayout dialogOKButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogOKButton == null) {
        break missingId;
      }

      id = R.id.dialogOKIcon;
      ImageView dialogOKIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogOKIcon == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      FontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.extraButtonDivider;
      View extraButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (extraButtonDivider == null) {
        break missingId;
      }

      id = R.id.secondaryLabel;
      FontTextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      FontTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The cast here is on the same object already cast to dialog, so it cannot fail at this
      // point.
      return new DialogBaseBinding((LinearLayout) rootView, bottomButtonSection, buttonDivider,
          dialog, dialogCancel, dialogCancelButton, dialogCancelIcon, dialogCloseButton,
          dialogContent, dialogMiddle, dialogMiddleButton, dialogMiddleIcon, dialogOK,
          dialogOKButton, dialogOKIcon, dialogTitle, extraButtonDivider, secondaryLabel,
          secondaryText);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a binding is never returned with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
