/*
 * Binds the dialog_cart layout. inflate creates the tree and passes its root to bind. bind
 * requires a progress FrameLayout and an IxbeNiaWebView below that root, and it throws with the
 * missing view's resource name if either lookup returns null.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixbenia.sdk.IxbeNiaWebView;

import com.pellavio.android.R;

/**
 * Binds R.layout.dialog_cart, a RelativeLayout root holding a progress overlay and a
 * IxbeNiaWebView.
 */
public final class DialogCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final IxbeNiaWebView webview;

  private DialogCartBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout progress,
      @NonNull IxbeNiaWebView webview) {
    this.rootView = rootView;
    this.progress = progress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root; the manual addView below attaches
    // it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // progress is checked before webview, so a layout lacking both reports only R.id.progress.
    missingId: {
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webview;
      IxbeNiaWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after both child
      // lookups have succeeded.
      return new DialogCartBinding((RelativeLayout) rootView, progress, webview);
    }
    // Builds the message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
