/*
 * Gives typed field access to the views of the cart confirmation layout,
 * R.layout.pdp_cart_confirm_layout, whose root is a LinearLayout. Callers get an instance from
 * inflate, which builds the layout and passes its root to bind, or by calling bind directly on a
 * view tree that already exists. bind looks up each child by id in a fixed order and throws,
 * naming the id, at the first one that is absent. Only when every lookup succeeds does it call the
 * private constructor, and the instance then holds nothing but those references and the root that
 * getRoot returns.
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
import com.telvalor.android.view.widget.RemoteImageView;
import com.telvalor.android.view.widget.UnifiedRecTrayWidget;

public final class PdpCartConfirmLayoutBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a LinearLayout; getRoot returns it, and
   * pdpBottomSheetSelectorLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cartConfirmCloseButton;

  @NonNull
  public final FontTextView cartConfirmColor;

  @NonNull
  public final FontTextView cartConfirmDeliveryDate;

  @NonNull
  public final RemoteImageView cartConfirmImage;

  @NonNull
  public final FontTextView cartConfirmMessage;

  @NonNull
  public final FontTextView cartConfirmName;

  @NonNull
  public final FontTextView cartConfirmPrice;

  @NonNull
  public final FontTextView cartConfirmQty;

  @NonNull
  public final UnifiedRecTrayWidget cartConfirmRecTray;

  @NonNull
  public final FontTextView cartConfirmRecipientEmail;

  @NonNull
  public final FontTextView cartConfirmRecipientName;

  @NonNull
  public final FontTextView cartConfirmSize;

  @NonNull
  public final FontTextView cartConfirmTitle;

  @NonNull
  public final MaterialButton continueShoppingButton;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it is the same object getRoot()
   * returns and never triggers the missing-view error.
   */
  @NonNull
  public final LinearLayout pdpBottomSheetSelectorLayout;

  @NonNull
  public final MaterialButton viewCartButton;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only stores them.
   */
  private PdpCartConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cartConfirmCloseButton, @NonNull FontTextView cartConfirmColor,
      @NonNull FontTextView cartConfirmDeliveryDate, @NonNull RemoteImageView cartConfirmImage,
      @NonNull FontTextView cartConfirmMessage, @NonNull FontTextView cartConfirmName,
      @NonNull FontTextView cartConfirmPrice, @NonNull FontTextView cartConfirmQty,
      @NonNull UnifiedRecTrayWidget cartConfirmRecTray,
      @NonNull FontTextView cartConfirmRecipientEmail,
      @NonNull FontTextView cartConfirmRecipientName, @NonNull FontTextView cartConfirmSize,
      @NonNull FontTextView cartConfirmTitle, @NonNull MaterialButton continueShoppingButton,
      @NonNull LinearLayout pdpBottomSheetSelectorLayout, @NonNull MaterialButton viewCartButton) {
    this.rootView = rootView;
    this.cartConfirmCloseButton = cartConfirmCloseButton;
    this.cartConfirmColor = cartConfirmColor;
    this.cartConfirmDeliveryDate = cartConfirmDeliveryDate;
    this.cartConfirmImage = cartConfirmImage;
    this.cartConfirmMessage = cartConfirmMessage;
    this.cartConfirmName = cartConfirmName;
    this.cartConfirmPrice = cartConfirmPrice;
    this.cartConfirmQty = cartConfirmQty;
    this.cartConfirmRecTray = cartConfirmRecTray;
    this.cartConfirmRecipientEmail = cartConfirmRecipientEmail;
    this.cartConfirmRecipientName = cartConfirmRecipientName;
    this.cartConfirmSize = cartConfirmSize;
    this.cartConfirmTitle = cartConfirmTitle;
    this.continueShoppingButton = continueShoppingButton;
    this.pdpBottomSheetSelectorLayout = pdpBottomSheetSelectorLayout;
    this.viewCartButton = viewCartButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpCartConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, so the
    // caller must supply params when it later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpCartConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies LayoutParams and the returned
    // view is the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.pdp_cart_confirm_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpCartConfirmLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that failed;
    // e.g. if cart_confirm_image is missing, the three lookups before it have succeeded and the
    // message reports cart_confirm_image.
    missingId: {
      id = R.id.cart_confirm_close_button;
      // A null result means no view below rootView carries this id; a view of another class under
      // the id fails with ClassCastException on assignment instead.
      ImageView cartConfirmCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (cartConfirmCloseButton == null) {
        break missingId;
      }

      id = R.id.cart_confirm_color;
      FontTextView cartConfirmColor = ViewBindings.findChildViewById(rootView, id);
      if (cartConfirmColor == null) {
        break missingId;
      }

      id = R.id.cart_confirm_delivery_date;
      FontTextView cartConfirmDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (cartConfirmDeliveryDate == null) {
        break missingId;
      }

      id = R.id.cart_confirm_image;
      RemoteImageView cartConfirmImage = ViewBindings.findChildViewById(rootView, id);
      if (cartConfirmImage == null) {
        break missingId;
      }

      id = R.id.cart_confirm_message;
      FontTextView cartConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (cartConfirmMessage == null) {
        break missingId;
      }

      id = R.id.cart_confirm_name;
      FontTextView cartConfirmName = ViewBindings.findChildViewById(rootView, id);
      if (cartConfirmName == null) {
        break missingId;
      }

      id = R.id.cart_confirm_price;
      FontTextView cartConfirmPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartConfirmPrice == null) {
        break missingId;
      }

      id = R.id.cart_confirm_qty;
      FontTextView cartConfirmQty = ViewBindings.findChildViewById(rootView, id);
      if (cartConfirmQty == null) {
        break missingId;
      }

      id = R.id.cart_confirm_rec_tray;
      UnifiedRecTrayWidget cartConfirmRecTray = ViewBindings.findChildViewById(rootView, id);
      if (cartConfirmRecTray == null) {
        break missingId;
      }

      id = R.id.cart_confirm_recipient_email;
      FontTextView cartConfirmRecipientEmail = ViewBindings.findChildViewById(rootView, id);
      if (cartConfirmRecipientEmail == null) {
        break missingId;
      }

      id = R.id.cart_confirm_recipient_name;
      FontTextView cartConfirmRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (cartConfirmRecipientName == null) {
        break missingId;
      }

      id = R.id.cart_confirm_size;
      FontTextView cartConfirmSize = ViewBindings.findChildViewById(rootView, id);
      if (cartConfirmSize == null) {
        break missingId;
      }

      id = R.id.cart_confirm_title;
      FontTextView cartConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartConfirmTitle == null) {
        break missingId;
      }

      id = R.id.continue_shopping_button;
      MaterialButton continueShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingButton == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException; id is
      // left unchanged because nothing is looked up.
      LinearLayout pdpBottomSheetSelectorLayout = (LinearLayout) rootView;

      id = R.id.view_cart_button;
      MaterialButton viewCartButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCartButton == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since many neighbours
      // share the FontTextView type and a swap would still compile.
      return new PdpCartConfirmLayoutBinding((LinearLayout) rootView, cartConfirmCloseButton,
          cartConfirmColor, cartConfirmDeliveryDate, cartConfirmImage, cartConfirmMessage,
          cartConfirmName, cartConfirmPrice, cartConfirmQty, cartConfirmRecTray,
          cartConfirmRecipientEmail, cartConfirmRecipientName, cartConfirmSize, cartConfirmTitle,
          continueShoppingButton, pdpBottomSheetSelectorLayout, viewCartButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
