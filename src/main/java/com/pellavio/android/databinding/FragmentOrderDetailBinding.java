/*
 * Binds the order detail layout to typed fields: a RelativeLayout root holding a ListView of order
 * details and a loading FrameLayout. inflate uses R.layout.fragment_order_detail and passes the
 * result to bind. bind requires both children and throws, naming the first one missing.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView orderDetailList;

  @NonNull
  public final FrameLayout productLoading;

  /**
   * Only bind calls this, once both views are known to be non-null.
   */
  private FragmentOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView orderDetailList, @NonNull FrameLayout productLoading) {
    this.rootView = rootView;
    this.orderDetailList = orderDetailList;
    this.productLoading = productLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the same as calling the overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below attaches when requested and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before productLoading, so if both are absent the message names orderDetailList.
      id = R.id.orderDetailList;
      ListView orderDetailList = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailList == null) {
        break missingId;
      }

      id = R.id.productLoading;
      FrameLayout productLoading = ViewBindings.findChildViewById(rootView, id);
      if (productLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentOrderDetailBinding((RelativeLayout) rootView, orderDetailList,
          productLoading);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
