/*
 * Binds a multi-line form field whose views are added straight into a caller-supplied parent, so
 * the binding's root is that parent, not a view from the layout. The only inflate overload
 * requires a parent, inflates into it, then calls bind on the parent. bind finds the edit text,
 * two labels and the input layout by ID, throwing with the first missing resource name.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewMultiLineFormFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText multiLineEditText;

  @NonNull
  public final FontTextView multiLineLabel;

  @NonNull
  public final TextInputLayout multiLineLayout;

  @NonNull
  public final FontTextView multiLineOptionalLabel;

  private ViewMultiLineFormFieldBinding(@NonNull View rootView,
      @NonNull TextInputEditText multiLineEditText, @NonNull FontTextView multiLineLabel,
      @NonNull TextInputLayout multiLineLayout, @NonNull FontTextView multiLineOptionalLabel) {
    this.rootView = rootView;
    this.multiLineEditText = multiLineEditText;
    this.multiLineLabel = multiLineLabel;
    this.multiLineLayout = multiLineLayout;
    this.multiLineOptionalLabel = multiLineOptionalLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiLineFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are attached into it; there is no overload
    // that inflates standalone.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag the inflater attaches the result to parent, so
    // bind then searches parent for the new views.
    inflater.inflate(R.layout.view_multi_line_form_field, parent);
    // Lookups search all of parent's children. If parent already holds a view with one of these
    // IDs, the first match in child order is the one bound.
    return bind(parent);
  }

  @NonNull
  public static ViewMultiLineFormFieldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Checks run in order and stop at the first miss. For example, if both labels are absent, only
    // multiLineLabel is named.
    missingId: {
      id = R.id.multiLineEditText;
      TextInputEditText multiLineEditText = ViewBindings.findChildViewById(rootView, id);
      if (multiLineEditText == null) {
        break missingId;
      }

      id = R.id.multiLineLabel;
      FontTextView multiLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (multiLineLabel == null) {
        break missingId;
      }

      id = R.id.multiLineLayout;
      TextInputLayout multiLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiLineLayout == null) {
        break missingId;
      }

      id = R.id.multiLineOptionalLabel;
      FontTextView multiLineOptionalLabel = ViewBindings.findChildViewById(rootView, id);
      if (multiLineOptionalLabel == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as the root here.
      return new ViewMultiLineFormFieldBinding(rootView, multiLineEditText, multiLineLabel,
          multiLineLayout, multiLineOptionalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
