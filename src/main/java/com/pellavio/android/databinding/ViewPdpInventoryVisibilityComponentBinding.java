/*
 * Binds view_pdp_inventory_visibility_component, a LinearLayout root that is also exposed as
 * container. Its children are a header and subheader title, an icon, a loading view typed as plain
 * View, and three text views for ship restriction, shipping options and shipping policy. inflate
 * inflates the layout detached, optionally attaches it to parent, and passes the root to bind.
 * bind resolves the seven children in order and throws with the name of the first missing id. The
 * instance is built only when all of them are found.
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

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewPdpInventoryVisibilityComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FontTextView headerTitle;

  @NonNull
  public final ImageView iconView;

  /**
   * Typed as View, so any view class placed under loading_view satisfies the lookup, but callers
   * need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final FontTextView shipRestrictionLabel;

  @NonNull
  public final FontTextView shippingOptions;

  @NonNull
  public final FontTextView shippingPolicy;

  @NonNull
  public final FontTextView subheaderTitle;

  private ViewPdpInventoryVisibilityComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FontTextView headerTitle,
      @NonNull ImageView iconView, @NonNull View loadingView,
      @NonNull FontTextView shipRestrictionLabel, @NonNull FontTextView shippingOptions,
      @NonNull FontTextView shippingPolicy, @NonNull FontTextView subheaderTitle) {
    this.rootView = rootView;
    this.container = container;
    this.headerTitle = headerTitle;
    this.iconView = iconView;
    this.loadingView = loadingView;
    this.shipRestrictionLabel = shipRestrictionLabel;
    this.shippingOptions = shippingOptions;
    this.shippingPolicy = shippingPolicy;
    this.subheaderTitle = subheaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPdpInventoryVisibilityComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPdpInventoryVisibilityComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params for the root, but the root is only added to it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_pdp_inventory_visibility_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPdpInventoryVisibilityComponentBinding bind(@NonNull View rootView) {
    int id;
    // The container cast comes before id is first assigned, and it cannot break out of the block.
    // So the error path always has an id from a real lookup to report, and a root of the wrong
    // type ends bind with ClassCastException instead.
    missingId: {
      // The root layout doubles as the container.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups from here run header, icon, loading view, ship restriction, shipping options,
      // shipping policy, subheader. A layout missing both icon_view and subheader_title reports
      // icon_view.
      id = R.id.header_title;
      FontTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.shipRestrictionLabel;
      FontTextView shipRestrictionLabel = ViewBindings.findChildViewById(rootView, id);
      if (shipRestrictionLabel == null) {
        break missingId;
      }

      id = R.id.shippingOptions;
      FontTextView shippingOptions = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptions == null) {
        break missingId;
      }

      id = R.id.shippingPolicy;
      FontTextView shippingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (shippingPolicy == null) {
        break missingId;
      }

      id = R.id.subheader_title;
      FontTextView subheaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, so both fields refer to
      // one view.
      return new ViewPdpInventoryVisibilityComponentBinding((LinearLayout) rootView, container,
          headerTitle, iconView, loadingView, shipRestrictionLabel, shippingOptions, shippingPolicy,
          subheaderTitle);
    }
    // Builds the message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
