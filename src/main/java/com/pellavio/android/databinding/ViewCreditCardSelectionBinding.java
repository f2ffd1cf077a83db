/*
 * Gives typed, non-null access to the seven card-network images of the credit card selection
 * layout, which has a LinearLayout root. The inflate overloads create the tree from the layout
 * resource and delegate to bind. bind resolves each image by ID in a fixed order, and the private
 * constructor only receives views that were all found. A single missing image aborts the whole
 * binding with an exception naming that image's resource.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class ViewCreditCardSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ccAmexImage;

  @NonNull
  public final ImageView ccDinersClubImage;

  @NonNull
  public final ImageView ccDiscoverImage;

  @NonNull
  public final ImageView ccJcbImage;

  @NonNull
  public final ImageView ccMaestroImage;

  @NonNull
  public final ImageView ccMastercardImage;

  @NonNull
  public final ImageView ccVisaImage;

  private ViewCreditCardSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ccAmexImage, @NonNull ImageView ccDinersClubImage,
      @NonNull ImageView ccDiscoverImage, @NonNull ImageView ccJcbImage,
      @NonNull ImageView ccMaestroImage, @NonNull ImageView ccMastercardImage,
      @NonNull ImageView ccVisaImage) {
    this.rootView = rootView;
    this.ccAmexImage = ccAmexImage;
    this.ccDinersClubImage = ccDinersClubImage;
    this.ccDiscoverImage = ccDiscoverImage;
    this.ccJcbImage = ccJcbImage;
    this.ccMaestroImage = ccMaestroImage;
    this.ccMastercardImage = ccMastercardImage;
    this.ccVisaImage = ccVisaImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to
    // parent; only the addView below attaches it, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_credit_card_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // All seven images are required. The first null result jumps past the constructor call to the
    // throw. For example, if the third and sixth images are both absent, the message names only
    // the third, since checking stops there.
    missingId: {
      id = R.id.ccAmexImage;
      // Only descendants of rootView are searched; rootView itself is never matched.
      ImageView ccAmexImage = ViewBindings.findChildViewById(rootView, id);
      if (ccAmexImage == null) {
        break missingId;
      }

      id = R.id.ccDinersClubImage;
      ImageView ccDinersClubImage = ViewBindings.findChildViewById(rootView, id);
      if (ccDinersClubImage == null) {
        break missingId;
      }

      id = R.id.ccDiscoverImage;
      ImageView ccDiscoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ccDiscoverImage == null) {
        break missingId;
      }

      id = R.id.ccJcbImage;
      ImageView ccJcbImage = ViewBindings.findChildViewById(rootView, id);
      if (ccJcbImage == null) {
        break missingId;
      }

      id = R.id.ccMaestroImage;
      ImageView ccMaestroImage = ViewBindings.findChildViewById(rootView, id);
      if (ccMaestroImage == null) {
        break missingId;
      }

      id = R.id.ccMastercardImage;
      ImageView ccMastercardImage = ViewBindings.findChildViewById(rootView, id);
      if (ccMastercardImage == null) {
        break missingId;
      }

      id = R.id.ccVisaImage;
      ImageView ccVisaImage = ViewBindings.findChildViewById(rootView, id);
      if (ccVisaImage == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeded, so each field passed here is
      // non-null.
      return new ViewCreditCardSelectionBinding((LinearLayout) rootView, ccAmexImage,
          ccDinersClubImage, ccDiscoverImage, ccJcbImage, ccMaestroImage, ccMastercardImage,
          ccVisaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
