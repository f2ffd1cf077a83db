/*
 * Binds the recipient info layout, a LinearLayout holding a header text view and a body text view,
 * to typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * requires both text views and throws a NullPointerException naming the first ID it could not
 * find.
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

public final class FragmentOrderHistoryCpInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView recipientBody;

  @NonNull
  public final FontTextView recipientHeader;

  private FragmentOrderHistoryCpInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView recipientBody, @NonNull FontTextView recipientHeader) {
    this.rootView = rootView;
    this.recipientBody = recipientBody;
    this.recipientHeader = recipientHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryCpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryCpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding to parent afterwards keeps the returned view the layout's
    // own root, which bind casts to LinearLayout. A true attachToParent with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.fragment_order_history_cp_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryCpInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If recipientBody is found but recipientHeader is not, the
    // message after the block names recipientHeader.
    missingId: {
      id = R.id.recipientBody;
      FontTextView recipientBody = ViewBindings.findChildViewById(rootView, id);
      if (recipientBody == null) {
        break missingId;
      }

      id = R.id.recipientHeader;
      FontTextView recipientHeader = ViewBindings.findChildViewById(rootView, id);
      if (recipientHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentOrderHistoryCpInfoBinding((LinearLayout) rootView, recipientBody,
          recipientHeader);
    }
    // Reached only through a break, with id holding the failed lookup, which getResourceName turns
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
