/*
 * Binds the fragment_membership_id layout, whose root is a ScrollView, to a text view for the
 * membership ID and a RemoteImageView for its barcode. inflate passes the inflated root to bind,
 * which requires both children and throws a NullPointerException naming the first missing ID.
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
import com.telvalor.android.view.widget.RemoteImageView;

public final class FragmentMembershipIdBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot; bind casts rootView to this type, so the layout's
   * root must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontTextView membershipId;

  @NonNull
  public final RemoteImageView membershipIdBarcode;

  private FragmentMembershipIdBinding(@NonNull ScrollView rootView,
      @NonNull FontTextView membershipId, @NonNull RemoteImageView membershipIdBarcode) {
    this.rootView = rootView;
    this.membershipId = membershipId;
    this.membershipIdBarcode = membershipIdBarcode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so bind receives the fragment's root rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_membership_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs use underscores (membership_id, membership_id_barcode), while the fields
      // are their camel-case forms.
      id = R.id.membership_id;
      FontTextView membershipId = ViewBindings.findChildViewById(rootView, id);
      if (membershipId == null) {
        break missingId;
      }

      id = R.id.membership_id_barcode;
      RemoteImageView membershipIdBarcode = ViewBindings.findChildViewById(rootView, id);
      if (membershipIdBarcode == null) {
        break missingId;
      }

      return new FragmentMembershipIdBinding((ScrollView) rootView, membershipId,
          membershipIdBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
