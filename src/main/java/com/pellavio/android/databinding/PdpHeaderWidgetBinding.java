/*
 * Gives typed field access to the views of the product header layout, R.layout.pdp_header_widget,
 * whose root is a ConstraintLayout. inflate builds that layout and hands its root to bind, which
 * can also be called directly on an existing tree. bind looks up each required child by id in a
 * fixed order and throws, naming the id, at the first one that is absent. One entry,
 * header_action_layout, is not stored as a raw view: its subtree is passed to
 * PdpActionButtonsBinding.bind and the resulting binding object is kept, so this binding contains
 * a nested one reached through headerActionLayout.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.reviews.widgets.ReviewStarsWidget;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.MarketPlaceSellerView;
import com.telvalor.android.view.widget.PayLaterView;
import com.telvalor.android.view.widget.PdpPrimarySlicePicker;
import com.telvalor.android.view.widget.PdpSecondarySlicePicker;
import com.telvalor.android.view.widget.PricingView;

public final class PdpHeaderWidgetBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availabilityLabel;

  @NonNull
  public final PdpPrimarySlicePicker colorPicker;

  @NonNull
  public final TextView flatRateAlertMessage;

  /**
   * Holds a binding rather than a view: the view found under header_action_layout is wrapped by
   * PdpActionButtonsBinding.bind, and its children are reached through this object's own fields.
   */
  @NonNull
  public final PdpActionButtonsBinding headerActionLayout;

  @NonNull
  public final TextView limitedAvailabilityLabel;

  @NonNull
  public final MarketPlaceSellerView marketPlaceSellerView;

  @NonNull
  public final LinearLayout messagesLayout;

  @NonNull
  public final PayLaterView payLaterView;

  @NonNull
  public final TextView preSaleProductMessage;

  @NonNull
  public final TextView preSaleSkuMessage;

  @NonNull
  public final PricingView priceLabel;

  @NonNull
  public final FontTextView primaryCallOut;

  @NonNull
  public final TextView promptSelectionMessage;

  @NonNull
  public final ReviewStarsWidget ratingPreviewStars;

  @NonNull
  public final TextView ratingPreviewText;

  @NonNull
  public final TextView restockMessageLabel;

  @NonNull
  public final FontTextView secondaryCallOut;

  @NonNull
  public final PdpSecondarySlicePicker secondaryPicker;

  @NonNull
  public final FontTextView uoExclusiveBadge;

  @NonNull
  public final FontTextView writeReview;

  /**
   * Private, so instances come only from bind after every lookup has passed its null check; the
   * constructor only stores the references.
   */
  private PdpHeaderWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availabilityLabel, @NonNull PdpPrimarySlicePicker colorPicker,
      @NonNull TextView flatRateAlertMessage, @NonNull PdpActionButtonsBinding headerActionLayout,
      @NonNull TextView limitedAvailabilityLabel,
      @NonNull MarketPlaceSellerView marketPlaceSellerView, @NonNull LinearLayout messagesLayout,
      @NonNull PayLaterView payLaterView, @NonNull TextView preSaleProductMessage,
      @NonNull TextView preSaleSkuMessage, @NonNull PricingView priceLabel,
      @NonNull FontTextView primaryCallOut, @NonNull TextView promptSelectionMessage,
      @NonNull ReviewStarsWidget ratingPreviewStars, @NonNull TextView ratingPreviewText,
      @NonNull TextView restockMessageLabel, @NonNull FontTextView secondaryCallOut,
      @NonNull PdpSecondarySlicePicker secondaryPicker, @NonNull FontTextView uoExclusiveBadge,
      @NonNull FontTextView writeReview) {
    this.rootView = rootView;
    this.availabilityLabel = availabilityLabel;
    this.colorPicker = colorPicker;
    this.flatRateAlertMessage = flatRateAlertMessage;
    this.headerActionLayout = headerActionLayout;
    this.limitedAvailabilityLabel = limitedAvailabilityLabel;
    this.marketPlaceSellerView = marketPlaceSellerView;
    this.messagesLayout = messagesLayout;
    this.payLaterView = payLaterView;
    this.preSaleProductMessage = preSaleProductMessage;
    this.preSaleSkuMessage = preSaleSkuMessage;
    this.priceLabel = priceLabel;
    this.primaryCallOut = primaryCallOut;
    this.promptSelectionMessage = promptSelectionMessage;
    this.ratingPreviewStars = ratingPreviewStars;
    this.ratingPreviewText = ratingPreviewText;
    this.restockMessageLabel = restockMessageLabel;
    this.secondaryCallOut = secondaryCallOut;
    this.secondaryPicker = secondaryPicker;
    this.uoExclusiveBadge = uoExclusiveBadge;
    this.writeReview = writeReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpHeaderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, so the
    // caller must supply params when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpHeaderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies LayoutParams and the returned view
    // is the layout's own root, the view bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.pdp_header_widget, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static PdpHeaderWidgetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // id is set before each lookup so that a break leaves it naming the failed view; e.g. if
    // pay_later_view is missing, the seven lookups before it and the nested binding have
    // completed, and the message names pay_later_view.
    missingId: {
      id = R.id.availability_label;
      // A null result means no view below rootView carries this id; a view of a different class
      // under the id fails with ClassCastException on assignment instead.
      TextView availabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (availabilityLabel == null) {
        break missingId;
      }

      id = R.id.color_picker;
      PdpPrimarySlicePicker colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.flat_rate_alert_message;
      TextView flatRateAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (flatRateAlertMessage == null) {
        break missingId;
      }

      id = R.id.header_action_layout;
      // Looked up as a plain View because only its presence is checked here; what it must contain
      // is left to PdpActionButtonsBinding.bind.
      View headerActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerActionLayout == null) {
        break missingId;
      }
      // Runs right after the null check and before the remaining lookups; anything this call
      // raises leaves bind directly, not through the break below.
      PdpActionButtonsBinding binding_headerActionLayout = PdpActionButtonsBinding.bind(headerActionLayout);

      id = R.id.limited_availability_label;
      TextView limitedAvailabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (limitedAvailabilityLabel == null) {
        break missingId;
      }

      id = R.id.market_place_seller_view;
      MarketPlaceSellerView marketPlaceSellerView = ViewBindings.findChildViewById(rootView, id);
      if (marketPlaceSellerView == null) {
        break missingId;
      }

      id = R.id.messages_layout;
      LinearLayout messagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesLayout == null) {
        break missingId;
      }

      id = R.id.pay_later_view;
      PayLaterView payLaterView = ViewBindings.findChildViewById(rootView, id);
      if (payLaterView == null) {
        break missingId;
      }

      id = R.id.pre_sale_product_message;
      TextView preSaleProductMessage = ViewBindings.findChildViewById(rootView, id);
      if (preSaleProductMessage == null) {
        break missingId;
      }

      id = R.id.pre_sale_sku_message;
      TextView preSaleSkuMessage = ViewBindings.findChildViewById(rootView, id);
      if (preSaleSkuMessage == null) {
        break missingId;
      }

      id = R.id.price_label;
      PricingView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.primary_call_out;
      FontTextView primaryCallOut = ViewBindings.findChildViewById(rootView, id);
      if (primaryCallOut == null) {
        break missingId;
      }

      id = R.id.prompt_selection_message;
      TextView promptSelectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (promptSelectionMessage == null) {
        break missingId;
      }

      id = R.id.rating_preview_stars;
      ReviewStarsWidget ratingPreviewStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingPreviewStars == null) {
        break missingId;
      }

      id = R.id.rating_preview_text;
      TextView ratingPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (ratingPreviewText == null) {
        break missingId;
      }

      id = R.id.restock_message_label;
      TextView restockMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (restockMessageLabel == null) {
        break missingId;
      }

      id = R.id.secondary_call_out;
      FontTextView secondaryCallOut = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCallOut == null) {
        break missingId;
      }

      id = R.id.secondary_picker;
      PdpSecondarySlicePicker secondaryPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPicker == null) {
        break missingId;
      }

      id = R.id.uo_exclusive_badge;
      FontTextView uoExclusiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (uoExclusiveBadge == null) {
        break missingId;
      }

      id = R.id.write_review;
      FontTextView writeReview = ViewBindings.findChildViewById(rootView, id);
      if (writeReview == null) {
        break missingId;
      }

      // Reached only after all 20 lookups returned non-null; binding_headerActionLayout, not the
      // raw view, fills the PdpActionButtonsBinding slot, and the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PdpHeaderWidgetBinding((ConstraintLayout) rootView, availabilityLabel, colorPicker,
          flatRateAlertMessage, binding_headerActionLayout, limitedAvailabilityLabel,
          marketPlaceSellerView, messagesLayout, payLaterView, preSaleProductMessage,
          preSaleSkuMessage, priceLabel, primaryCallOut, promptSelectionMessage, ratingPreviewStars,
          ratingPreviewText, restockMessageLabel, secondaryCallOut, secondaryPicker,
          uoExclusiveBadge, writeReview);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
