/*
 * Binds the fragment_giveaways_detail layout, giving typed access to a MaterialButton, an error
 * view, two TextViews, an image view and a progress bar under a FrameLayout root. Several of these
 * fields use the package's own widget classes, so the layout must declare those exact classes
 * under the matching ids. bind checks all six views in field order and returns a holder only when
 * every one is found. Otherwise it throws, naming the first id it could not find.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.UOErrorView;
import com.telvalor.android.view.widget.UOProgressBar;
import com.telvalor.android.view.widget.UrbnImageView;

public final class FragmentGiveawaysDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton enterGiveaway;

  @NonNull
  public final UOErrorView error;

  @NonNull
  public final TextView giveawayDescription;

  @NonNull
  public final TextView giveawayDetails;

  @NonNull
  public final UrbnImageView giveawayImage;

  @NonNull
  public final UOProgressBar progressBar;

  private FragmentGiveawaysDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton enterGiveaway, @NonNull UOErrorView error,
      @NonNull TextView giveawayDescription, @NonNull TextView giveawayDetails,
      @NonNull UrbnImageView giveawayImage, @NonNull UOProgressBar progressBar) {
    this.rootView = rootView;
    this.enterGiveaway = enterGiveaway;
    this.error = error;
    this.giveawayDescription = giveawayDescription;
    this.giveawayDetails = giveawayDetails;
    this.giveawayImage = giveawayImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveawaysDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveawaysDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view; the addView below does that, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_giveaways_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveawaysDetailBinding bind(@NonNull View rootView) {
    int id;
    // There are six lookups in this block. For example, if giveaway_details and progress_bar are
    // both missing, the first three lookups succeed, the fourth breaks out, and the error names
    // giveaway_details; progress_bar is never checked.
    missingId: {
      id = R.id.enter_giveaway;
      MaterialButton enterGiveaway = ViewBindings.findChildViewById(rootView, id);
      if (enterGiveaway == null) {
        break missingId;
      }

      id = R.id.error;
      // The result is typed as UOErrorView, so the layout must use that widget under this id.
      UOErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.giveaway_description;
      TextView giveawayDescription = ViewBindings.findChildViewById(rootView, id);
      if (giveawayDescription == null) {
        break missingId;
      }

      id = R.id.giveaway_details;
      TextView giveawayDetails = ViewBindings.findChildViewById(rootView, id);
      if (giveawayDetails == null) {
        break missingId;
      }

      id = R.id.giveaway_image;
      // The result is typed as UrbnImageView, so a plain ImageView under this id would not fit
      // this field.
      UrbnImageView giveawayImage = ViewBindings.findChildViewById(rootView, id);
      if (giveawayImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The last lookup; when it succeeds, all six required views exist under the root.
      UOProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with another root type fails here with a
      // ClassCastException.
      return new FragmentGiveawaysDetailBinding((FrameLayout) rootView, enterGiveaway, error,
          giveawayDescription, giveawayDetails, giveawayImage, progressBar);
    }
    // getResourceName expands the numeric id, so the message reads as a full resource name, such
    // as com.pellavio.android:id/enter_giveaway, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
