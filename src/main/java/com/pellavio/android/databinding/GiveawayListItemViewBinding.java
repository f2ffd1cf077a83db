/*
 * Binds a giveaway list item layout to typed fields: a ConstraintLayout root with expiration and
 * title texts, an image view and a FrameLayout overlay. inflate builds the view tree and hands its
 * root to bind. bind looks up the four children in a fixed order and either constructs the binding
 * or throws with the resource name of the first child it could not find.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.UrbnImageView;

public final class GiveawayListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView giveawayExpiration;

  @NonNull
  public final UrbnImageView giveawayImageView;

  @NonNull
  public final FontTextView giveawayTitle;

  @NonNull
  public final FrameLayout imageOverlay;

  /**
   * Private; bind is the only caller and supplies four views already checked for null.
   */
  private GiveawayListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView giveawayExpiration, @NonNull UrbnImageView giveawayImageView,
      @NonNull FontTextView giveawayTitle, @NonNull FrameLayout imageOverlay) {
    this.rootView = rootView;
    this.giveawayExpiration = giveawayExpiration;
    this.giveawayImageView = giveawayImageView;
    this.giveawayTitle = giveawayTitle;
    this.imageOverlay = imageOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveawayListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item detached; the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveawayListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item's own root, which is what
    // bind expects; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.giveaway_list_item_view, parent, false);
    // Attaching requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveawayListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup exits this labeled block early with id set to that child's resource;
    // success falls through only to the return.
    missingId: {
      // Lookup order decides the reported view: if both the title and the overlay are missing, the
      // break happens at R.id.giveaway_title and the overlay is never checked.
      id = R.id.giveaway_expiration;
      FontTextView giveawayExpiration = ViewBindings.findChildViewById(rootView, id);
      if (giveawayExpiration == null) {
        break missingId;
      }

      id = R.id.giveaway_image_view;
      UrbnImageView giveawayImageView = ViewBindings.findChildViewById(rootView, id);
      if (giveawayImageView == null) {
        break missingId;
      }

      id = R.id.giveaway_title;
      FontTextView giveawayTitle = ViewBindings.findChildViewById(rootView, id);
      if (giveawayTitle == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      FrameLayout imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a ConstraintLayout; otherwise a ClassCastException
      // is raised here.
      return new GiveawayListItemViewBinding((ConstraintLayout) rootView, giveawayExpiration,
          giveawayImageView, giveawayTitle, imageOverlay);
    }
    // The integer id is resolved to its package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
