/*
 * Binds the error-view layout, whose ConstraintLayout root is exposed twice: as the root and as
 * the pdpError field. bind looks up a Guideline, an ImageView and a FontTextView in that order and
 * throws on the first missing one. The root itself is not searched for by id; it is taken directly
 * from the view passed in.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class UoErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final ConstraintLayout pdpError;

  @NonNull
  public final ImageView pdpErrorImage;

  @NonNull
  public final FontTextView pdpErrorTxt;

  private UoErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline centerLine,
      @NonNull ConstraintLayout pdpError, @NonNull ImageView pdpErrorImage,
      @NonNull FontTextView pdpErrorTxt) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.pdpError = pdpError;
    this.pdpErrorImage = pdpErrorImage;
    this.pdpErrorTxt = pdpErrorTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UoErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UoErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uo_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UoErrorViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      // The guideline is checked first, so if it is missing, the error names center_line even when
      // the image or text is also absent.
      id = R.id.center_line;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      // pdpError is the root view itself, so pdpError and getRoot() return the same object. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout pdpError = (ConstraintLayout) rootView;

      id = R.id.pdp_error_image;
      ImageView pdpErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (pdpErrorImage == null) {
        break missingId;
      }

      id = R.id.pdp_error_txt;
      FontTextView pdpErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (pdpErrorTxt == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and pdpError fields refer to the same view.
      return new UoErrorViewBinding((ConstraintLayout) rootView, centerLine, pdpError, pdpErrorImage,
          pdpErrorTxt);
    }
    // Only the first failed id reaches the message; later views are never checked after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
