/*
 * Binds the delivery pass FAQ layout, a ScrollView root holding one FontTextView, which bind
 * requires before creating the binding through the same inflate-then-bind path.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentDeliveryPassFaqBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontTextView deliveryPassFaqText;

  private FragmentDeliveryPassFaqBinding(@NonNull ScrollView rootView,
      @NonNull FontTextView deliveryPassFaqText) {
    this.rootView = rootView;
    this.deliveryPassFaqText = deliveryPassFaqText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPassFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryPassFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates and binds; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_pass_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPassFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single required lookup. When it returns null, id still holds
      // R.id.deliveryPassFaqText and the break skips construction.
      id = R.id.deliveryPassFaqText;
      FontTextView deliveryPassFaqText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPassFaqText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ScrollView.
      return new FragmentDeliveryPassFaqBinding((ScrollView) rootView, deliveryPassFaqText);
    }
    // Reports the missing view by resource name, so bind never returns a binding with a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
