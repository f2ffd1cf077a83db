/*
 * Binds an order-detail header layout by looking up its 37 required child views once and keeping
 * them as final fields, so callers reach them without further ID lookups. Callers either call
 * inflate, which inflates the layout and then calls bind, or call bind directly on a view already
 * inflated from this layout. bind checks the views one at a time in a fixed order and throws on
 * the first one missing. Only then does it call the private constructor, so every field of a
 * binding that exists is non-null. The binding holds no state beyond these view references.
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

/**
 * Only bind can create an instance, because the constructor is private, so every instance has
 * already passed all of bind's null checks.
 */
public final class ItemHeaderOrderDetailListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a layout whose top-level
   * view is another type fails with ClassCastException instead of binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView body;

  /**
   * Declared as plain TextView, unlike the FontTextView fields around it, so any TextView found
   * under this ID passes the assignment in bind.
   */
  @NonNull
  public final TextView cancelOrderButton;

  /**
   * Value views and their label views are separate fields with separate IDs, so bind requires both
   * of each pair to exist in the layout.
   */
  @NonNull
  public final FontTextView giftCardCost;

  @NonNull
  public final FontTextView giftCardCostLabel;

  @NonNull
  public final FontTextView header;

  @NonNull
  public final FontTextView orderBalance;

  @NonNull
  public final FontTextView orderBalanceLabel;

  @NonNull
  public final FontTextView orderDate;

  @NonNull
  public final FontTextView orderDateLabel;

  @NonNull
  public final FontTextView orderNumber;

  @NonNull
  public final FontTextView orderNumberLabel;

  @NonNull
  public final FontTextView orderStatus;

  /**
   * The payment image and container views are all required in bind, so a layout variant that
   * leaves out any one of them makes bind throw rather than leaving the field null.
   */
  @NonNull
  public final ImageView paymentAffirm;

  @NonNull
  public final LinearLayout paymentAfterpayContainer;

  @NonNull
  public final ImageView paymentAfterpayLogo;

  @NonNull
  public final ImageView paymentApplePay;

  @NonNull
  public final ImageView paymentBancontact;

  @NonNull
  public final LinearLayout paymentCashContainer;

  @NonNull
  public final ImageView paymentCashIcon;

  @NonNull
  public final FontTextView paymentCashLabel;

  @NonNull
  public final LinearLayout paymentClearpayContainer;

  @NonNull
  public final ImageView paymentGiropay;

  @NonNull
  public final ImageView paymentGooglePay;

  @NonNull
  public final ImageView paymentIdeal;

  @NonNull
  public final ImageView paymentKlarna;

  @NonNull
  public final LinearLayout paymentMethodContainer;

  @NonNull
  public final ImageView paymentPayPal;

  @NonNull
  public final FontTextView priceHandingSurcharge;

  @NonNull
  public final FontTextView priceHandingSurchargeLabel;

  @NonNull
  public final FontTextView priceShipping;

  @NonNull
  public final FontTextView priceSubtotal;

  @NonNull
  public final FontTextView priceTax;

  @NonNull
  public final FontTextView priceTotal;

  @NonNull
  public final LinearLayout selfServiceCancellation;

  @NonNull
  public final FontTextView shippingAddress;

  @NonNull
  public final LinearLayout shippingAddressContainer;

  @NonNull
  public final FontTextView storePickupLabel;

  /**
   * Parameters are positional and many share the type FontTextView, so two swapped arguments in
   * bind's call would still compile and bind the wrong views; the order must match bind's return
   * statement.
   */
  private ItemHeaderOrderDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView body, @NonNull TextView cancelOrderButton,
      @NonNull FontTextView giftCardCost, @NonNull FontTextView giftCardCostLabel,
      @NonNull FontTextView header, @NonNull FontTextView orderBalance,
      @NonNull FontTextView orderBalanceLabel, @NonNull FontTextView orderDate,
      @NonNull FontTextView orderDateLabel, @NonNull FontTextView orderNumber,
      @NonNull FontTextView orderNumberLabel, @NonNull FontTextView orderStatus,
      @NonNull ImageView paymentAffirm, @NonNull LinearLayout paymentAfterpayContainer,
      @NonNull ImageView paymentAfterpayLogo, @NonNull ImageView paymentApplePay,
      @NonNull ImageView paymentBancontact, @NonNull LinearLayout paymentCashContainer,
      @NonNull ImageView paymentCashIcon, @NonNull FontTextView paymentCashLabel,
      @NonNull LinearLayout paymentClearpayContainer, @NonNull ImageView paymentGiropay,
      @NonNull ImageView paymentGooglePay, @NonNull ImageView paymentIdeal,
      @NonNull ImageView paymentKlarna, @NonNull LinearLayout paymentMethodContainer,
      @NonNull ImageView paymentPayPal, @NonNull FontTextView priceHandingSurcharge,
      @NonNull FontTextView priceHandingSurchargeLabel, @NonNull FontTextView priceShipping,
      @NonNull FontTextView priceSubtotal, @NonNull FontTextView priceTax,
      @NonNull FontTextView priceTotal, @NonNull LinearLayout selfServiceCancellation,
      @NonNull FontTextView shippingAddress, @NonNull LinearLayout shippingAddressContainer,
      @NonNull FontTextView storePickupLabel) {
    this.rootView = rootView;
    this.body = body;
    this.cancelOrderButton = cancelOrderButton;
    this.giftCardCost = giftCardCost;
    this.giftCardCostLabel = giftCardCostLabel;
    this.header = header;
    this.orderBalance = orderBalance;
    this.orderBalanceLabel = orderBalanceLabel;
    this.orderDate = orderDate;
    this.orderDateLabel = orderDateLabel;
    this.orderNumber = orderNumber;
    this.orderNumberLabel = orderNumberLabel;
    this.orderStatus = orderStatus;
    this.paymentAffirm = paymentAffirm;
    this.paymentAfterpayContainer = paymentAfterpayContainer;
    this.paymentAfterpayLogo = paymentAfterpayLogo;
    this.paymentApplePay = paymentApplePay;
    this.paymentBancontact = paymentBancontact;
    this.paymentCashContainer = paymentCashContainer;
    this.paymentCashIcon = paymentCashIcon;
    this.paymentCashLabel = paymentCashLabel;
    this.paymentClearpayContainer = paymentClearpayContainer;
    this.paymentGiropay = paymentGiropay;
    this.paymentGooglePay = paymentGooglePay;
    this.paymentIdeal = paymentIdeal;
    this.paymentKlarna = paymentKlarna;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentPayPal = paymentPayPal;
    this.priceHandingSurcharge = priceHandingSurcharge;
    this.priceHandingSurchargeLabel = priceHandingSurchargeLabel;
    this.priceShipping = priceShipping;
    this.priceSubtotal = priceSubtotal;
    this.priceTax = priceTax;
    this.priceTotal = priceTotal;
    this.selfServiceCancellation = selfServiceCancellation;
    this.shippingAddress = shippingAddress;
    this.shippingAddressContainer = shippingAddressContainer;
    this.storePickupLabel = storePickupLabel;
  }

  /**
   * Returns the LinearLayout type rather than the interface's View, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means LayoutInflater has nothing to build layout params from, so the root's
   * own layout_width and layout_height attributes are not applied until some later container sets
   * params.
   */
  @NonNull
  public static ItemHeaderOrderDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemHeaderOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params of the parent's type, but attachToRoot
    // is always false: with true, inflate returns the parent rather than the layout root, and bind
    // would then be searching the wrong view.
    View root = inflater.inflate(R.layout.item_header_order_detail_list, parent, false);
    // Attaching here by hand gives the same result as attachToRoot true, while root still refers
    // to the inflated layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view in the inflated layout surfaces here as bind's NullPointerException,
    // after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * The root is never looked up by ID; it is only cast. Its 37 children are fetched in the order
   * written, and the first null ends the search.
   */
  @NonNull
  public static ItemHeaderOrderDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A labeled block rather than a method call: break missingId skips the return and lands on the
    // error path, with id still holding the ID of the view that was not found.
    missingId: {
      id = R.id.body;
      // findChildViewById is generic, so the assignment casts the result to the declared type; a
      // view of another class under this ID throws ClassCastException before the null check is
      // reached.
      FontTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancelOrderButton;
      TextView cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      id = R.id.giftCardCost;
      FontTextView giftCardCost = ViewBindings.findChildViewById(rootView, id);
      if (giftCardCost == null) {
        break missingId;
      }

      id = R.id.giftCardCostLabel;
      FontTextView giftCardCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftCardCostLabel == null) {
        break missingId;
      }

      id = R.id.header;
      FontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.orderBalance;
      FontTextView orderBalance = ViewBindings.findChildViewById(rootView, id);
      if (orderBalance == null) {
        break missingId;
      }

      id = R.id.orderBalanceLabel;
      FontTextView orderBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderBalanceLabel == null) {
        break missingId;
      }

      id = R.id.orderDate;
      FontTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderDateLabel;
      FontTextView orderDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDateLabel == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      FontTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderNumberLabel;
      FontTextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      FontTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.paymentAffirm;
      ImageView paymentAffirm = ViewBindings.findChildViewById(rootView, id);
      if (paymentAffirm == null) {
        break missingId;
      }

      // Container views are bound as LinearLayout, so changing the container element type in the
      // layout breaks this cast.
      id = R.id.paymentAfterpayContainer;
      LinearLayout paymentAfterpayContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentAfterpayContainer == null) {
        break missingId;
      }

      id = R.id.paymentAfterpayLogo;
      ImageView paymentAfterpayLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentAfterpayLogo == null) {
        break missingId;
      }

      id = R.id.paymentApplePay;
      ImageView paymentApplePay = ViewBindings.findChildViewById(rootView, id);
      if (paymentApplePay == null) {
        break missingId;
      }

      id = R.id.paymentBancontact;
      ImageView paymentBancontact = ViewBindings.findChildViewById(rootView, id);
      if (paymentBancontact == null) {
        break missingId;
      }

      id = R.id.paymentCashContainer;
      LinearLayout paymentCashContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentCashContainer == null) {
        break missingId;
      }

      id = R.id.paymentCashIcon;
      ImageView paymentCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentCashIcon == null) {
        break missingId;
      }

      id = R.id.paymentCashLabel;
      FontTextView paymentCashLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentCashLabel == null) {
        break missingId;
      }

      id = R.id.paymentClearpayContainer;
      LinearLayout paymentClearpayContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentClearpayContainer == null) {
        break missingId;
      }

      id = R.id.paymentGiropay;
      ImageView paymentGiropay = ViewBindings.findChildViewById(rootView, id);
      if (paymentGiropay == null) {
        break missingId;
      }

      id = R.id.paymentGooglePay;
      ImageView paymentGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (paymentGooglePay == null) {
        break missingId;
      }

      id = R.id.paymentIdeal;
      ImageView paymentIdeal = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdeal == null) {
        break missingId;
      }

      id = R.id.paymentKlarna;
      ImageView paymentKlarna = ViewBindings.findChildViewById(rootView, id);
      if (paymentKlarna == null) {
        break missingId;
      }

      id = R.id.paymentMethodContainer;
      LinearLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.paymentPayPal;
      ImageView paymentPayPal = ViewBindings.findChildViewById(rootView, id);
      if (paymentPayPal == null) {
        break missingId;
      }

      // The field and ID are spelled priceHandingSurcharge; the Java name must match the ID's name
      // for this constant to exist.
      id = R.id.priceHandingSurcharge;
      FontTextView priceHandingSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (priceHandingSurcharge == null) {
        break missingId;
      }

      id = R.id.priceHandingSurchargeLabel;
      FontTextView priceHandingSurchargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceHandingSurchargeLabel == null) {
        break missingId;
      }

      id = R.id.priceShipping;
      FontTextView priceShipping = ViewBindings.findChildViewById(rootView, id);
      if (priceShipping == null) {
        break missingId;
      }

      id = R.id.priceSubtotal;
      FontTextView priceSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtotal == null) {
        break missingId;
      }

      id = R.id.priceTax;
      FontTextView priceTax = ViewBindings.findChildViewById(rootView, id);
      if (priceTax == null) {
        break missingId;
      }

      id = R.id.priceTotal;
      FontTextView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.selfServiceCancellation;
      LinearLayout selfServiceCancellation = ViewBindings.findChildViewById(rootView, id);
      if (selfServiceCancellation == null) {
        break missingId;
      }

      id = R.id.shippingAddress;
      FontTextView shippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddress == null) {
        break missingId;
      }

      id = R.id.shippingAddressContainer;
      LinearLayout shippingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressContainer == null) {
        break missingId;
      }

      id = R.id.storePickupLabel;
      FontTextView storePickupLabel = ViewBindings.findChildViewById(rootView, id);
      if (storePickupLabel == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null, which is why every field can carry
      // @NonNull.
      return new ItemHeaderOrderDetailListBinding((LinearLayout) rootView, body, cancelOrderButton,
          giftCardCost, giftCardCostLabel, header, orderBalance, orderBalanceLabel, orderDate,
          orderDateLabel, orderNumber, orderNumberLabel, orderStatus, paymentAffirm,
          paymentAfterpayContainer, paymentAfterpayLogo, paymentApplePay, paymentBancontact,
          paymentCashContainer, paymentCashIcon, paymentCashLabel, paymentClearpayContainer,
          paymentGiropay, paymentGooglePay, paymentIdeal, paymentKlarna, paymentMethodContainer,
          paymentPayPal, priceHandingSurcharge, priceHandingSurchargeLabel, priceShipping,
          priceSubtotal, priceTax, priceTotal, selfServiceCancellation, shippingAddress,
          shippingAddressContainer, storePickupLabel);
    }
    // Turns the int ID into a readable name of the form package:id/entry; for example, if
    // orderDate is the first missing view, the entry part is orderDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named: if both orderDate and priceTax are
    // absent, the message mentions orderDate alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
