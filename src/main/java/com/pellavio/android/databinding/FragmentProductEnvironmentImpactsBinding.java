/*
 * Binds the fragment_product_environment_impacts layout, a LinearLayout root with five
 * FontTextViews, to typed final fields. Either inflate overload inflates the layout detached,
 * optionally adds the root to a parent, and calls bind. bind finds the five views by ID in order
 * and throws a NullPointerException naming the first one missing. When all are present, it builds
 * the binding through the private constructor, the only place the fields are assigned.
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

public final class FragmentProductEnvironmentImpactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView infoEnvironmentalImpacts;

  @NonNull
  public final FontTextView infoSafetyRegulations;

  /**
   * Held as a plain FontTextView; nothing in this class sets a click listener or link handling on
   * it.
   */
  @NonNull
  public final FontTextView linkEnvironmentalImpacts;

  @NonNull
  public final FontTextView titleEnvironmentalImpacts;

  @NonNull
  public final FontTextView titleSafetyRegulations;

  private FragmentProductEnvironmentImpactsBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView infoEnvironmentalImpacts,
      @NonNull FontTextView infoSafetyRegulations,
      @NonNull FontTextView linkEnvironmentalImpacts,
      @NonNull FontTextView titleEnvironmentalImpacts,
      @NonNull FontTextView titleSafetyRegulations) {
    this.rootView = rootView;
    this.infoEnvironmentalImpacts = infoEnvironmentalImpacts;
    this.infoSafetyRegulations = infoSafetyRegulations;
    this.linkEnvironmentalImpacts = linkEnvironmentalImpacts;
    this.titleEnvironmentalImpacts = titleEnvironmentalImpacts;
    this.titleSafetyRegulations = titleSafetyRegulations;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout instead of ViewBinding's plain
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductEnvironmentImpactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductEnvironmentImpactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends LayoutParams here, and attaching waits for the check below; a
    // true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_product_environment_impacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductEnvironmentImpactsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // With info_environmental_impacts present but info_safety_regulations missing, the block exits
    // after two lookups, and the message carries the second ID's resource name.
    missingId: {
      id = R.id.info_environmental_impacts;
      FontTextView infoEnvironmentalImpacts = ViewBindings.findChildViewById(rootView, id);
      if (infoEnvironmentalImpacts == null) {
        break missingId;
      }

      id = R.id.info_safety_regulations;
      FontTextView infoSafetyRegulations = ViewBindings.findChildViewById(rootView, id);
      if (infoSafetyRegulations == null) {
        break missingId;
      }

      id = R.id.link_environmental_impacts;
      FontTextView linkEnvironmentalImpacts = ViewBindings.findChildViewById(rootView, id);
      if (linkEnvironmentalImpacts == null) {
        break missingId;
      }

      id = R.id.title_environmental_impacts;
      FontTextView titleEnvironmentalImpacts = ViewBindings.findChildViewById(rootView, id);
      if (titleEnvironmentalImpacts == null) {
        break missingId;
      }

      id = R.id.title_safety_regulations;
      FontTextView titleSafetyRegulations = ViewBindings.findChildViewById(rootView, id);
      if (titleSafetyRegulations == null) {
        break missingId;
      }

      return new FragmentProductEnvironmentImpactsBinding((LinearLayout) rootView,
          infoEnvironmentalImpacts, infoSafetyRegulations, linkEnvironmentalImpacts,
          titleEnvironmentalImpacts, titleSafetyRegulations);
    }
    // The break leaves id set to the lookup that failed, so this resolves that ID, not the last
    // one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
