/*
 * Binds the fragment_delivery_pass_webview layout, a RelativeLayout root, to one typed reference
 * to its web view. Both inflate overloads inflate detached, add the root to a parent only on
 * request, and then go through bind, which builds the instance only once the web view is found.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixbenia.sdk.IxbeNiaWebView;

import com.pellavio.android.R;

/**
 * Binding for fragment_delivery_pass_webview, whose only required child is the IxbeNiaWebView.
 */
public final class FragmentDeliveryPassWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IxbeNiaWebView webview;

  private FragmentDeliveryPassWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull IxbeNiaWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPassWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryPassWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root, while a non-null parent still shapes
    // its LayoutParams. Attaching, when asked, is done by hand just below and before bind runs.
    View root = inflater.inflate(R.layout.fragment_delivery_pass_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPassWebviewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.webview;
      IxbeNiaWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after the lookup, so a root of another type that has a
      // webview child throws ClassCastException here.
      return new FragmentDeliveryPassWebviewBinding((RelativeLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
