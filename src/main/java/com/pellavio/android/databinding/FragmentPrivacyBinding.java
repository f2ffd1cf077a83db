/*
 * Binds the fragment_privacy layout, a RelativeLayout root with four FontTextViews and a
 * RecyclerView, to typed final fields. The inflate overloads inflate it detached and pass the root
 * to bind. bind checks the five IDs in order and throws a NullPointerException naming the first
 * absent one; otherwise it builds the binding through the private constructor.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView learnDetails;

  @NonNull
  public final FontTextView learnHeader;

  /**
   * Only the view reference is held; no adapter or layout manager is set on it anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView regionRecycler;

  @NonNull
  public final FontTextView requestDetails;

  @NonNull
  public final FontTextView requestHeader;

  private FragmentPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView learnDetails, @NonNull FontTextView learnHeader,
      @NonNull RecyclerView regionRecycler, @NonNull FontTextView requestDetails,
      @NonNull FontTextView requestHeader) {
    this.rootView = rootView;
    this.learnDetails = learnDetails;
    this.learnHeader = learnHeader;
    this.regionRecycler = regionRecycler;
    this.requestDetails = requestDetails;
    this.requestHeader = requestHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    // A true flag with a null parent throws on addView, so parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If learnDetails and learnHeader are found but regionRecycler is not, id is left at
    // R.id.regionRecycler, and requestDetails and requestHeader are never looked up.
    missingId: {
      id = R.id.learnDetails;
      FontTextView learnDetails = ViewBindings.findChildViewById(rootView, id);
      if (learnDetails == null) {
        break missingId;
      }

      id = R.id.learnHeader;
      FontTextView learnHeader = ViewBindings.findChildViewById(rootView, id);
      if (learnHeader == null) {
        break missingId;
      }

      id = R.id.regionRecycler;
      RecyclerView regionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycler == null) {
        break missingId;
      }

      id = R.id.requestDetails;
      FontTextView requestDetails = ViewBindings.findChildViewById(rootView, id);
      if (requestDetails == null) {
        break missingId;
      }

      id = R.id.requestHeader;
      FontTextView requestHeader = ViewBindings.findChildViewById(rootView, id);
      if (requestHeader == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children were found, so a wrong
      // root class surfaces here as a ClassCastException.
      return new FragmentPrivacyBinding((RelativeLayout) rootView, learnDetails, learnHeader,
          regionRecycler, requestDetails, requestHeader);
    }
    // Resolving the name goes through the root view's Resources, so the message needs no Context
    // from the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
