/*
 * Binds the unified rec tray layout, whose LinearLayout root holds both a RecTrayWidget and a
 * TabbedRecTrayWidget. inflate builds the tree from R.layout.view_unified_rec_tray and passes its
 * root to bind. bind requires both containers to exist, so a successful binding always exposes
 * both, and it stores them with the root in final fields.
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
import com.telvalor.android.view.widget.RecTrayWidget;
import com.telvalor.android.view.widget.TabbedRecTrayWidget;

public final class ViewUnifiedRecTrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this ID must be a RecTrayWidget; findChildViewById returns a generic type, so a
   * different class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RecTrayWidget singleTrayContainer;

  @NonNull
  public final TabbedRecTrayWidget tabbedTrayContainer;

  private ViewUnifiedRecTrayBinding(@NonNull LinearLayout rootView,
      @NonNull RecTrayWidget singleTrayContainer,
      @NonNull TabbedRecTrayWidget tabbedTrayContainer) {
    this.rootView = rootView;
    this.singleTrayContainer = singleTrayContainer;
    this.tabbedTrayContainer = tabbedTrayContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnifiedRecTrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnifiedRecTrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but stays detached unless attachToParent is
    // set; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_unified_rec_tray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnifiedRecTrayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // single_tray_container is checked before tabbed_tray_container, so when both are absent the
    // message names the single tray.
    missingId: {
      id = R.id.single_tray_container;
      RecTrayWidget singleTrayContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleTrayContainer == null) {
        break missingId;
      }

      id = R.id.tabbed_tray_container;
      TabbedRecTrayWidget tabbedTrayContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabbedTrayContainer == null) {
        break missingId;
      }

      // Both widgets are found before the root is cast to LinearLayout, so a root of another type
      // fails here with ClassCastException.
      return new ViewUnifiedRecTrayBinding((LinearLayout) rootView, singleTrayContainer,
          tabbedTrayContainer);
    }
    // Builds the message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
