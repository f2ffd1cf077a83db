/*
 * Holds typed references to the product shipping-info layout: a FrameLayout root with seventeen
 * required children. Thirteen are FontTextView labels; the others are an error view, a progress
 * bar and two table widgets. inflate builds the tree from the layout resource and passes its root
 * to bind, which is also the entry point for an already inflated view. bind looks each child up in
 * the order the fields are declared and returns an instance only when all are present. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.ContentfulTableWidget;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.UOErrorView;
import com.telvalor.android.view.widget.UOProgressBar;

public final class FragmentProductShippingInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as FrameLayout so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView backorderHeaderLabel;

  @NonNull
  public final FontTextView backorderMarkdownLabel;

  @NonNull
  public final FontTextView bundleDisclaimerMarkdown;

  @NonNull
  public final FontTextView collectionPointMarkdownLabel;

  @NonNull
  public final UOErrorView errorView;

  @NonNull
  public final FontTextView marketplaceDisclaimerMarkdownLabel;

  @NonNull
  public final FontTextView marketplaceReturnsHeaderLabel;

  @NonNull
  public final FontTextView marketplaceReturnsMarkdownLabel;

  @NonNull
  public final UOProgressBar progressBar;

  @NonNull
  public final FontTextView returnsMarkdownLabel;

  /**
   * returnsTable and shippingTable share one type, so only their ids keep them apart in bind.
   */
  @NonNull
  public final ContentfulTableWidget returnsTable;

  @NonNull
  public final FontTextView shipRestrictionHeaderLabel;

  @NonNull
  public final FontTextView shipRestrictionMarkdownLabel;

  @NonNull
  public final FontTextView shippingAndReturnsLabel;

  @NonNull
  public final ContentfulTableWidget shippingTable;

  @NonNull
  public final FontTextView surchargeHeaderLabel;

  @NonNull
  public final FontTextView surchargeMarkdownLabel;

  /**
   * Thirteen parameters share the FontTextView type, so Java would accept two of them passed in
   * swapped order and silently bind each view to the wrong field. The argument list in bind must
   * follow this parameter order exactly.
   */
  private FragmentProductShippingInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView backorderHeaderLabel, @NonNull FontTextView backorderMarkdownLabel,
      @NonNull FontTextView bundleDisclaimerMarkdown,
      @NonNull FontTextView collectionPointMarkdownLabel, @NonNull UOErrorView errorView,
      @NonNull FontTextView marketplaceDisclaimerMarkdownLabel,
      @NonNull FontTextView marketplaceReturnsHeaderLabel,
      @NonNull FontTextView marketplaceReturnsMarkdownLabel, @NonNull UOProgressBar progressBar,
      @NonNull FontTextView returnsMarkdownLabel, @NonNull ContentfulTableWidget returnsTable,
      @NonNull FontTextView shipRestrictionHeaderLabel,
      @NonNull FontTextView shipRestrictionMarkdownLabel,
      @NonNull FontTextView shippingAndReturnsLabel, @NonNull ContentfulTableWidget shippingTable,
      @NonNull FontTextView surchargeHeaderLabel, @NonNull FontTextView surchargeMarkdownLabel) {
    this.rootView = rootView;
    this.backorderHeaderLabel = backorderHeaderLabel;
    this.backorderMarkdownLabel = backorderMarkdownLabel;
    this.bundleDisclaimerMarkdown = bundleDisclaimerMarkdown;
    this.collectionPointMarkdownLabel = collectionPointMarkdownLabel;
    this.errorView = errorView;
    this.marketplaceDisclaimerMarkdownLabel = marketplaceDisclaimerMarkdownLabel;
    this.marketplaceReturnsHeaderLabel = marketplaceReturnsHeaderLabel;
    this.marketplaceReturnsMarkdownLabel = marketplaceReturnsMarkdownLabel;
    this.progressBar = progressBar;
    this.returnsMarkdownLabel = returnsMarkdownLabel;
    this.returnsTable = returnsTable;
    this.shipRestrictionHeaderLabel = shipRestrictionHeaderLabel;
    this.shipRestrictionMarkdownLabel = shipRestrictionMarkdownLabel;
    this.shippingAndReturnsLabel = shippingAndReturnsLabel;
    this.shippingTable = shippingTable;
    this.surchargeHeaderLabel = surchargeHeaderLabel;
    this.surchargeMarkdownLabel = surchargeMarkdownLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_shipping_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductShippingInfoBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so whichever check breaks leaves id holding exactly the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.backorderHeaderLabel;
      FontTextView backorderHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (backorderHeaderLabel == null) {
        break missingId;
      }

      id = R.id.backorderMarkdownLabel;
      FontTextView backorderMarkdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (backorderMarkdownLabel == null) {
        break missingId;
      }

      id = R.id.bundleDisclaimerMarkdown;
      FontTextView bundleDisclaimerMarkdown = ViewBindings.findChildViewById(rootView, id);
      if (bundleDisclaimerMarkdown == null) {
        break missingId;
      }

      id = R.id.collectionPointMarkdownLabel;
      FontTextView collectionPointMarkdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (collectionPointMarkdownLabel == null) {
        break missingId;
      }

      id = R.id.errorView;
      // The declared type fixes the class expected under each id: a view of another class found
      // under the errorView id throws ClassCastException at this assignment instead of the
      // missing-view error.
      UOErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.marketplaceDisclaimerMarkdownLabel;
      FontTextView marketplaceDisclaimerMarkdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceDisclaimerMarkdownLabel == null) {
        break missingId;
      }

      id = R.id.marketplaceReturnsHeaderLabel;
      FontTextView marketplaceReturnsHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceReturnsHeaderLabel == null) {
        break missingId;
      }

      id = R.id.marketplaceReturnsMarkdownLabel;
      FontTextView marketplaceReturnsMarkdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceReturnsMarkdownLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      UOProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.returnsMarkdownLabel;
      FontTextView returnsMarkdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnsMarkdownLabel == null) {
        break missingId;
      }

      id = R.id.returnsTable;
      ContentfulTableWidget returnsTable = ViewBindings.findChildViewById(rootView, id);
      if (returnsTable == null) {
        break missingId;
      }

      id = R.id.shipRestrictionHeaderLabel;
      FontTextView shipRestrictionHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (shipRestrictionHeaderLabel == null) {
        break missingId;
      }

      id = R.id.shipRestrictionMarkdownLabel;
      FontTextView shipRestrictionMarkdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (shipRestrictionMarkdownLabel == null) {
        break missingId;
      }

      id = R.id.shippingAndReturnsLabel;
      FontTextView shippingAndReturnsLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingAndReturnsLabel == null) {
        break missingId;
      }

      id = R.id.shippingTable;
      ContentfulTableWidget shippingTable = ViewBindings.findChildViewById(rootView, id);
      if (shippingTable == null) {
        break missingId;
      }

      id = R.id.surchargeHeaderLabel;
      FontTextView surchargeHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (surchargeHeaderLabel == null) {
        break missingId;
      }

      id = R.id.surchargeMarkdownLabel;
      FontTextView surchargeMarkdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (surchargeMarkdownLabel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seventeen lookups succeed, so missing
      // children are reported before a wrong root type. The arguments follow the constructor's
      // parameter order one for one.
      return new FragmentProductShippingInfoBinding((FrameLayout) rootView, backorderHeaderLabel,
          backorderMarkdownLabel, bundleDisclaimerMarkdown, collectionPointMarkdownLabel, errorView,
          marketplaceDisclaimerMarkdownLabel, marketplaceReturnsHeaderLabel,
          marketplaceReturnsMarkdownLabel, progressBar, returnsMarkdownLabel, returnsTable,
          shipRestrictionHeaderLabel, shipRestrictionMarkdownLabel, shippingAndReturnsLabel,
          shippingTable, surchargeHeaderLabel, surchargeMarkdownLabel);
    }
    // Example: if only surchargeMarkdownLabel is missing, all sixteen earlier lookups succeed and
    // the last check breaks with id set to R.id.surchargeMarkdownLabel. The message then ends with
    // that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
