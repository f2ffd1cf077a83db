/*
 * Binds the order-detail footer layout to typed fields, so callers reach its six child views
 * without repeated lookups. A caller either inflates the layout, which then routes through bind,
 * or passes an already inflated view straight to bind. bind resolves each child by resource id in
 * a fixed order. It builds an instance only when all six are present; otherwise it throws with the
 * name of the first id it could not find.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.UnifiedRecTrayWidget;

public final class ItemFooterOrderDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView body;

  @NonNull
  public final FontTextView header;

  @NonNull
  public final TextView orderDetailsClaimButton;

  @NonNull
  public final TextView orderDetailsFooterButton;

  @NonNull
  public final UnifiedRecTrayWidget recTrayIS;

  @NonNull
  public final LinearLayout returnCta;

  private ItemFooterOrderDetailListBinding(@NonNull LinearLayout rootView, @NonNull FontTextView body,
      @NonNull FontTextView header, @NonNull TextView orderDetailsClaimButton,
      @NonNull TextView orderDetailsFooterButton, @NonNull UnifiedRecTrayWidget recTrayIS,
      @NonNull LinearLayout returnCta) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.orderDetailsClaimButton = orderDetailsClaimButton;
    this.orderDetailsFooterButton = orderDetailsFooterButton;
    this.recTrayIS = recTrayIS;
    this.returnCta = returnCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterOrderDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching happens in
    // the next step, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_footer_order_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterOrderDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the resource it was
    // looking for, so the error below names the first missing view in lookup order. For example,
    // it names header when body is found but header is not.
    missingId: {
      id = R.id.body;
      FontTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      FontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.orderDetailsClaimButton;
      TextView orderDetailsClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsClaimButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsFooterButton;
      TextView orderDetailsFooterButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFooterButton == null) {
        break missingId;
      }

      id = R.id.recTrayIS;
      UnifiedRecTrayWidget recTrayIS = ViewBindings.findChildViewById(rootView, id);
      if (recTrayIS == null) {
        break missingId;
      }

      id = R.id.return_cta;
      LinearLayout returnCta = ViewBindings.findChildViewById(rootView, id);
      if (returnCta == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ItemFooterOrderDetailListBinding((LinearLayout) rootView, body, header,
          orderDetailsClaimButton, orderDetailsFooterButton, recTrayIS, returnCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
