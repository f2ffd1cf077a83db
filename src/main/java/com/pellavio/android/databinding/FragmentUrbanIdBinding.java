/*
 * Binds the ID layout, a ScrollView root with a barcode image, an optional reward list and an id
 * text view. inflate builds the tree and passes it to bind. The barcode and text view are required
 * and throw when missing, while the reward list may be null in a returned binding.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.RemoteImageView;

public final class FragmentUrbanIdBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RemoteImageView barcode;

  /**
   * Null when the bound tree has no rewardList child; callers must check before use.
   */
  @Nullable
  public final LinearLayout rewardList;

  @NonNull
  public final FontTextView urbanId;

  private FragmentUrbanIdBinding(@NonNull ScrollView rootView, @NonNull RemoteImageView barcode,
      @Nullable LinearLayout rewardList, @NonNull FontTextView urbanId) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.rewardList = rewardList;
    this.urbanId = urbanId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrbanIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrbanIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_urban_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrbanIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barcode;
      RemoteImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      // id is set here but a null result is not checked, so a missing rewardList never breaks out;
      // id is then overwritten by urbanId, so a later failure reports urbanId.
      id = R.id.rewardList;
      LinearLayout rewardList = ViewBindings.findChildViewById(rootView, id);

      id = R.id.urbanId;
      FontTextView urbanId = ViewBindings.findChildViewById(rootView, id);
      if (urbanId == null) {
        break missingId;
      }

      // The ScrollView cast runs after both required lookups succeed; rewardList passes through as
      // found, possibly null.
      return new FragmentUrbanIdBinding((ScrollView) rootView, barcode, rewardList, urbanId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id here can only be barcode or urbanId, the two checked lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
