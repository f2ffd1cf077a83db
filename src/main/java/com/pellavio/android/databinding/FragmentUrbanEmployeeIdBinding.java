/*
 * Binds the employee ID layout, a ScrollView root with a barcode image, an eligible-user container
 * and two text views for the id and name. inflate creates the tree and delegates to bind, which
 * looks up the four children in a fixed order and fails on the first one that is missing. A
 * binding it returns holds all four as non-null public fields.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.RemoteImageView;

public final class FragmentUrbanEmployeeIdBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A RemoteImageView from the shared widget package, bound under the id barcode.
   */
  @NonNull
  public final RemoteImageView barcode;

  @NonNull
  public final LinearLayout employeeEligibleUserView;

  @NonNull
  public final FontTextView employeeId;

  @NonNull
  public final FontTextView employeeName;

  private FragmentUrbanEmployeeIdBinding(@NonNull ScrollView rootView,
      @NonNull RemoteImageView barcode, @NonNull LinearLayout employeeEligibleUserView,
      @NonNull FontTextView employeeId, @NonNull FontTextView employeeName) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.employeeEligibleUserView = employeeEligibleUserView;
    this.employeeId = employeeId;
    this.employeeName = employeeName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrbanEmployeeIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrbanEmployeeIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's root instead of the parent; a non-null parent is required below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_urban_employee_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrbanEmployeeIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barcode;
      RemoteImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase; an error message shows the
      // resource name, for example employee_eligible_user_view, not the field name.
      id = R.id.employee_eligible_user_view;
      LinearLayout employeeEligibleUserView = ViewBindings.findChildViewById(rootView, id);
      if (employeeEligibleUserView == null) {
        break missingId;
      }

      // Each later lookup runs only if every earlier one succeeded, so at most one missing view is
      // ever reported.
      id = R.id.employeeId;
      FontTextView employeeId = ViewBindings.findChildViewById(rootView, id);
      if (employeeId == null) {
        break missingId;
      }

      id = R.id.employeeName;
      FontTextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      // The root must be a ScrollView; the cast runs after all lookups succeed.
      return new FragmentUrbanEmployeeIdBinding((ScrollView) rootView, barcode,
          employeeEligibleUserView, employeeId, employeeName);
    }
    // Converts the failed id to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
