/*
 * Gives typed access to the partial_inline_network_error layout: its RelativeLayout root and the
 * inlineErrorRefreshButton text view. inflate builds the tree and passes it to bind, which
 * requires that one child and throws, naming its id, when it is absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class PartialInlineNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inlineErrorRefreshButton;

  private PartialInlineNetworkErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inlineErrorRefreshButton) {
    this.rootView = rootView;
    this.inlineErrorRefreshButton = inlineErrorRefreshButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialInlineNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialInlineNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the returned view is its own root. addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_inline_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialInlineNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inlineErrorRefreshButton;
      TextView inlineErrorRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (inlineErrorRefreshButton == null) {
        break missingId;
      }

      return new PartialInlineNetworkErrorBinding((RelativeLayout) rootView,
          inlineErrorRefreshButton);
    }
    // Only reached through the break above. getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
