/*
 * Binds the partial_gated_loyalty layout. Its LinearLayout root holds guest, legacy and error
 * sections with their body texts, an enroll button, a retry button and an included set of guest
 * buttons. inflate produces the tree and hands it to bind, which resolves each child by id and
 * wraps the included guest buttons in their own binding. bind returns a holder only when all of
 * these are present. The root itself is exposed twice, through getRoot and through the
 * loyaltyGatedView field.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class PartialGatedLoyaltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView enrollButton;

  @NonNull
  public final FontTextView errorGuestBody;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final FontTextView errorRetryButton;

  @NonNull
  public final FontTextView gatedGuestBody;

  @NonNull
  public final FontTextView gatedLegacyBody;

  /**
   * Nested binding for the included guest buttons layout; its children are reached through this
   * object, not as views of this class.
   */
  @NonNull
  public final PartialGuestGatedDashboardBinding guestButtons;

  @NonNull
  public final LinearLayout guestLayout;

  @NonNull
  public final LinearLayout legacyLayout;

  /**
   * The same object as the private rootView; it is not looked up by id, so it never triggers the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout loyaltyGatedView;

  private PartialGatedLoyaltyBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView enrollButton, @NonNull FontTextView errorGuestBody,
      @NonNull LinearLayout errorLayout, @NonNull FontTextView errorRetryButton,
      @NonNull FontTextView gatedGuestBody, @NonNull FontTextView gatedLegacyBody,
      @NonNull PartialGuestGatedDashboardBinding guestButtons, @NonNull LinearLayout guestLayout,
      @NonNull LinearLayout legacyLayout, @NonNull LinearLayout loyaltyGatedView) {
    this.rootView = rootView;
    this.enrollButton = enrollButton;
    this.errorGuestBody = errorGuestBody;
    this.errorLayout = errorLayout;
    this.errorRetryButton = errorRetryButton;
    this.gatedGuestBody = gatedGuestBody;
    this.gatedLegacyBody = gatedLegacyBody;
    this.guestButtons = guestButtons;
    this.guestLayout = guestLayout;
    this.legacyLayout = legacyLayout;
    this.loyaltyGatedView = loyaltyGatedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialGatedLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialGatedLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; addView below attaches it only on request, so a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.partial_gated_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialGatedLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, and the first null breaks out with id still set to that view;
    // e.g. if errorLayout is missing, enrollButton and errorGuestBody are found first and the
    // exception names errorLayout.
    missingId: {
      id = R.id.enrollButton;
      FontTextView enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.errorGuestBody;
      FontTextView errorGuestBody = ViewBindings.findChildViewById(rootView, id);
      if (errorGuestBody == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      FontTextView errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.gatedGuestBody;
      FontTextView gatedGuestBody = ViewBindings.findChildViewById(rootView, id);
      if (gatedGuestBody == null) {
        break missingId;
      }

      id = R.id.gatedLegacyBody;
      FontTextView gatedLegacyBody = ViewBindings.findChildViewById(rootView, id);
      if (gatedLegacyBody == null) {
        break missingId;
      }

      id = R.id.guestButtons;
      View guestButtons = ViewBindings.findChildViewById(rootView, id);
      if (guestButtons == null) {
        break missingId;
      }
      // Runs the included layout's own bind, which can throw for a view missing inside
      // guestButtons even though guestButtons itself was found.
      PartialGuestGatedDashboardBinding binding_guestButtons = PartialGuestGatedDashboardBinding.bind(guestButtons);

      id = R.id.guestLayout;
      LinearLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestLayout == null) {
        break missingId;
      }

      id = R.id.legacyLayout;
      LinearLayout legacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (legacyLayout == null) {
        break missingId;
      }

      // The root doubles as loyaltyGatedView; this cast, repeated for rootView below, requires a
      // LinearLayout root.
      LinearLayout loyaltyGatedView = (LinearLayout) rootView;

      return new PartialGatedLoyaltyBinding((LinearLayout) rootView, enrollButton, errorGuestBody,
          errorLayout, errorRetryButton, gatedGuestBody, gatedLegacyBody, binding_guestButtons,
          guestLayout, legacyLayout, loyaltyGatedView);
    }
    // Only reached through a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
