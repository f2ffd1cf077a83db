/*
 * Binds the size-and-fit screen layout to typed view fields, so callers read views from fields
 * instead of repeating ID lookups. Callers either call inflate, which inflates the layout and
 * passes the new tree to bind, or call bind directly on a tree inflated elsewhere. bind looks up
 * twelve child views by ID in a fixed order, stops at the first one it cannot find and throws an
 * exception that names it. A built instance holds only final references to those views and to the
 * LinearLayout root, and keeps no other state.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentProductSizeAndFitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dimensions;

  @NonNull
  public final FontTextView dimensionsLabel;

  @NonNull
  public final TextView measurements;

  @NonNull
  public final TextView modelNotes;

  @NonNull
  public final FontTextView modelNotesLabel;

  @NonNull
  public final FontTextView productColorCode;

  @NonNull
  public final FontTextView productName;

  @NonNull
  public final FontTextView productSku;

  @NonNull
  public final TextView sampleSize;

  @NonNull
  public final FontTextView sizeGuideLinkTxt;

  @NonNull
  public final TextView specifications;

  @NonNull
  public final FontTextView specificationsLabel;

  /**
   * Private, so instances only come from bind, which has already checked that none of the twelve
   * views is null.
   */
  private FragmentProductSizeAndFitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dimensions, @NonNull FontTextView dimensionsLabel,
      @NonNull TextView measurements, @NonNull TextView modelNotes,
      @NonNull FontTextView modelNotesLabel, @NonNull FontTextView productColorCode,
      @NonNull FontTextView productName, @NonNull FontTextView productSku,
      @NonNull TextView sampleSize, @NonNull FontTextView sizeGuideLinkTxt,
      @NonNull TextView specifications, @NonNull FontTextView specificationsLabel) {
    this.rootView = rootView;
    this.dimensions = dimensions;
    this.dimensionsLabel = dimensionsLabel;
    this.measurements = measurements;
    this.modelNotes = modelNotes;
    this.modelNotesLabel = modelNotesLabel;
    this.productColorCode = productColorCode;
    this.productName = productName;
    this.productSku = productSku;
    this.sampleSize = sampleSize;
    this.sizeGuideLinkTxt = sizeGuideLinkTxt;
    this.specifications = specifications;
    this.specificationsLabel = specificationsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes therefore get no
   * parent LayoutParams until the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentProductSizeAndFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSizeAndFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout_ attributes become the parent's kind of
    // LayoutParams. Attaching is done separately below, so the inflater returns the layout's own
    // root rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_product_size_and_fit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout, because the cast at the end fails
   * for any other type. Each lookup first writes its ID into id, so a null result breaks out with
   * id naming that view. For example, if dimensions is found but dimensions_label is not, the
   * break fires with id equal to R.id.dimensions_label and the exception names that entry.
   */
  @NonNull
  public static FragmentProductSizeAndFitBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Every break skips the return and falls through to the throw below,
    // and only a run in which all twelve lookups succeed reaches the constructor.
    missingId: {
      id = R.id.dimensions;
      // findChildViewById searches the views inside rootView for the ID and returns null when none
      // matches. Its generic result is cast to the variable's declared type.
      TextView dimensions = ViewBindings.findChildViewById(rootView, id);
      if (dimensions == null) {
        break missingId;
      }

      id = R.id.dimensions_label;
      FontTextView dimensionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (dimensionsLabel == null) {
        break missingId;
      }

      id = R.id.measurements;
      TextView measurements = ViewBindings.findChildViewById(rootView, id);
      if (measurements == null) {
        break missingId;
      }

      id = R.id.model_notes;
      TextView modelNotes = ViewBindings.findChildViewById(rootView, id);
      if (modelNotes == null) {
        break missingId;
      }

      id = R.id.model_notes_label;
      FontTextView modelNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelNotesLabel == null) {
        break missingId;
      }

      id = R.id.product_color_code;
      FontTextView productColorCode = ViewBindings.findChildViewById(rootView, id);
      if (productColorCode == null) {
        break missingId;
      }

      id = R.id.product_name;
      FontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_sku;
      FontTextView productSku = ViewBindings.findChildViewById(rootView, id);
      if (productSku == null) {
        break missingId;
      }

      id = R.id.sample_size;
      TextView sampleSize = ViewBindings.findChildViewById(rootView, id);
      if (sampleSize == null) {
        break missingId;
      }

      id = R.id.size_guide_link_txt;
      FontTextView sizeGuideLinkTxt = ViewBindings.findChildViewById(rootView, id);
      if (sizeGuideLinkTxt == null) {
        break missingId;
      }

      id = R.id.specifications;
      TextView specifications = ViewBindings.findChildViewById(rootView, id);
      if (specifications == null) {
        break missingId;
      }

      id = R.id.specifications_label;
      FontTextView specificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (specificationsLabel == null) {
        break missingId;
      }

      // This line is reached only after every lookup has passed. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentProductSizeAndFitBinding((LinearLayout) rootView, dimensions,
          dimensionsLabel, measurements, modelNotes, modelNotesLabel, productColorCode, productName,
          productSku, sampleSize, sizeGuideLinkTxt, specifications, specificationsLabel);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/sample_size".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
