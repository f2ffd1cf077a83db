/*
 * Wraps the fragment_filter_options layout and exposes its ListView and a FrameLayout named
 * progress next to the root. inflate builds the view tree and passes it to bind. bind looks up
 * each required child in turn and creates the holder only when all of them are present. Every
 * field is final, so a binding stays tied to the views it was built with.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class FragmentFilterOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView optionsList;

  @NonNull
  public final FrameLayout progress;

  private FragmentFilterOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView optionsList, @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.optionsList = optionsList;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps attachment under this method's
    // control; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_filter_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is reassigned before each one. If both views are missing,
    // the error names optionsList's id, because that is checked first and the search stops there.
    missingId: {
      id = R.id.optionsList;
      ListView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new FragmentFilterOptionsBinding((FrameLayout) rootView, optionsList, progress);
    }
    // Only reached through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
